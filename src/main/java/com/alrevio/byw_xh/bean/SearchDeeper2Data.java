/*
 * Describes a second-level search: its search settings as strings, a list of competing products,
 * and a list of per-picture action records. Each competing product's picture entries can also
 * carry a decoded Bitmap. That Bitmap is transient, so it is kept out of Java serialization and
 * out of field-based JSON mappers such as Gson by default; it has to be attached at runtime
 * through its setter. Everything else is plain storage with no checks, and any field not set stays
 * null.
 */
package com.alrevio.byw_xh.bean;

import android.graphics.Bitmap;

import java.util.List;

public class SearchDeeper2Data {


    /**
     * deliveryAddress : 天津市
     * ordersTime : 10
     * priceRange : 0-100000
     * searchKeyWords : 胖很累
     * sortMethod : 价格
     */

    private String deliveryAddress;
    /**
     * location has no sample in the comment above but is stored and returned like the other
     * settings. It is null until set.
     */
    private String location;
    /**
     * ordersTime is text such as "10", so any numeric use requires parsing.
     */
    private String ordersTime;
    private String priceRange;
    private String searchKeyWords;
    private String sortMethod;



    /**
     * The two lists are independent: nothing here links an entry in competingProducts to one in
     * competingProductPics, and either can be null or empty.
     */
    private List<CompetingProductsBean> competingProducts;

    private List<CompetingProductPicsBean> competingProductPics;


    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOrdersTime() {
        return ordersTime;
    }

    public void setOrdersTime(String ordersTime) {
        this.ordersTime = ordersTime;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public String getSearchKeyWords() {
        return searchKeyWords;
    }

    public void setSearchKeyWords(String searchKeyWords) {
        this.searchKeyWords = searchKeyWords;
    }

    public String getSortMethod() {
        return sortMethod;
    }

    public void setSortMethod(String sortMethod) {
        this.sortMethod = sortMethod;
    }

    public List<CompetingProductsBean> getCompetingProducts() {
        return competingProducts;
    }

    public void setCompetingProducts(List<CompetingProductsBean> competingProducts) {
        this.competingProducts = competingProducts;
    }

    public List<CompetingProductPicsBean> getCompetingProductPics() {
        return competingProductPics;
    }

    public void setCompetingProductPics(List<CompetingProductPicsBean> competingProductPics) {
        this.competingProductPics = competingProductPics;
    }

    /**
     * One competing product, represented only by its list of picture entries.
     */
    public static class CompetingProductsBean {
        /**
         * Null until set. getPicNames returns this same list, so a caller adding to it changes the
         * product.
         */
        private List<PicNamesBean> picNames;


        public List<PicNamesBean> getPicNames() {
            return picNames;
        }

        public void setPicNames(List<PicNamesBean> picNames) {
            this.picNames = picNames;
        }

        /**
         * A picture entry: the text fields describe the picture and where it is, and picBitmap
         * holds the image in memory.
         */
        public static class PicNamesBean {
            /**
             * param : 第一个参数
             * picImagePath : 第一个图片地址
             * picName : 第一名称
             * picNameId : 第一个名字Id
             * picBitmap : 图片
             */

            private String param;
            /**
             * picImagePath is stored as text only; this class never loads anything from it.
             */
            private String picImagePath;
            private String picName;
            private String picNameId;
            /**
             * Because it is transient, an instance freshly read from JSON or deserialized has
             * picBitmap null until setPicBitmap is called. Readers of getPicBitmap must handle
             * that null.
             */
            private transient Bitmap picBitmap;

            public String getParam() {
                return param;
            }

            public void setParam(String param) {
                this.param = param;
            }

            public String getPicImagePath() {
                return picImagePath;
            }

            public void setPicImagePath(String picImagePath) {
                this.picImagePath = picImagePath;
            }

            public String getPicName() {
                return picName;
            }

            public void setPicName(String picName) {
                this.picName = picName;
            }

            public String getPicNameId() {
                return picNameId;
            }

            public void setPicNameId(String picNameId) {
                this.picNameId = picNameId;
            }

            public Bitmap getPicBitmap() {
                return picBitmap;
            }

            public void setPicBitmap(Bitmap picBitmap) {
                this.picBitmap = picBitmap;
            }
        }
    }

    /**
     * A per-picture action record keyed by frontKeyWordsPicId. Each action field is a string that
     * the sample leaves empty, while activitySubOrderId and createTime may be null.
     */
    public static class CompetingProductPicsBean {
        /**
         * activitySubOrderId : null
         * addShoppingCart :
         * askEveryone :
         * browsePice :
         * collectionProduct :
         * collectionShop :
         * createTime : null
         * evaluationBrowse :
         * frontKeyWordsPicId : 1
         * notPay :
         * wwChat :
         */

        private String activitySubOrderId;
        private String addShoppingCart;
        private String askEveryone;
        private String browsePice;
        private String collectionProduct;
        private String collectionShop;
        /**
         * createTime is a String here, unlike the long used in RecommendDetialDataBean, so it
         * cannot be used as a number without parsing.
         */
        private String createTime;
        private String evaluationBrowse;
        /**
         * frontKeyWordsPicId shares its name with a field in SearchDeeperData's picture groups,
         * but nothing here ties the two values together.
         */
        private String frontKeyWordsPicId;
        private String notPay;
        private String wwChat;

        public String getActivitySubOrderId() {
            return activitySubOrderId;
        }

        public void setActivitySubOrderId(String activitySubOrderId) {
            this.activitySubOrderId = activitySubOrderId;
        }

        public String getAddShoppingCart() {
            return addShoppingCart;
        }

        public void setAddShoppingCart(String addShoppingCart) {
            this.addShoppingCart = addShoppingCart;
        }

        public String getAskEveryone() {
            return askEveryone;
        }

        public void setAskEveryone(String askEveryone) {
            this.askEveryone = askEveryone;
        }

        public String getBrowsePice() {
            return browsePice;
        }

        public void setBrowsePice(String browsePice) {
            this.browsePice = browsePice;
        }

        public String getCollectionProduct() {
            return collectionProduct;
        }

        public void setCollectionProduct(String collectionProduct) {
            this.collectionProduct = collectionProduct;
        }

        public String getCollectionShop() {
            return collectionShop;
        }

        public void setCollectionShop(String collectionShop) {
            this.collectionShop = collectionShop;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEvaluationBrowse() {
            return evaluationBrowse;
        }

        public void setEvaluationBrowse(String evaluationBrowse) {
            this.evaluationBrowse = evaluationBrowse;
        }

        public String getFrontKeyWordsPicId() {
            return frontKeyWordsPicId;
        }

        public void setFrontKeyWordsPicId(String frontKeyWordsPicId) {
            this.frontKeyWordsPicId = frontKeyWordsPicId;
        }

        public String getNotPay() {
            return notPay;
        }

        public void setNotPay(String notPay) {
            this.notPay = notPay;
        }

        public String getWwChat() {
            return wwChat;
        }

        public void setWwChat(String wwChat) {
            this.wwChat = wwChat;
        }
    }
}
