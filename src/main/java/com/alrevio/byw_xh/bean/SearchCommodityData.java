/*
 * Holds the filter settings of one commodity search as plain strings, with no parsing or checks.
 */
package com.alrevio.byw_xh.bean;

public class SearchCommodityData {


    /**
     * deliveryAddress : 天津市
     * keyWords : 七匹狼
     * location : 宝坻
     * overTime : 2016-10-23 14:20
     * priceRange : 0-100000
     * sortMethod : 价格
     */

    private String deliveryAddress;
    private String keyWords;
    private String location;
    /**
     * overTime is formatted date-time text, not a time value, so any comparison must parse it
     * first.
     */
    private String overTime;
    /**
     * priceRange is one string such as "0-100000" rather than two numbers. Anyone needing the
     * bounds must split it on the dash and parse both sides themselves.
     */
    private String priceRange;
    private String sortMethod;

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public String getSortMethod() {
        return sortMethod;
    }

    public void setSortMethod(String sortMethod) {
        this.sortMethod = sortMethod;
    }
}
