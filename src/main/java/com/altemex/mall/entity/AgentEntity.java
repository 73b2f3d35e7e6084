/*
 * Holds the reply listing the user's agent applications. The wrapper's Data carries a content
 * list, and each entry gives an application's review state, area, applicant name, company and
 * mobile number. There are only getters and setters, and unset fields keep Java defaults.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The user's agent (cooperation) applications (GET user/agent).
 */
public class AgentEntity {

    /**
     * Null until set; the applications are at getData().getContent().
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Applications in the order received; null when unset, so check it before iterating.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /** Review state, shown by CooperationScheduleActivity */
            private int state;
            /**
             * Text fields stored as received; unset ones are null, not empty strings.
             */
            private String agentArea;
            private String realName;
            private String companyName;
            private String agentMobile;

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getAgentArea() {
                return agentArea;
            }

            public void setAgentArea(String agentArea) {
                this.agentArea = agentArea;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getAgentMobile() {
                return agentMobile;
            }

            public void setAgentMobile(String agentMobile) {
                this.agentMobile = agentMobile;
            }
        }
    }
}
