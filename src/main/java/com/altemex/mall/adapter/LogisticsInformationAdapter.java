/*
 * Draws a logistics timeline whose look depends only on the row's position. Position 0 is the
 * address row. Position 1 is the current status, with a highlight icon and dark text. Later rows
 * are indented, gray, past entries. The last row drops its connector lines so the timeline ends
 * there.
 */
package com.altemex.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.LogisticsInformationListEntity;

import java.util.List;

public class LogisticsInformationAdapter extends BaseQuickAdapter<LogisticsInformationListEntity, BaseViewHolder> {


    public LogisticsInformationAdapter(List<LogisticsInformationListEntity> data) {
        super(R.layout.item_logistics_infomation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsInformationListEntity item) {
        LinearLayout ll_top = helper.getView(R.id.ll_top);
        View lin_gray = helper.getView(R.id.lin_gray);
        TextView tv_status = helper.getView(R.id.tv_status);
        ImageView line_dotted = helper.getView(R.id.line_dotted);
        ImageView iv_img = helper.getView(R.id.iv_img);
        TextView tv_delivery_man = (TextView) helper.getView(R.id.tv_delivery_man);
        int position = helper.getLayoutPosition();
        // In this adapter library setGone(id, flag) shows the view when flag is true and hides it
        // with GONE otherwise. So the address appears only in row 0, and the status block and
        // courier text appear only in later rows.
        helper.setText(R.id.tv_address, item.getAreaName())
                .setText(R.id.tv_status, item.getStatus())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_delivery_man, item.getContext())
                .setGone(R.id.tv_address, position == 0)
                .setGone(R.id.ll_status, position > 0)
                .setGone(R.id.tv_delivery_man, position > 0);
        if (position == 0) {
            // setPadding takes pixels. Rows 0 and 1 use a 10px left inset; older entries use 30px,
            // which indents them under the main marks.
            ll_top.setPadding(10, 0, 0, 0);
            iv_img.setImageResource(R.mipmap.ic_logistics_address);
            line_dotted.setVisibility(View.VISIBLE);
            lin_gray.setVisibility(View.GONE);
        } else if (position == 1) {
            ll_top.setPadding(10, 0, 0, 0);
            iv_img.setImageResource(R.mipmap.ic_logistics_cur);
            tv_status.setVisibility(View.VISIBLE);
            line_dotted.setVisibility(View.VISIBLE);
            lin_gray.setVisibility(View.GONE);
            // Row 0 never sets this color, so it keeps whatever color the layout or a recycled
            // view gives it.
            tv_delivery_man.setTextColor(ContextCompat.getColor(mContext, R.color.color_414543));
        } else {
            ll_top.setPadding(30, 0, 0, 0);
            iv_img.setImageResource(R.mipmap.ic_logistics_gray);
            line_dotted.setVisibility(View.GONE);
            lin_gray.setVisibility(View.VISIBLE);
            tv_status.setVisibility(View.GONE);
            tv_delivery_man.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        }
        // Checked after the position branches so that it overrides them. For example, with three
        // items, row 2 is first styled gray and then loses both connector lines.
        if (position == mData.size() - 1) {
            line_dotted.setVisibility(View.GONE);
            lin_gray.setVisibility(View.GONE);
        }
    }
}
