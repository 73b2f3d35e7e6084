/*
 * Shows the home recommend feed as seven fixed section rows followed by a growing list of goods
 * cards. Each section's payload sits in the data array at its row index; bind maps a section view
 * type to that row, stores the payload and notifies the row with the payload, so only that holder
 * rebinds. Section holders are inflated once when the adapter is attached and then handed back by
 * onCreateViewHolder. Goods holders come first from a pool of ten inflated at the same time, then
 * are inflated on demand. setGoods must give a goods list before addGoods can append to it.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.VH;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.DateUtils;
import com.altemex.common.utils.Size;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.activity.DailySpecialActivity;
import com.altemex.mall.activity.ExclusiveGoodActivity;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.activity.HotSaleActivity;
import com.altemex.mall.activity.NewestActivity;
import com.altemex.mall.activity.SeckillActivity;
import com.altemex.mall.activity.StrictlyChosenGoodsActivity;
import com.altemex.mall.activity.SuperPracticalActivity;
import com.altemex.mall.entity.BannerItemEntity;
import com.altemex.mall.entity.DailySpecialsItemEntity;
import com.altemex.mall.entity.GoodsItemEntity;
import com.altemex.mall.entity.HotSaleNewGoodsItemEntity;
import com.altemex.mall.entity.KingKongAreaItemEntity;
import com.altemex.mall.entity.RecommendBaseItemEntity;
import com.altemex.mall.entity.SeckillItemEntity;
import com.altemex.mall.entity.ServiceTimeEntity;
import com.altemex.mall.entity.StrictlyChosenItemEntity;
import com.altemex.mall.entity.SuperPracticalItemEntity;
import com.altemex.mall.util.BannerJump;
import com.altemex.mall.util.BannerJumpData;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are fixed by position: 0 banner (type 10), 1 icon grid (1), 2 flash sale (2), 3 hot sale
 * (4), 4 exclusive (5), 5 new goods (6), 6 super practical and daily (7), and 7 onward goods (9).
 * getItemViewType, bind and the preload map must agree on these numbers.
 */
public class HomeRecommendAdapter extends RecyclerView.Adapter<VH> {
    /**
     * Used to start activities from click listeners and to build the nested layout managers.
     */
    private final Context mContext;
    /**
     * Stays null until onAttachedToRecyclerView runs, so holders can only be created after the
     * adapter is attached.
     */
    private LayoutInflater inflater;
    private List<GoodsItemEntity.DataBean> goods;
    /**
     * Holds one section holder per view type, keyed by the numbers getItemViewType returns.
     */
    private final Map<Integer, VH> preload = new HashMap<>(16);
    /**
     * Ten pre-inflated goods holders; onCreateViewHolder takes from it and nothing refills it.
     */
    private final ArrayDeque<VH> prefetch = new ArrayDeque<>(10);
    /**
     * One payload per section row, indexed by adapter position. A slot stays null until bind fills
     * it, and null slots are skipped when binding.
     */
    private final Object[] data = new Object[7];

    public HomeRecommendAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Converts a section view type to its row index. Type 10 reaches the default branch without
     * throwing and keeps index 0. Type 3, type 9 and any other unknown type throw. For example,
     * bind(4, entity) stores entity in data[3] and notifies row 3 with entity as the payload.
     */
    public void bind(int viewType, Object data) {
        int adapterIndex = 0;
        switch (viewType) {
            case 1:
                adapterIndex = 1;
                break;
            case 2:
                adapterIndex = 2;
                break;
            case 4:
                adapterIndex = 3;
                break;
            case 5:
                adapterIndex = 4;
                break;
            case 6:
                adapterIndex = 5;
                break;
            case 7:
                adapterIndex = 6;
                break;
            default:
                if (viewType != 10)
                    throw new RuntimeException("type错误");
        }
        // The value is stored before notifying, so a full rebind without payloads also finds it.
        this.data[adapterIndex] = data;
        // The payload makes onBindViewHolder pass this object straight to the holder's bind
        // instead of reading the slot.
        notifyItemChanged(adapterIndex, data);
    }

