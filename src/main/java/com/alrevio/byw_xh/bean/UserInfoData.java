package com.alrevio.byw_xh.bean;

import com.google.gson.annotations.SerializedName;

public class UserInfoData {
    @SerializedName("accountLevel")
    private String accountLevel;//本号等级
    @SerializedName("accountName")
    private String accountName;//本号昵称
    @SerializedName("bindPhone")
    private String bindPhone;//手机号
    @SerializedName("birthday")
    private String birthday;//生日
    @SerializedName("cityId")
    private String cityId;//城市id
    @SerializedName("provinceId")
    private String provinceId;//省份id
    @SerializedName("qqNumber")
    private String qqNumber;//qq号
    @SerializedName("realname")
    private String realname;//姓名
    @SerializedName("sex")
    private String sex;//性别
    @SerializedName("userPic")
    private String userPic;//头像
    @SerializedName("wechat")
    private String wechat;//微信号

    public String getAccountLevel() {
        return accountLevel;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCityId() {
        return cityId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public String getRealname() {
        return realname;
    }

    public String getSex() {
        return sex;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getWechat() {
        return wechat;
    }

    public void setAccountLevel(String accountLevel) {
        this.accountLevel = accountLevel;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
