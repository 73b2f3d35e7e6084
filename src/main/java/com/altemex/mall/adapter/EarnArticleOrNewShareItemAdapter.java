/*
 * Binds the article-style entries of a business-school category: title, a join count with a
 * colored number, and a cover image. The launch button checks at tap time whether the current user
 * is a shop keeper. If not, it shows a dialog leading to the main screen with index 2; otherwise
 * it opens LinkedGoodActivity with the category type, status 1 and the entry id. Tapping the row
 * itself opens CommonDetailActivity with the type and id.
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
import com.altemex.mall.activity.CommonDetailActivity;
import com.altemex.mall.activity.LinkedGoodActivity;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.entity.EarnContentItemEntity;

import java.util.List;

/**
 * 商学院分类item
 */

public class EarnArticleOrNewShareItemAdapter extends BaseQuickAdapter<EarnContentItemEntity.DataBean.ContentBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Category type from EarnCommonContentAdapter, which uses this adapter for types 1 and 4. It
     * is forwarded unchanged to both target screens.
     */
    private int mType;

    public EarnArticleOrNewShareItemAdapter(Context context, int type, List<EarnContentItemEntity.DataBean.ContentBean> data) {
        super(R.layout.item_earn_article_or_new_share, data);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final EarnContentItemEntity.DataBean.ContentBean item) {
        helper.setText(R.id.tv_title, item.getTitle());

        TextView textView = helper.getView(R.id.tv_count);
        // Only the appended number carries the color span, and 人已投放 is appended without one. A
        // join count of 12 shows 12 in color followed by plain text.
        SpannableStringBuilder builder = new SpannableStringBuilder().append(item.getJoinNumber() + "", new ForegroundColorSpan(0XFFEF5454), 17)
                .append("人已投放");
        textView.setText(builder);

        ImageView imageView = helper.getView(R.id.iv_image);
        ImageLoader.getInstance().displayImage(imageView, item.getTurnPic());

        helper.getView(R.id.tv_to_launch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否是店主
                if (!UserUtil.getInstance(mContext).isShopKeeper()) {
                    // The shop keeper check runs on each tap, not at bind time, so a change in the
                    // user's status applies to rows already on screen.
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
                    // The dialog shown is a fresh one from this create call, built from the
                    // message and both buttons set on the builder above.
                    mBuilder.create().show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", mType);
                    bundle.putInt("status", 1);
                    bundle.putInt("id", item.getId());
                    CommonUtil.startActivity(mContext, LinkedGoodActivity.class, bundle);
                }
            }
        });

        // The row tap works for every user and passes no status, unlike the launch button.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", mType);
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, CommonDetailActivity.class, bundle);
            }
        });
    }
}
