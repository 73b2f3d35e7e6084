/*
 * Card base whose view loads images asynchronously through processing, reporting each finished
 * load to a listener that must be set before getView.
 */
package com.altemex.common.cardshare.card;

import android.content.Context;

/**
 * 需要增加处理方法的卡片
 */
public abstract class WithProcessingCard extends Card {
    protected ProcessingListener mListener;

    public WithProcessingCard(Context context) {
        super(context);
    }

    /**
     * 增加处理方法
     */
    protected abstract void processing(ProcessingListener mListener, int i, String shopPic);


    public void setProcessingListener(ProcessingListener mListener){
        this.mListener = mListener;
    }

}
