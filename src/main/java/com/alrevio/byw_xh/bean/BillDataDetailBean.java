/*
 * Stores ten text fields describing one bill entry, from prices and funds to shop name, serial
 * number and time. The fields are public and also have getters and setters, so code may read or
 * assign them either way, and both paths reach the same storage without any check.
 */
package com.alrevio.byw_xh.bean;

public class BillDataDetailBean {

    /**
     * Public, so a direct write such as bean.actualPrice = "9.90" skips the setter; because the
     * setters only assign, the result is the same either way.
     */
    public String actualPrice;
    public String bounty;
    public String buyerAccount;
    public String createTime;
    public String funds;
    public String productPrice;
    public String serialNumber;
    public String shopName;
    public String subOrderSn;
    /**
     * Free text; no set of allowed type values is enforced here.
     */
    public String type;

    public String getActualPrice() {
        return actualPrice;
    }

    public String getBounty() {
        return bounty;
    }

    public String getBuyerAccount() {
        return buyerAccount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFunds() {
        return funds;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSubOrderSn() {
        return subOrderSn;
    }

    public String getType() {
        return type;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setBounty(String bounty) {
        this.bounty = bounty;
    }

    public void setBuyerAccount(String buyerAccount) {
        this.buyerAccount = buyerAccount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFunds(String funds) {
        this.funds = funds;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSubOrderSn(String subOrderSn) {
        this.subOrderSn = subOrderSn;
    }

    public void setType(String type) {
        this.type = type;
    }
}
