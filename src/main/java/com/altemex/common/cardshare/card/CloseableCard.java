/*
 * Lets a card expose the view that CardDialog wires to dismiss itself.
 */
package com.altemex.common.cardshare.card;

import android.view.View;

public interface CloseableCard {
    View getCloseView();
}
