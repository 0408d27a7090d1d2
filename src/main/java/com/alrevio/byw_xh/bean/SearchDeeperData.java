/*
 * Holds the deeper search result: the search settings as strings, a front keyword image given both
 * as a string and as an in-memory Bitmap, and a list of picture groups. Each group carries two
 * ids, a list of result sets, and a list of per-picture action records. The entries in each result
 * set pair a name and a path with a transient Bitmap. Bitmaps are transient, so they never come
 * from serialized or mapped data and must be attached at runtime with their setters. Every other
 * field is stored and returned unchanged and stays null until set.
 */
package com.alrevio.byw_xh.bean;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 搜索深度第二级
 */

public class SearchDeeperData {


    /**
     * deliveryAddress : 这是地址
     * ordersTime : 10
     * priceRange : 10 到 20
     * searchKeyWords : 王
     * sortMethod : 回报最大化
     */

    private String deliveryAddress;
    /**
     * ordersTime, priceRange and sortMethod are free text. The price-range sample here is "10 到
     * 20", while SearchDeeper2Data's is "0-100000", so no single separator can be assumed when
     * splitting it.
     */
    private String ordersTime;
    private String priceRange;
    private String searchKeyWords;
    private String sortMethod;
    /**
     * frontKeyImage is the string form of the front keyword image. The class never loads it, so
     * frontKeyBitmap below has to be filled separately.
     */
    private String frontKeyImage;
    /**
     * Being transient, frontKeyBitmap is null after JSON mapping or Java deserialization until
     * setFrontKeyBitmap runs, so code reading it must allow for null.
     */
    private transient Bitmap frontKeyBitmap;
    /**
     * forntKeyWordsId : 1
     * frontKeyWordsPicId : 1
     * competingProductPics : []
     * competingProductResults : [{"picNames":[{"param":null,"picName":"第一名称","picNameId":null},{"param":null,"picName":"第二名称","picNameId":null},{"param":null,"picName":"第三名称","picNameId":"12"}]}]
     */

    private List<FrontKeyWordsPicBean> frontKeyWordsPic;

    public String getFrontKeyImage() {
        return frontKeyImage;
    }

    public void setFrontKeyImage(String frontKeyImage) {
        this.frontKeyImage = frontKeyImage;
    }

    public Bitmap getFrontKeyBitmap() {
        return frontKeyBitmap;
    }

    public void setFrontKeyBitmap(Bitmap frontKeyBitmap) {
        this.frontKeyBitmap = frontKeyBitmap;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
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


    /**
     * Returns the same list the bean holds, not a copy. It is null until set, and an empty list
     * means there are no picture groups.
     */
    public List<FrontKeyWordsPicBean> getFrontKeyWordsPic() {
        return frontKeyWordsPic;
    }

    public void setFrontKeyWordsPic(List<FrontKeyWordsPicBean> frontKeyWordsPic) {
        this.frontKeyWordsPic = frontKeyWordsPic;
    }

    /**
     * One picture group. Its result-set list and action-record list are not linked to each other
     * by any code here.
     */
    public static class FrontKeyWordsPicBean {
        /**
         * A field-based JSON mapper matches this exact spelling, forntKeyWordsId. Renaming the
         * field changes the key it reads, unless an explicit name is given.
         */
        private String forntKeyWordsId;
        private String frontKeyWordsPicId;
        /**
         * picNames : [{"param":null,"picName":"第一名称","picNameId":null},{"param":null,"picName":"第二名称","picNameId":null},{"param":null,"picName":"第三名称","picNameId":"12"}]
         */

        private List<CompetingProductResultsBean> competingProductResults;
        /**
         * This is a list of this class's own nested CompetingProductPicsBean. That is a different
         * type from SearchDeeper2Data.CompetingProductPicsBean even though the fields match, so a
         * list of one cannot be assigned to the other.
         */
        private List<CompetingProductPicsBean> competingProductPics;

        public String getForntKeyWordsId() {
            return forntKeyWordsId;
        }

        public void setForntKeyWordsId(String forntKeyWordsId) {
            this.forntKeyWordsId = forntKeyWordsId;
        }


        public String getFrontKeyWordsPicId() {
            return frontKeyWordsPicId;
        }

        public void setFrontKeyWordsPicId(String frontKeyWordsPicId) {
            this.frontKeyWordsPicId = frontKeyWordsPicId;
        }

        public List<CompetingProductResultsBean> getCompetingProductResults() {
            return competingProductResults;
        }

        public void setCompetingProductResults(List<CompetingProductResultsBean> competingProductResults) {
            this.competingProductResults = competingProductResults;
        }

        public List<CompetingProductPicsBean> getCompetingProductPics() {
            return competingProductPics;
        }

        public void setCompetingProductPics(List<CompetingProductPicsBean> competingProductPics) {
            this.competingProductPics = competingProductPics;
        }

        /**
         * A result set that wraps only a list of picture entries; the sample shows three entries
         * in one set.
         */
        public static class CompetingProductResultsBean {
            private List<PicNamesBean> picNames;

            public List<PicNamesBean> getPicNames() {
                return picNames;
            }

            public void setPicNames(List<PicNamesBean> picNames) {
                this.picNames = picNames;
            }

            /**
             * Unlike SearchDeeper2Data's picture entry, this one keeps its location in picNamePath
             * rather than picImagePath. Data that uses the other key leaves picNamePath null.
             */
            public static class PicNamesBean {
                /**
                 * param : null
                 * picName : 第一名称
                 * picNameId : null
                 */

                private String param;
                /**
                 * param and picNameId may be null; in the sample only the third entry has an id
                 * ("12"). Callers must not assume every entry can be identified.
                 */
                private String picName;
                private String picNameId;
                private String picNamePath;
                /**
                 * Because it is transient, picBitmap stays null until setPicBitmap stores an
                 * image; nothing here loads one from picNamePath.
                 */
                private transient Bitmap picBitmap;

                public String getParam() {
                    return param;
                }

                public void setParam(String param) {
                    this.param = param;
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

                public String getPicNamePath() {
                    return picNamePath;
                }

                public void setPicNamePath(String picNamePath) {
                    this.picNamePath = picNamePath;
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
         * A per-picture action record keyed by frontKeyWordsPicId, which shares its name with the
         * group's own frontKeyWordsPicId. Nothing here checks that the two agree.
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
             * createTime is a string and the sample shows null, so consumers must handle null
             * before parsing it.
             */
            private String createTime;
            private String evaluationBrowse;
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
}
