/*
 * Shows an app-update prompt with release notes and, once the user confirms, downloads the new APK
 * while the button row is swapped for a progress row. The constructor wires both buttons and a
 * dismiss listener. startDownload asks for storage permission and then runs a three-thread
 * Downloader. A failed download posts a delayed message to mHandler, which restores the button
 * row. A finished file goes to the listener registered with setDownLoadComplete. Dismissing stops
 * any download that was started and, in forced mode, also finishes the host activity.
 */
package com.altemex.mall.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altemex.common.http.AppDownLoader;
import com.altemex.common.http.downloader.downloader.DownloadProgressListener;
import com.altemex.common.http.downloader.downloader.Downloader;
import com.altemex.common.http.downloader.downloader.DownloaderConfig;
import com.altemex.common.http.downloader.downloader.FileDownloader;
import com.altemex.common.http.downloader.downloader.HistoryCallback;
import com.altemex.common.other.LSharePreference;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.Logger;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.Objects;

public class UpdateDialog extends Dialog {

    /**
     * Registered through setDownLoadComplete and called with the finished APK file and mContext
     * when a download succeeds.
     */
    IDownLoadListener mListener;
    Context mContext;
    private LinearLayout mLlNormal,mLlProgress;
    private AppDownLoader mAppDownLoader;
    private String mApkName;
    private Downloader mDownloader;
    /**
     * Floor for the progress bar: a reported value of 7 or less is drawn as 7, so a reported 3
     * still shows a small filled part.
     */
    private final static int MIN_PROGRESS_CUR = 7;
    Activity mActivity;
    /**
     * When true, the "later" button is hidden, cancelling the permission explanation leaves this
     * dialog open, and dismissing the dialog finishes mActivity.
     */
    boolean mForce;
    /**
     * Becomes true only after the update button is pressed with a non-empty URL; the dismiss
     * listener stops downloaders only when it is set.
     */
    private boolean mIsDownLoad = false;
    /**
     * The context is cast to Activity, so any other Context type throws ClassCastException here.
     */
    public UpdateDialog(@NonNull final Context context, final boolean force, String content, final String url, final String versionName, String apkName) {
        super(context, R.style.transparentFrameWindowStyle);
        mActivity = (Activity) context;
        mContext = context;
        mApkName = apkName;
        mForce = force;
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_app_update, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvLeftText = view.findViewById(R.id.tv_left_text);
        TextView tvRightText = view.findViewById(R.id.tv_right_text);
        View vLine = view.findViewById(R.id.v_line);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        LinearLayout llNormal = view.findViewById(R.id.ll_normal);
        LinearLayout llProgress = view.findViewById(R.id.ll_progress);
        mLlNormal = llNormal;
        mLlProgress = llProgress;
        // Outside touches cannot close the dialog, but the back key still can, since the dialog
        // stays cancelable, and that also runs the dismiss listener below.
        setCanceledOnTouchOutside(false);
        if (force){
            tvLeftText.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
        // Turns each literal backslash-n pair in the supplied text into a real line break, so
        // "a\\nb" shows on two lines.
        tvContent.setText(content.replace("\\n", "\n"));
        tvLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String systemTime = CommonUtil.getSystemTime();
                // Saves the current system time under the "remind_later" preference key before
                // closing.
                LSharePreference.getInstance(context).setString("remind_later", "" + systemTime);
                dismiss();
            }
        });
        tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null URL only shows a toast and keeps the button row, so mIsDownLoad
                // stays false.
                if (TextUtils.isEmpty(url)){
                    CommonUtil.Toast(mContext,"下载路径错误");
                    return;
                }
                mIsDownLoad = true;
                startDownload(view,url, versionName);
            }
        });
        setContentView(view);
        // Throws if the dialog has no window; the transparent background lets the layout's own
        // shape show.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = getWindow(); //得到对话框窗口
        WindowManager.LayoutParams wl = window.getAttributes();
        // A negative y with centre gravity moves the window up by the status-bar height.
        wl.y = -CommonUtil.getStatusHeight(context);
        window.setGravity(Gravity.CENTER); //设置窗口居中显示
        onWindowAttributesChanged(wl);
        window.setAttributes(wl); //写入WindowManager，为窗口添加属性
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Each downloader is checked separately, because only the one that was actually
                // created is non-null.
                if (mIsDownLoad && mAppDownLoader != null){
                    mAppDownLoader.cancel();
                }
                if (mIsDownLoad && mDownloader != null){
                    mDownloader.stopDownload();
                }
                // In forced mode, closing the dialog in any way also closes the activity behind
                // it.
                if (force){
                    mActivity.finish();
                }
            }
        });
    }

    /**
     * Alternative download path using AppDownLoader, which saves to the external storage root as
     * mApkName plus ".apk". mAppDownLoader is created before permission is granted, so a dismiss
     * stops it even if it never started.
     */
    private void startUpload(View view, String url, LinearLayout llNormal, LinearLayout llProgress) {
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        TextView tvCurProgress = view.findViewById(R.id.tv_cur_progress);
        mAppDownLoader = new AppDownLoader();
        AndPermission.with(mContext)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(permissions -> {
                    //权限通过
                    llNormal.setVisibility(View.GONE);
                    llProgress.setVisibility(View.VISIBLE);
                    mAppDownLoader.downloadFile(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                            mApkName + ".apk", url);
                    mAppDownLoader.setOnDownloadListener(new AppDownLoader.OnDownloadListener() {
                        @Override
                        public void onDownloadUpdate(float progress) {
                            // Progress callbacks are sent to the UI thread before any views are
                            // touched.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The float is truncated, so 42.9 shows as "42%" and sets the
                                    // bar to 42.
                                    int cur = (int) progress;
                                    String s = cur + "%";
                                    tvCurProgress.setText(s);
                                    if (cur <= MIN_PROGRESS_CUR){
                                        progressBar.setProgress(MIN_PROGRESS_CUR);
                                    }else {
                                        progressBar.setProgress(cur);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onDownLoadComplete(File file) {
                            mListener.downLoadComplete(file,mContext);
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            // The failure is reported as message 1000 after one second, and
                            // mHandler then restores the button row.
                            mHandler.sendEmptyMessageDelayed(1000, 1000);
                        }
                    });
                })
                .onDenied(permissions -> {
                    // A permanently denied permission gets an explanation dialog whose confirm
                    // button opens the app's permission settings, using request code 20.
                    if (AndPermission.hasAlwaysDeniedPermission(mActivity, permissions)) {
                        //权限拒绝且不再提醒
                        DialogTool dialogTool = new DialogTool(mContext);
                        dialogTool.dialogShow("申请权限", "该功能需开启手机存储权限，是否确认开启？", "取消", "确认");
                        dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                            @Override
                            public void onDialogOkClick() {
                                AndPermission.with(mContext)
                                        .runtime()
                                        .setting()
                                        .start(20);
                            }

                            @Override
                            public void onDialogCancelClick() {
                                if (!mForce){
                                    dismiss();
                                }
                            }
                        });
                        Logger.e("下次不再提醒" + "-------" + "WRITE_EXTERNAL_STORAGE");
                    }else {
                        if (!mForce){
                            dismiss();
                        }
                    }
                }).start();
    }
    /**
     * Handles only message 1000, which swaps back from the progress row to the button row and
     * shows a network-error toast; returning false leaves the message for default handling.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1000) {
                // Both rows are checked for null before they are toggled.
                if (mLlNormal != null && mLlProgress != null) {
                    mLlNormal.setVisibility(View.VISIBLE);
                    mLlProgress.setVisibility(View.GONE);
                    CommonUtil.Toast(mContext,"下载发生异常，请检查网络后重试");
                }
            }
            return false;
        }
    });



    public interface IDownLoadListener{
        void downLoadComplete(File file,Context context);
    }

    public void setDownLoadComplete(IDownLoadListener listener){
        mListener = listener;
    }
    /**
     * Saves to the app's external files directory as "hb_" plus versionName plus ".apk", so
     * version "2.1.0" gives hb_2.1.0.apk.
     */
    private void startDownload(View view, String url, final String versionName) {
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        TextView tvCurProgress = view.findViewById(R.id.tv_cur_progress);
        AndPermission.with(mContext)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(permissions -> {
                    //权限通过
                    mLlProgress.setVisibility(View.VISIBLE);
                    mLlNormal.setVisibility(View.GONE);
                    String saveName = "hb_" + versionName  + ".apk";
                    File saveDir = mActivity.getExternalFilesDir("");
                    File file = new File(saveDir, saveName);
                    // Any earlier file with the same name is deleted first; the result is ignored,
                    // so a missing file is not an error.
                    file.delete();
                    mDownloader = new DownloaderConfig()
                            .setDownloadUrl(url) //设置下载地址
                            .setThreadNum(3) // 设置开启线程数量
                            .setSaveDir(saveDir)
                            .setFileName(saveName)
                            .setDownloadListener(new DownloadProgressListener() {
                                @Override
                                public void onDownloadTotalSize(int totalSize) {
                                    // The bar's maximum becomes the total size, so progress is
                                    // measured in the same units as downloadedSize.
                                    progressBar.setMax(totalSize);
                                }
                                @Override
                                public void updateDownloadProgress(int downloadedSize, float downloadPercent, float downloadSpeed) {
                                    // downloadedSize is compared with the floor directly, so any
                                    // value of 7 or less is drawn as 7.
                                    if (downloadedSize <= MIN_PROGRESS_CUR){
                                        progressBar.setProgress(MIN_PROGRESS_CUR);
                                    }else {
                                        progressBar.setProgress(downloadedSize);
                                    }
                                    // The percent float is shown unformatted, for example "45.5%".
                                    tvCurProgress.setText(downloadPercent + "%");
                                }
                                @Override
                                public void onDownloadSuccess(String apkPath) {
                                    File file = new File(apkPath);
                                    mListener.downLoadComplete(file,mContext);
                                }
                                @Override
                                public void onDownloadFailed() {
                                    // A failure follows the same delayed path as in startUpload.
                                    mHandler.sendEmptyMessageDelayed(1000, 1000);
                                }
                                @Override
                                public void onPauseDownload() {
                                }
                                @Override
                                public void onStopDownload() {
                                }
                            })
                            .build(mContext);
                    //加载历史
                    mDownloader.readHistory(new HistoryCallback() {
                        @Override
                        public void onReadHistory(int downloadedSize, int totalSize) {
                            progressBar.setMax(totalSize);
                            progressBar.setProgress(downloadedSize);
                            tvCurProgress.setText(FileDownloader.calculatePercent(downloadedSize,totalSize) + "%");
                        }
                    });
                    //开始下载
                    mDownloader.startDownload();

                })
                .onDenied(permissions -> {
                    if (AndPermission.hasAlwaysDeniedPermission(mActivity, permissions)) {
                        //权限拒绝且不再提醒
                        DialogTool dialogTool = new DialogTool(mContext);
                        dialogTool.dialogShow("申请权限", "该功能需开启手机存储权限，是否确认开启？", "取消", "确认");
                        dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                            @Override
                            public void onDialogOkClick() {
                                // Opens the app's permission settings, here with request code 0.
                                AndPermission.with(mContext)
                                        .runtime()
                                        .setting()
                                        .start(0);
                            }
                            @Override
                            public void onDialogCancelClick() {
                                // In forced mode, cancelling leaves the update dialog on screen,
                                // so the user cannot leave the update prompt this way.
                                if (!mForce){
                                    dismiss();
                                }
                            }
                        });
                        Logger.e("下次不再提醒" + "-------" + "WRITE_EXTERNAL_STORAGE");
                    }else {
                        if (!mForce){
                            dismiss();
                        }
                    }
                }).start();
    }


}
