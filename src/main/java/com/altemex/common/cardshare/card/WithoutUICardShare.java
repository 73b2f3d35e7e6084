/*
 * Shares a card's rendered image without showing it in a dialog. For a WithProcessingCard, the
 * view is built and the share waits until image loads have stopped completing for a second, then
 * runs once. Any other card is built and shared straight away.
 */
package com.altemex.common.cardshare.card;

import android.content.Context;
import android.os.Handler;

import com.altemex.common.cardshare.ShareAble;
import com.altemex.common.cardshare.SharePlatform;

/**
 * 不带UI的卡片分享,
 */
public class WithoutUICardShare implements ShareAble {
    private Card card;
    private Context context;

    public WithoutUICardShare(Context context, Card card) {
        this.context = context;
        this.card = card;
    }

    @Override
    public void share(final SharePlatform platform) {
        // The listener is set before getView so the loads started there report to it. Sharing is
        // posted once, 1000 ms after the latest completion.
        if (card instanceof WithProcessingCard) {
            ((WithProcessingCard) card).setProcessingListener(new ProcessingListener() {
                // Created on the first completion, so it binds to the looper of the thread that
                // delivers onComplete.
                private Handler handler;
                private boolean shared;
                private final Runnable shareTask = new Runnable() {
                    @Override
                    public void run() {
                        shared = true;
                        card.share(platform);
                    }
                };

                @Override
                public void onStart() {
                }

                @Override
                public void onComplete() {
                    // After the share has run, later completions are ignored, so a slow load
                    // cannot trigger a second share.
                    if (shared) {
                        return;
                    }
                    if (handler == null) {
                        handler = new Handler();
                    }
                    // Each completion restarts the delay: completions at 0 ms and 400 ms lead to a
                    // single share at 1400 ms.
                    handler.removeCallbacks(shareTask);
                    handler.postDelayed(shareTask, 1000);
                }
            });
            card.getView();
        } else {
            // The view is built first so the card has something to capture when share runs.
            card.getView();
            card.share(platform);
        }
    }
}
