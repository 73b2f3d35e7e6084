/*
 * Uploads one local file, reporting progress, result or failure to a callback.
 */
package com.hb.utilsactivitylibrary.upload;

public interface IUpload {

    void upload(String filePath, ProgressUploadCallback callback);

}
