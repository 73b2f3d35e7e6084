/*
 * Binds one row per date of cumulative order statistics: the date, the order count and the deal
 * order count, each converted to text.
 */
package com.altemex.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.utils.DateUtils;
import com.altemex.mall.R;
import com.altemex.mall.entity.CumulativeOrderDetailEntity;

import java.util.List;

public class CumulativeOrderDetailAdapter extends BaseQuickAdapter<CumulativeOrderDetailEntity.DataBean, BaseViewHolder> {

    public CumulativeOrderDetailAdapter(List<CumulativeOrderDetailEntity.DataBean> data) {
        super(R.layout.rv_cumulative_order_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CumulativeOrderDetailEntity.DataBean item) {
        // getDate() is parsed as a long, so non-numeric text throws NumberFormatException. Only
        // the first ten characters of the formatted date are kept, and a shorter result throws.
        helper.setText(R.id.tv_time, DateUtils.longToDates(Long.valueOf(item.getDate())).substring(0,10))
                .setText(R.id.tv_order_num, String.valueOf(item.getOrder_count()))
                .setText(R.id.tv_deal_order_num, String.valueOf(item.getDeal_order_count()));
    }
}
