/*
 * Groups two balance strings with a list of bill records, where each record is a nested static
 * class of five strings. Both levels only hold values: the outer list is stored and returned by
 * reference, and amounts and times stay as text for callers to parse.
 */
package com.alrevio.byw_xh.bean;

import java.util.List;

public class BillData {

    private String golds;
    private String money;
    /**
     * Null until setBillRecords runs; the setter keeps the given list itself rather than a copy.
     */
    private List<BillRecordsBean> billRecords;

    public List<BillRecordsBean> getBillRecords() {
        return billRecords;
    }

    public String getGolds() {
        return golds;
    }

    public String getMoney() {
        return money;
    }

    public void setBillRecords(List<BillRecordsBean> billRecords) {
        this.billRecords = billRecords;
    }

    public void setGolds(String golds) {
        this.golds = golds;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Static nested, so records can be created without an enclosing BillData, as new
     * BillData.BillRecordsBean().
     */
    public static class BillRecordsBean {

        private String type;
        private String createTime;
        private String recordAmount;
        private String recordId;
        private String recordName;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRecordAmount() {
            return recordAmount;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getRecordName() {
            return recordName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setRecordAmount(String recordAmount) {
            this.recordAmount = recordAmount;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setRecordName(String recordName) {
            this.recordName = recordName;
        }
    }
}
