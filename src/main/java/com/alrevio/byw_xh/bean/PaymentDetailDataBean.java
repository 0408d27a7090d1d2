/*
 * Holds what the payment step shows for one order: product price and count, actralPrice, shop,
 * ordering account, pay method, order number, payPrice, payPic and a deadline. Every field is a
 * String, so prices are not numbers until parsed.
 */
package com.alrevio.byw_xh.bean;

/**
 * 下单付款信息
 */
public class PaymentDetailDataBean {

    private String productPrice;
    private String productCount;
    private String actralPrice;
    private String shopName;
    private String orderAccount;
    private String payMethod;
    private String orderSn;
    /**
     * payPrice and productPrice are separate fields; nothing here derives one from the other.
     */
    private String payPrice;
    private String payPic;
    /**
     * Deadline as text, passed to Long.valueOf and compared with timerUntil.getNowTimeStamp().
     */
    private String time;

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductCount() {
        return productCount;
    }

    public String getActralPrice() {
        return actralPrice;
    }

    public String getShopName() {
        return shopName;
    }

    public String getOrderAccount() {
        return orderAccount;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPayPic() {
        return payPic;
    }

    public String getTime() {
        return time;
    }
}
