/*
 * Sharing that also exposes the view rendered for the share.
 */
package com.altemex.common.cardshare.card;

import android.view.View;

import com.altemex.common.cardshare.ShareAble;

public interface UIShareAble extends ShareAble {

    View getShareUI();
}
