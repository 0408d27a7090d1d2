/*
 * Describes one withdrawal entry with nine text fields: changed amounts, a fee, an arrival amount,
 * two balances, a serial number, a type name and a time. All fields are private strings reached
 * only through plain accessors, and no value is calculated from the others.
 */
package com.alrevio.byw_xh.bean;

public class BillWithDrawDetailBean {

    /**
     * Stored independently of changeMoney and handlingFee; nothing here computes it from them, so
     * each must be set on its own.
     */
    private String arrivalMoney;
    private String changeGolds;
    private String changeMoney;
    private String createTime;
    private String goldsBalance;
    /**
     * Text, so a fee of "2.00" must be parsed before any arithmetic.
     */
    private String handlingFee;
    private String paymentBalance;
    private String serialNumber;
    private String typeName;

    public String getArrivalMoney() {
        return arrivalMoney;
    }

    public String getChangeGolds() {
        return changeGolds;
    }

    public String getChangeMoney() {
        return changeMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoldsBalance() {
        return goldsBalance;
    }

    public String getHandlingFee() {
        return handlingFee;
    }

    public String getPaymentBalance() {
        return paymentBalance;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setArrivalMoney(String arrivalMoney) {
        this.arrivalMoney = arrivalMoney;
    }

    public void setChangeGolds(String changeGolds) {
        this.changeGolds = changeGolds;
    }

    public void setChangeMoney(String changeMoney) {
        this.changeMoney = changeMoney;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoldsBalance(String goldsBalance) {
        this.goldsBalance = goldsBalance;
    }

    public void setHandlingFee(String handlingFee) {
        this.handlingFee = handlingFee;
    }

    public void setPaymentBalance(String paymentBalance) {
        this.paymentBalance = paymentBalance;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
