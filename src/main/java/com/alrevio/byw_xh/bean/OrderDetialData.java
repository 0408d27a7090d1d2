/*
 * Adds only the level string to the fields inherited from SpecialActivityData.
 */
package com.alrevio.byw_xh.bean;

/**
 * 普通任务详情：getActivityStepDetial 的结果，同 SpecialActivityData，多一个买号级别
 */
public class OrderDetialData extends SpecialActivityData {

    private String level;

    public String getLevel() {
        return level;
    }
}
