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
        // The listener is set before getView so the loads started there report to it. After a
        // completion, sharing is posted 1000 ms later.
        if (card instanceof WithProcessingCard) {
            ((WithProcessingCard) card).setProcessingListener(new ProcessingListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onComplete() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            card.share(platform);
                        }
                    }, 1000);
                }
            });
            card.getView();
        } else {
            // Plain cards are built and shared at once. Card.share lays the view out itself
            // because it is never attached.
            card.getView();
            card.share(platform);
        }
    }
}
