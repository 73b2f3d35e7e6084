/*
 * Extends UIShareAble with a save step that receives the container view to be stored.
 */
package com.altemex.common.cardshare;

import android.view.View;

import com.altemex.common.cardshare.card.UIShareAble;

public interface SaveAble extends UIShareAble {
    /**
     * @param container 要保存的视图
     */
    void save(View container);
}
