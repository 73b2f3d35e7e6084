/*
 * Presents withdrawal methods as a single-choice list and keeps the chosen method's payment id and
 * account for the caller. The constructor picks the starting index, convert draws the check icon
 * and copies the selected row's values into mPayId and mAccount, and a tap moves the selection,
 * redraws every row and then calls the optional listener. getPayId and getAccount return empty
 * strings until the selected row has been bound or tapped.
 */
package com.altemex.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.WithdrawalWayEntity;

import java.util.List;

public class WithdrawalAdapter extends BaseQuickAdapter<WithdrawalWayEntity, BaseViewHolder> {

    /**
     * The same list handed to the base adapter, so setCheck on its entries changes the adapter's
     * own data.
     */
    private List<WithdrawalWayEntity> mList;
    private String mPayId = "";
    private String mAccount = "";
    private int mSelectPos = 0;

    public WithdrawalAdapter(List<WithdrawalWayEntity> data) {
        super(R.layout.withdrawal_way_item, data);
        this.mList = data;

        // Stops at the first entry whose check flag is set; if none is set, or the list is empty,
        // mSelectPos stays 0.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getCheck()) {
                mSelectPos = i;
                break;
            } else {
                mSelectPos = 0;
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WithdrawalWayEntity item) {
        final int pos = helper.getAdapterPosition();
        // The tips label is tied to position: row 0 when default_account is 1, row 1 when it is 2;
        // for example default_account 2 on row 0 leaves the condition false.
        helper.setText(R.id.tv_name, item.getPayment_title()).setGone(R.id.tv_tips,
                (pos == 0 && item.getDefault_account() == 1) || (pos == 1 && item.getDefault_account() == 2));

        ImageView imageView = helper.getView(R.id.iv_image);
        imageView.setImageResource(item.getPayment_icon());

        ImageView ivStatus = helper.getView(R.id.cbx_item);
        ivStatus.setImageResource(mSelectPos == pos ? R.mipmap.ic_common_check : R.mipmap.ic_common_uncheck);

        // Binding the selected row fills the getters' values, so the initial choice is readable
        // after that row is drawn even without a tap.
        if (mSelectPos == pos) {
            mPayId = item.getPayment_id();
            mAccount = item.getAccount();
        }

        TextView tvAccount = helper.getView(R.id.tv_account);
        tvAccount.setText(item.getAccount());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear the old flag before moving the index and taking this row's pay id and
                // account, then redraw all rows to swap the check icons.
                mList.get(mSelectPos).setCheck(false);
                mSelectPos = pos;
                mPayId = item.getPayment_id();
                mAccount = item.getAccount();
                mList.get(mSelectPos).setCheck(true);
                notifyDataSetChanged();
                if (mListener != null) {
                    // Reports the holder's position at tap time, which can differ from pos
                    // captured during bind if rows moved since.
                    mListener.onItemClick(helper.getAdapterPosition());
                }
            }
        });

    }

    /**
     * Payment id of the selected method, or an empty string before any selected row has been
     * bound.
     */
    public String getPayId() {
        return mPayId;
    }

    public String getAccount() {
        return mAccount;
    }
}
