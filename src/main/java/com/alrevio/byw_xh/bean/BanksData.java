package com.alrevio.byw_xh.bean;

/**
 * 银行列表项
 */
public class BanksData {

    private String bankId;
    private String bankName;

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * AddBankMangerFragment's ArrayAdapter shows this text as the row of the bank spinner.
     */
    @Override
    public String toString() {
        return bankName;
    }
}
