/*
 * Collects the settings of one download through chained setters, each returning this; build()
 * passes the config to a new Downloader, whose FileDownloader reads it once through the
 * package-private getters below.
 */
package com.altemex.common.http.downloader.downloader;

import android.content.Context;

import java.io.File;

/**
 * Builder of a Downloader: what to fetch, into which file, with how many parallel ranges.
 */
public class DownloaderConfig {

    private String downloadUrl;
    /**
     * Defaults to one range; FileDownloader raises any value below 1 to 1.
     */
    private int threadNum = 1;
    private File saveDir;
    private String fileName;
    private DownloadProgressListener downloadListener;

    public DownloaderConfig setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public DownloaderConfig setThreadNum(int threadNum) {
        this.threadNum = threadNum;
        return this;
    }

    public DownloaderConfig setSaveDir(File saveDir) {
        this.saveDir = saveDir;
        return this;
    }

    public DownloaderConfig setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloaderConfig setDownloadListener(DownloadProgressListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    public Downloader build(Context context) {
        return new Downloader(context, this);
    }

    String getDownloadUrl() {
        return downloadUrl;
    }

    int getThreadNum() {
        return threadNum;
    }

    /**
     * Creates a new File from saveDir and fileName on each call, so both must be set before
     * build() is called.
     */
    File getSaveFile() {
        return new File(saveDir, fileName);
    }

    DownloadProgressListener getDownloadListener() {
        return downloadListener;
    }
}
