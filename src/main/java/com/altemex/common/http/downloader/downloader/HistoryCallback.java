package com.altemex.common.http.downloader.downloader;

/**
 * Receives what an earlier, unfinished download of the same file left behind.
 */
public interface HistoryCallback {

    void onReadHistory(int downloadedSize, int totalSize);
}
