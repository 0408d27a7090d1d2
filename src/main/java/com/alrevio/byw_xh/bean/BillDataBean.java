/*
 * Pairs two balance strings with one summary record of four strings kept in a static nested class.
 * Unlike BillData, which holds a list of records, this holds a single BillRecordBean reference
 * that is null until set.
 */
package com.alrevio.byw_xh.bean;

public class BillDataBean {

    private BillRecordBean billRecord;
    private String golds;
    private String money;

    public BillRecordBean getBillRecord() {
        return billRecord;
    }

    public String getGolds() {
        return golds;
    }

    public String getMoney() {
        return money;
    }

    public void setBillRecord(BillRecordBean billRecord) {
        this.billRecord = billRecord;
    }

    public void setGolds(String golds) {
        this.golds = golds;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Four text totals, split into income and outgoing for golds and for payment. No sum or net
     * value is computed here, so callers must parse and combine them.
     */
    public static class BillRecordBean {
        private String goldsIncome;
        private String goldsOut;
        private String paymentIncome;
        private String paymentOut;

        public String getGoldsIncome() {
            return goldsIncome;
        }

        public String getGoldsOut() {
            return goldsOut;
        }

        public String getPaymentIncome() {
            return paymentIncome;
        }

        public String getPaymentOut() {
            return paymentOut;
        }

        public void setGoldsIncome(String goldsIncome) {
            this.goldsIncome = goldsIncome;
        }

        public void setGoldsOut(String goldsOut) {
            this.goldsOut = goldsOut;
        }

        public void setPaymentIncome(String paymentIncome) {
            this.paymentIncome = paymentIncome;
        }

        public void setPaymentOut(String paymentOut) {
            this.paymentOut = paymentOut;
        }
    }
}
