/*
 * Runnable that streams url into a new temp file in the app cache directory. It reports through
 * the callback on the thread that runs it: onDownLoadFailed on any IOException, otherwise
 * onDownLoadSuccess with the file.
 */
package com.alrevio.byw_xh.util.ImageDownLoad;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image URL into a file in the cache directory; run it off the UI thread.
 */
public class DownLoadImageService implements Runnable {
    private Context context;
    private String url;
    private ImageDownLoadCallBack callBack;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        File file;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // With a null suffix, createTempFile names the file "download…" with a ".tmp" ending,
            // so each run gets a fresh file.
            file = File.createTempFile("download", null, context.getCacheDir());
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
        } catch (IOException e) {
            // A malformed url raises MalformedURLException, which is an IOException, so it ends
            // here as well.
            callBack.onDownLoadFailed();
            return;
        } finally {
            if (connection != null) {
                // Runs on both outcomes, before either callback, so the connection is closed by
                // the time the caller is told.
                connection.disconnect();
            }
        }
        callBack.onDownLoadSuccess(file);
    }
}
