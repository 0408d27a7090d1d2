/*
 * Groups three nested holders of data for one order: text fields for competing-product pictures,
 * text fields for the general order, and common step details that include a list of named
 * pictures. Most values are strings. The exception is a Bitmap on each picture entry, which is
 * marked transient, so Java serialization and Gson's default field mapping leave it out and it has
 * to be set separately. Two of the nested types are inner classes bound to an outer instance,
 * while GeneralOrderBean is static and can stand alone.
 */
package com.alrevio.byw_xh.bean;

import android.graphics.Bitmap;

import java.util.List;

public class GlanceOver1Data {

    /**
     * Each of the three parts is null until set, so callers must check before reading nested
     * values; for example, getStepCommon().getPicNames() throws NullPointerException when
     * stepCommon is null.
     */
    private CompetingProductPicBean competingProductPic;
    private GeneralOrderBean generalOrder;
    private StepCommonBean stepCommon;

    public CompetingProductPicBean getCompetingProductPic() {
        return competingProductPic;
    }

    public GeneralOrderBean getGeneralOrder() {
        return generalOrder;
    }

    public StepCommonBean getStepCommon() {
        return stepCommon;
    }

    public void setCompetingProductPic(CompetingProductPicBean competingProductPic) {
        this.competingProductPic = competingProductPic;
    }

    public void setGeneralOrder(GeneralOrderBean generalOrder) {
        this.generalOrder = generalOrder;
    }

