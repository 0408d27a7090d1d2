/*
 * Holds one page of the task hall: count is the total as text, and orders holds the rows of the
 * current page. Each OrdersBean carries the order number, a type code and name, amounts as text,
 * an image reference, a tag list and the usable buyer account numbers.
 */
package com.alrevio.byw_xh.bean;

import java.util.List;

/**
 * 任务大厅：任务总数和当前页的任务
 */
public class OrderListData {

    /**
     * A string, so any arithmetic with it needs parsing first.
     */
    private String count;
    private List<OrdersBean> orders;

    public String getCount() {
        return count;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public static class OrdersBean {

        private String orderSn;
        private String orderType;
        private String orderTypeName;
        private String goodsMoney;
        private String golds;
        private String productImg;
        private List<String> tags;
        /**
         * 可用买号编号
         */
        private List<String> buyerAccounts;

        public String getOrderSn() {
            return orderSn;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public String getGoodsMoney() {
            return goodsMoney;
        }

        public String getGolds() {
            return golds;
        }

        public String getProductImg() {
            return productImg;
        }

        public List<String> getTags() {
            return tags;
        }

        public List<String> getBuyerAccounts() {
            return buyerAccounts;
        }
    }
}
