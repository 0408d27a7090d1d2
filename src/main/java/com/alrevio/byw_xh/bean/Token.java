package com.alrevio.byw_xh.bean;

public class Token {

    private String accessToken;
    private String expiresh;
    private String phone;

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpiresh() {
        return expiresh;
    }

    public String getPhone() {
        return phone;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresh(String expiresh) {
        this.expiresh = expiresh;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
