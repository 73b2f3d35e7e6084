/*
 * Shows the goods of one group on an order confirm screen and lets the user change each quantity
 * by typing or with minus and plus buttons. Every accepted change is reported through
 * ModifyCountInterface with the group index given at construction, the row's layout position and
 * the product id, so the caller must set that interface before the user edits. The text watcher is
 * kept on the EditText's tag, so a recycled row drops the watcher of its previous item before the
 * new amount is bound.
 */
package com.altemex.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.entity.OrderConfirmEntity;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderConfirmEntity.DataBean.ListBean, BaseViewHolder> {
    public interface ModifyCountInterface {
        /**
         * num is the new quantity, pos the group index passed to the constructor, childPos the
         * row's layout position and proId the product id.
         */
        void numChange(int num, int pos, int childPos, int proId);
    }

    private Context mContext;

    /**
     * Scratch value shared by both button listeners; it only holds the last quantity they
     * computed.
     */
    private int num;
    private ModifyCountInterface modifyCountInterface;
    private int mPos;

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public OrderGoodsAdapter(Context context, List<OrderConfirmEntity.DataBean.ListBean> data, int pos) {
        super(R.layout.item_order_goods, data);
        this.mContext = context;
        this.mPos = pos;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderConfirmEntity.DataBean.ListBean item) {

        String spec = "";
        if (!TextUtils.isEmpty(item.getSpecification())) {
            spec = item.getSpecification().trim().replace("\"", "").replace(",", "/").replace("[", "").replace("]", "");
        }

        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_spec, spec)
                .setText(R.id.tv_price, String.format("¥%s", item.getPrice()));

        RoundImageView img = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(img, item.getImg());

        EditText et_num = helper.getView(R.id.et_num);
        // Without removing the previous watcher, a recycled row would keep reporting changes for
        // the item it showed before.
        Object oldWatcher = et_num.getTag(R.id.et_num);
        if (oldWatcher instanceof TextWatcher) {
            et_num.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The amount is set before the new watcher is attached, so binding a row does not report a
        // change.
        et_num.setText(String.valueOf(item.getAmount()));

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    String number = s.toString().trim();
                    // Typing 0 resets the field to "1"; that setText runs this watcher again with
                    // "1", which then reports 1 through numChange.
                    if (Integer.valueOf(number) <= 0) {
                        et_num.setText(String.valueOf("1"));
                        et_num.setSelection(1);
                        CommonUtil.Toast(mContext, "最少购买1件");
                        // setText above already reported the corrected amount
                        return;
                    }
                    modifyCountInterface.numChange(Integer.valueOf(number), mPos, helper.getLayoutPosition(), item.getProductId());
                }
            }
        };
        et_num.addTextChangedListener(watcher);
        // Stored under the et_num id so that the next bind of this view can find and remove it.
        et_num.setTag(R.id.et_num, watcher);


        TextView tv_sub = helper.getView(R.id.tv_sub);
        TextView tv_add = helper.getView(R.id.tv_add);


        tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(et_num.getText().toString().trim())){
                    CommonUtil.Toast(mContext, "最少购买1件");
                    return;
                }
                // With "1" in the field, num becomes 0 and only the toast is shown, so the minus
                // button never takes the quantity below 1.
                num = Integer.valueOf(et_num.getText().toString()) - 1;
                if (num <= 0) {
                    CommonUtil.Toast(mContext, "最少购买1件");
                    return;
                }
                // setText would also fire the text watcher above, so it is detached while the
                // value is set and the explicit call below reports it once.
                et_num.removeTextChangedListener(watcher);
                et_num.setText(String.valueOf(num));
                et_num.addTextChangedListener(watcher);
                modifyCountInterface.numChange(num, mPos,helper.getLayoutPosition(), item.getProductId());
            }
        });

        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(et_num.getText().toString().trim())){
                    CommonUtil.Toast(mContext, "最少购买1件");
                    return;
                }
                // Adding has no upper bound here; "3" becomes 4, is shown, and is reported once.
                num = Integer.valueOf(et_num.getText().toString()) + 1;
                et_num.removeTextChangedListener(watcher);
                et_num.setText(String.valueOf(num));
                et_num.addTextChangedListener(watcher);
                modifyCountInterface.numChange(num, mPos,helper.getLayoutPosition(), item.getProductId());
            }
        });

    }
}
