/*
 * Renders a home page list whose rows come in three kinds: a category grid, an image banner and a
 * recommended goods list. The constructor registers a layout for each view type number, and
 * convert switches on the same numbers to fill the row from the matching part of the entity. Each
 * time a row is bound, convert builds a fresh child adapter for its nested list or banner. The cid
 * given at construction is passed down to the category grid so that its clicks carry it.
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
import com.altemex.mall.entity.CommonBannerItemEntity;
import com.altemex.mall.entity.CommonBaseItemEntity;
import com.altemex.mall.entity.HomeCategoryItemEntity;
import com.altemex.mall.entity.HomeCommonGoodsItemEntity;
import com.altemex.mall.util.BannerJump;
import com.altemex.mall.util.BannerJumpData;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type adapter in which each entity's type number picks both the layout that is inflated and
 * the branch of convert that runs.
 */
public class HomeCommonAdapter extends BaseMultiItemQuickAdapter<CommonBaseItemEntity, BaseViewHolder> {
    private Context mContext;
    private int mCid;
    /**
     * Starts with no data. The numbers 1, 2 and 3 registered here must match the cases in convert,
     * because an entity of any other type gets no binding.
     */
    public HomeCommonAdapter(Context context, int mCid) {
        super(null);
        this.mContext = context;
        this.mCid = mCid;
        addItemType(1, R.layout.item_home_common_category);
        addItemType(2, R.layout.item_home_common_banner);
        addItemType(3, R.layout.item_home_like_goods);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CommonBaseItemEntity entity) {
        switch (helper.getItemViewType()) {
            case 1:
                // The visibility flag is true only when the category list is non-empty.
                helper.setGone(R.id.rv_category, entity.getCategory().getData().size() > 0);
                HomeCategoryItemEntity categoryBean = entity.getCategory();
                RecyclerView recyclerView = helper.getView(R.id.rv_category);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                recyclerView.setItemAnimator(null);
                // Caps the grid at ten cells. With 12 categories, the first nine are copied and a
                // "more" entry is appended, giving two rows of five. With 6 categories, all six
                // are copied as they are.
                List<HomeCategoryItemEntity.DataBean> categoryBeans = new ArrayList<>();
                categoryBeans.clear();
                // with nine or more categories, show the first nine plus a trailing "more" entry
                if (categoryBean.getData().size() >= 9) {
                    for (int i = 0; i < 9; i++) {
                        categoryBeans.add(categoryBean.getData().get(i));
                    }
                    HomeCategoryItemEntity.DataBean bean = new HomeCategoryItemEntity.DataBean();
                    bean.setCategoryName("更多");
                    categoryBeans.add(bean);
                } else {
                    for (int i = 0; i < categoryBean.getData().size(); i++) {
                        categoryBeans.add(categoryBean.getData().get(i));
                    }
                }
                HomeCommonCategoryItemAdapter adapter = new HomeCommonCategoryItemAdapter(categoryBeans, mCid);
                recyclerView.setAdapter(adapter);
                break;
            case 2:
                final CommonBannerItemEntity bannerBean = entity.getBanner();
                Banner banner = helper.getView(R.id.banner);
                // The picture list is built in the same order as the banner data, so a click
                // position indexes both lists alike.
                final List mList = new ArrayList();
                mList.clear();
                for (int i = 0; i < bannerBean.getData().size(); i++) {
                    mList.add(bannerBean.getData().get(i).getPicture());
                }
                ViewGroup.LayoutParams lp = banner.getLayoutParams();
                // Sets the height to a quarter of the screen width minus 24 dp. For a 1080 px
                // screen where 24 dp is 72 px, that is (1080 - 72) / 4 = 252 px.
                lp.height = (CommonUtil.getScreenWidth(mContext) - CommonUtil.dip2px(mContext, 24)) / 4;
                banner.setLayoutParams(lp);
                banner.setVisibility(mList.size() > 0 ? View.VISIBLE : View.GONE);
                BannerImgAdapter bannerImgAdapter = new BannerImgAdapter(mContext, mList);
                banner.setPageTransformer(new ScaleInTransformer());
                banner.setIndicator(new CircleIndicator(mContext));
                banner.setAdapter(bannerImgAdapter);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Looks up the clicked banner item by position and hands its link,
                        // category name, type and the whole picture list to the jump helper.
                        BannerJumpData bannerJumpData = new BannerJumpData(bannerBean.getData().get(position).getLink(), bannerBean.getData().get(position).getCategory().getCategoryName(), bannerBean.getData().get(position).getType(), bannerBean.getData().get(position).getLink(), mList, position);
                        BannerJump.jump(mContext, bannerJumpData);
                    }
                });
                break;
            case 3:
                HomeCommonGoodsItemEntity entityBean = entity.getGoods();
                // The title is fixed text. The flags for the line and the top bar are true only
                // when there are goods and hidden equals 1.
                helper.setText(R.id.tv_title, "示例推荐")
                        .setGone(R.id.line, entityBean.getData().size() > 0 && entityBean.getHidden() == 1)
                        .setGone(R.id.ll_top, entityBean.getData().size() > 0 && entityBean.getHidden() == 1 ? true : false);
                RecyclerView view = helper.getView(R.id.rv_goods);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                view.setLayoutManager(manager);
                // Goods rows are delegated to a vertical list with its own adapter over the
                // entity's data.
                HomeCommonGoodsItemAdapter itemAdapter = new HomeCommonGoodsItemAdapter(mContext, entityBean.getData());
                view.setAdapter(itemAdapter);
                break;
        }
    }
}
