/*
 * Events for one file upload: progress, the stored key, or a failure.
 */
package com.hb.utilsactivitylibrary.upload;

interface ProgressUploadCallback {


    void onProgressChanged(long uploadedBytes, long totalBytes, double percent);

    void onSuccess(String key);

    void onFailed(Throwable error);

}
