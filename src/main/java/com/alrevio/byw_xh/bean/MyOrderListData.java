/*
 * Holds one page of the user's orders together with the totals for each status. The outer fields
 * are counts kept as text. Each OrdersBean in orders describes one order, and its operate list
 * holds the OperateBean actions offered for it. Nothing here assigns a field, so each is null, or
 * 0 for the two ints, until filled reflectively.
 */
package com.alrevio.byw_xh.bean;

import java.util.List;

/**
 * 我的任务单：各状态的数量和当前页的订单
 */
public class MyOrderListData {

    /**
     * The counts arrive as strings, so a caller that adds or compares them has to parse them
     * first.
     */
    private String all;
    private String already;
    private String waitDelivery;
    private String waitEvaluation;
    private String waitReturnMoney;
    private String complete;
    private String close;
    private List<OrdersBean> orders;

    public String getAll() {
        return all;
    }

    public String getAlready() {
        return already;
    }

    public String getWaitDelivery() {
        return waitDelivery;
    }

    public String getWaitEvaluation() {
        return waitEvaluation;
    }

    public String getWaitReturnMoney() {
        return waitReturnMoney;
    }

    public String getComplete() {
        return complete;
    }

    public String getClose() {
        return close;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public static class OrdersBean {

        /**
         * activityId and step are the only int fields in the order row; an absent value reads as
         * 0, not null, so 0 can't be told apart from a missing value.
         */
        private int activityId;
        private int step;
        private String orderSn;
        private String shopName;
        private String testerName;
        private String goodsMoney;
        private String stepName;
        private String activityType;
        private String qqNumber;
        private String golds;
        private String testerPayPrice;
        private String productImg;
        private String status;
        /**
         * Remaining milliseconds as text; ERVO_OrderAdapter passes them to Long.valueOf.
         */
        private String waitPayTime;
        private String waitReturnMoneyTime;
        /**
         * Can be null or empty, which gives an order with no actions; each entry's operateId
         * chooses the action.
         */
        private List<OperateBean> operate;

        public int getActivityId() {
            return activityId;
        }

        public int getStep() {
            return step;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getShopName() {
            return shopName;
        }

        public String getTesterName() {
            return testerName;
        }

        public String getGoodsMoney() {
            return goodsMoney;
        }

        public String getStepName() {
            return stepName;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getQqNumber() {
            return qqNumber;
        }

        public String getGolds() {
            return golds;
        }

        public String getTesterPayPrice() {
            return testerPayPrice;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getStatus() {
            return status;
        }

        public String getWaitPayTime() {
            return waitPayTime;
        }

        public String getWaitReturnMoneyTime() {
            return waitReturnMoneyTime;
        }

        public List<OperateBean> getOperate() {
            return operate;
        }
    }

    /**
     * 订单可做的操作，按 MyOrderFragment 的处理：1关闭活动 2继续任务（回到所在步骤） 3继续下单（付款）
     * 4确认收货（收货评价）
     */
    public static class OperateBean {

        /**
         * An int, so callers can switch on it directly; operateName is the text that goes with it.
         */
        private int operateId;
        private String operateName;

        public int getOperateId() {
            return operateId;
        }

        public String getOperateName() {
            return operateName;
        }
    }
}
