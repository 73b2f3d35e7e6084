package com.altemex.mall.entity;

/**
 * Logistics of an order (GET order/logistics/{orderSn}); Data is null while no waybill is filled
 * in.
 */
public class LogisticsInformationEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /** The trace as JSON array text, read into LogisticsInformationListEntity with Gson */
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
