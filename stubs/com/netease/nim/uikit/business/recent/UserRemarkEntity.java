// Stand-in for the NIM UIKit (com.netease.nim.uikit; a source module not served by any registry
// here; the chat service it talks to is outside), written for this project from its callers.
package com.netease.nim.uikit.business.recent;

/**
 * Answer of the app's "yunxin/account/peer" request: the chat account of the other side.
 */
public class UserRemarkEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String accid;

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }
    }
}
