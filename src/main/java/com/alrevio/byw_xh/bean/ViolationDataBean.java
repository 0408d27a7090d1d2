package com.alrevio.byw_xh.bean;

public class ViolationDataBean {
    String accountName;
    String createTime;
    String freezeTime;
    String reason;

    public String getAccountName() {
        return accountName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFreezeTime() {
        return freezeTime;
    }

    public String getReason() {
        return reason;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFreezeTime(String freezeTime) {
        this.freezeTime = freezeTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
