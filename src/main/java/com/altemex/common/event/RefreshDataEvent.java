/*
 * Event value with a message fixed at construction, an optional data string, and an obj payload
 * that can be set later. HttpWithoutEncrypt posts one with the message gotohome on EventBus.
 */
package com.altemex.common.event;

public class RefreshDataEvent {
    private String mMsg;
    private String data;
    public Object obj;

    public RefreshDataEvent(String msg) {
        this.mMsg = msg;
    }

    public RefreshDataEvent(String msg, String data) {
        this.mMsg = msg;
        this.data = data;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public Object getObj() {
        return obj;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return mMsg;
    }
}
