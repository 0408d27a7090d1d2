/*
 * Draws StepProgressView's ring with a red arc. The value, maximum and animation come from the
 * base class through update and setMaxStepNum.
 */
package com.alrevio.byw_xh.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Red ring: violations out of the maximum.
 */
public class ViolationProgressBar extends StepProgressView {

    public ViolationProgressBar(Context context) {
        this(context, null);
    }

    public ViolationProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawRing(canvas, Color.rgb(0xF4, 0x43, 0x36));
    }
}
