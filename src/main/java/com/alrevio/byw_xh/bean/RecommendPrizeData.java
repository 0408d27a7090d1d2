/*
 * Carries one snapshot of invite-reward figures plus the invite link, all held as strings and only
 * stored and returned.
 */
package com.alrevio.byw_xh.bean;

/**
 * 推荐下载赚钱
 */

public class RecommendPrizeData {


    /**
     * inviteUrl : sdklgjdjfsgadslg
     * nextPercentage : 9.55
     * percentage : 1
     * restInviteCount : 9
     * successInviteCount : 9
     * totalPrice : 5425634.52
     */

    private String inviteUrl;
    /**
     * The percentages and counts are strings, as the sample values 9.55 and 9 show, so any
     * comparison or sum needs parsing first. Each field is null until set, and no setter checks
     * its input.
     */
    private String nextPercentage;
    private String percentage;
    private String restInviteCount;
    private String successInviteCount;
    private String totalPrice;

    public String getInviteUrl() {
        return inviteUrl;
    }

    /**
     * The invite link is stored exactly as given; nothing here checks that it is well formed.
     */
    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public String getNextPercentage() {
        return nextPercentage;
    }

    public void setNextPercentage(String nextPercentage) {
        this.nextPercentage = nextPercentage;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getRestInviteCount() {
        return restInviteCount;
    }

    public void setRestInviteCount(String restInviteCount) {
        this.restInviteCount = restInviteCount;
    }

    public String getSuccessInviteCount() {
        return successInviteCount;
    }

    public void setSuccessInviteCount(String successInviteCount) {
        this.successInviteCount = successInviteCount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
