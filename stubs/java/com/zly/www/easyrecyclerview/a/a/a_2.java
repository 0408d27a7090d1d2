// Stand-in for EasyRecyclerView's divider decoration (not the real library): draws a thin grey line under each row.
package com.zly.www.easyrecyclerview.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reserves a strip under each row, one dp rounded to whole pixels and at least one pixel tall, and
 * paints it grey.
 */
public class a_2 extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    public a_2(Context context) {
        paint.setColor(0xFFE5E5E5);
        height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }
}
