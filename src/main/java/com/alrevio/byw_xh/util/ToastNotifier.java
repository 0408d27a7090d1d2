package com.alrevio.byw_xh.util;

/**
 * Forwards content unchanged to V.showShort.
 */
public class ToastNotifier {

    public static void showShort(String content) {
        V.showShort(content);
    }
}
