package com.altemex.common.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared pool for background work. Threads are created as needed and reused, so a task may queue
 * further tasks (as the downloaders do) without waiting on a full pool.
 */
public class DefaultThreadExecutor {

    private static DefaultThreadExecutor sInstance;

    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    public static synchronized DefaultThreadExecutor getInstance() {
        if (sInstance == null) {
            sInstance = new DefaultThreadExecutor();
        }
        return sInstance;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
