/*
 * Bottom sheet that lists two withdrawal methods, WeChat and Alipay, in a RecyclerView and reports
 * the user's pick. init builds the list and a new styled Dialog that replaces the one made in the
 * constructor, so init must run before show. Tapping an item closes the dialog, reads the selected
 * id and account from the adapter, and passes them to OnOkClickListener.
 */
package com.altemex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.adapter.WithdrawalAdapter;
import com.altemex.mall.entity.WithdrawalWayEntity;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalWayDialog {
    private Dialog mSelectPayWayDialog;
    private Context mContext;
    private WithdrawalAdapter payWayAdapter;
    public WithdrawalWayDialog(Context context) {
        // Placeholder dialog; init replaces it with a styled one holding the list.
        mSelectPayWayDialog = new Dialog(context);
        mContext = context;
    }

    public void setOnOkClickListener(OnOkClickListener listener){
        mListener = listener;
    }

    /**
     * May stay null; setOnClick checks it before calling.
     */
    public OnOkClickListener mListener;

    public interface OnOkClickListener {
        void onOkClick(String pay,String account);
    }

    /**
     * channel sets which row starts checked: 0 or 1 checks WeChat, 2 checks Alipay, and any other
     * value checks neither. Both entries also store channel as their default account.
     */
    public void init(String alipayAccount,String wechatAccount,int channel) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_withdrawal_way, null);
        mSelectPayWayDialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        mSelectPayWayDialog.setContentView(view);
        RecyclerView rv_view = view.findViewById(R.id.rv_view);
        List<WithdrawalWayEntity> payWayEntityList = new ArrayList<>();
        payWayEntityList.clear();
        WithdrawalWayEntity entity = new WithdrawalWayEntity();
        // Id "1" means WeChat and "2" means Alipay; these are the ids reported through onOkClick.
        entity.setPayment_id("1");
        entity.setPayment_icon(R.mipmap.ic_payment_wxs);
        entity.setPayment_title("微信收款(微信号)");
        entity.setAccount(wechatAccount);
        entity.setDefault_account(channel);
        if (channel == 0 || channel == 1){
            entity.setCheck(true);
        }else {
            entity.setCheck(false);
        }
        payWayEntityList.add(entity);
        WithdrawalWayEntity alipay = new WithdrawalWayEntity();
        alipay.setPayment_id("2");
        alipay.setPayment_icon(R.mipmap.ic_payment_alipays);
        alipay.setPayment_title("支付宝收款");
        alipay.setAccount(alipayAccount);
        alipay.setDefault_account(channel);
        if (channel == 2){
            alipay.setCheck(true);
        }else {
            alipay.setCheck(false);
        }
        payWayEntityList.add(alipay);
        payWayAdapter = new WithdrawalAdapter(payWayEntityList);
        rv_view.setLayoutManager(new LinearLayoutManager(mContext));
        rv_view.setAdapter(payWayAdapter);
        payWayAdapter.setOnItemClickListener(new WithdrawalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                setOnClick();
            }
        });
    }

    /**
     * Closes the dialog first. An empty pay id shows a tip and skips the callback; otherwise, for
     * example, id "2" sends ("2", the Alipay account).
     */
    private void setOnClick() {
        mSelectPayWayDialog.dismiss();
        String payId = payWayAdapter.getPayId();
        String account = payWayAdapter.getAccount();
        if ("".equals(payId)) {
            CommonUtil.Toast(mContext, mContext.getString(R.string.tips_pay_way));
            return;
        }
        if (mListener != null){
            mListener.onOkClick(payId,account);
        }
    }

    public void show() {
        /**设置对话框大小*/
        Window payWay = mSelectPayWayDialog.getWindow();
        payWay.setWindowAnimations(R.style.Dialog_animstyle);
        WindowManager.LayoutParams params = payWay.getAttributes();
        // The sheet spans the full screen width and sits at the bottom of the screen.
        params.width = CommonUtil.getScreenWidth(mContext);
        params.gravity = Gravity.BOTTOM;
        mSelectPayWayDialog.onWindowAttributesChanged(params);
        /**设置点击对话框外是否可退出*/
        mSelectPayWayDialog.setCanceledOnTouchOutside(true);
        mSelectPayWayDialog.show();
    }
}
