/*
 * Outcome callbacks of DownLoadImageService, called on its worker thread.
 */
package com.alrevio.byw_xh.util.ImageDownLoad;

import java.io.File;

public interface ImageDownLoadCallBack {

    void onDownLoadSuccess(File file);

    void onDownLoadFailed();
}
