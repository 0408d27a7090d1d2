package com.alrevio.byw_xh.bean;

public class picJsonDemo_step3 {
    private  String activitySubOrderId;
    private String frontKeyWordsPicId;
    private String browsePice;
    private String evaluationBrowse;
    private String wwChat;
    private String askEveryone;
    private String addShoppingCart;
    private String collectionProduct;
    private String collectionShop;
    private String notPay;

    public picJsonDemo_step3(String activitySubOrderId, String frontKeyWordsPicId, String browsePice, String evaluationBrowse, String wwChat, String askEveryone, String addShoppingCart, String collectionProduct, String collectionShop, String notPay) {
        this.activitySubOrderId = activitySubOrderId;
        this.frontKeyWordsPicId = frontKeyWordsPicId;
        this.browsePice = browsePice;
        this.evaluationBrowse = evaluationBrowse;
        this.wwChat = wwChat;
        this.askEveryone = askEveryone;
        this.addShoppingCart = addShoppingCart;
        this.collectionProduct = collectionProduct;
        this.collectionShop = collectionShop;
        this.notPay = notPay;
    }

    public String getActivitySubOrderId() {
        return activitySubOrderId;
    }

    public String getAddShoppingCart() {
        return addShoppingCart;
    }

    public String getAskEveryone() {
        return askEveryone;
    }

    public String getBrowsePice() {
        return browsePice;
    }

    public String getCollectionProduct() {
        return collectionProduct;
    }

    public String getCollectionShop() {
        return collectionShop;
    }

    public String getEvaluationBrowse() {
        return evaluationBrowse;
    }

    public String getFrontKeyWordsPicId() {
        return frontKeyWordsPicId;
    }

    public String getNotPay() {
        return notPay;
    }

    public String getWwChat() {
        return wwChat;
    }

    public void setActivitySubOrderId(String activitySubOrderId) {
        this.activitySubOrderId = activitySubOrderId;
    }

    public void setAddShoppingCart(String addShoppingCart) {
        this.addShoppingCart = addShoppingCart;
    }

    public void setAskEveryone(String askEveryone) {
        this.askEveryone = askEveryone;
    }

    public void setBrowsePice(String browsePice) {
        this.browsePice = browsePice;
    }

    public void setCollectionProduct(String collectionProduct) {
        this.collectionProduct = collectionProduct;
    }

    public void setCollectionShop(String collectionShop) {
        this.collectionShop = collectionShop;
    }

    public void setEvaluationBrowse(String evaluationBrowse) {
        this.evaluationBrowse = evaluationBrowse;
    }

    public void setFrontKeyWordsPicId(String frontKeyWordsPicId) {
        this.frontKeyWordsPicId = frontKeyWordsPicId;
    }

    public void setNotPay(String notPay) {
        this.notPay = notPay;
    }

    public void setWwChat(String wwChat) {
        this.wwChat = wwChat;
    }
}