    public void setStepCommon(StepCommonBean stepCommon) {
        this.stepCommon = stepCommon;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing GlanceOver1Data and is created as
     * outer.new CompetingProductPicBean(). Its names overlap GeneralOrderBean's, but two differ
     * (collectProduct and collectShop against collectionProduct and collectionShop), so code
     * copying between the two types must map those by hand.
     */
    public class CompetingProductPicBean {

        private String addShoppingCart;
        private String askEveryone;
        /**
         * The field name and its getBrowsePice and setBrowsePice accessors must change together if
         * renamed.
         */
        private String browsePice;
        private String collectProduct;
        private String collectShop;
        private String evaluationBrowse;
        private String notPay;
        private String wwChat;

        public String getAddShoppingCart() {
            return addShoppingCart;
        }

        public String getAskEveryone() {
            return askEveryone;
        }

        public String getBrowsePice() {
            return browsePice;
        }

        public String getCollectProduct() {
            return collectProduct;
        }

        public String getCollectShop() {
            return collectShop;
        }

        public String getEvaluationBrowse() {
            return evaluationBrowse;
        }

        public String getNotPay() {
            return notPay;
        }

        public String getWwChat() {
            return wwChat;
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

        public void setCollectProduct(String collectProduct) {
            this.collectProduct = collectProduct;
        }

        public void setCollectShop(String collectShop) {
            this.collectShop = collectShop;
        }

        public void setEvaluationBrowse(String evaluationBrowse) {
            this.evaluationBrowse = evaluationBrowse;
        }

        public void setNotPay(String notPay) {
            this.notPay = notPay;
        }

        public void setWwChat(String wwChat) {
            this.wwChat = wwChat;
        }
    }

    /**
     * Static nested, unlike its two siblings, so it can be created as new
     * GlanceOver1Data.GeneralOrderBean() without an outer instance. It has thirteen string fields,
     * seven of whose names match or nearly match CompetingProductPicBean's; the rest are a
     * sub-order identifier, two main pictures and three numbered shopAround slots.
     */
    public static class GeneralOrderBean {

        /**
         * The only identifier in GeneralOrderBean; CompetingProductPicBean and StepCommonBean hold
         * no identifier field at their own level.
         */
        private String activitySubOrderId;
        private String addShoppingCart;
        private String askEveryone;
        private String collectionProduct;
        private String collectionShop;
        private String evaluationBrowse;
        private String mainBrowsePic;
        private String mainSearchPic;
        private String notPay;
        /**
         * Three numbered slots rather than a list, so exactly three values fit and code that walks
         * them must call each getter by its number.
         */
        private String shopAround1;
        private String shopAround2;
        private String shopAround3;
        private String wwChat;

        public String getActivitySubOrderId() {
            return activitySubOrderId;
        }

        public String getAddShoppingCart() {
            return addShoppingCart;
        }

        public String getAskEveryone() {
            return askEveryone;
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

        public String getMainBrowsePic() {
            return mainBrowsePic;
        }

        public String getMainSearchPic() {
            return mainSearchPic;
        }

        public String getNotPay() {
            return notPay;
        }

        public String getShopAround1() {
            return shopAround1;
        }

        public String getShopAround2() {
            return shopAround2;
        }

        public String getShopAround3() {
            return shopAround3;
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

        public void setCollectionProduct(String collectionProduct) {
            this.collectionProduct = collectionProduct;
        }

        public void setCollectionShop(String collectionShop) {
            this.collectionShop = collectionShop;
        }

        public void setEvaluationBrowse(String evaluationBrowse) {
            this.evaluationBrowse = evaluationBrowse;
        }

        public void setMainBrowsePic(String mainBrowsePic) {
            this.mainBrowsePic = mainBrowsePic;
        }

        public void setMainSearchPic(String mainSearchPic) {
            this.mainSearchPic = mainSearchPic;
        }

        public void setNotPay(String notPay) {
            this.notPay = notPay;
        }

        public void setShopAround1(String shopAround1) {
            this.shopAround1 = shopAround1;
        }

        public void setShopAround2(String shopAround2) {
            this.shopAround2 = shopAround2;
        }

        public void setShopAround3(String shopAround3) {
            this.shopAround3 = shopAround3;
        }

        public void setWwChat(String wwChat) {
            this.wwChat = wwChat;
        }
    }

    /**
     * Non-static inner class holding thirteen strings and a list of picture entries: search
     * keywords, order time, product picture and price, a remark, shop name, five numbered
     * screenshot slots, takePrice and wwName. Like CompetingProductPicBean, it needs an enclosing
     * GlanceOver1Data instance.
     */
    public class StepCommonBean {

        private String mainSearchKeyWords;
        private String ordersTime;
        private String productPic;
        /**
         * productPrice and takePrice are separate strings; nothing here computes one from the
         * other or parses either.
         */
        private String productPrice;
        private String remark;
        private String shopName;
        /**
         * Five fixed slots; a sixth screenshot has nowhere to go without adding a field, getter
         * and setter.
         */
        private String stepScreenshot1;
        private String stepScreenshot2;
        private String stepScreenshot3;
        private String stepScreenshot4;
        private String stepScreenshot5;
        private String takePrice;
        private String wwName;
        /**
         * Null until setPicNames runs; the setter and getter share the caller's list reference, so
         * adding an entry to the returned list changes this object's data.
         */
        private List<PicNamesBean> picNames;

        public String getMainSearchKeyWords() {
            return mainSearchKeyWords;
        }

        public String getOrdersTime() {
            return ordersTime;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getRemark() {
            return remark;
        }

        public String getShopName() {
            return shopName;
        }

        public String getStepScreenshot1() {
            return stepScreenshot1;
        }

        public String getStepScreenshot2() {
            return stepScreenshot2;
        }

        public String getStepScreenshot3() {
            return stepScreenshot3;
        }

        public String getStepScreenshot4() {
            return stepScreenshot4;
        }

        public String getStepScreenshot5() {
            return stepScreenshot5;
        }

        public String getTakePrice() {
            return takePrice;
        }

        public String getWwName() {
            return wwName;
        }

        public void setMainSearchKeyWords(String mainSearchKeyWords) {
            this.mainSearchKeyWords = mainSearchKeyWords;
        }

        public void setOrdersTime(String ordersTime) {
            this.ordersTime = ordersTime;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setStepScreenshot1(String stepScreenshot1) {
            this.stepScreenshot1 = stepScreenshot1;
        }

        public void setStepScreenshot2(String stepScreenshot2) {
            this.stepScreenshot2 = stepScreenshot2;
        }

        public void setStepScreenshot3(String stepScreenshot3) {
            this.stepScreenshot3 = stepScreenshot3;
        }

        public void setStepScreenshot4(String stepScreenshot4) {
            this.stepScreenshot4 = stepScreenshot4;
        }

        public void setStepScreenshot5(String stepScreenshot5) {
            this.stepScreenshot5 = stepScreenshot5;
        }

        public void setTakePrice(String takePrice) {
            this.takePrice = takePrice;
        }

        public void setWwName(String wwName) {
            this.wwName = wwName;
        }

        public List<PicNamesBean> getPicNames() {
            return picNames;
        }

        public void setPicNames(List<PicNamesBean> picNames) {
            this.picNames = picNames;
        }

        /**
         * Inner class of StepCommonBean, so an instance needs an enclosing StepCommonBean, as
         * step.new PicNamesBean(). Each entry pairs a name and an id with a stored image path and
         * a Bitmap held only in memory.
         */
        public class PicNamesBean {

            /**
             * An ordinary string field, so unlike picBitmap it is kept when the object is
             * serialized.
             */
            private String picImagePath;
            private String picName;
            private String picNameId;
            /**
             * Transient: Java serialization and Gson's default mapping skip it, so after any such
             * round trip it comes back null and must be set again through setPicBitmap.
             */
            private transient Bitmap picBitmap;

            /**
             * Returns null until setPicBitmap runs, including right after deserialization.
             */
            public Bitmap getPicBitmap() {
                return picBitmap;
            }

            public void setPicBitmap(Bitmap picBitmap) {
                this.picBitmap = picBitmap;
            }

            public String getPicImagePath() {
                return picImagePath;
            }

            public String getPicName() {
                return picName;
            }

            public String getPicNameId() {
                return picNameId;
            }

            public void setPicImagePath(String picImagePath) {
                this.picImagePath = picImagePath;
            }

            public void setPicName(String picName) {
                this.picName = picName;
            }

            public void setPicNameId(String picNameId) {
                this.picNameId = picNameId;
            }
        }
    }
}
