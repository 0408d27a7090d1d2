/*
 * Holds the shop's evaluation text with its picture list, and the buyer's evaluation picture as
 * one string, not a list.
 */
package com.alrevio.byw_xh.bean;

import java.util.List;

/**
 * 评价详情：商家的评价要求和买手提交的评价截图
 */
public class RecDetailDataBean {

    private String shopEvaluation;
    private List<String> shopPics;
    private String buyerEvaluationPic;

    public String getShopEvaluation() {
        return shopEvaluation;
    }

    public List<String> getShopPics() {
        return shopPics;
    }

    public String getBuyerEvaluationPic() {
        return buyerEvaluationPic;
    }
}
