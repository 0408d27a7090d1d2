/*
 * Holds one selectable buyer account as an id and a name, both text, with getters only.
 */
package com.alrevio.byw_xh.bean;

/**
 * 可选买号
 */
public class BuyerAccountData {

    private String accountId;
    private String accountName;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }
}
