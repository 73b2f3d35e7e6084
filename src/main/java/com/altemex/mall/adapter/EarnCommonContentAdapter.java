/*
 * Renders a business-school category page as rows of two kinds: type 1 rows show a banner
 * carousel, and type 2 rows show a nested list of content entries. The category type given at
 * construction picks the nested list's layout and adapter. Types 1 and 4 get a linear article
 * list, type 2 a two-column video grid, and type 3 a three-column poster grid, and the same type
 * is passed into each nested adapter.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.entity.EarnBannerItemEntity;
import com.altemex.mall.entity.EarnCommonBaseItemEntity;
import com.altemex.mall.entity.EarnContentItemEntity;
import com.altemex.mall.util.BannerJump;
import com.altemex.mall.util.BannerJumpData;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 商学院分类大item
 */

public class EarnCommonContentAdapter extends BaseMultiItemQuickAdapter<EarnCommonBaseItemEntity, BaseViewHolder> {
    private Context mContext;
    private int mType;

    public EarnCommonContentAdapter(Context context, int type) {
        // Passing null starts the adapter with no rows. Item types 1 and 2 below must match the
        // cases in convert.
        super(null);
        this.mContext = context;
        this.mType = type;
        addItemType(1, R.layout.item_earn_common_banner);
        addItemType(2, R.layout.item_earn_common_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnCommonBaseItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                setBanner(helper, item.getBanner());
                break;
            case 2:
                setContent(helper, item.getContent().getData());
                break;
        }
    }

    //advertising 列表
    private void setContent(BaseViewHolder holder, EarnContentItemEntity.DataBean content) {
        RecyclerView recyclerView = holder.getView(R.id.rv_view);

        // Any type other than 1 to 4 sets neither a layout manager nor an adapter, leaving the
        // nested list as it was.
        switch (mType) {
            case 1:
            case 4: //文章
                setArticleShare(recyclerView, content.getContent());
                break;
            case 2://视频
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                recyclerView.setAdapter(new EarnVideoShareItemAdapter(mContext, mType, content.getContent()));
                break;
            case 3://海报
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(new EarnPosterShareItemAdapter(mContext, mType, content.getContent()));
                break;
        }
    }

    //商学院文章列表
    private void setArticleShare(RecyclerView recyclerView, List<EarnContentItemEntity.DataBean.ContentBean> content) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new EarnArticleOrNewShareItemAdapter(mContext, mType, content));
    }

    //banner
    private void setBanner(BaseViewHolder holder, final EarnBannerItemEntity bannerBean) {
        Banner banner = holder.getView(R.id.banner);
        final List<String> imgList = new ArrayList<>();
        // One picture per banner entry, in the same order, so a banner position also indexes
        // bannerBean.getData() in the click handler.
        for (int i = 0; i < bannerBean.getData().size(); i++) {
            imgList.add(bannerBean.getData().get(i).getPicture());
        }

        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Height is half of the screen width less 24dp, in integer pixels. A 1080 px wide screen
        // at density 3 gives (1080 - 72) / 2 = 504 px.
        layoutParams.height = (CommonUtil.getScreenWidth(mContext) - CommonUtil.dip2px(mContext, 24)) / 2;
        banner.setLayoutParams(layoutParams);
        // With no pictures the banner is hidden but is still configured below.
        banner.setVisibility(imgList.size() > 0 ? View.VISIBLE : View.GONE);
        BannerImgAdapter bannerImgAdapter = new BannerImgAdapter(mContext, imgList);

        banner.setPageTransformer(new ScaleInTransformer());
        banner.setIndicator(new CircleIndicator(mContext));
        banner.setAdapter(bannerImgAdapter);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // All jump data is read from the tapped entry. Its link fills two argument slots,
                // and the full picture list and the position are passed along too.
                BannerJumpData bannerJumpData = new BannerJumpData(bannerBean.getData().get(position).getLink()
                        , bannerBean.getData().get(position).getCategory().getCategoryName()
                        , bannerBean.getData().get(position).getLinkType()
                        , bannerBean.getData().get(position).getTurnType()
                        , bannerBean.getData().get(position).getImgType()
                        , bannerBean.getData().get(position).getLink()
                        , imgList
                        , position);
                BannerJump.EarnJump(mContext, bannerJumpData);
            }
        });
    }
}
