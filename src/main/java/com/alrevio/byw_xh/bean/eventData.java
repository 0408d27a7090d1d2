package com.alrevio.byw_xh.bean;

public class eventData {
    private String title;//任务标题
    private String username;//店铺名称
    private String price;//钱数
    private String code;//任务ID
    private String type;//任务类型（好评、中评、差评多少钱）
    private String reward;//任务类型（赏金多少钱）
    private String merachant;//商家手机号
    private String step;

    public eventData(String title, String username, String price, String code, String type, String reward, String merachant) {
        this.title = title;
        this.username = username;
        this.price = price;
        this.code = code;
        this.type = type;
        this.reward = reward;
        this.merachant = merachant;
    }

    public String getCode() {
        return code;
    }

    public String getMerachant() {
        return merachant;
    }

    public String getPrice() {
        return price;
    }

    public String getReward() {
        return reward;
    }

    public String getStep() {
        return step;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMerachant(String merachant) {
        this.merachant = merachant;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
