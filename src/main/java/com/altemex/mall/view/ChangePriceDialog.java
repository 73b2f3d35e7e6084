/*
 * Shows a modal dialog for entering a new price and hands the entered text to
 * OnDialogClickListener. dialogShow builds and binds the layout, widens the window to 90% of the
 * screen, shows it and then attaches the button handlers; the one-argument form also fills in a
 * starting price. Confirm rejects blank input with a toast and otherwise passes the trimmed text
 * and dismisses, while cancel notifies and dismisses. The text is passed on as entered, with no
 * number parsing here.
 */
package com.altemex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.DialogChangePriceBinding;

public class ChangePriceDialog {

    private Context mContext;
    private DialogChangePriceBinding mBinding = null;
    //对话框视图
    private View mDialogView = null;
    //自定义对话框
    private Dialog mDialog = null;
    //监听器
    private OnDialogClickListener mOnDialogClickListener = null;

    public ChangePriceDialog(Context context) {
        mContext = context;
    }

    public ChangePriceDialog setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
        return this;
    }

    private void infoShow() {
        // Inflated without a parent, then added as WRAP_CONTENT by WRAP_CONTENT content.
        mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_change_price, null);
        mDialog = new Dialog(mContext, R.style.Dialog);
        mDialog.addContentView(mDialogView, new WindowManager.LayoutParams(-2, -2));
        // The binding exists only after this call, which is why dialogShow runs infoShow before
        // touching etPrice or wiring clicks.
        mBinding = DataBindingUtil.bind(mDialogView);//绑定视图
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获得当前窗体对象
        lp.width = (int) (CommonUtil.getScreenWidth(mContext) * 0.9);
        dialogWindow.setAttributes(lp);
        mDialog.show();//显示对话框
    }


    public ChangePriceDialog dialogShow() {//用户自定义接口
        //具体创建与显示操作
        infoShow();
        // Outside touches are ignored, so only the buttons close it.
        mDialog.setCanceledOnTouchOutside(false);
        onClick();//设置点击事件
        return this;
    }

    public ChangePriceDialog dialogShow(String price) {//用户自定义接口
        //具体创建与显示操作
        infoShow();
        // The preset price is shown as given, with no formatting.
        mBinding.etPrice.setText(price);
        mDialog.setCanceledOnTouchOutside(false);
        onClick();//设置点击事件
        return this;
    }

    private void onClick() {
        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String priceString = mBinding.etPrice.getText().toString().trim();
                // An empty or all-space entry returns early, so the dialog stays open and the
                // listener is not called.
                if (TextUtils.isEmpty(priceString)) {
                    CommonUtil.Toast(mContext, "请输入改价金额");
                    return;
                }
                if (null != mOnDialogClickListener) {
                    // The listener gets the trimmed string, not a parsed number, so validating the
                    // price is up to the caller.
                    mOnDialogClickListener.onDialogOkClick(mBinding.etPrice.getText().toString().trim());
                }
                mDialog.dismiss();
            }
        });
        mBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnDialogClickListener) {
                    mOnDialogClickListener.onDialogCancelClick();
                }
                // Dismissal happens whether or not a listener is set.
                mDialog.dismiss();
            }
        });
    }

    public interface OnDialogClickListener {//监听接口
        void onDialogOkClick(String price);//点确定

        void onDialogCancelClick();//点取消
    }
}
