/*
 * Holds a bank number and two usable amounts as strings, with no parsing or validation; each stays
 * null until its setter runs.
 */
package com.alrevio.byw_xh.bean;

public class CapitalAccountData {

    private String bankNumber;
    /**
     * Text, so a value like "12.50" must be parsed before arithmetic.
     */
    private String usableGold;
    private String usablePrice;

    public String getBankNumber() {
        return bankNumber;
    }

    public String getUsableGold() {
        return usableGold;
    }

    public String getUsablePrice() {
        return usablePrice;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setUsableGold(String usableGold) {
        this.usableGold = usableGold;
    }

    public void setUsablePrice(String usablePrice) {
        this.usablePrice = usablePrice;
    }
}
