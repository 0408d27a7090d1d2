package com.alrevio.byw_xh.util;

import java.util.List;

public class ListUtil {

    /**
     * Stores value at index position, replacing what was there. Indexes past the end are first
     * filled with null, so rows bound out of order each keep their own slot.
     */
    public static <T> void putAt(List<T> list, int position, T value) {
        while (list.size() <= position) {
            list.add(null);
        }
        list.set(position, value);
    }
}
