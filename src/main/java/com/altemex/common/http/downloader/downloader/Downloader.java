package com.altemex.common.http.downloader.downloader;

import android.content.Context;

import com.altemex.common.http.DefaultThreadExecutor;

/**
 * One file download, built by DownloaderConfig. An unfinished download of the same URL into the
 * same file is resumed from where it stopped.
 */
public class Downloader {

    private final FileDownloader mFileDownloader;

    Downloader(Context context, DownloaderConfig config) {
        mFileDownloader = new FileDownloader(context, config);
    }

    /**
     * Reports the progress an earlier run left, if its file is still there; otherwise nothing is
     * called.
     */
    public void readHistory(HistoryCallback callback) {
        int total = mFileDownloader.getHistoryTotal();
        if (total > 0) {
            callback.onReadHistory(mFileDownloader.getHistoryDownloaded(), total);
        }
    }

    /**
     * Starts the download in the background.
     */
    public void startDownload() {
        DefaultThreadExecutor.getInstance().execute(mFileDownloader);
    }

    /**
     * Stops the download at the next read of each range; the saved progress stays for a later run.
     */
    public void stopDownload() {
        mFileDownloader.stop();
    }
}
