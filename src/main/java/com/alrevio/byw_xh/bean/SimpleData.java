/*
 * Wraps a list of strings. The getter returns that same list, which is null until set.
 */
package com.alrevio.byw_xh.bean;

import java.util.List;

/**
 * 简洁的数据
 */

public class SimpleData {

    private List<String> simpleData;

    public List<String> getSimpleData() {
        return simpleData;
    }

    public void setSimpleData(List<String> simpleData) {
        this.simpleData = simpleData;
    }
}
