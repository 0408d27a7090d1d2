/*
 * Holds a three-level tree of recommendation results. The outer bean carries summary counters and
 * a list of per-user entries, and each entry carries its income strings and a list of detail
 * records. Values are only stored and returned; nothing is parsed, validated or computed here, so
 * almost every numeric value stays a String and callers must convert it.
 */
package com.alrevio.byw_xh.bean;

import java.util.List;

public class RecommendDetialDataBean {
    /**
     * completeActivity : 0
     * recommendDetails : [{"detail":[{"activityOrderSn":"","bounty":"1.21","createTime":1486688612487,"showTime":"推荐康复"}],"todayIncome":"","totalIncome":"","userName":""}]
     * successRegister : 0
     * totalPrice : 0
     */

    private String completeActivity;
    /**
     * successRegister, completeActivity and totalPrice are strings even though the sample shows 0,
     * so callers doing arithmetic must parse them. Each is null until its setter runs, and no
     * setter checks its input.
     */
    private String successRegister;
    private String totalPrice;
    /**
     * Starts null. The getter hands back this same list object, not a copy, so edits a caller
     * makes to it change the bean's contents.
     */
    private List<RecommendDetailsBean> recommendDetails;

    public String getCompleteActivity() {
        return completeActivity;
    }

    public void setCompleteActivity(String completeActivity) {
        this.completeActivity = completeActivity;
    }

    public String getSuccessRegister() {
        return successRegister;
    }

    public void setSuccessRegister(String successRegister) {
        this.successRegister = successRegister;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<RecommendDetailsBean> getRecommendDetails() {
        return recommendDetails;
    }

    public void setRecommendDetails(List<RecommendDetailsBean> recommendDetails) {
        this.recommendDetails = recommendDetails;
    }

    /**
     * One entry per recommended user. todayIncome and totalIncome are separate strings with no
     * relation enforced between them, and either may be empty as in the sample.
     */
    public static class RecommendDetailsBean {
        /**
         * detail : [{"activityOrderSn":"","bounty":"1.21","createTime":1486688612487,"showTime":"推荐康复"}]
         * todayIncome :
         * totalIncome :
         * userName :
         */

        private String todayIncome;
        private String totalIncome;
        private String userName;
        private List<DetailBean> detail;

        public String getTodayIncome() {
            return todayIncome;
        }

        public void setTodayIncome(String todayIncome) {
            this.todayIncome = todayIncome;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public static class DetailBean {
            /**
             * activityOrderSn :
             * bounty : 1.21
             * createTime : 1486688612487
             * showTime : 推荐康复
             */

            private String activityOrderSn;
            /**
             * bounty is kept as text such as "1.21", so its precision is whatever the string
             * holds, and converting it is left to callers.
             */
            private String bounty;
            /**
             * createTime is a primitive long, so a record that never had it set reads 0 rather
             * than null. That 0 is the only sign the value is missing.
             */
            private long createTime;
            private String showTime;

            public String getActivityOrderSn() {
                return activityOrderSn;
            }

            public void setActivityOrderSn(String activityOrderSn) {
                this.activityOrderSn = activityOrderSn;
            }

            public String getBounty() {
                return bounty;
            }

            public void setBounty(String bounty) {
                this.bounty = bounty;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getShowTime() {
                return showTime;
            }

            public void setShowTime(String showTime) {
                this.showTime = showTime;
            }
        }
    }
}
