/*
 * Holds two lists of the same row type, WorkOrderListBean: the user's own work orders and the
 * related ones. A row keeps the work order's id as an int, its times and status as preformatted
 * text, and isNewExchange as an int.
 */
package com.alrevio.byw_xh.bean;

import java.util.List;

/**
 * 工单列表：我的工单和关联工单
 */
public class OrderListBean {

    private List<WorkOrderListBean> workOrderList;
    /**
     * The two lists are independent; either may be null while the other is filled.
     */
    private List<WorkOrderListBean> relationWorkOrderList;

    public List<WorkOrderListBean> getWorkOrderList() {
        return workOrderList;
    }

    public List<WorkOrderListBean> getRelationWorkOrderList() {
        return relationWorkOrderList;
    }

    public static class WorkOrderListBean {

        private int workOrderId;
        private String problemTypeDesc;
        private String updateTimeStr;
        private String activitySubOrderSn;
        private String statusStr;
        private String createTimeStr;
        /**
         * An int, so an unset value reads as 0.
         */
        private int isNewExchange;

        /**
         * int, because OrderDetailActivity reads it back with getIntExtra.
         */
        public int getWorkOrderId() {
            return workOrderId;
        }

        public String getProblemTypeDesc() {
            return problemTypeDesc;
        }

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public String getActivitySubOrderSn() {
            return activitySubOrderSn;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public int getIsNewExchange() {
            return isNewExchange;
        }
    }
}
