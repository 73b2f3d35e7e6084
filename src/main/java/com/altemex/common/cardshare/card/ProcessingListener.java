/*
 * Callbacks a card uses to report image loads; cards here call only onComplete.
 */
package com.altemex.common.cardshare.card;

public interface ProcessingListener {

    void onStart();

    void onComplete();
}
