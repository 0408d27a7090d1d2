package com.alrevio.byw_xh.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageButton;

/**
 * Bitmaps for display.
 */
public class FileUtil {
    private static final int MAX_EDGE = 1080;

    /**
     * Scales a bitmap down so that its longer edge is at most MAX_EDGE; smaller ones are returned as is.
     */
    public static Bitmap changeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int edge = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (edge <= MAX_EDGE) {
            return bitmap;
        }
        float scale = (float) MAX_EDGE / edge;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    public static void displayImage(String path, ImageButton imageButton) {
        imageButton.setImageBitmap(changeBitmap(BitmapFactory.decodeFile(path)));
    }
}
