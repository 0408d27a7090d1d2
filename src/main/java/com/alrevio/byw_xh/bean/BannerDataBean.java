/*
 * Pairs a banner identifier with a URL string; both are plain unchecked text and stay null until
 * set.
 */
package com.alrevio.byw_xh.bean;

public class BannerDataBean {

    private String bannerId;
    private String url;

    public String getBannerId() {
        return bannerId;
    }

    public String getUrl() {
        return url;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
