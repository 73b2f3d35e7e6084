/*
 * Downloads one URL into a local file using several ranged requests at once. downloadFile probes
 * the content length on the shared executor, then queues DownLoadTask jobs. Each job fetches a
 * byte range and writes it at its own offset in the same file. The jobs share the progress total,
 * a remaining-task counter and the isDownLoad and failed flags. The last job to finish reports
 * completion, and cancel stops the jobs and deletes the file. An IOException goes to onFailed
 * unless failed is already set.
 */
package com.altemex.common.http;

import com.altemex.common.utils.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppDownLoader {
    /*
    实现文件多线程下载
     */
    private int mActiveThreadCount;
    /**
     * Byte count from the probe connection. It is -1 when the server sends no length, which turns
     * off progress updates.
     */
    private long mTotalLength;
    private long mDownloadedLength;

    private OnDownloadListener mListener;
    /**
     * Set by downloadFile and cleared by cancel. Tasks check it before each buffer write, and
     * countDown reports completion only while it holds.
     */
    private volatile boolean isDownLoad;
    private volatile boolean failed;
    private String path;

    public void setOnDownloadListener(OnDownloadListener listener) {
        mListener = listener;
    }

    /**
     * Acts only while a download is running. It deletes the file at the last path given, and
     * running tasks stop at their next read.
     */
    public void cancel() {
        if (isDownLoad) {
            isDownLoad = false;
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Synchronized because every task adds to the same total. Example: with a total of 3000, after
     * 1024 bytes the value is 1024 / 3000 * 100, about 34.13.
     */
    private synchronized void updateDownloadLength(long len) {
        mDownloadedLength += len;
        float value = (float) mDownloadedLength / mTotalLength * 100;
        if (mListener != null && mTotalLength > 0) {
            mListener.onDownloadUpdate(value);
        }
    }

    /**
     * Each task calls this once when done. The call that brings the counter to zero reports the
     * file, unless cancel ran first.
     */
    private synchronized void countDown() {
        mActiveThreadCount--;
        if (mListener != null && mActiveThreadCount == 0 && isDownLoad) {
            mListener.onDownLoadComplete(new File(path));
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void downloadFile(String path, final String url) {
        //获取文件长度 创建本地文件
        File file = new File(path);
        // Deleting first means bytes from an older, longer file cannot remain past the new end,
        // since the tasks only overwrite their own ranges.
        if (file.exists()) {
            file.delete();
        }
        this.path = path;
        isDownLoad = true;
        final DefaultThreadExecutor executor = DefaultThreadExecutor.getInstance();
        // The length probe and task scheduling run on the executor, so this method returns before
        // any network work.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url1 = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
                    mTotalLength = connection.getContentLength();
                    connection.disconnect();
                    // Without a length the file cannot be split, so one task fetches it whole.
                    if (mTotalLength < 0) {
                        mActiveThreadCount = 1;
                        executor.execute(new DownLoadTask(path, url, 0, -1));
                        return;
                    }
                    // The counter is set before any task is queued, so an early finisher cannot
                    // reach zero too soon. Example: length 10 gives 4 tasks with ranges 0-2, 3-5,
                    // 6-8 and the tail 9-9, while length 9 gives 3 tasks.
                    mActiveThreadCount = mTotalLength % 3 != 0 ? 4 : 3;
                    long threadHandleFileLength = mTotalLength / 3;
                    for (int i = 0; i < 3; i++) {
                        long start = i * threadHandleFileLength;
                        long end = (i + 1) * threadHandleFileLength - 1;
                        executor.execute(new DownLoadTask(path, url, start, end));
                    }
                    // A tail is left only when the length is not a multiple of 3. The counter
                    // already includes that task.
                    if (mTotalLength % 3 != 0) {
                        long start = threadHandleFileLength * 3;
                        long end = mTotalLength - 1;
                        executor.execute(new DownLoadTask(path, url, start, end));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (!failed && mListener != null) {
                        mListener.onFailed(e);
                        failed = true;
                    }
                }
            }
        });
    }

    /**
     * Fetches one inclusive byte range. start is both the range start and the write offset in the
     * file.
     */
    class DownLoadTask implements Runnable {
        String path;
        String url;
        long start;
        long end;

        DownLoadTask(String path, String url, long start, long end) {
            this.path = path;
            this.url = url;
            this.start = start;
            this.end = end;
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            InputStream is = null;
            RandomAccessFile tmpAccessFile = null;
            try {
                URL url1 = new URL(url);
                connection = (HttpURLConnection) url1.openConnection();
                // Asks the server for only this task's bytes. Both ends of the range are
                // inclusive. An end before the start asks for the whole file.
                if (end >= start) {
                    connection.setRequestProperty("Range", "bytes=" + start + "-" + end);
                }
                Logger.e("线程开始下载 " + start + "  ---  " + end);
                // A server that ignores the range sends the whole file to every task: the task at
                // the start writes it and the others finish without writing.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK && start > 0) {
                    countDown();
                    return;
                }
                is = connection.getInputStream();
                if (is != null) {
                    File file = new File(path);
                    //创建一个随机访问文件对象
                    tmpAccessFile = new RandomAccessFile(file, "rwd");
                    if (file.exists()) {
                        // Each task writes only its own region, so tasks can write in parallel.
                        // Seeking beyond the current end grows the file.
                        tmpAccessFile.seek(start);
                    }
                    byte[] bytes = new byte[1024];
                    int length;
                    while ((length = is.read(bytes)) != -1) {
                        // Cancellation is seen here once per 1024-byte read. After breaking, the
                        // task still counts down, but no completion is reported.
                        if (!isDownLoad) {
                            is.close();
                            break;
                        }
                        tmpAccessFile.write(bytes, 0, length);
                        updateDownloadLength(length);
                    }
                    tmpAccessFile.close();
                    countDown();
                    Logger.e("线程结束下载 " + start + "  ---  " + end);
                }
            } catch (IOException e) {
                // A failed task never calls countDown, so the counter cannot reach zero and
                // completion is not reported for this download.
                e.printStackTrace();
                if (!failed && mListener != null) {
                    mListener.onFailed(e);
                    failed = true;
                }
            } finally {
                // closeQuietly skips null and ignores IOException thrown while closing.
                closeQuietly(is);
                closeQuietly(tmpAccessFile);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    /**
     * Callbacks run on the executor's worker threads. Progress is a percentage of bytes written,
     * from 0 to 100.
     */
    public interface OnDownloadListener {
        void onDownLoadComplete(File file);

        void onDownloadUpdate(float progress);

        void onFailed(Throwable e);
    }
}
