/*
 * Draws a grey rounded track across the full width. It then draws the filled part over it, from
 * the left, using StepProgressView's animated fraction.
 */
package com.alrevio.byw_xh.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * Orange horizontal bar: successful invites out of the maximum.
 */
public class AwardBar extends StepProgressView {

    public AwardBar(Context context) {
        this(context, null);
    }

    public AwardBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height gives both ends of the bar fully rounded caps.
        float radius = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, paint);
        paint.setColor(Color.rgb(0xFF, 0x98, 0x00));
        // The fill width is width times fraction. For example, a width of 300 px with value 3 of
        // max 10 fills 90 px.
        canvas.drawRoundRect(new RectF(0, 0, getWidth() * fraction(), getHeight()), radius, radius, paint);
    }
}
