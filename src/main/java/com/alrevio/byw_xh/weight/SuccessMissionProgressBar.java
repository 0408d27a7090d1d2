/*
 * Draws StepProgressView's ring with a green arc. The value, the maximum and the animation all
 * come from the base class through update and setMaxStepNum.
 */
package com.alrevio.byw_xh.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Green ring: completed missions out of the maximum.
 */
public class SuccessMissionProgressBar extends StepProgressView {

    public SuccessMissionProgressBar(Context context) {
        this(context, null);
    }

    public SuccessMissionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawRing(canvas, Color.rgb(0x4C, 0xAF, 0x50));
    }
}
