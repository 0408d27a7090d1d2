/*
 * Holds one buyer account's record: the name, counts as text, the isForthwithFlage status, and two
 * records that each carry only a createTime. The counts stay strings, so they must be parsed
 * before any arithmetic.
 */
package com.alrevio.byw_xh.bean;

/**
 * 买号的立返信息
 */
public class QueryDataBean {

    private String accountName;
    private String blackCount;
    private String completeOrderCount;
    private String receiveOrderCount;
    /**
     * 立返开通状态：0 申请，1 通过
     */
    private String isForthwithFlage;
    /**
     * endRecord and startRecord have the same shape but are separate classes, so one can't be
     * assigned to the other; either may be null.
     */
    private EndRecordBean endRecord;
    private StartRecordBean startRecord;

    public String getAccountName() {
        return accountName;
    }

    public String getBlackCount() {
        return blackCount;
    }

    public String getCompleteOrderCount() {
        return completeOrderCount;
    }

    public String getReceiveOrderCount() {
        return receiveOrderCount;
    }

    public String getIsForthwithFlage() {
        return isForthwithFlage;
    }

    public EndRecordBean getEndRecord() {
        return endRecord;
    }

    public StartRecordBean getStartRecord() {
        return startRecord;
    }

    public static class EndRecordBean {

        private String createTime;

        public String getCreateTime() {
            return createTime;
        }
    }

    public static class StartRecordBean {

        private String createTime;

        public String getCreateTime() {
            return createTime;
        }
    }
}
