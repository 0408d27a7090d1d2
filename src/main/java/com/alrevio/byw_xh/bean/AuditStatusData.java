/*
 * Carries four text values about an audit result, one of them a failure reason, with no
 * constructor logic or checks; each field stays null until its setter runs.
 */
package com.alrevio.byw_xh.bean;

public class AuditStatusData {

    private String auditStatus;
    /**
     * Nothing here ties this to the auditStatus value, so it can be set whatever the status holds.
     */
    private String failReason;
    private String idCard;
    private String realName;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRealName() {
        return realName;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
