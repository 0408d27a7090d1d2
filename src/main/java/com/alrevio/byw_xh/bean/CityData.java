/*
 * Maps a JSON object with an address array onto a list of city entries, using Gson's
 * SerializedName to fix each JSON key to its field. Each entry holds province and city identifiers
 * and names plus an address identifier, all as strings.
 */
package com.alrevio.byw_xh.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityData {
    /**
     * The annotation pins the JSON key, so renaming the field keeps parsing intact as long as the
     * annotation value stays the same.
     */
    @SerializedName("address")
    private List<CityDataBean> address;

    public List<CityDataBean> getAddress() {
        return address;
    }

    public void setAddress(List<CityDataBean> address) {
        this.address = address;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing CityData, and code outside
     * must create one as cityData.new CityDataBean().
     */
    public class CityDataBean {
        @SerializedName("addressId")
        private String addressId;
        @SerializedName("cityId")
        private String cityId;
        @SerializedName("cityName")
        private String cityName;
        @SerializedName("provinceId")
        private String provinceId;
        @SerializedName("provinceName")
        private String provinceName;

        public String getAddressId() {
            return addressId;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}
