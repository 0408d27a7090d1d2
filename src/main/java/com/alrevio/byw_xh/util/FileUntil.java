/*
 * saveFile creates dir and any missing parents, then copies src into dir/name in 8 KB chunks,
 * replacing any existing file of that name. Read or write errors are only printed, so callers get
 * no sign of failure.
 */
package com.alrevio.byw_xh.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a file into a directory under a new name.
 */
public class FileUntil {

    public static void saveFile(String dir, String name, File src) {
        File folder = new File(dir);
        folder.mkdirs();
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(new File(folder, name))) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
