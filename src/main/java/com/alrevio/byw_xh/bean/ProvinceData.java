/*
 * One province as an id and a name, both strings, readable only through getters.
 */
package com.alrevio.byw_xh.bean;

/**
 * 省份
 */
public class ProvinceData {

    private String provinceId;
    private String provinceName;

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
