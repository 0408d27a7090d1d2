/*
 * Holds one mission record as six strings plus a list of strings. All seven values are supplied
 * together through the single constructor and can afterwards be read or replaced one at a time
 * through plain getters and setters. No accessor validates, parses or copies anything, so price
 * and reward values stay text that callers must convert themselves.
 */
package com.alrevio.byw_xh.bean;

import java.util.List;

public class ActivityMissionData {

    private String missionId;
    private String image;
    private String activityType;
    private String paymentPrice;
    private String reward;
    /**
     * Held by reference: the constructor and the setter store the caller's list itself, so later
     * edits to that list show through getDemandTypes.
     */
    private List<String> demandTypes;
    private String endTime;

    /**
     * This is the only constructor, so every instance starts with all seven fields given, and any
     * argument may be null.
     */
    public ActivityMissionData(String missionId, String image, String activityType, String paymentPrice, String reward, List<String> demandTypes, String endTime) {
        this.missionId = missionId;
        this.image = image;
        this.activityType = activityType;
        this.paymentPrice = paymentPrice;
        this.reward = reward;
        this.demandTypes = demandTypes;
        this.endTime = endTime;
    }

    public String getActivityType() {
        return activityType;
    }

    public List<String> getDemandTypes() {
        return demandTypes;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getImage() {
        return image;
    }

    public String getMissionId() {
        return missionId;
    }

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public String getReward() {
        return reward;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setDemandTypes(List<String> demandTypes) {
        this.demandTypes = demandTypes;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMissionId(String missionId) {
        this.missionId = missionId;
    }

    public void setPaymentPrice(String paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
