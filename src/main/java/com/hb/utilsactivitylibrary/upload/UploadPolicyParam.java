package com.hb.utilsactivitylibrary.upload;

/**
 * Reply of tripartite/qiniu/token: the key to store the file under and the upload token.
 */
public class UploadPolicyParam {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {
        private String key;
        private String token;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
