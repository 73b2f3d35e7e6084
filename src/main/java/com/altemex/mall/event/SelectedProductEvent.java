/*
 * Bundles a message string with a GoodsItemEntity so both can be passed on as one object. The
 * constructor sets both, and setters can replace either.
 */
package com.altemex.mall.event;

import com.altemex.mall.entity.GoodsItemEntity;

public class SelectedProductEvent {

    private String mMsg;
    private GoodsItemEntity dataBean ;

    /**
     * The constructor stores the given entity reference itself, so later changes to that entity
     * are visible through getDataBean.
     */
    public SelectedProductEvent(String mMsg, GoodsItemEntity dataBean) {
        this.mMsg = mMsg;
        this.dataBean = dataBean;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public GoodsItemEntity getDataBean() {
        return dataBean;
    }

    public void setDataBean(GoodsItemEntity dataBean) {
        this.dataBean = dataBean;
    }
}
