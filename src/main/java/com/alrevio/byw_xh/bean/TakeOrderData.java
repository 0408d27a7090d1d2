/*
 * Holds one order-taking record as eight strings, each mapped to a JSON key through Gson's
 * @SerializedName. Values are stored and returned without checks.
 */
package com.alrevio.byw_xh.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 做单实体
 */

public class TakeOrderData  {

    /**
     * completeTime : 0
     * level : 级别
     * method : 付款方式
     * orderSn : 单号
     * payMethod : 支付方式
     * remarks : 截屏备注
     * requires : 详细说明
     * returnMoneyTime : 返款时间
     */

    @SerializedName("completeTime")
    private String completeTime;
    @SerializedName("level")
    private String level;
    @SerializedName("method")
    private String method;
    @SerializedName("orderSn")
    private String orderSn;
    @SerializedName("payMethod")
    private String payMethod;
    @SerializedName("remarks")
    private String remarks;
    /**
     * requires is a single string here, not a list, so a JSON array under "requires" does not fit
     * this field.
     */
    @SerializedName("requires")
    private String requires;
    @SerializedName("returnMoneyTime")
    private String returnMoneyTime;

    /**
     * completeTime is a string even though the sample shows 0, so any numeric use needs parsing
     * and null handling.
     */
    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRequires() {
        return requires;
    }

    public void setRequires(String requires) {
        this.requires = requires;
    }

    public String getReturnMoneyTime() {
        return returnMoneyTime;
    }

    public void setReturnMoneyTime(String returnMoneyTime) {
        this.returnMoneyTime = returnMoneyTime;
    }
}
