/*
 * Draws the view into a bitmap of its current size, writes it as a quality-100 JPEG named by the
 * current millisecond time stamp, and asks the media scanner to index it. It then passes a success
 * or failure message to V.showShort.
 */
package com.alrevio.byw_xh.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what a view shows as a picture in the public Pictures folder.
 */
public class ImageLoadUtil {

    public static void SaveBitmapFromView(View view) {
        // The view must already be laid out, because createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, timerUntil.getNowTimeStamp() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            V.showShort("图片保存失败");
            return;
        }
        // Scanning makes the new file appear in gallery apps without waiting for a system rescan.
        MediaScannerConnection.scanFile(view.getContext(), new String[]{file.getPath()}, null, null);
        V.showShort("图片已保存到相册");
    }
}
