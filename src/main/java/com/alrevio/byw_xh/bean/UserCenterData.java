package com.alrevio.byw_xh.bean;

import com.google.gson.annotations.SerializedName;

public class UserCenterData {


    @SerializedName("golds")
    private String golds;//金币
    @SerializedName("money")
    private String money;//余额
    private String totalGoldIncome;//总收入
    @SerializedName("userPhone")
    private String userPhone;//用户手机号
    @SerializedName("userPic")
    private String userPic;//用户头像
    @SerializedName("username")
    private String username;//用户昵称

    public String getGolds() {
        return golds;
    }

    public String getMoney() {
        return money;
    }

    public String getTotalGoldIncome() {
        return totalGoldIncome;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getUsername() {
        return username;
    }

    public void setGolds(String golds) {
        this.golds = golds;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTotalGoldIncome(String totalGoldIncome) {
        this.totalGoldIncome = totalGoldIncome;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
