/*
 * Builds a scrolling feed made of five kinds of section, each drawn by one row of this adapter.
 * The constructor registers a layout for each type code from 1 to 5, and convert sends each row to
 * the one setter that reads the matching section object from the row's entity. Each setter looks
 * up its views from the holder and fills nested lists, images or a banner. It also attaches click
 * listeners that open another screen through CommonUtil.startActivity. The stored context is
 * shared by every setter for layout managers, nested adapters, image loading and navigation, so it
 * must stay usable for as long as the adapter is.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.DailySpecialActivity;
import com.altemex.mall.activity.HotSaleActivity;
import com.altemex.mall.activity.NewestActivity;
import com.altemex.mall.activity.SuperPracticalActivity;
import com.altemex.mall.entity.DailySpecialsItemEntity;
import com.altemex.mall.entity.EarnBannerItemEntity;
import com.altemex.mall.entity.EarnRecommendBaseItemEntity;
import com.altemex.mall.entity.GoodsItemEntity;
import com.altemex.mall.entity.HotSaleNewGoodsItemEntity;
import com.altemex.mall.entity.NewGoodsAddItemEntity;
import com.altemex.mall.entity.SuperPracticalItemEntity;
import com.altemex.mall.util.BannerJump;
import com.altemex.mall.util.BannerJumpData;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

public class EarnRecommendAdapter extends BaseMultiItemQuickAdapter<EarnRecommendBaseItemEntity, BaseViewHolder> {
    /**
     * Kept for the adapter's lifetime and read inside click listeners long after binding, so
     * whatever context is passed in is what every opened screen is started from.
     */
    private Context mContext;

    public EarnRecommendAdapter(Context context) {
        // Starting with null gives the adapter no rows; the feed appears only once data is
        // supplied later through the base adapter.
        super(null);
        this.mContext = context;
        // Each code here must equal the item type an EarnRecommendBaseItemEntity reports, because
        // the base adapter picks the layout by that code and convert branches on the same code.
        addItemType(1, R.layout.item_earn_banner);
        addItemType(2, R.layout.item_recommend_hot_sale_new_goods);
        addItemType(3, R.layout.item_recommend_new_goods_add);
        addItemType(4, R.layout.item_recommend_super_practical_and_daily_specials);
        addItemType(5, R.layout.item_earn_recommend_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnRecommendBaseItemEntity item) {
        // Each case passes along only the section that matches the type, and every setter
        // dereferences what it receives. A row must therefore carry a non-null section object for
        // its own type; the other section getters are never read for that row.
        switch (helper.getItemViewType()) {
            case 1:
                setBanner(helper, item.getBanner());
                break;
            case 2:
                setHotSale(helper, item.getHot_sale_new_goods());
                break;
            case 3:
                setNewGoods(helper, item.getNew_goods_add());
                break;
            case 4:
                setSuperAndDaily(helper, item.getSuper_practical(), item.getDaily_specials());
                break;
            case 5:
                setGoods(helper, item.getGoods());
                break;
            // A type outside 1–5 binds nothing and leaves the inflated layout as it was.
            default:
                break;
        }


    }

    //全部商品
    private void setGoods(BaseViewHolder helper, GoodsItemEntity goods) {
        // A new vertical layout manager and a new EarnRecommendGoodsItemAdapter over
        // goods.getData() are set on every bind. A recycled holder therefore never shows the
        // previous row's goods.
        RecyclerView recyclerView = helper.getView(R.id.rv_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new EarnRecommendGoodsItemAdapter(mContext, goods.getData()));
    }

    //超值实惠和每日精选
    private void setSuperAndDaily(BaseViewHolder helper, SuperPracticalItemEntity superPractical, DailySpecialsItemEntity dailySpecials) {
        // Slots 1–4 belong to the first section and slots 5–8 to the second. Only the first four
        // entries of each list are ever drawn, and any further entries are ignored.
        ImageView iv_image1 = helper.getView(R.id.iv_image1);
        ImageView iv_image2 = helper.getView(R.id.iv_image2);
        ImageView iv_image3 = helper.getView(R.id.iv_image3);
        ImageView iv_image4 = helper.getView(R.id.iv_image4);
        ImageView iv_image5 = helper.getView(R.id.iv_image5);
        ImageView iv_image6 = helper.getView(R.id.iv_image6);
        ImageView iv_image7 = helper.getView(R.id.iv_image7);
        ImageView iv_image8 = helper.getView(R.id.iv_image8);
        //超值实惠
        if (superPractical.getData().size() > 0) {
            if (superPractical.getData().size() >= 4) {
                ImageLoader.getInstance().displayImage(iv_image1, superPractical.getData().get(0).getGoodsPic());
                ImageLoader.getInstance().displayImage(iv_image2, superPractical.getData().get(1).getGoodsPic());
                ImageLoader.getInstance().displayImage(iv_image3, superPractical.getData().get(2).getGoodsPic());
                ImageLoader.getInstance().displayImage(iv_image4, superPractical.getData().get(3).getGoodsPic());
                iv_image1.setVisibility(View.VISIBLE);
                iv_image2.setVisibility(View.VISIBLE);
                iv_image3.setVisibility(View.VISIBLE);
                iv_image4.setVisibility(View.VISIBLE);
            } else {
                if (superPractical.getData().size() == 3) {
                    ImageLoader.getInstance().displayImage(iv_image1, superPractical.getData().get(0).getGoodsPic());
                    ImageLoader.getInstance().displayImage(iv_image2, superPractical.getData().get(1).getGoodsPic());
                    ImageLoader.getInstance().displayImage(iv_image3, superPractical.getData().get(2).getGoodsPic());
                    iv_image1.setVisibility(View.VISIBLE);
                    iv_image2.setVisibility(View.VISIBLE);
                    iv_image3.setVisibility(View.VISIBLE);
                    iv_image4.setVisibility(View.INVISIBLE);
                } else if (superPractical.getData().size() == 2) {
                    ImageLoader.getInstance().displayImage(iv_image1, superPractical.getData().get(0).getGoodsPic());
                    ImageLoader.getInstance().displayImage(iv_image2, superPractical.getData().get(1).getGoodsPic());
                    iv_image1.setVisibility(View.VISIBLE);
                    iv_image2.setVisibility(View.VISIBLE);
                    iv_image3.setVisibility(View.GONE);
                    iv_image4.setVisibility(View.GONE);
                } else if (superPractical.getData().size() == 1) {
                    ImageLoader.getInstance().displayImage(iv_image1, superPractical.getData().get(0).getGoodsPic());
                    iv_image1.setVisibility(View.VISIBLE);
                    iv_image2.setVisibility(View.INVISIBLE);
                    iv_image3.setVisibility(View.GONE);
                    iv_image4.setVisibility(View.GONE);
                }
            }
        } else {
            // An empty list hides all four slots of this section, while the second section is
            // still handled independently below.
            iv_image1.setVisibility(View.GONE);
            iv_image2.setVisibility(View.GONE);
            iv_image3.setVisibility(View.GONE);
            iv_image4.setVisibility(View.GONE);
        }
        //每日精选
        if (dailySpecials.getData().getContent().size() > 0) {
            if (dailySpecials.getData().getContent().size() >= 4) {
                ImageLoader.getInstance().displayImage(iv_image5, dailySpecials.getData().getContent().get(0).getGoods().getGoodsPic());
                ImageLoader.getInstance().displayImage(iv_image6, dailySpecials.getData().getContent().get(1).getGoods().getGoodsPic());
                ImageLoader.getInstance().displayImage(iv_image7, dailySpecials.getData().getContent().get(2).getGoods().getGoodsPic());
                ImageLoader.getInstance().displayImage(iv_image8, dailySpecials.getData().getContent().get(3).getGoods().getGoodsPic());
                iv_image5.setVisibility(View.VISIBLE);
                iv_image6.setVisibility(View.VISIBLE);
                iv_image7.setVisibility(View.VISIBLE);
                iv_image8.setVisibility(View.VISIBLE);
            } else {
                if (dailySpecials.getData().getContent().size() == 3) {
                    ImageLoader.getInstance().displayImage(iv_image5, dailySpecials.getData().getContent().get(0).getGoods().getGoodsPic());
                    ImageLoader.getInstance().displayImage(iv_image6, dailySpecials.getData().getContent().get(1).getGoods().getGoodsPic());
                    ImageLoader.getInstance().displayImage(iv_image7, dailySpecials.getData().getContent().get(2).getGoods().getGoodsPic());
                    iv_image5.setVisibility(View.VISIBLE);
                    iv_image6.setVisibility(View.VISIBLE);
                    iv_image7.setVisibility(View.VISIBLE);
                    iv_image8.setVisibility(View.INVISIBLE);
                } else if (dailySpecials.getData().getContent().size() == 2) {
                    ImageLoader.getInstance().displayImage(iv_image5, dailySpecials.getData().getContent().get(0).getGoods().getGoodsPic());
                    ImageLoader.getInstance().displayImage(iv_image6, dailySpecials.getData().getContent().get(1).getGoods().getGoodsPic());
                    iv_image5.setVisibility(View.VISIBLE);
                    iv_image6.setVisibility(View.VISIBLE);
                    iv_image7.setVisibility(View.GONE);
                    iv_image8.setVisibility(View.GONE);
                } else if (dailySpecials.getData().getContent().size() == 1) {
                    ImageLoader.getInstance().displayImage(iv_image5, dailySpecials.getData().getContent().get(0).getGoods().getGoodsPic());
                    iv_image5.setVisibility(View.VISIBLE);
                    iv_image6.setVisibility(View.INVISIBLE);
                    iv_image7.setVisibility(View.GONE);
                    iv_image8.setVisibility(View.GONE);
                }
            }
        } else {
            iv_image5.setVisibility(View.GONE);
            iv_image6.setVisibility(View.GONE);
            iv_image7.setVisibility(View.GONE);
            iv_image8.setVisibility(View.GONE);
        }
        // Each of the two section containers opens its own full listing screen. The listeners are
        // replaced on every bind, so recycled holders do not pile up handlers.
        LinearLayout layout_super = helper.getView(R.id.layout_super);
        LinearLayout layout_daily = helper.getView(R.id.layout_daily);
        layout_super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.startActivity(mContext, SuperPracticalActivity.class);
            }
        });
        layout_daily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.startActivity(mContext, DailySpecialActivity.class);
            }
        });
    }


    //最新上新
    private void setNewGoods(BaseViewHolder helper, NewGoodsAddItemEntity newGoodsAdd) {
        // The list scrolls horizontally and is not reversed. It receives a fresh NewGoodsAdapter
        // over the section's content on every bind.
        RecyclerView recyclerView = helper.getView(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new NewGoodsAdapter(mContext, newGoodsAdd.getData().getContent()));
        // Tapping the header row opens the full newest-goods screen rather than any single
        // product.
        LinearLayout ll_top = helper.getView(R.id.ll_top);
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //最新上新
                CommonUtil.startActivity(mContext, NewestActivity.class);
            }
        });
    }

    //热销新品
    private void setHotSale(BaseViewHolder helper, HotSaleNewGoodsItemEntity hotSaleNewGoods) {
        RelativeLayout rl_more = helper.getView(R.id.rl_more);
        RecyclerView recyclerView = helper.getView(R.id.rv_view);
        // A three-column grid is used. With the item animator removed, rows appear without the
        // default add, remove and change animations.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setItemAnimator(null);

        // The content entries are copied into a new list, so HotSaleAdapter never holds the
        // entity's own list object. The copy is shallow, so both lists share the same entry
        // objects.
        List<HotSaleNewGoodsItemEntity.DataBean.ContentBean> mDatas = new ArrayList<>();
        mDatas.clear();
        if (hotSaleNewGoods.getData().getContent().size() > 0) {
            for (int i = 0; i < hotSaleNewGoods.getData().getContent().size(); i++) {
                mDatas.add(hotSaleNewGoods.getData().getContent().get(i));
            }
        }
        // A new HotSaleAdapter replaces any adapter left from a recycled holder, so the grid
        // always reflects this row's data.
        recyclerView.setAdapter(new HotSaleAdapter(mContext, mDatas));
        rl_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //热销新品
                CommonUtil.startActivity(mContext, HotSaleActivity.class);
            }
        });
    }

    //Banner
    private void setBanner(BaseViewHolder helper, EarnBannerItemEntity bannerBean) {
        Banner banner = (Banner) helper.getView(R.id.banner);
        // Picture URLs are collected in the same order as bannerBean.getData(), so banner page i
        // maps back to data entry i. The click handler below relies on this.
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < bannerBean.getData().size(); i++) {
            mList.add(bannerBean.getData().get(i).getPicture());
        }
        ViewGroup.LayoutParams bannerLayoutParams = banner.getLayoutParams();
        //banner高度
        bannerLayoutParams.height = (CommonUtil.getScreenWidth(mContext) - CommonUtil.dip2px(mContext, 24)) / 3;
        banner.setLayoutParams(bannerLayoutParams);
        // With no pictures the banner collapses entirely instead of showing an empty carousel.
        banner.setVisibility(mList.size() > 0 ? View.VISIBLE : View.GONE);
        BannerImgAdapter bannerImgAdapter = new BannerImgAdapter(mContext, mList);
        banner.setPageTransformer(new ScaleInTransformer());
        banner.setIndicator(new CircleIndicator(mContext));
        banner.setAdapter(bannerImgAdapter);
        // The clicked position indexes straight into bannerBean.getData(). The entry's link fills
        // both the first and sixth constructor slots, and its category's name is read, so each
        // entry needs a category. The full picture list and the position are also passed.
        // BannerJump.EarnJump then decides where to go from this data.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                BannerJumpData bannerJumpData = new BannerJumpData(
                        bannerBean.getData().get(position).getLink(),
                        bannerBean.getData().get(position).getCategory().getCategoryName(),
                        bannerBean.getData().get(position).getLinkType(),
                        bannerBean.getData().get(position).getTurnType(),
                        bannerBean.getData().get(position).getImgType(),
                        bannerBean.getData().get(position).getLink(), mList, position);

                BannerJump.EarnJump(mContext, bannerJumpData);
            }
        });
    }
}
