package com.alrevio.byw_xh.util;

import android.media.ExifInterface;

import java.io.IOException;

/**
 * Marks an image as made by this app (EXIF "Make" tag) and checks that mark.
 */
public class ImageMakeBuilder {
    private static final String MAKE = "com.alrevio.byw_xh";

    public static void buildMake(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_MAKE, MAKE);
            exif.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean checkMake(String path) {
        try {
            return MAKE.equals(new ExifInterface(path).getAttribute(ExifInterface.TAG_MAKE));
        } catch (IOException e) {
            return false;
        }
    }
}
