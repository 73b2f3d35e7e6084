/*
 * Shows a confirmation dialog at once: every dialogShow call runs infoShow, which inflates a fresh
 * dialog_tool layout into a new Dialog and shows it, then fills the title, message, button texts
 * and optional colours and wires the buttons. The shorter overloads pass empty strings for the
 * title and colours and, in the one-argument form, the app's cancel and confirm strings. mBinding
 * and mDialog always point to the newest dialog; earlier ones stay open until their own button is
 * tapped.
 */
package com.altemex.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.altemex.common.R;
import com.altemex.common.databinding.DialogToolBinding;
import com.altemex.common.utils.CommonUtil;

/**
 * Confirmation dialog with an optional title, a message and a cancel and a confirm button. Both
 * buttons close it and report to the listener.
 */
public class DialogTool {

    private Context mContext;
    private DialogToolBinding mBinding = null;
    private Dialog mDialog = null;
    private OnDialogClickListener mOnDialogClickListener = null;

    public DialogTool(Context context) {
        mContext = context;
    }

    /**
     * The listener field is read at tap time, so it may be set before or after dialogShow.
     */
    public DialogTool setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
        return this;
    }

    public DialogTool dialogShow(String content) {
        return dialogShow("", content, "", "", mContext.getString(R.string.cancel), mContext.getString(R.string.confirm));
    }

    public DialogTool dialogShow(String content, String cancel, String confirm) {
        return dialogShow("", content, "", "", cancel, confirm);
    }

    public DialogTool dialogShow(String title, String content, String cancel, String confirm) {
        return dialogShow(title, content, "", "", cancel, confirm);
    }

    /**
     * @param cancelColor  text colour of the cancel button such as "#6D7278"; empty keeps the default
     * @param confirmColor text colour of the confirm button; empty keeps the default
     */
    public DialogTool dialogShow(String title, String content, String cancelColor, String confirmColor,
                                 String cancel, String confirm) {
        infoShow();
        // An empty title hides the title line.
        if (TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setText(title);
        }
        mBinding.content.setText(content);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // non-empty colour must be a form it accepts, such as #RRGGBB.
        if (!TextUtils.isEmpty(cancelColor)) {
            mBinding.cancel.setTextColor(Color.parseColor(cancelColor));
        }
        if (!TextUtils.isEmpty(confirmColor)) {
            mBinding.confirm.setTextColor(Color.parseColor(confirmColor));
        }
        mBinding.cancel.setText(cancel);
        mBinding.confirm.setText(confirm);
        onClick();
        return this;
    }

    private void infoShow() {
        mBinding = DialogToolBinding.inflate(LayoutInflater.from(mContext));
        mDialog = new Dialog(mContext, R.style.Dialog);
        mDialog.setContentView(mBinding.getRoot());
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 80% of the screen width from CommonUtil, cut to an int: 720 gives 576.
        lp.width = (int) (CommonUtil.getScreenWidth(mContext) * 0.8);
        dialogWindow.setAttributes(lp);
        // Only the buttons close the dialog.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    private void onClick() {
        // Captured locally so each dialog's buttons dismiss that dialog even after a later
        // dialogShow has replaced mDialog.
        final Dialog dialog = mDialog;
        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the listener may open another dialog through
                // this DialogTool.
                dialog.dismiss();
                if (null != mOnDialogClickListener) {
                    mOnDialogClickListener.onDialogOkClick();
                }
            }
        });
        mBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (null != mOnDialogClickListener) {
                    mOnDialogClickListener.onDialogCancelClick();
                }
            }
        });
    }

    public interface OnDialogClickListener {
        void onDialogOkClick();//点确定

        void onDialogCancelClick();//点取消
    }
}
