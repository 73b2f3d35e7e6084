/*
 * Wrapper that builds and shows a help-tips Dialog at 90% of screen width with a close icon.
 * Nothing is created in the constructor, and dialogShow does all the work. Each call to dialogShow
 * inflates a new view and Dialog, replacing the fields, then enables cancel on outside touch and
 * wires the close icon.
 */
package com.altemex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.DialogHelpEnterTipsBinding;

public class HelpEnterTipsDialog {
    private DialogHelpEnterTipsBinding mBinding = null;
    private View mDialogView = null;
    private Dialog mDialog = null;
    private Context mContext;
    public HelpEnterTipsDialog(Context context) {
        this.mContext = context;
    }
    /**
     * The width is a fraction of the screen, so a 1080 px screen gives (int)(1080 * 0.9) = 972 px.
     * This overrides the WRAP_CONTENT width passed to addContentView.
     */
    private void infoShow() {
        mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_help_enter_tips, null);
        mDialog = new Dialog(mContext,R.style.Dialog);
        mDialog.addContentView(mDialogView,new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.bind(mDialogView);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (CommonUtil.getScreenWidth(mContext) * 0.9);
        window.setAttributes(params);
        mDialog.show();
    }
    /**
     * infoShow must run before onClick, because mBinding stays null until the view is bound. The
     * method returns this for chaining.
     */
    public HelpEnterTipsDialog dialogShow(){
        infoShow();
        mDialog.setCanceledOnTouchOutside(true);
        onClick();
        return this;
    }

    private void onClick() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }
}
