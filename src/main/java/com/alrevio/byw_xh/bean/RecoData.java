/*
 * Holds an evaluation request: context text, evaluateType as a string, and a list of pictures that
 * is null until filled.
 */
package com.alrevio.byw_xh.bean;

import java.util.List;

/**
 * 评价要求：评价内容、评价类型和商家图片
 */
public class RecoData {

    private String context;
    private String evaluateType;
    private List<String> pics;

    public String getContext() {
        return context;
    }

    public String getEvaluateType() {
        return evaluateType;
    }

    public List<String> getPics() {
        return pics;
    }
}
