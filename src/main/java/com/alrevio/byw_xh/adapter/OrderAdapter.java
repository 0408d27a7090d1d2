/*
 * Adds nothing to SimpleAdapter: the constructor passes the rows, the layout id and the
 * key-to-view-id mapping straight to it.
 */
package com.alrevio.byw_xh.adapter;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

public class OrderAdapter extends SimpleAdapter {
    public OrderAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
    }
}
