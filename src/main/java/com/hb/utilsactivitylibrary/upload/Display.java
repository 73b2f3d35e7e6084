/*
 * Wraps a Dialog that holds a CircleProgress and a title. The dialog is built in the constructor;
 * APPUploader later shows it, updates its progress and dismisses it. A touch outside does not
 * close it, but a cancel, such as the back key, runs the given listener.
 */
package com.hb.utilsactivitylibrary.upload;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.hb.utilsactivitylibrary.R;
import com.altemex.common.view.CircleProgress;

class Display  {

    private Dialog mUploadDialog;
    private CircleProgress mUploadProgress;
    private String title;
    private Context context;
    private DialogInterface.OnCancelListener cancelListener;

    Display(Context context,String title, DialogInterface.OnCancelListener cancelListener) {
        this.context = context;
        this.title = title;
        this.cancelListener = cancelListener;
        createUploadDialog();
    }

    /**
     * Expects a percent from 0 to 100, as produced by APPUploader.calculateUploadedPercent.
     */
    public void updateProgress(float progress){
        mUploadProgress.setProgress(progress);
    }
    public void dismissDialog(){
        mUploadDialog.dismiss();
    }

    public void showDialog() {
        mUploadDialog.show();
    }

    private void createUploadDialog() {
        mUploadDialog = new Dialog(context);
        mUploadDialog.setContentView(R.layout.dialog_upload);
        mUploadDialog.setCanceledOnTouchOutside(false);
        mUploadDialog.setOnCancelListener(cancelListener);
        Window window = mUploadDialog.getWindow();
        // Without a window the setup stops here, leaving the progress view and title unset.
        if(null == window) {
            return;
        }
        // A transparent background lets only the layout's own shape show.
        window.setBackgroundDrawable(new ColorDrawable(0));
        mUploadProgress = mUploadDialog.findViewById(R.id.progress);
        TextView tvTitle = mUploadDialog.findViewById(R.id.tv_title);
        // A null or empty title falls back to the default text.
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }else {
            tvTitle.setText("正在上传");
        }
    }

}
