/*
 * Runs one download as a Runnable. run() probes the URL with a one-byte range request, chooses
 * between parallel ranges and a single whole-file fetch, restores or resets the saved progress,
 * and then hands each range to the shared executor as a downloadPart task. The range tasks share
 * mDone, mDownloaded and the report state, which they change only inside synchronized methods.
 * partFinished counts the tasks down through mRunning, and the last one to finish reports success.
 * Saved progress lives in one preferences file under keys built from the URL: _total, _threads and
 * one _index key per range.
 */
package com.altemex.common.http.downloader.downloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.altemex.common.http.DefaultThreadExecutor;
import com.altemex.common.http.NetUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Does the work of a Downloader with OkHttp. When the server takes byte ranges, the file is split
 * into threadNum ranges fetched in parallel into one RandomAccessFile, and each range's progress is
 * kept in preferences so that a later run resumes it; otherwise the file is fetched whole. Listener
 * calls are posted to the main thread.
 */
public class FileDownloader implements Runnable {

    /**
     * A single preferences file holds every download's history; keys are prefixed with the URL, so
     * two downloads of the same URL share one history.
     */
    private static final String HISTORY = "downloader_history";
    /** Least time between two progress reports, in ms. */
    private static final long REPORT_INTERVAL = 200;

    private final String mUrl;
    private final File mFile;
    private final DownloadProgressListener mListener;
    private final SharedPreferences mHistory;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Always at least one; run() drops it to 1 when the server serves no ranges, before mDone is
     * sized from it.
     */
    private int mThreadNum;

    private int mTotal;
    private int mDownloaded;
    /**
     * Bytes written so far per range, indexed like the ranges; it stays null until run() sizes it,
     * which fail() checks for when a stop comes first.
     */
    private int[] mDone;
    /**
     * Set to the range count before any task starts, so a range that finishes early cannot bring
     * it to zero.
     */
    private int mRunning;
    private boolean mFailed;
    private boolean mStopped;
    /**
     * This time and mLastReportSize record the last report; report() derives the speed from the
     * difference.
     */
    private long mLastReportTime;
    private int mLastReportSize;

    FileDownloader(Context context, DownloaderConfig config) {
        mUrl = config.getDownloadUrl();
        mFile = config.getSaveFile();
        mListener = config.getDownloadListener();
        mThreadNum = Math.max(1, config.getThreadNum());
        mHistory = context.getSharedPreferences(HISTORY, Context.MODE_PRIVATE);
    }

    /**
     * @return percent of total, one decimal, e.g. 1 of 3 gives 33.3; 0 when total is unknown
     */
    public static float calculatePercent(int downloaded, int total) {
        if (total <= 0) {
            return 0;
        }
        return Math.round(downloaded * 1000f / total) / 10f;
    }

    int getHistoryTotal() {
        // The saved total counts only while the file itself exists; a deleted file makes the
        // history read as empty, so run() starts over.
        return mFile.exists() ? mHistory.getInt(mUrl + "_total", 0) : 0;
    }

    int getHistoryDownloaded() {
        int sum = 0;
        // Sums one saved counter per range, up to the saved range count; with no history the sum
        // is 0.
        int threads = mHistory.getInt(mUrl + "_threads", 0);
        for (int i = 0; i < threads; i++) {
            sum += mHistory.getInt(mUrl + "_" + i, 0);
        }
        return sum;
    }

