package com.altemex.mall.entity;

/**
 * Reply of POST user/agent/create: the new agent application with its review state.
 */
public class CooperationEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int state;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
