/*
 * Uploads several local files at once, one Uploader per file, while a progress dialog shows the
 * combined percent. upload() resets all state, builds the Display, and starts the transfers
 * through uploadServer with "QN", so QnUpload serves them. Each ProgressHandler is bound to one
 * file index and writes that file's byte count into a shared array. The first failure or a dialog
 * cancel clears isUploading, and later callbacks are then ignored. When every file has succeeded,
 * the collected keys go to UploadCallback.onSuccess.
 */
package com.hb.utilsactivitylibrary.upload;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * APP端直接上传
 */
public class APPUploader  {

    /**
     * 上传路径默认形式
     */
    public static final String PATH_DEFAULT = "0";

    /**
     * 上传路径头像形式
     */
    public static final String PATH_HEAD = "1";

    /**
     * 上传路径二维码形式
     */
    public static final String PATH_CODE = "2";

    /**
     * 上传路径视频形式
     */
    public static final String PATH_VIDEO = "3";

    /**
     * 上传路径音频形式
     */
    public static final String PATH_AUDIO = "4";


    private Context context;

    private UploadCallback callback;

    /**
     * Bytes uploaded per file, indexed like mPath.
     */
    private long[] mUploadedLength;

    /**
     * Sum of all file lengths from calculateTotalSize, the denominator for the percent.
     */
    private int mTotalLength;

    private int mFileSize;

    /**
     * Volatile because progress may be written from upload threads while the main thread reads and
     * clears it.
     */
    private volatile boolean isUploading;

    /**
     * Result keys in order of completion, not in the order of mPath.
     */
    private ArrayList<String> mResults = new ArrayList<>();

    private Map<String, String> mExtraParams;

    private ArrayList<String> mPath;

    private Display mDisplay;

    /**
     * Sums the per-file counts against the total and caps the result at 100, e.g. files of 1000
     * and 3000 bytes with 500 and 1500 sent give 2000*100/4000 = 50.
     */
    private float calculateUploadedPercent() {
        long mNowUpload = 0;
        for (long aMUploadedLength : mUploadedLength) {
            mNowUpload += aMUploadedLength;
        }
        float total = (float) (mNowUpload * 100L) / mTotalLength;
        total = total > 100 ? 100 : total;
        return total;
    }

    /**
     * Starts every file at once, with no queue; "ALIYUN" selects AliyunUpload and any other value
     * selects QnUpload.
     */
    private void uploadServer(String type) {
        for (int i = 0; i < mFileSize; i++) {
            Uploader uploader = new Uploader();
            if(type.equals("ALIYUN")){
                uploader.setUpload(new AliyunUpload(context, "", "", "", "", ""));
            }else {
                uploader.setUpload(new QnUpload(context));
            }
            uploader.upload(mPath.get(i), new ProgressHandler(i));
        }
    }

    private void onItemSuccess(String result) {
        if(!isUploading){
            return;
        }
        mResults.add(result);
        // Success is reported once, when the count of keys reaches the file count.
        if (mResults.size() == mFileSize) {
            mDisplay.dismissDialog();
            if (null != callback) {
                callback.onSuccess(mResults);
            }
        }
    }

    private class ProgressHandler implements ProgressUploadCallback {

        int index;
        private Handler mHandler;
        ProgressHandler(int index) {
            this.index = index;
            this.mHandler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void onProgressChanged(long numberOfBytesUploaded, long totalBytes, final double percent) {
            if(!isUploading){
                return;
            }
            // QnUpload reports only a percent, with byte counts of 0, so its bytes are taken from
            // the file's length.
            mUploadedLength[index] = totalBytes > 0 ? numberOfBytesUploaded : (long) (new File(mPath.get(index)).length() * percent / 100);
            final float total = calculateUploadedPercent();
            // Updates the dialog directly when already on the main thread, otherwise posts the
            // update there.
            if (null != Looper.myLooper() && Looper.myLooper() == Looper.getMainLooper()) {
                mDisplay.updateProgress(total);
            } else {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mDisplay.updateProgress(total);
                    }
                });
            }
        }

        @Override
        public void onSuccess(String url) {
            onItemSuccess(url);

        }

        /**
         * Only the first failure is reported; the other transfers are not stopped, but their later
         * callbacks see isUploading false and return.
         */
        @Override
        public void onFailed(Throwable error) {
            if (!isUploading) {
                return;
            }
            isUploading = false;
            if (null != callback) {
                callback.onFailed(error);
            }
            mDisplay.dismissDialog();
        }
    }


    /**
     * Must be called with a non-null list; a "title" entry in params replaces the default dialog
     * title.
     */
    public void upload(Context context, ArrayList<String> path, Map<String, String> params, final UploadCallback callback) {
        this.context = context;
        this.callback = callback;
        this.mPath = path;
        this.mFileSize = path.size();
        this.mExtraParams = params;
        mUploadedLength = new long[mFileSize];
        mResults = new ArrayList<>();
        calculateTotalSize();
        isUploading = true;
        String title = "正在上传";
        if(params!=null){
            if(params.get("title")!=null){
                title=params.get("title");
            }
        }
        // Cancelling the dialog reports a failure with the message "cancel" and silences later
        // callbacks.
        mDisplay=new Display(context, title, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isUploading=false;
                if(callback!=null){
                    callback.onFailed(new Exception("cancel"));
                }
            }
        });
        // An empty list reports success with an empty result at once, without showing the dialog.
        if (mFileSize == 0) {
            if (callback != null) {
                callback.onSuccess(mResults);
            }
            return;
        }
        mDisplay.showDialog();
        uploadServer("QN");
    }

    private void calculateTotalSize() {
        int total = 0;
        for (String path : mPath) {
            File file = new File(path);
            // A missing file has length 0, so it adds nothing to the total.
            total += file.length();
        }
        mTotalLength = total;
    }

}