    @Override
    public void run() {
        try {
            // A one-byte range request tells the size and whether ranges are served.
            Request probe = new Request.Builder().url(mUrl).header("Range", "bytes=0-0").build();
            boolean ranges;
            try (Response response = NetUtil.getOkHttpClient().newCall(probe).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                String contentRange = response.header("Content-Range");
                // Ranges are used only on a 206 whose Content-Range carries the full size after
                // the slash, e.g. "bytes 0-0/1000" gives 1000; a plain 200 falls back to the body
                // length.
                ranges = response.code() == 206 && contentRange != null && contentRange.contains("/");
                if (ranges) {
                    mTotal = Integer.parseInt(contentRange.substring(contentRange.lastIndexOf('/') + 1).trim());
                } else {
                    mTotal = (int) response.body().contentLength();
                }
            }
            // Without ranges or a known size, one task fetches the whole file.
            if (!ranges || mTotal <= 0) {
                mThreadNum = 1;
                ranges = false;
            }
            final int total = mTotal;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onDownloadTotalSize(total);
                }
            });

            mDone = new int[mThreadNum];
            // Saved progress is reused only when the size and the range count still match;
            // otherwise the range boundaries would move and the saved counters would point at the
            // wrong bytes.
            if (ranges && getHistoryTotal() == mTotal && mHistory.getInt(mUrl + "_threads", 0) == mThreadNum) {
                for (int i = 0; i < mThreadNum; i++) {
                    mDone[i] = mHistory.getInt(mUrl + "_" + i, 0);
                    mDownloaded += mDone[i];
                }
            } else {
                // clearHistory runs before new keys are written, because it reads the old _threads
                // count to find the per-range keys; the file is deleted so no old bytes remain.
                clearHistory();
                mFile.delete();
                if (ranges) {
                    mHistory.edit().putInt(mUrl + "_total", mTotal).putInt(mUrl + "_threads", mThreadNum).apply();
                }
            }
            if (ranges) {
                try (RandomAccessFile file = new RandomAccessFile(mFile, "rw")) {
                    // Sizing the file up front lets each range seek to its own offset and write in
                    // any order.
                    file.setLength(mTotal);
                }
            }

            // Example: 1000 bytes in 3 ranges gives 0-332, 333-665 and 666-999.
            int block = ranges ? mTotal / mThreadNum : 0;
            mRunning = mThreadNum;
            mLastReportTime = SystemClock.elapsedRealtime();
            mLastReportSize = mDownloaded;
            for (int i = 0; i < mThreadNum; i++) {
                final int index = i;
                // A resumed range starts after its saved bytes: with a block of 333 and 100 bytes
                // done, range 1 starts at 433; the last range takes the remainder up to mTotal -
                // 1.
                final long start = (long) i * block + mDone[i];
                final long end = i == mThreadNum - 1 ? mTotal - 1 : (long) (i + 1) * block - 1;
                final boolean range = ranges;
                DefaultThreadExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        downloadPart(index, start, end, range);
                    }
                });
            }
        } catch (IOException | RuntimeException e) {
            // A failed probe or an unreadable size ends the run here, and fail() reports it once.
            fail();
        }
    }

    /**
     * Fetches bytes start..end (inclusive) of the file, or the whole file when range is false.
     */
    private void downloadPart(int index, long start, long end, boolean range) {
        // A range whose saved progress already covers all of it counts as finished without any
        // request.
        if (range && start > end) {
            partFinished();
            return;
        }
        Request.Builder builder = new Request.Builder().url(mUrl);
        if (range) {
            builder.header("Range", "bytes=" + start + "-" + end);
        }
        try (Response response = NetUtil.getOkHttpClient().newCall(builder.build()).execute();
             RandomAccessFile file = new RandomAccessFile(mFile, "rw")) {
            // A ranged request must get a 206, since a 200 would carry the file from byte 0 and be
            // written at the wrong offset.
            if (range ? response.code() != 206 : !response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            file.seek(start);
            InputStream in = response.body().byteStream();
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                // Checked before each write, so a stop or another range's failure ends this range
                // within one buffer.
                if (isFailed()) {
                    return;
                }
                file.write(buffer, 0, length);
                progress(index, length, range);
            }
            partFinished();
        } catch (IOException e) {
            fail();
        }
    }

    private synchronized boolean isFailed() {
        return mFailed;
    }

    private synchronized void progress(int index, int length, boolean range) {
        mDone[index] += length;
        mDownloaded += length;
        long now = SystemClock.elapsedRealtime();
        // Progress is saved and reported at most once per REPORT_INTERVAL, not once per buffer;
        // only the calling range's counter is saved here.
        if (now - mLastReportTime >= REPORT_INTERVAL) {
            if (range) {
                mHistory.edit().putInt(mUrl + "_" + index, mDone[index]).apply();
            }
            report(now);
        }
    }

    /**
     * Posts the progress since the last report; the speed is in KB per second.
     */
    private void report(long now) {
        // Values are copied into finals so that the posted runnable shows this report's numbers
        // rather than later ones.
        final int size = mDownloaded;
        // Example: 51200 bytes in 200 ms gives 250 KB/s; elapsed is at least 1 ms so the division
        // never uses zero.
        long elapsed = Math.max(1, now - mLastReportTime);
        final float speed = (size - mLastReportSize) * 1000f / 1024f / elapsed;
        final float percent = calculatePercent(size, mTotal);
        mLastReportTime = now;
        mLastReportSize = size;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.updateDownloadProgress(size, percent, speed);
            }
        });
    }

    private synchronized void partFinished() {
        mRunning--;
        // Success needs every range to be done with no failure or stop; the history is then
        // cleared, so readHistory reports nothing afterwards.
        if (mRunning == 0 && !mFailed) {
            report(SystemClock.elapsedRealtime());
            clearHistory();
            final String path = mFile.getAbsolutePath();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onDownloadSuccess(path);
                }
            });
        }
    }

    synchronized void stop() {
        mStopped = true;
        // A stop goes through fail(), so the ranges end at their next read and progress is saved;
        // mStopped turns the report into onStopDownload.
        fail();
    }

    /**
     * Reports the first failure, or the stop, only; the other ranges stop at their next read. The saved
     * progress stays for a later run.
     */
    private synchronized void fail() {
        if (mFailed) {
            return;
        }
        mFailed = true;
        final boolean stopped = mStopped;
        // Counters are written only when this run keeps range history; whole-file runs write no
        // _total key.
        if (mDone != null && mHistory.contains(mUrl + "_total")) {
            SharedPreferences.Editor editor = mHistory.edit();
            for (int i = 0; i < mDone.length; i++) {
                editor.putInt(mUrl + "_" + i, mDone[i]);
            }
            editor.apply();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (stopped) {
                    mListener.onStopDownload();
                } else {
                    mListener.onDownloadFailed();
                }
            }
        });
    }

    private void clearHistory() {
        // The per-range keys are found through the saved _threads count, so that key is read
        // before it is removed.
        SharedPreferences.Editor editor = mHistory.edit();
        int threads = mHistory.getInt(mUrl + "_threads", 0);
        for (int i = 0; i < threads; i++) {
            editor.remove(mUrl + "_" + i);
        }
        editor.remove(mUrl + "_total").remove(mUrl + "_threads").apply();
    }
}
