/*
 * Puts text on the system clipboard as a plain-text clip labelled "text", replacing the current
 * primary clip. It then passes a fixed message to V.showShort.
 */
package com.alrevio.byw_xh.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies text to the clipboard.
 */
public class CopyUntil {

    public static void doCopy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        V.showShort("复制成功");
    }
}
