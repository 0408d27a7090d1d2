/*
 * Reports binding and audit states for several outside accounts as eight strings: seven flags or
 * statuses and one QQ number. The flags are text rather than booleans, so callers compare string
 * values themselves, and any field left unset reads as null.
 */
package com.alrevio.byw_xh.bean;

public class BindStatusData {

    private String auditStatus;
    /**
     * String, not boolean: getIsBindBank returns text, so callers must compare it against whatever
     * values the source sends, and none are defined here.
     */
    private String isBindBank;
    private String isBindJd;
    private String isBindPdd;
    private String isBindTaobao;
    private String qqBindStatus;
    /**
     * Kept separately from qqBindStatus; nothing here keeps the two consistent.
     */
    private String qqNumber;
    private String wechatStatus;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getIsBindBank() {
        return isBindBank;
    }

    public String getIsBindJd() {
        return isBindJd;
    }

    public String getIsBindPdd() {
        return isBindPdd;
    }

    public String getIsBindTaobao() {
        return isBindTaobao;
    }

    public String getQqBindStatus() {
        return qqBindStatus;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public String getWechatStatus() {
        return wechatStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setIsBindBank(String isBindBank) {
        this.isBindBank = isBindBank;
    }

    public void setIsBindJd(String isBindJd) {
        this.isBindJd = isBindJd;
    }

    public void setIsBindPdd(String isBindPdd) {
        this.isBindPdd = isBindPdd;
    }

    public void setIsBindTaobao(String isBindTaobao) {
        this.isBindTaobao = isBindTaobao;
    }

    public void setQqBindStatus(String qqBindStatus) {
        this.qqBindStatus = qqBindStatus;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public void setWechatStatus(String wechatStatus) {
        this.wechatStatus = wechatStatus;
    }
}
