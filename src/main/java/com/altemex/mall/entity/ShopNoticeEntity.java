/*
 * Holds a page of platform notices under Data then content, with each ContentBean giving one
 * notice's title and text.
 */
package com.altemex.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The platform notices (system/article/detail).
 */
public class ShopNoticeEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * Two keys share the name content: here it is the notice list, while ContentBean's content
         * is one notice's body text.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One notice. Serializable: it goes into a Bundle for the detail screen.
         */
        public static class ContentBean implements Serializable {

            /**
             * ContentBean holds only Strings, which are Serializable too, so a whole notice can be
             * written out without any further type needing Serializable.
             */
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