    /**
     * The goods follow the 7 sections: the current goods are reported as removed and the new ones
     * as inserted at 7, so 20 goods are inserted at 7 to 26. A null or empty list is ignored and
     * leaves the current goods in place.
     */
    public void setGoods(List<GoodsItemEntity.DataBean> goods) {
        if (goods != null && goods.size() > 0) {
            int start = data.length;
            // The count removed is the current number of goods, since getItemCount minus 7 is 0
            // when no goods have been set.
            notifyItemRangeRemoved(start, getItemCount() - start);
            this.goods = goods;
            notifyItemRangeInserted(start, goods.size());
        }
    }

    /**
     * Appends to the list held from setGoods, so setGoods must have run first. That list is kept
     * by reference, so the caller's list grows too. The insert starts at the old item count: with
     * 20 goods set, 10 more are inserted at 27 to 36.
     */
    public void addGoods(List<GoodsItemEntity.DataBean> goods) {
        if (goods != null && goods.size() > 0) {
            int start = getItemCount();
            this.goods.addAll(goods);
            notifyItemRangeInserted(start, goods.size());
        }
    }

    /**
     * Makes a section row span every column, but only when the row's layout params are
     * staggered-grid params; under other layout managers it does nothing.
     */
    protected void setFullSpan(RecyclerView.ViewHolder holder) {
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            params.setFullSpan(true);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Uses the RecyclerView's own context, so inflated rows get its theme.
        inflater = LayoutInflater.from(recyclerView.getContext());
        // Inflating with the RecyclerView as parent but not attaching gives each row layout params
        // from that RecyclerView, which setFullSpan then checks.
        preload.put(10, new BannerVH(inflater.inflate(R.layout.item_home_banner, recyclerView, false)));
        preload.put(1, new KingKongVH(inflater.inflate(R.layout.item_home_king_kong_area, recyclerView, false)));
        preload.put(2, new SeckillVH(inflater.inflate(R.layout.item_recommend_home_seckill, recyclerView, false)));
        preload.put(4, new HotSaleVH(inflater.inflate(R.layout.item_recommend_hot_sale_new_goods, recyclerView, false)));
        preload.put(5, new SpecialSupplyVH(inflater.inflate(R.layout.item_recommend_home_exclusive, recyclerView, false)));
        preload.put(6, new NewlyGoodsVH(inflater.inflate(R.layout.item_recommend_new_goods_add, recyclerView, false)));
        preload.put(7, new DailyVH(inflater.inflate(R.layout.item_recommend_super_practical_and_daily_specials, recyclerView, false)));
        // Ten goods rows are inflated up front, so the first screen of goods needs no inflation
        // inside onCreateViewHolder.
        for (int i = 0, len = 10; i < len; i++) {
            prefetch.offer(new GoodsVH(inflater.inflate(R.layout.item_recommend_home_goods_item, recyclerView, false)));
        }
    }

