/*
 * Binds search results for promotion content in one of four styles set by setStyle. Styles 1 and 4
 * share the article layout, 2 uses the video layout and 3 the poster layout. Each row fills all
 * three layouts with the same title, join count and picture, and only the layout matching mStyle
 * is visible. The launch button in each layout opens a goods-linking screen: single-selection when
 * picType is "1", otherwise multi-select. Tapping the row opens the detail screen for the style,
 * and both paths pass mStyle along with the item id.
 */
package com.altemex.mall.adapter;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.activity.CommonDetailActivity;
import com.altemex.mall.activity.LinkedGoodActivity;
import com.altemex.mall.activity.LinkedGoodSingleSelectionActivity;
import com.altemex.mall.activity.PostersDetailActivity;
import com.altemex.mall.activity.VideoDetailActivity;
import com.altemex.mall.entity.SearchEarnEntity;

import java.util.List;

/**
 * 搜索赚钱结果适配器
 */
public class SearchEarnResultAdapter extends BaseQuickAdapter<SearchEarnEntity.DataBean.ContentBean, BaseViewHolder> {


    /**
     * The current style is shared by every row and read again when a click happens. It defaults to
     * the article style.
     */
    private int mStyle = 1;

    public SearchEarnResultAdapter(List<SearchEarnEntity.DataBean.ContentBean> data) {
        super(R.layout.item_search_earn_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchEarnEntity.DataBean.ContentBean item) {
        // Visibility depends only on mStyle, so all rows switch together when setStyle rebinds
        // them.
        helper.setGone(R.id.cv_article_or_new, mStyle == 1 || mStyle == 4).setGone(R.id.ll_video, mStyle == 2)
                .setGone(R.id.ll_poster, mStyle == 3);

        helper.setText(R.id.tv_title, item.getTitle());
        TextView tvCount = helper.getView(R.id.tv_count);
        // The span covers only the first append, so the count is colored and the suffix keeps the
        // default color. A count of 12 shows "12" colored, then "人已投放".
        tvCount.setText(new SpannableStringBuilder()
                .append(item.getJoinNumber() + "", new ForegroundColorSpan(0xffef5454), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append("人已投放"));

        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(imageView, item.getTurnPic());
        helper.getView(R.id.tv_to_launch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null picType goes to the multi-select screen, the same as any value other than
                // "1".
                if (item.getPicType() != null) {
                    if ("1".equals(item.getPicType())) {
                        jumpSingleLaunch(item.getId());
                    } else {
                        jumpLaunch(item.getId());
                    }
                } else {
                    jumpLaunch(item.getId());
                }
            }
        });

        // The video layout repeats the same binding into its own views, so switching style needs
        // no new data.
        helper.setText(R.id.tv_video_title, item.getTitle());
        TextView tvVideoCount = helper.getView(R.id.tv_video_count);
        tvVideoCount.setText(new SpannableStringBuilder()
                .append(item.getJoinNumber() + "", new ForegroundColorSpan(0xffef5454), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append("人已投放"));

        RoundImageView ivVideoImg = helper.getView(R.id.iv_video_img);
        ImageLoader.getInstance().displayImage(ivVideoImg, item.getTurnPic());
        helper.getView(R.id.tv_video_to_launch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getPicType() != null) {
                    if ("1".equals(item.getPicType())) {
                        jumpSingleLaunch(item.getId());
                    } else {
                        jumpLaunch(item.getId());
                    }
                } else {
                    jumpLaunch(item.getId());
                }
            }
        });

        helper.setText(R.id.tv_poster_title, item.getTitle());
        TextView tvPosterCount = helper.getView(R.id.tv_poster_count);
        tvPosterCount.setText(new SpannableStringBuilder()
                .append(item.getJoinNumber() + "", new ForegroundColorSpan(0xffef5454), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append("人已投放"));


        RoundImageView ivPosterImg = helper.getView(R.id.iv_poster_img);
        ImageLoader.getInstance().displayImage(ivPosterImg, item.getTurnPic());
        helper.getView(R.id.tv_poster_to_launch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getPicType() != null) {
                    if ("1".equals(item.getPicType())) {
                        jumpSingleLaunch(item.getId());
                    } else {
                        jumpLaunch(item.getId());
                    }
                } else {
                    jumpLaunch(item.getId());
                }
            }
        });

        // The row listener is set again on every bind so it captures the current item, since
        // holders are recycled.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Styles outside 1 to 4 match no case, so the tap does nothing. For the other
                // styles, the Bundle carries the style as type plus the item id.
                switch (mStyle) {
                    case 1:
                    case 4:
                        bundle.putInt("type", mStyle);
                        bundle.putInt("id", item.getId());
                        CommonUtil.startActivity(mContext, CommonDetailActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putInt("type", mStyle);
                        bundle.putInt("id", item.getId());
                        CommonUtil.startActivity(mContext, VideoDetailActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putInt("type", mStyle);
                        bundle.putInt("id", item.getId());
                        CommonUtil.startActivity(mContext, PostersDetailActivity.class, bundle);
                        break;
                }
            }
        });

    }

    /**
     * Opens the multi-select linking screen with status fixed at 1, the current style as type, and
     * the item id.
     */
    private void jumpLaunch(int id) {
        Bundle args = new Bundle();
        args.putInt("type", mStyle);
        args.putInt("status", 1);
        args.putInt("id", id);
        CommonUtil.startActivity(mContext, LinkedGoodActivity.class, args);
    }

    /**
     * Uses the same extras as jumpLaunch but opens the single-selection screen instead.
     */
    private void jumpSingleLaunch(int id) {
        Bundle args = new Bundle();
        args.putInt("type", mStyle);
        args.putInt("status", 1);
        args.putInt("id", id);
        CommonUtil.startActivity(mContext, LinkedGoodSingleSelectionActivity.class, args);
    }

    /**
     * Changes the style for every row and rebinds them all, so the visible layout and the click
     * targets follow it.
     */
    public void setStyle(int style) {
        this.mStyle = style;
        notifyDataSetChanged();
    }


}
