/*
 * Binds one row per date of cumulative visitor statistics: the date, the pv value under tv_visit
 * and the uv value under tv_visitor.
 */
package com.altemex.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.utils.DateUtils;
import com.altemex.mall.R;
import com.altemex.mall.entity.CumulativeVisitorsDetailEntity;

import java.util.List;

public class CumulativeVisitorsDetailAdapter extends BaseQuickAdapter<CumulativeVisitorsDetailEntity.DataBean, BaseViewHolder> {

    public CumulativeVisitorsDetailAdapter(List<CumulativeVisitorsDetailEntity.DataBean> data) {
        super(R.layout.rv_cumulative_visitors_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CumulativeVisitorsDetailEntity.DataBean item) {
        // The date text must parse as a long, and the formatted result must have at least ten
        // characters, of which only the first ten are shown.
        helper.setText(R.id.tv_time, DateUtils.longToDates(Long.valueOf(item.getDate())).substring(0,10))
                .setText(R.id.tv_visit, String.valueOf(item.getPv()))
                .setText(R.id.tv_visitor, String.valueOf(item.getUv()));
    }
}
