/*
 * Pairs an image request path with the Bitmap obtained for it. The only constructor sets both
 * together, and the setters can replace either later.
 */
package com.alrevio.byw_xh.bean;

import android.graphics.Bitmap;

/**
 * 逛逛三级图片实体
 */

public class Shop3Data {
    private String requestPath;
    /**
     * This Bitmap is not transient, unlike the Bitmaps in the search beans.
     */
    private Bitmap requestBitmap;

    public Shop3Data(String requestPath, Bitmap requestBitmap) {
        this.requestPath = requestPath;
        this.requestBitmap = requestBitmap;
    }

    public Bitmap getRequestBitmap() {
        return requestBitmap;
    }

    public String getRequestPath() {
        return requestPath;
    }

    public void setRequestBitmap(Bitmap requestBitmap) {
        this.requestBitmap = requestBitmap;
    }

    public void setRequestPath(String requestPath) {
        this.requestPath = requestPath;
    }
}
