/*
 * Binds poster entries of a business-school category in a grid: title, a join count with a colored
 * number, and a poster image. The launch button checks at tap time whether the user is a shop
 * keeper. Users who are not get a dialog that leads to the main screen with index 2; shop keepers
 * go to a goods-linking screen chosen by the entry's picture type. Tapping the poster itself opens
 * PostersDetailActivity with the category type and entry id.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.CustomDialog;
import com.altemex.mall.R;
import com.altemex.mall.activity.LinkedGoodActivity;
import com.altemex.mall.activity.LinkedGoodSingleSelectionActivity;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.activity.PostersDetailActivity;
import com.altemex.mall.entity.EarnContentItemEntity;

import java.util.List;

/**
 * 海报 分享列表
 */

public class EarnPosterShareItemAdapter extends BaseQuickAdapter<EarnContentItemEntity.DataBean.ContentBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Category type from the parent adapter, which creates this adapter for type 3. It is
     * forwarded to every screen started here.
     */
    private int mType;

    public EarnPosterShareItemAdapter(Context context, int type, List<EarnContentItemEntity.DataBean.ContentBean> data) {
        super(R.layout.item_earn_poster_share, data);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final EarnContentItemEntity.DataBean.ContentBean item) {
        helper.setText(R.id.tv_title, item.getTitle());

        TextView textView = helper.getView(R.id.tv_count);
        // Only the number is colored: a join count of 5 shows 5 in color, then 人已投放 in the view's
        // own color.
        SpannableStringBuilder builder = new SpannableStringBuilder().append(item.getJoinNumber() + "", new ForegroundColorSpan(0XFFEF5454), 17)
                .append("人已投放");
        textView.setText(builder);

        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(imageView, item.getTurnPic());


        helper.getView(R.id.tv_to_launch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否是店主
                if (!UserUtil.getInstance(mContext).isShopKeeper()) {
                    // Read on every tap, so a change in shop keeper status applies without
                    // rebinding.
                    CustomDialog.Builder mBuilder = new CustomDialog.Builder(mContext);
                    mBuilder.setMessage("亲，该功能是赚钱的核心武器哦~\n开通店铺马上使用")
                            .setPositiveButton(mContext.getResources().getString(R.string.go_open), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("index", 2);
                                    CommonUtil.startActivity(mContext, MainActivity.class, bundle);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(mContext.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    // The dialog shown comes from this second create call on the same builder,
                    // carrying the message and both buttons.
                    mBuilder.create().show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 1);
                    bundle.putInt("type", mType);
                    bundle.putInt("id", item.getId());
                    // Comparing from the literal sends a null picture type to the else branch.
                    // picType 1 opens the single-selection linking screen, and any other value or
                    // null opens LinkedGoodActivity; both receive status 1, the type and the id.
                    if ("1".equals(item.getPicType())) {
                        CommonUtil.startActivity(mContext, LinkedGoodSingleSelectionActivity.class, bundle);
                    } else {
                        CommonUtil.startActivity(mContext, LinkedGoodActivity.class, bundle);
                    }
                }
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the launch button, the detail screen opens for every user and gets no
                // status extra.
                Bundle bundle = new Bundle();
                bundle.putInt("type", mType);
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, PostersDetailActivity.class, bundle);
            }
        });
    }
}
