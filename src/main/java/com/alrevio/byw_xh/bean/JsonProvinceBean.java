/*
 * A tree of region names three levels deep: a province holds a list of CityBean, and each city
 * holds a plain list of area name strings; the lists are null until filled.
 */
package com.alrevio.byw_xh.bean;

import java.util.List;

/**
 * 省市区选择数据：省名和它的城市，每个城市带它的地区名
 */
public class JsonProvinceBean {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
