package com.alrevio.byw_xh.bean;

public class TaobaoDetailBean {
    private String accountExperienceImg;
    private String accountLevel;
    private String accountName;
    private String addressId;
    private String age;
    private String contactName;
    private String contactPhone;

    private String creditRatingImg;
    private String defaultDeliveryAddressImg;
    private String detailAddress;
    private String grade;
    private String isHuabei;
    private String myhbAuthenticateImg;
    private String sex;
    private String sexImg;
    private String shoppingType;
    private String taoqiValue;
    private String taoqiValueImg;
    private String zfbAuthenticateImg;

    public String getAccountExperienceImg() {
        return accountExperienceImg;
    }

    public String getAccountLevel() {
        return accountLevel;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAge() {
        return age;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCreditRatingImg() {
        return creditRatingImg;
    }

    public String getDefaultDeliveryAddressImg() {
        return defaultDeliveryAddressImg;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getGrade() {
        return grade;
    }

    public String getIsHuabei() {
        return isHuabei;
    }

    public String getMyhbAuthenticateImg() {
        return myhbAuthenticateImg;
    }

    public String getSex() {
        return sex;
    }
    public String getSexImg(){
        return sexImg;
    }
    public String getShoppingType() {
        return shoppingType;
    }

    public String getTaoqiValue() {
        return taoqiValue;
    }

    public String getTaoqiValueImg() {
        return taoqiValueImg;
    }

    public String getZfbAuthenticateImg() {
        return zfbAuthenticateImg;
    }

    public void setAccountExperienceImg(String accountExperienceImg) {
        this.accountExperienceImg = accountExperienceImg;
    }

    public void setAccountLevel(String accountLevel) {
        this.accountLevel = accountLevel;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreditRatingImg(String creditRatingImg) {
        this.creditRatingImg = creditRatingImg;
    }

    public void setDefaultDeliveryAddressImg(String defaultDeliveryAddressImg) {
        this.defaultDeliveryAddressImg = defaultDeliveryAddressImg;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setIsHuabei(String isHuabei) {
        this.isHuabei = isHuabei;
    }

    public void setMyhbAuthenticateImg(String myhbAuthenticateImg) {
        this.myhbAuthenticateImg = myhbAuthenticateImg;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
    public void setSexImg(String sexImg){
        this.sexImg=sexImg;
    }

    public void setShoppingType(String shoppingType) {
        this.shoppingType = shoppingType;
    }

    public void setTaoqiValue(String taoqiValue) {
        this.taoqiValue = taoqiValue;
    }

    public void setTaoqiValueImg(String taoqiValueImg) {
        this.taoqiValueImg = taoqiValueImg;
    }

    public void setZfbAuthenticateImg(String zfbAuthenticateImg) {
        this.zfbAuthenticateImg = zfbAuthenticateImg;
    }
}
