package com.altemex.mall.entity;

import java.util.List;

/**
 * All spec combinations of one goods, for the SKU picker (see sku.RowAdapter, which reads the
 * DataBean fields by name).
 */
public class SpecsEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    /**
     * One spec combination. RowAdapter and Sku read these fields by name: DataN (and specValueN,
     * used to preselect) is the value of spec row N, and the stock field is the one named by
     * SelectGoodsDialog.create(stockField), here "stock".
     */
    public static class DataBean {

        private String Data1;
        private String Data2;
        private String Data3;
        private String specValue1;
        private String specValue2;
        private String specValue3;
        private String stock;

        public String getData1() {
            return Data1;
        }

        public void setData1(String data1) {
            this.Data1 = data1;
        }

        public String getData2() {
            return Data2;
        }

        public void setData2(String data2) {
            this.Data2 = data2;
        }

        public String getData3() {
            return Data3;
        }

        public void setData3(String data3) {
            this.Data3 = data3;
        }

        public String getSpecValue1() {
            return specValue1;
        }

        public void setSpecValue1(String specValue1) {
            this.specValue1 = specValue1;
        }

        public String getSpecValue2() {
            return specValue2;
        }

        public void setSpecValue2(String specValue2) {
            this.specValue2 = specValue2;
        }

        public String getSpecValue3() {
            return specValue3;
        }

        public void setSpecValue3(String specValue3) {
            this.specValue3 = specValue3;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }
}
