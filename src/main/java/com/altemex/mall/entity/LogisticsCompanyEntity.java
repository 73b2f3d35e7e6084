/*
 * Holds one page of logistics companies: Data wraps a DataBean whose content list holds
 * ContentBean entries, each pairing a company code with a display name.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * One page of logistics companies (GET trade/logistics).
 */
public class LogisticsCompanyEntity {

    /**
     * A single object; the companies are in its content list, reached through
     * getData().getContent().
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /** Company code, sent with the waybill number */
            private String code;
            /**
             * Name shown to the user; the code above, not this name, is what goes with a waybill
             * number.
             */
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
