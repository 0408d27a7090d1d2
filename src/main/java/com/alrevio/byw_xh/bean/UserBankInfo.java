/*
 * One bound bank card: account name, account number, user phone and bankId, all strings with
 * getters and no setters.
 */
package com.alrevio.byw_xh.bean;

/**
 * 用户绑定的银行卡
 */
public class UserBankInfo {

    private String accountName;
    private String accountNumber;
    private String userPhone;
    private String bankId;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getBankId() {
        return bankId;
    }
}
