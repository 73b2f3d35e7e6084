package com.hb.utilsactivitylibrary.upload;

/**
 * Uploads one file through the IUpload it is given (Qiniu or Aliyun).
 */
class Uploader {

    private IUpload mUpload;

    public void setUpload(IUpload upload) {
        this.mUpload = upload;
    }

    public void upload(String filePath, ProgressUploadCallback callback) {
        mUpload.upload(filePath, callback);
    }
}
