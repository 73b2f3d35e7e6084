/*
 * Binds flash-sale goods rows whose layout depends on a type fixed at construction. Type 0 shows
 * the progress block and buy area, type 1 shows the hot label and buy area, and type 2 shows only
 * the start-time line. Name, prices, picture and a horizontal keyword list come from the item's
 * nested goods object for every type. Taps on the row and on the notice area are not handled here;
 * they are registered as child clicks for the adapter's item-child listener.
 */
package com.altemex.mall.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.DateUtils;
import com.altemex.mall.R;
import com.altemex.mall.entity.SeckillGoodsEntity;

import java.text.ParseException;
import java.util.List;

public class SeckillAdapter extends BaseQuickAdapter<SeckillGoodsEntity.DataBean.ContentBean, BaseViewHolder> {

    /**
     * The type is fixed for the adapter's life, so every row uses the same layout variant.
     */
    private final int type;

    public SeckillAdapter(List<SeckillGoodsEntity.DataBean.ContentBean> data, int type) {
        super(R.layout.item_seckill_goods, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckillGoodsEntity.DataBean.ContentBean item) {
        RecyclerView rvView = helper.getView(R.id.rv_view);
        ImageView ivImage = helper.getView(R.id.iv_image);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        TextView tvProgress = helper.getView(R.id.tv_progress);

        View llProgress = helper.getView(R.id.ll_progress);
        View llBuy = helper.getView(R.id.ll_buy);
        View llNotice = helper.getView(R.id.ll_notice);
        TextView tvHot = helper.getView(R.id.tv_hot);
        TextView tv_time = helper.getView(R.id.tv_time);

        // Each case sets all five toggled views, so a recycled holder never keeps another
        // variant's state. A type other than 0 to 2 leaves them as they were.
        switch (type) {
            case 0:
                llProgress.setVisibility(View.VISIBLE);
                tvHot.setVisibility(View.GONE);
                llBuy.setVisibility(View.VISIBLE);
                llNotice.setVisibility(View.GONE);
                tv_time.setVisibility(View.GONE);
                break;
            case 1:
                llProgress.setVisibility(View.GONE);
                tvHot.setVisibility(View.VISIBLE);
                llBuy.setVisibility(View.VISIBLE);
                llNotice.setVisibility(View.GONE);
                tv_time.setVisibility(View.GONE);
                break;
            case 2:
                llProgress.setVisibility(View.GONE);
                tvHot.setVisibility(View.GONE);
                llBuy.setVisibility(View.GONE);
                llNotice.setVisibility(View.GONE);
                tv_time.setVisibility(View.VISIBLE);
                break;
        }
        ImageLoader.getInstance().displayImage(ivImage, item.getGoods().getGoodsPic());

        // addOnClickListener sends taps on these children to the adapter's item-child click
        // listener, which the owner has to set.
        helper.setText(R.id.tv_name, item.getGoods().getGoodsName())
                .setText(R.id.tv_price, String.format("¥%s", item.getGoods().getPresentPrice()))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getGoods().getOriginalPrice()))
                .addOnClickListener(R.id.ll_item)
                .addOnClickListener(R.id.ll_notice);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        tv_old_price.getPaint().setAntiAlias(true);
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        if (type == 2) {
            long startTime = item.getSeckill().getStartTime();
            // Falls back to "00:00" if the start time cannot be formatted, so the line is still
            // filled.
            String time = "00:00";
            try {
                time = DateUtils.longToString(startTime, "HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // When quotaState is 1, the limited quantity is shown with its number before the start
            // time. Any other value shows the unlimited text.
            if (item.getQuotaState() == 1) {
                tv_time.setText(String.format("限量%s件 ｜ %s开抢", item.getQuotaNumber(), time));
            } else {
                tv_time.setText(String.format("不限量 ｜ %s开抢", time));
            }
        }

        if (type == 0) {
            int progress = (int) (Math.random() * 100);
            tvProgress.setText("已抢" + progress + "%");
            progressBar.setMax(100);
            progressBar.setProgress(progress);
        }

        // Builds a new horizontal layout manager and keyword adapter on each bind so the nested
        // list shows this item's keywords.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvView.setLayoutManager(manager);
        TabAdapter tabAdapter = new TabAdapter(item.getGoods().getKeywordsList());
        rvView.setAdapter(tabAdapter);
    }

    /**
     * This is an inner class, not a static one, so each instance keeps a reference to the outer
     * adapter. It shows one keyword per tag.
     */
    class TabAdapter extends BaseQuickAdapter<SeckillGoodsEntity.DataBean.ContentBean.GoodsBean.KeywordsListBean, BaseViewHolder> {

        public TabAdapter(List<SeckillGoodsEntity.DataBean.ContentBean.GoodsBean.KeywordsListBean> data) {
            super(R.layout.item_tag, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SeckillGoodsEntity.DataBean.ContentBean.GoodsBean.KeywordsListBean item) {
            helper.setText(R.id.tv_name, item.getKeywords());
        }
    }
}
