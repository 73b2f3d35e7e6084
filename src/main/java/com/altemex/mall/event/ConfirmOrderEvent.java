/*
 * Carries a message string and three ints, num, pos0 and pos, in one object. The constructor sets
 * all four at once, and setters can change each one afterwards.
 */
package com.altemex.mall.event;

public class ConfirmOrderEvent {

    /**
     * The field is named mMsg, but its accessors are getMsg and setMsg.
     */
    private String mMsg;
    private int num ;
    /**
     * pos0 and pos are two independent ints; nothing here checks their range or relates one to the
     * other.
     */
    private int pos0 ;
    private int pos ;

    public ConfirmOrderEvent(String mMsg, int num, int pos0, int pos) {
        this.mMsg = mMsg;
        this.num = num;
        this.pos0 = pos0;
        this.pos = pos;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPos0() {
        return pos0;
    }

    public void setPos0(int pos0) {
        this.pos0 = pos0;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
