/*
 * Mirrors the footer structure of BottomEntity in a separate type. An outer object holds a
 * ListBean, which holds a list of FooterDataBean entries with title, check_login, msgCount, href
 * and icon_true fields. Only accessors exist, with no validation.
 */
package com.altemex.common.entity;

import java.util.List;

public class ShopBottomEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The setter stores the given list reference itself, so later changes to that list show
         * through getFooter_data.
         */
        private List<FooterDataBean> footer_data;

        public List<FooterDataBean> getFooter_data() {
            return footer_data;
        }

        public void setFooter_data(List<FooterDataBean> footer_data) {
            this.footer_data = footer_data;
        }

        public static class FooterDataBean {

            private String title;
            private String check_login;
            private String msgCount;
            private String href;
            /**
             * Starts at 1 rather than 0, while the other fields stay null until their setters run.
             */
            private int icon_true = 1;

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }

            public String getMsgCount() {
                return msgCount;
            }

            public void setMsgCount(String msgCount) {
                this.msgCount = msgCount;
            }

            public String getCheck_login() {
                return check_login;
            }

            public void setCheck_login(String check_login) {
                this.check_login = check_login;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getIcon_true() {
                return icon_true;
            }

            public void setIcon_true(int icon_true) {
                this.icon_true = icon_true;
            }
        }
    }
}
