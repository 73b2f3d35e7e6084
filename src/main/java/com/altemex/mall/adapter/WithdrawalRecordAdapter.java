/*
 * Shows withdrawal records as a list of two row kinds picked by each item's view type: type 1 is a
 * heading row with only a time, type 2 a record row with time, note, amount and a state label. The
 * adapter is built with null data and registers both layouts before any rows are bound.
 */
package com.altemex.mall.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.other.EntityStringUtils;
import com.altemex.mall.R;
import com.altemex.mall.entity.WithdrawalRecordEntity;

public class WithdrawalRecordAdapter extends BaseMultiItemQuickAdapter<WithdrawalRecordEntity.DataBean, BaseViewHolder> {

    public WithdrawalRecordAdapter() {
        super(null);
        addItemType(1, R.layout.item_withdrawl_record_title);
        addItemType(2, R.layout.item_withdrawal_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalRecordEntity.DataBean item) {
        // The view type comes from the item and selects which layout, and therefore which ids,
        // exist in this holder.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_time, item.getTime());
                break;
            case 2:
                // The numeric state is turned into a String before both lookups, which supply the
                // state text and its color.
                helper.setText(R.id.tv_time, item.getTime()).setText(R.id.tv_remark, item.getNote())
                        .setText(R.id.tv_price, item.getWithdrawal())
                        .setText(R.id.tv_state, EntityStringUtils.getWithdrawalStatus(String.valueOf(item.getState())))
                        .setTextColor(R.id.tv_state, EntityStringUtils.getWithdrawalStateBG(mContext, String.valueOf(item.getState())));
                break;

        }
    }
}
