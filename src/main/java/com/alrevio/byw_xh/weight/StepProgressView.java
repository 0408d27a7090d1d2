package com.alrevio.byw_xh.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shared part of AwardBar, SuccessMissionProgressBar and ViolationProgressBar: a value out of
 * maxStepNum, animated by update.
 */
public abstract class StepProgressView extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int maxStepNum = 100;
    protected float value;

    public StepProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxStepNum(int maxStepNum) {
        this.maxStepNum = maxStepNum;
        invalidate();
    }

    /**
     * Moves the shown value from its current value to value over durationMs milliseconds.
     */
    public void update(int value, int durationMs) {
        ValueAnimator animator = ValueAnimator.ofFloat(this.value, value);
        animator.setDuration(durationMs);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                StepProgressView.this.value = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Shown part, from 0 to 1.
     */
    protected float fraction() {
        return maxStepNum > 0 ? Math.max(0f, Math.min(1f, value / maxStepNum)) : 0f;
    }

    /**
     * A grey ring with an arc in color from the top, and "value/max" in the middle.
     */
    protected void drawRing(Canvas canvas, int color) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(color);
        canvas.drawArc(oval, -90, 360 * fraction(), false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(radius / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(Math.round(value) + "/" + maxStepNum, cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
