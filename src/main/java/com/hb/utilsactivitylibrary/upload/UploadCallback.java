/*
 * Final result of a batch upload: the list of keys, or the error.
 */
package com.hb.utilsactivitylibrary.upload;

import java.util.ArrayList;

public interface UploadCallback {


    void onSuccess(ArrayList<String> result);

    void onFailed(Throwable error);

}
