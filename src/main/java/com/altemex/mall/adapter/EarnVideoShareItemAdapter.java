/*
 * Binds one content card with its title, a join count whose number is colored red, and a cover
 * image. The card has two click targets. The launch button checks whether the current user is a
 * shop keeper: non-keepers get a prompt that can open the main screen, and keepers go to a
 * linked-goods screen. Tapping anywhere else on the card opens the detail screen. The type given
 * to the constructor is never interpreted here, only forwarded as "type" to both destination
 * screens.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.RoundImageView;
import com.altemex.common.view.dialog.CustomDialog;
import com.altemex.mall.R;
import com.altemex.mall.activity.LinkedGoodActivity;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.activity.VideoDetailActivity;
import com.altemex.mall.entity.EarnContentItemEntity;

import java.util.List;

public class EarnVideoShareItemAdapter extends BaseQuickAdapter<EarnContentItemEntity.DataBean.ContentBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Opaque to this adapter; it is only copied into the "type" extra for LinkedGoodActivity and
     * VideoDetailActivity.
     */
    private int mType;

    public EarnVideoShareItemAdapter(Context context, int type, List<EarnContentItemEntity.DataBean.ContentBean> data) {
        super(R.layout.item_earn_video_share, data);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnContentItemEntity.DataBean.ContentBean item) {
        helper.setText(R.id.tv_title, item.getTitle());

        TextView tv_count = helper.getView(R.id.tv_count);
        // Appending "" turns the count into text. The count is spanned with color 0xffef5454 and
        // followed by the uncolored "人已投放". With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the
        // span's start would also take the color, but text added after it would not.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder()
                .append(item.getJoinNumber() + "", new ForegroundColorSpan(0xffef5454), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append("人已投放");
        tv_count.setText(spannableStringBuilder);

        RoundImageView iv_image = helper.getView(R.id.iv_image);
        ImageLoader.getInstance().displayImage(iv_image, item.getTurnPic());

        TextView tv_to_launch = helper.getView(R.id.tv_to_launch);
        tv_to_launch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否为店铺用户
                if (!UserUtil.getInstance(mContext).isShopKeeper()) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                    builder.setMessage("亲，该功能是赚钱的核心武器哦~\n开通店铺马上使用")
                            .setPositiveButton(mContext.getResources().getString(R.string.go_open), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The positive button opens MainActivity with "index" set to 2
                                    // and then dismisses the dialog. The negative button only
                                    // dismisses it.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("index", 2);
                                    CommonUtil.startActivity(mContext, MainActivity.class, bundle);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(mContext.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    builder.create().show();
                } else {
                    // Shop keepers skip the dialog and open LinkedGoodActivity with "status" 1,
                    // this adapter's type and the content's id.
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 1);
                    bundle.putInt("type", mType);
                    bundle.putInt("id", item.getId());
                    CommonUtil.startActivity(mContext, LinkedGoodActivity.class, bundle);
                }
            }
        });
        // The card itself opens the detail screen without any shop-keeper check, passing the same
        // type and id as the launch path.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", mType);
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, VideoDetailActivity.class, bundle);
            }
        });
    }

}
