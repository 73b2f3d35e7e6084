/*
 * Binds each pay way's icon, title and radio button while keeping the chosen position in
 * mSelected; the pay dialog reads the choice through getPayId.
 */
package com.altemex.common.pay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.altemex.common.R;
import com.altemex.common.entity.PayCommonEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Pay way list of the pay dialog: tapping a row selects it, one at a time.
 */
public class PayWayAdapter extends BaseQuickAdapter<PayCommonEntity, BaseViewHolder> {

    /**
     * -1 means nothing is chosen, so every radio button starts unchecked.
     */
    private int mSelected = -1;

    public PayWayAdapter(Context context, List<PayCommonEntity> data) {
        super(R.layout.item_pay_way, data);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, PayCommonEntity item) {
        ((ImageView) helper.getView(R.id.iv_icon)).setImageResource(item.getPayment_icon());
        helper.setText(R.id.tv_title, item.getPayment_title());
        ((RadioButton) helper.getView(R.id.rb_check)).setChecked(helper.getLayoutPosition() == mSelected);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole list is redrawn so that the previously chosen row unchecks its radio
                // button.
                mSelected = helper.getLayoutPosition();
                notifyDataSetChanged();
            }
        });
    }

    /**
     * @return the chosen row's payment id, or "" when none is chosen
     */
    public String getPayId() {
        // The bounds check also covers a list that shrank after a row was chosen.
        if (mSelected < 0 || mSelected >= mData.size()) {
            return "";
        }
        return mData.get(mSelected).getPayment_id();
    }
}
