/*
 * Detail of one work order with its message thread: workOrder holds the order's text fields and
 * image references, and exchangeList holds the messages, each with a sender name, a time text and
 * content.
 */
package com.alrevio.byw_xh.bean;

import java.util.List;

/**
 * 工单详情
 */
public class OrderDetailBean {

    public WorkOrderBean workOrder;
    public List<ExchangeListBean> exchangeList;
    /**
     * 是否有回复权限
     */
    public int exchangeFlag;

    public static class WorkOrderBean {
        public String createTimeStr;
        public String activitySubOrderSn;
        public String problemDescription;
        public String statusStr;
        public String platformSystemImg;
        public String taobaoSystemImg;
    }

    public static class ExchangeListBean {
        public String fromUserName;
        public String createTimeStr;
        public String content;
    }
}
