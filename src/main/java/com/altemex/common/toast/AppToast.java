/*
 * Shows text messages one at a time in a centered overlay window added through WindowManager. Each
 * show call enqueues the text with its duration, refreshes the view in init, then posts showAction
 * to the main-thread handler. When the duration ends, cancelAction removes the view and shows the
 * next queued message, so messages chain without overlapping. The queue, the handler and the
 * showing flag are static and shared by all instances.
 */
package com.altemex.common.toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.altemex.common.R;

import java.util.ArrayDeque;
import java.util.Queue;

public class AppToast implements IToast, LifecycleObserver {
    /**
     * Static, so messages from every AppToast instance wait in one queue.
     */
    private static Queue<ToastInfo> mQueue = new ArrayDeque<>();
    private View mView;
    private WindowManager mWindow;
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True from show until cancel; it gates showAction, so a second message waits for cancelAction
     * instead of adding another view.
     */
    private static volatile boolean isShow;
    private LifecycleOwner mOwner;

    @Override
    public void showLongToast(Context context, CharSequence charSequence) {
        // The 3500 ms here, against 2000 ms for short messages, becomes the postDelayed delay for
        // cancelAction.
        mQueue.add(new ToastInfo(charSequence, 3500));
        init(context);
        mHandler.post(showAction);
    }

    @Override
    public void showShortToast(Context context, CharSequence charSequence) {
        mQueue.add(new ToastInfo(charSequence, 2000));
        init(context);
        mHandler.post(showAction);
    }

    /**
     * If a message is already on screen, the queued one is left for cancelAction, so two quick
     * calls show the first for its duration, then the second.
     */
    private Runnable showAction = new Runnable() {
        @Override
        public void run() {
            if (!isShow) {
                show(mQueue.poll());
            }
        }
    };

    private Runnable cancelAction = new Runnable() {

        @Override
        public void run() {
            cancel();
            ToastInfo poll = mQueue.poll();
            if (poll != null) {
                show(poll);
            }
        }
    };

    /**
     * Each call inflates a fresh view and replaces the window manager unless the current view is
     * still attached, so the next show uses the latest context.
     */
    private void init(Context context) {
        if (context instanceof LifecycleOwner) {
            mOwner = (LifecycleOwner) context;
            mOwner.getLifecycle().addObserver(this);
        }
        Prediction.checkNull(context);
        if (mView == null || !mView.isAttachedToWindow()) {
            mWindow = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            mView = View.inflate(context, R.layout.toast_layout, null);
        }
    }


    /**
     * On pause, while a message is showing, queued messages are dropped and the view removed, so
     * nothing stays over a paused screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (isShow) {
            mQueue.clear();
            cancel();
            mOwner.getLifecycle().removeObserver(this);
        }
    }

    private void show(ToastInfo toastInfo) {
        if (toastInfo == null) return;
        isShow = true;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Not focusable, so the overlay does not take key input from the window beneath it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        params.format = PixelFormat.TRANSLUCENT;

        TextView textView = mView.findViewById(R.id.tv_toast);
        textView.setText(toastInfo.text);

        mWindow.addView(mView, params);
        mHandler.postDelayed(cancelAction, toastInfo.duration);
    }

    private void cancel() {
        // The attached check lets cancel run after onPause has already removed the view, without
        // calling removeView on a view that is no longer in the window.
        if (mView.isAttachedToWindow()) {
            mWindow.removeView(mView);
        }
        isShow = false;
    }


    private static class ToastInfo {
        CharSequence text;
        int duration;

        ToastInfo(CharSequence charSequence, int duration) {
            this.text = charSequence;
            this.duration = duration;
        }
    }
}
