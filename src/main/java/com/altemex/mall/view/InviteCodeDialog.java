/*
 * Modal dialog asking for an invite code. Confirm trims the input, refuses empty input with a
 * toast, passes the code to the listener and closes. Cancel notifies the listener and closes,
 * while the close icon only closes. The dialog is built fresh on each dialogShow call at 90% of
 * screen width and ignores outside touches.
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
import com.altemex.mall.databinding.DialogInviteCodeBinding;

public class InviteCodeDialog {
    private DialogInviteCodeBinding mBinding = null;
    private View mDialogView = null;
    private Dialog mDialog = null;
    private OnDialogClickListener mOnDialogClickListener = null;
    private Context mContext;
    public InviteCodeDialog(Context context) {
        this.mContext = context;
    }

    /**
     * The listener is read from the field at click time, so it can be set before or after
     * dialogShow. It returns this for chaining.
     */
    public InviteCodeDialog setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
        return this;
    }
    private static final int MAX_NUM = 8;
    private void infoShow() {
        mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_invite_code, null);
        mDialog = new Dialog(mContext,R.style.Dialog);
        mDialog.addContentView(mDialogView,new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.bind(mDialogView);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A 1080 px screen gives a 972 px wide dialog.
        params.width = (int) (CommonUtil.getScreenWidth(mContext) * 0.9);
        window.setAttributes(params);
        mDialog.show();
    }
    public InviteCodeDialog dialogShow(){
        infoShow();
        // Outside touches are ignored, so the dialog closes only through confirm, cancel or the
        // close icon.
        mDialog.setCanceledOnTouchOutside(false);
        onClick();
        return this;
    }

    private void onClick() {
        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input trims to "" and counts as empty, so a toast appears and
                // the dialog stays open.
                if (TextUtils.isEmpty(mBinding.etCode.getText().toString().trim())) {
                    CommonUtil.Toast(mContext, "请输入邀请码");
                    return;
                }
                if (mOnDialogClickListener != null) {
                   // The code is passed trimmed, so " AB12 " arrives as "AB12".
                   mOnDialogClickListener.onDialogOkClick(mBinding.etCode.getText().toString().trim());
                }
                mDialog.dismiss();
            }
        });
        mBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.onDialogCancelClick();
                }
                mDialog.dismiss();
            }
        });
        // Unlike cancel, the close icon dismisses without calling onDialogCancelClick.
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    public interface OnDialogClickListener {
        /**
         * 确认按键点击事件
         */
        void onDialogOkClick(String inviteCode);

        /**
         * 取消按键点击事件
         */
         void onDialogCancelClick();

    }
}
