/*
 * Measures and clears the internal cache directory, plus the external one when external storage is
 * mounted. getTotalCacheSize adds up file lengths recursively through getFolderSize and formats
 * the total with getFormatSize. clearAllCache empties both directories through deleteDir.
 */
package com.alrevio.byw_xh.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache directories.
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // The external cache counts only when storage is MEDIA_MOUNTED. If getExternalCacheDir
        // returns null, getFolderSize counts it as 0.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    // deletes the contents of dir, keeping dir itself
    private static void deleteDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete does not remove a directory that
            // still has entries.
            deleteDir(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, so that case counts the file's own length.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    // below 1 KB gives "0k"
    private static String getFormatSize(double size) {
        // Each step divides by 1024. For example, 1572864 bytes is 1536 KB, which is 1.5 MB, so
        // the result is "1.50MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0k";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // BigDecimal rounds half-up to exactly two decimals, so the text always shows two
            // digits after the point.
            return new BigDecimal(kiloByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
    }
}
