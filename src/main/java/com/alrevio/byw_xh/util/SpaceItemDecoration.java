/*
 * An item decoration that sets the same offset on all four sides of every item.
 */
package com.alrevio.byw_xh.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts space pixels around every item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add space, so the gap between two items is twice space, while
        // the list edges get it once.
        outRect.set(space, space, space, space);
    }
}
