/*
 * Describes one bound buyer account as nine strings. They cover identifiers and names, contact
 * details and a delivery address, an audit status with its failure reason, and a freeze reason
 * with its time. Nothing links the paired fields, so a status, reason and time can be set
 * independently and may disagree.
 */
package com.alrevio.byw_xh.bean;

public class BundleAccountData {

    private String accountName;
    private String auditStatus;
    private String buyerAccountId;
    private String contactName;
    private String contactPhone;
    private String deliveryAddress;
    /**
     * Set independently of auditStatus; no check here ties a reason to a particular status.
     */
    private String failReason;
    private String freezeReason;
    /**
     * Kept as text with no date parsing or format applied, so callers must parse it themselves.
     */
    private String freezeTime;

    public String getAccountName() {
        return accountName;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getBuyerAccountId() {
        return buyerAccountId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getFreezeReason() {
        return freezeReason;
    }

    public String getFreezeTime() {
        return freezeTime;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBuyerAccountId(String buyerAccountId) {
        this.buyerAccountId = buyerAccountId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setFreezeReason(String freezeReason) {
        this.freezeReason = freezeReason;
    }

    public void setFreezeTime(String freezeTime) {
        this.freezeTime = freezeTime;
    }
}
