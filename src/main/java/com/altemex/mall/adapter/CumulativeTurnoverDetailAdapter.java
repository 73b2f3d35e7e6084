/*
 * Binds one row per date of cumulative turnover statistics: the date, the turnover and the net
 * income, each converted to text with String.valueOf.
 */
package com.altemex.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.utils.DateUtils;
import com.altemex.mall.R;
import com.altemex.mall.entity.CumulativeTurnoverDetailEntity;

import java.util.List;

public class CumulativeTurnoverDetailAdapter extends BaseQuickAdapter<CumulativeTurnoverDetailEntity.DataBean, BaseViewHolder> {

    public CumulativeTurnoverDetailAdapter(List<CumulativeTurnoverDetailEntity.DataBean> data) {
        super(R.layout.rv_cumulative_turnover_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CumulativeTurnoverDetailEntity.DataBean item) {
        // Long.valueOf throws on a non-numeric getDate(). substring keeps the first ten characters
        // of the formatted date and throws if the string is shorter.
        helper.setText(R.id.tv_time, DateUtils.longToDates(Long.valueOf(item.getDate())).substring(0,10))
                .setText(R.id.tv_turnover, String.valueOf(item.getTurnover()))
                .setText(R.id.tv_net_income, String.valueOf(item.getNet_income()));
    }
}
