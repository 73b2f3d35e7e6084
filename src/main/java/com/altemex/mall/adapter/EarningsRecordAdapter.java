/*
 * Lists earnings records, each showing a time and a "+"-prefixed total, with a nested list of
 * per-order incomes beneath it. The inner adapter styles its own rows by position. The last row
 * gets a background with rounded bottom corners and no divider, so each group closes visually.
 */
package com.altemex.mall.adapter;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.EarningsRecordEntity;

import java.util.List;

public class EarningsRecordAdapter extends BaseQuickAdapter<EarningsRecordEntity.DataBean, BaseViewHolder> {

    public EarningsRecordAdapter(List<EarningsRecordEntity.DataBean> data) {
        super(R.layout.item_earnig_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningsRecordEntity.DataBean item) {
        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_total, String.format("+%s", item.getTotal()));

        //子列表
        RecyclerView recyclerView = helper.getView(R.id.rv_view);
        // mContext here is the field inherited from the base adapter, since this constructor takes
        // no context. A new inner adapter over getChildBeans() is set on every bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new EarningsRecordItemAdapter(item.getChildBeans()));
    }

    /**
     * Non-static, yet it reads its own inherited mData and mContext rather than the outer
     * adapter's, so positions refer to the child list only.
     */
    class EarningsRecordItemAdapter extends BaseQuickAdapter<EarningsRecordEntity.DataBean.ChildBean, BaseViewHolder> {

        public EarningsRecordItemAdapter(List<EarningsRecordEntity.DataBean.ChildBean> data) {
            super(R.layout.item_earnig_record_content, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EarningsRecordEntity.DataBean.ChildBean item) {
            helper.setText(R.id.tv_number, String.format("订单编号：%s", item.getNumber()))
                    .setText(R.id.tv_price, String.format("+%s", item.getIncome()));
            // The layout position is the row's index within this inner list.
            int position = helper.getLayoutPosition();
            LinearLayout ll_layout = helper.getView(R.id.ll_layout);
            // With several children, only the last row gets the rounded background. setGone passes
            // false for the last row, hiding its divider, and true for the others. For example,
            // with 3 children, rows 0 and 1 keep dividers and row 2 is rounded with no divider.
            // With exactly 1 child, row 0 gets both treatments directly.
            if (mData.size() > 1) {
                if (position == mData.size() - 1) {
                    ll_layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ffffff_bottom_r4));
                }
                helper.setGone(R.id.line, position == mData.size() - 1 ? false : true);
            } else {
                if (position == 0) {
                    ll_layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ffffff_bottom_r4));
                    helper.setGone(R.id.line, false);
                }
            }
        }

    }
}
