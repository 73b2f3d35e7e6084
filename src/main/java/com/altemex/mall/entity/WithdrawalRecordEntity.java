/*
 * Wraps a list of withdrawal record rows for a multi-type list. Each DataBean is a title row or a
 * content row, chosen by its layoutType string. getItemType maps "view_title" to 1, "view_content"
 * to 2 and anything else to 0. The outer class only holds the list and does not take part in type
 * mapping itself.
 */
package com.altemex.mall.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class WithdrawalRecordEntity {


    /**
     * This list is null until setDataBeans is called.
     */
    private List<DataBean> dataBeans;

    public List<DataBean> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    public static class DataBean implements MultiItemEntity {

        private String layoutType;
        private String time;
        private String withdrawal;
        private String note ;
        /**
         * The meaning of the values is not defined here; an unset state reads 0.
         */
        private int state ;

        public static final int VIEW_TITLE =1 ;
        public static final int VIEW_CONTENT = 2 ;

        public String getLayoutType() {
            return layoutType;
        }

        public void setLayoutType(String layoutType) {
            this.layoutType = layoutType;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getWithdrawal() {
            return withdrawal;
        }

        public void setWithdrawal(String withdrawal) {
            this.withdrawal = withdrawal;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        @Override
        public int getItemType() {
            String layout = layoutType ;
            int type = -1 ;
            // layoutType must be set first, because a null value throws NullPointerException in
            // the String switch.
            switch (layout){
                case "view_title":
                    type = VIEW_TITLE ;
                    break;
                case "view_content":
                    type = VIEW_CONTENT ;
                    break;
            }
            // The -1 sentinel is turned into 0, so an unknown string such as "view_footer" gives
            // type 0.
            return type!=-1 ? type:0;
        }
    }

}