    @Override
    public int getItemCount() {
        // Seven section rows plus the goods; with 20 goods this gives 27.
        return data.length + (goods != null ? goods.size() : 0);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 9:
                // Returns null once the ten pooled holders are used up, and the fallback then
                // inflates a new one.
                VH holder = prefetch.poll();
                return holder != null ? holder : new GoodsVH(inflater.inflate(R.layout.item_recommend_home_goods_item, parent, false));
            default:
                // Hands back the single instance created at attach time for each section type.
                return preload.get(viewType);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        if (holder instanceof GoodsVH) {
            // Assumes goods rows use staggered-grid params; getSpanIndex tells which column the
            // card landed in.
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            lp.leftMargin = Size.DP12;
            // A card in column 0 gets only a left margin, and a card in any other column gets 12dp
            // on both sides. This leaves a 12dp outer edge and a 12dp gap between columns.
            if (lp.getSpanIndex() == 0) {
                lp.rightMargin = 0;
            } else {
                lp.rightMargin = Size.DP12;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {

        try {
            // Without payloads this falls back to the full bind. Otherwise only the first payload
            // is used, which is the object given to bind(viewType, data).
            if (payloads.size() == 0) {
                onBindViewHolder(holder, position);
            } else {
                holder.bind(payloads.get(0));
            }
        } catch (Exception e) {
            // Errors from a holder's bind, such as a cast or a missing nested field, are printed
            // and swallowed, so one bad section does not stop the list.
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        try {
            // Positions above 6 index the goods list after the seven sections: position 9 shows
            // goods.get(2).
            Object object = position > 6 ? goods.get(position - data.length) : data[position];
            // A section whose slot is still null keeps the content of its inflated layout.
            if (null != object)
                holder.bind(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position > 6) {
            return 9;
        } else {
            if (position == 0) {
                return 10;
            }
            if (position == 1) {
                return 1;
            }
            if (position == 2) {
                return 2;
            }
            if (position == 3) {
                return 4;
            }
            if (position == 4) {
                return 5;
            }
            if (position == 5) {
                return 6;
            }
            if (position == 6) {
                return 7;
            }
        }
        // Reached only for a negative position, since every position from 0 to 6 returns above.
        return -1;
    }

    // 整点秒杀
    private class SeckillVH extends VH {
        /**
         * Counts down to the end of the first shown flash-sale item.
         */
        CountdownView countdown;
        /**
         * Holds at most three items, as trimmed in bind.
         */
        HomeRecommendSeckillItemAdapter adapter;

        SeckillVH(View itemView) {
            super(itemView);
            setFullSpan(this);
            countdown = itemView.findViewById(R.id.countdown);
            RecyclerView rv_goods = itemView.findViewById(R.id.rv_seckill_goods);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            rv_goods.setLayoutManager(gridLayoutManager);
            adapter = new HomeRecommendSeckillItemAdapter(null);
            rv_goods.setAdapter(adapter);
            itemView.setOnClickListener(v -> CommonUtil.startActivity(mContext, SeckillActivity.class));
        }

        /**
         * Collapses the row to zero size and GONE, or restores full width and wrapped height.
         * Without the zero size, a GONE row would still take its space.
         */
        private void setShow(boolean isShow) {
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            if (isShow) {
                ((RecyclerView.LayoutParams) lp).width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                ((RecyclerView.LayoutParams) lp).width = 0;
                lp.height = 0;
                itemView.setVisibility(View.GONE);
            }
            itemView.setLayoutParams(lp);
        }

        @Override
        public void bind(Object object) {
            // Every section holder expects the whole recommend entity as its payload and picks its
            // own part out of it.
            RecommendBaseItemEntity entity = (RecommendBaseItemEntity) object;
            List<SeckillItemEntity.DataBean.ContentBean> contentBeanList = entity.getSeckill().getData().getContent();
            int count = contentBeanList.size();
            if (count > 0) {
                if (count > 3) {
                    // subList is a view over the first three items, so at most three are shown in
                    // the three-column grid.
                    contentBeanList = contentBeanList.subList(0, 3);
                }
                adapter.setNewData(contentBeanList);
                SeckillItemEntity.DataBean.ContentBean bean = contentBeanList.get(0);
                // A one-element array lets the anonymous callback below assign the time it
                // fetched.
                final long[] currentTime = {0};
                // The trailing 1 is passed back as the callback's type, and onResponseSucceed only
                // acts when it is 1.
                HttpFactory.createHttpRequest().getRequest("home/server-time", null, new HttpCallback() {
                    @Override
                    public void onRequestFailure(Request request, IOException e, int type) {
                    }

                    @Override
                    public void onResponseSucceed(String body, int type) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            String code = jsonObject.optString("code");
                            if ("0".equals(code)) {
                                if (type == 1) {
                                    ServiceTimeEntity serviceTimeEntity = JSON.parseObject(body, ServiceTimeEntity.class);
                                    String serverTime = serviceTimeEntity.getData().getServerTime();
                                    try {
                                        // If parsing fails, the time stays 0, and the window check
                                        // below then compares against 0.
                                        currentTime[0] = DateUtils.stringToLong(serverTime);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    long endTime = bean.getSeckill().getEndTime();
                                    long startTime = bean.getSeckill().getStartTime();
                                    // The row shows only while the server time is strictly inside
                                    // the sale window. For example, with start 1000, end 5000 and
                                    // server time 3000, the countdown starts at 2000 in the same
                                    // units as the times. At 5000 or later the row is hidden.
                                    if (endTime > currentTime[0] && currentTime[0] > startTime) {
                                        countdown.start(bean.getSeckill().getEndTime() - currentTime[0]);
                                        setShow(true);
                                    } else {
                                        setShow(false);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, 1);
            } else {
                // With no flash-sale items, the row is collapsed without asking for the server
                // time.
                setShow(false);
            }
        }
    }

    // 热卖新品
    private class HotSaleVH extends VH {
        HotSaleAdapter adapter;

        HotSaleVH(View itemView) {
            super(itemView);
            setFullSpan(this);
            RecyclerView rv_view = itemView.findViewById(R.id.rv_view);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            rv_view.setLayoutManager(gridLayoutManager);
            // With no item animator, replacing the data redraws the grid without change
            // animations.
            rv_view.setItemAnimator(null);
            adapter = new HotSaleAdapter(mContext, null);
            rv_view.setAdapter(adapter);
            itemView.findViewById(R.id.rl_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.startActivity(mContext, HotSaleActivity.class);
                }
            });
        }

        @Override
        public void bind(Object object) {
            RecommendBaseItemEntity entity = (RecommendBaseItemEntity) object;
            List<HotSaleNewGoodsItemEntity.DataBean.ContentBean> content = entity.getHot_sale_new_goods().getData().getContent();
            // An empty list leaves the items already shown in place.
            if (content.size() > 0) {
                adapter.setNewData(content);
            }
        }
    }

    // 特供专区
    private class SpecialSupplyVH extends VH {
        ExclusiveItemAdapter adapter;

        SpecialSupplyVH(View itemView) {
            super(itemView);
            setFullSpan(this);
            RecyclerView rv_exclusive = itemView.findViewById(R.id.rv_exclusive);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_exclusive.setLayoutManager(linearLayoutManager);
            adapter = new ExclusiveItemAdapter(null);
            rv_exclusive.setAdapter(adapter);
            itemView.findViewById(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtil.startActivity(mContext, ExclusiveGoodActivity.class);
                }
            });
        }

        @Override
        public void bind(Object object) {
            RecommendBaseItemEntity entity = (RecommendBaseItemEntity) object;
            // Unlike the hot sale row, this replaces the items even when the list is empty.
            adapter.setNewData(entity.getExclusive().getData().getContent());
        }
    }

    // 新品上架
    private class NewlyGoodsVH extends VH {
        NewGoodsAdapter adapter;

        NewlyGoodsVH(View itemView) {
            super(itemView);
            setFullSpan(this);
            RecyclerView rv_view = itemView.findViewById(R.id.rv_view);
            rv_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            adapter = new NewGoodsAdapter(mContext, null);
            rv_view.setAdapter(adapter);
            itemView.findViewById(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtil.startActivity(mContext, NewestActivity.class);
                }
            });
        }

        @Override
        public void bind(Object object) {
            RecommendBaseItemEntity entity = (RecommendBaseItemEntity) object;
            // The list is replaced even when empty.
            adapter.setNewData(entity.getNew_goods_add().getData().getContent());
        }
    }

    // 超值、生活
    private class DailyVH extends VH {
        ImageView[] images;

        DailyVH(View itemView) {
            super(itemView);
            setFullSpan(this);
            // Slots 0 to 3 show super practical goods, and slots 4 to 7 show daily specials.
            images = new ImageView[8];
            images[0] = itemView.findViewById(R.id.iv_image1);
            images[1] = itemView.findViewById(R.id.iv_image2);
            images[2] = itemView.findViewById(R.id.iv_image3);
            images[3] = itemView.findViewById(R.id.iv_image4);
            images[4] = itemView.findViewById(R.id.iv_image5);
            images[5] = itemView.findViewById(R.id.iv_image6);
            images[6] = itemView.findViewById(R.id.iv_image7);
            images[7] = itemView.findViewById(R.id.iv_image8);
            itemView.findViewById(R.id.layout_super).setOnClickListener(v -> CommonUtil.startActivity(mContext, SuperPracticalActivity.class));
            itemView.findViewById(R.id.layout_daily).setOnClickListener(v -> CommonUtil.startActivity(mContext, DailySpecialActivity.class));
        }

        @Override
        public void bind(Object object) {
            RecommendBaseItemEntity entity = (RecommendBaseItemEntity) object;
            List<SuperPracticalItemEntity.DataBean> super_practical = entity.getSuper_practical().getData();
            List<DailySpecialsItemEntity.DataBean.ContentBean> daily_specials = entity.getDaily_specials().getData().getContent();
            int super_size = super_practical.size();
            if (super_size > 0) {
                // i <= 3 caps this at four images. With fewer items, the remaining slots keep
                // whatever they showed before.
                for (int i = 0; i < super_practical.size() && i <= 3; i++) {
                    ImageLoader.getInstance().displayImage(images[i], super_practical.get(i).getGoodsPic());
                }
            }
            int daily_size = daily_specials.size();
            if (daily_size > 0) {
                // The offset of 4 puts daily specials into the second group of four images; at
                // most four are shown.
                for (int i = 0; i < daily_specials.size() && i <= 3; i++) {
                    ImageLoader.getInstance().displayImage(images[i + 4], daily_specials.get(i).getGoods().getGoodsPic());
                }
            }
        }
    }

    // 商品
    private class GoodsVH extends VH {
        TextView tv_name;
        TextView tv_price;
        TextView tv_old_price;
        TextView tv_sales;
        View iv_exclusive;
        RoundImageView iv_img;

        GoodsVH(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_old_price = itemView.findViewById(R.id.tv_old_price);
            tv_sales = itemView.findViewById(R.id.tv_sales);
            iv_exclusive = itemView.findViewById(R.id.iv_exclusive);
            iv_img = itemView.findViewById(R.id.iv_img);
            // Strike-through is set once here because paint flags persist across binds. Setting
            // the flags together keeps anti-aliasing as well.
            TextView tv_old_price = itemView.findViewById(R.id.tv_old_price);
            tv_old_price.getPaint().setAntiAlias(true);
            tv_old_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            itemView.setOnClickListener(v -> {
                // The tag is set in bind, so a click opens the detail page for the goods bound at
                // that moment.
                GoodsItemEntity.DataBean dataBean = (GoodsItemEntity.DataBean) itemView.getTag();
                Bundle bundle = new Bundle();
                bundle.putInt("id", dataBean.getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            });
        }

        @Override
        public void bind(Object object) {
            // Storing the bound item on the view lets the click listener set in the constructor
            // read it.
            itemView.setTag(object);
            GoodsItemEntity.DataBean dataBean = (GoodsItemEntity.DataBean) object;
            tv_name.setText(dataBean.getGoodsName());
            tv_price.setText(CommonUtil.setPrice(mContext, String.valueOf(dataBean.getPresentPrice()), 12, 14));
            // The value is inserted as given after a yuan sign, with no formatting of its own.
            tv_old_price.setText(String.format("¥%s", dataBean.getOriginalPrice()));
            tv_sales.setText(String.format("已售%s件", dataBean.getSales()));
            // The exclusive badge shows only when vip equals 1; any other value hides it.
            iv_exclusive.setVisibility(dataBean.getVip() == 1 ? View.VISIBLE : View.GONE);
            ImageLoader.getInstance().displayImage(iv_img, dataBean.getGoodsPic());
        }
    }

    private class KingKongVH extends VH {
        RecyclerView rv_view;
        KingKongAreaItemAdapter adapter;

        KingKongVH(View itemView) {
            super(itemView);
            setFullSpan(this);
            rv_view = itemView.findViewById(R.id.rv_view);
            // The 12dp top padding spaces the icon grid from the row above.
            rv_view.setPadding(0, Size.DP12, 0, 0);
            adapter = new KingKongAreaItemAdapter(mContext, null);
            // 20 spans, so that a row holds 4 icons, or 5 when there are more than 8.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 20);
            // The lookup reads the adapter's current data at layout time, so the column count
            // follows each setNewData. For example, 10 icons give a span of 4, so five fit per row
            // in two rows. Eight icons give a span of 5, so four fit per row in two rows.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    List<KingKongAreaItemEntity.DataBean> data;
                    if ((data = adapter.getData()) != null && data.size() > 8)
                        return 20 / (8 / 2 + 1);
                    return 20 / (8 / 2);
                }
            });
            rv_view.setLayoutManager(gridLayoutManager);
            rv_view.setAdapter(adapter);
        }

        @Override
        public void bind(Object object) {
            RecommendBaseItemEntity entity = (RecommendBaseItemEntity) object;
            KingKongAreaItemEntity kingKongAreaItemEntity = entity.getKing_kong_area();
            adapter.setNewData(kingKongAreaItemEntity.getData());
        }
    }

    private class BannerVH extends VH {
        List<BannerItemEntity.DataBean> data;
        List<String> list;
        BannerImgAdapter adapter;


        BannerVH(View itemView) {
            super(itemView);
            setFullSpan(this);
            Context context = itemView.getContext();
            // The row's root view is itself the Banner, so the cast relies on that layout.
            Banner banner = (Banner) itemView;
            adapter = new BannerImgAdapter(context, null);
            banner.setPageTransformer(new ScaleInTransformer());
            banner.setIndicator(new CircleIndicator(context));
            banner.setAdapter(adapter);
            // The listener reads the data and list fields filled by bind. A click before bind, or
            // an entry without a category item, throws inside the try, and the error is printed
            // and ignored.
            banner.setOnBannerListener((bean, position) -> {
                try {
                    // The position indexes data directly, which matches because list holds one
                    // picture per data entry in the same order.
                    BannerJump.jump(context, new BannerJumpData(data.get(position).getLinkUrl(),
                            data.get(position).getLinkName(), data.get(position).getCategoryItem().getDataset(),
                            data.get(position).getLinkUrl(), list, position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        @Override
        public void bind(Object object) {
            RecommendBaseItemEntity entity = (RecommendBaseItemEntity) object;
            data = entity.getBanner().getData();
            // If the banner data is null, the previous pictures and click targets stay in place.
            if (data != null) {
                list = new ArrayList<>(data.size());
                for (BannerItemEntity.DataBean datum : data) {
                    list.add(datum.getLinkPic());
                }
                // The picture list replaces the adapter's data; notifyDataSetChanged then redraws
                // the pages.
                adapter.setDatas(list);
                adapter.notifyDataSetChanged();
            }
        }

    }

    private class PickVH extends VH {

        PickVH(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object object) {
            RecommendBaseItemEntity entity = (RecommendBaseItemEntity) object;
            StrictlyChosenItemEntity strictly_chosen = entity.getStrictly_chosen();
            // Each bind builds a new layout manager, adapter and click listener over the same
            // views.
            RecyclerView recyclerView = itemView.findViewById(R.id.rv_chosen);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter is built directly on the strictly chosen data list.
            StrictlyChosenItemAdapter adapter = new StrictlyChosenItemAdapter(strictly_chosen.getData());
            recyclerView.setAdapter(adapter);
            LinearLayout ll_top = itemView.findViewById(R.id.ll_top);
            ll_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.startActivity(mContext, StrictlyChosenGoodsActivity.class);
                }
            });
        }
    }

    private class AdVH extends VH {

        AdVH(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object object) {
            RecommendBaseItemEntity entity = (RecommendBaseItemEntity) object;
            String small_banner = entity.getSmall_banner();
            ImageView iv_banner = itemView.findViewById(R.id.iv_banner);
            ViewGroup.LayoutParams layoutParams = iv_banner.getLayoutParams();
            // The height is a quarter of the width left after 24dp of side space. For example, a
            // 1080px screen at 3x density loses 72px, and 1008 / 4 gives a height of 252px.
            layoutParams.height = ((CommonUtil.getScreenWidth(mContext) - CommonUtil.dip2px(mContext, 24.0F)) / 4);
            iv_banner.setLayoutParams(layoutParams);
            // FIT_XY stretches the picture to the box, whatever its own aspect ratio.
            iv_banner.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.getInstance().displayImage(iv_banner, small_banner);
        }
    }
}
