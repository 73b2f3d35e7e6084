package com.altemex.common.utils;

import android.content.Context;

import java.io.File;

/**
 * Files the app writes.
 */
public class FileUtil {

    /**
     * @return the file in the app's files folder where the ID card camera saves its photo
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
