/*
 * A work-order problem type: a public description text and an int id.
 */
package com.alrevio.byw_xh.bean.order;

/**
 * 工单问题类型
 */
public class OrderBean {

    public String buyerProblemTypeDesc;
    public int buyerProblemTypeId;
}
