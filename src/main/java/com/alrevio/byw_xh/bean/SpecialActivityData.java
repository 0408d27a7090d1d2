/*
 * Holds one special-activity order as stored fields: ids, order number, payment and time text,
 * remarks, and a list of requirement strings. There are no checks or conversions.
 */
package com.alrevio.byw_xh.bean;

import java.util.List;

/**
 * 特殊活动实体
 */

public class SpecialActivityData {

    /**
     * completeTime : 2016-12-11
     * entranceTypeId : 144
     * entranceTypeName : 对宝贝指定好评
     * method : 1345
     * orderSn : 15126656832757596
     * payMethod : 中大支付宝
     * payTime : 2016-12-23 15:23
     * remarks : 备注
     * requires : ["截屏一","截屏二"]
     * taokouling : 12222
     */

    private String completeTime;
    /**
     * entranceTypeId is a primitive int, so an unset value reads 0 and cannot be told apart from a
     * real 0. The other scalar fields are strings and read null when unset.
     */
    private int entranceTypeId;
    private String entranceTypeName;
    private String method;
    private String orderSn;
    private String payMethod;
    private String payTime;
    private String remarks;
    /**
     * taokouling is stored as the string given, such as the sample "12222"; the class does nothing
     * with its content.
     */
    private String taokouling;
    /**
     * requires is a list of strings here, as in the sample's two entries. TakeOrderData keeps
     * requires as a single string instead, so the two cannot share parsing code.
     */
    private List<String> requires;

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public int getEntranceTypeId() {
        return entranceTypeId;
    }

    public void setEntranceTypeId(int entranceTypeId) {
        this.entranceTypeId = entranceTypeId;
    }

    public String getEntranceTypeName() {
        return entranceTypeName;
    }

    public void setEntranceTypeName(String entranceTypeName) {
        this.entranceTypeName = entranceTypeName;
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

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTaokouling() {
        return taokouling;
    }

    public void setTaokouling(String taokouling) {
        this.taokouling = taokouling;
    }

    public List<String> getRequires() {
        return requires;
    }

    public void setRequires(List<String> requires) {
        this.requires = requires;
    }
}
