package com.altemex.common.http.downloader.downloader;

/**
 * Progress of a Downloader, called on the main thread. Sizes are in bytes.
 */
public interface DownloadProgressListener {

    void onDownloadTotalSize(int totalSize);

    /**
     * @param downloadedSize  bytes in the file so far
     * @param downloadPercent percent done, one decimal
     * @param downloadSpeed   KB per second since the last call
     */
    void updateDownloadProgress(int downloadedSize, float downloadPercent, float downloadSpeed);

    void onDownloadSuccess(String apkPath);

    void onDownloadFailed();

    void onPauseDownload();

    void onStopDownload();
}
