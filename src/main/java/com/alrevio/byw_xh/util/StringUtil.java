package com.alrevio.byw_xh.util;

/**
 * Null or zero length counts as empty. Whitespace-only text does not.
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
