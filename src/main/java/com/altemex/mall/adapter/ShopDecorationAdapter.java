/*
 * Binds decoration theme rows, each with a title, a preview image and a label that appears for the
 * alias "default". The row chosen through setSelectPos is drawn with a bordered background and 2dp
 * padding. A "use" marker appears on the row whose title alias equals the theme given to setTheme.
 * Neither setter refreshes the list, so the caller must notify the adapter afterwards.
 */
package com.altemex.mall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.entity.ShopDecorationEntity;

import java.util.List;

public class ShopDecorationAdapter extends BaseQuickAdapter<ShopDecorationEntity.DataBean, BaseViewHolder> {
    private String mTheme = "";
    /**
     * -1 matches no layout position, so no row is highlighted until setSelectPos is called.
     */
    private int mSelectPos = -1;

    public ShopDecorationAdapter(List<ShopDecorationEntity.DataBean> data) {
        super(R.layout.item_shop_decoration, data);
    }

    public void setSelectPos(int selectPos) {
        this.mSelectPos = selectPos;
    }

    public void setTheme(String theme) {
        this.mTheme = theme;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopDecorationEntity.DataBean item) {
        int position = holder.getLayoutPosition();
        // setVisible hides the label as INVISIBLE, so its space is kept for every row.
        holder.setText(R.id.tv_title, item.getTitle()).setVisible(R.id.tv_label, "default".equals(item.getTitleAlias())).addOnClickListener(R.id.ll_item);
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        TextView tv_use = (TextView) holder.getView(R.id.tv_use);
        LinearLayout ll_item = (LinearLayout) holder.getView(R.id.ll_item);
        ImageLoader.getInstance().displayImage(iv_img, item.getDetailsPic());
        ll_item.setBackground(ContextCompat.getDrawable(mContext, mSelectPos == position ? R.drawable.shape_border_20493d_r8 : R.drawable.shape_ffffff_r8));
        if (mSelectPos == position) {
            // The padding leaves room for the border drawable around the content. The else branch
            // resets it to zero because views are reused across rows.
            ll_item.setPadding(CommonUtil.dip2px(mContext, 2f), CommonUtil.dip2px(mContext, 2f), CommonUtil.dip2px(mContext, 2f), CommonUtil.dip2px(mContext, 2f));
        } else {
            ll_item.setPadding(0, 0, 0, 0);
        }
        // An empty theme, which is the initial value, hides the marker on every row.
        if (!TextUtils.isEmpty(mTheme)) {
            if (mTheme.equals(item.getTitleAlias())) {
                tv_use.setVisibility(View.VISIBLE);
            } else {
                tv_use.setVisibility(View.GONE);
            }
        } else {
            tv_use.setVisibility(View.GONE);
        }
    }
}
