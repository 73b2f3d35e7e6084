/*
 * Writes a bitmap as a PNG file on whichever thread runs it, and reports the resulting File, or
 * null after an IOException, through an optional callback. The three constructors differ only in
 * leaving the file name and target directory null. When those are absent, saveImage picks a
 * time-based name and the public Pictures folder.
 */
package com.altemex.common.cardshare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存图像任务
 */
public class SaveImageTask implements Runnable {
    private SaveImageCallback mCallback;
    private Bitmap mTarget;
    private String mFileName;
    private Context mContext;
    /**
     * Target directory. When it is null, the file goes under the public Pictures directory and a
     * media scan is requested.
     */
    private File mDesireFile;

    public SaveImageTask(Context context, Bitmap target, SaveImageCallback callback) {
        this(context, target, null, callback);
    }

    public SaveImageTask(Context context, Bitmap target, String fileName, SaveImageCallback callback) {
        this(context, target, fileName, null, callback);
    }

    public SaveImageTask(Context context, Bitmap target, String fileName, File desireFile, SaveImageCallback callback) {
        this.mTarget = target;
        this.mCallback = callback;
        this.mFileName = fileName;
        this.mContext = context;
        this.mDesireFile = desireFile;
    }

    @Override
    public void run() {
        // onStart and onSuccess run on the same thread as run(). onSuccess fires even when saving
        // failed, and then receives null.
        if (mCallback != null) {
            mCallback.onStart();
        }
        File imgFile = saveImage();
        if (mCallback != null) {
            mCallback.onSuccess(imgFile);
        }
    }

    private File saveImage() {
        FileOutputStream fos;
        try {
            File childDir = mDesireFile != null ? mDesireFile :
                    new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            + File.separator + mContext.getPackageName());
            if(!childDir.exists()) {
                childDir.mkdirs();
            }
            // .png is always appended, so fileName "card" gives card.png. A null or empty name
            // uses the current time in milliseconds.
            File file = mFileName == null || mFileName.length() == 0 ?
                    new File(childDir, System.currentTimeMillis() + ".png") : new File(childDir, mFileName + ".png");
            fos = new FileOutputStream(file);
            // The quality value 100 has no effect for lossless PNG.
            mTarget.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            // Only files in the public folder are announced to the media scanner, so files in a
            // caller-chosen directory stay out of the gallery.
            if (mDesireFile == null) {
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public interface SaveImageCallback {
        void onStart();

        /**
         * imgFile is null when the image could not be written.
         */
        void onSuccess(File imgFile);
    }
}
