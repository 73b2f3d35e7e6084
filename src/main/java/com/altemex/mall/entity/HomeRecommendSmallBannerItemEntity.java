package com.altemex.mall.entity;

import java.util.List;

/**
 * App settings list (system/system/list/app_config) as read for the home small banner: the
 * entry with alias "home_img" holds the picture in its dataset.
 */
public class HomeRecommendSmallBannerItemEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String alias;
        private String dataset;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getDataset() {
            return dataset;
        }

        public void setDataset(String dataset) {
            this.dataset = dataset;
        }
    }
}
