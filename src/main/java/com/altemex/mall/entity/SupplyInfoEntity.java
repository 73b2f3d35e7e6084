/*
 * Wraps the reply in a list of DataBeans, each holding one supplier picture string; the list is
 * null until setData runs and can be empty.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * Supplier pictures looked up by supplier id.
 */
public class SupplyInfoEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * One picture per entry, so n pictures come as n DataBeans rather than as one list of
         * strings.
         */
        private String supplyPic;

        public String getSupplyPic() {
            return supplyPic;
        }

        public void setSupplyPic(String supplyPic) {
            this.supplyPic = supplyPic;
        }
    }
}
