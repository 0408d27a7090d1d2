/*
 * Expands and collapses a view by driving its layout height with a 300 ms ValueAnimator, and
 * rotates a separate arrow image between 0 and 180 degrees. animateOpen shows the view and grows
 * it from 0 to the height given to the constructor. animateClose shrinks it from its current
 * height and sets it GONE at the end. The arrow methods are separate calls, so callers pair them
 * with the open and close calls themselves.
 */
package com.alrevio.byw_xh.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Opens or closes a view by animating its height between 0 and height, and turns the arrow.
 */
public class DropDownAnima {
    private ImageView arrow;
    private int height;

    public DropDownAnima(Context context, ImageView arrow, int height) {
        this.arrow = arrow;
        this.height = height;
    }

    public void animateOpen(View view) {
        // The view must be visible before growing, or the height changes would not be seen.
        view.setVisibility(View.VISIBLE);
        createDropAnimator(view, 0, height).start();
    }

    public void animateClose(final View view) {
        // Starts from the current measured height, so closing part-way through an open shrinks
        // from where it is. A view not yet laid out reports 0.
        ValueAnimator animator = createDropAnimator(view, view.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE drops the view from layout. Its height param stays 0, so the next
                // animateOpen grows from 0 again.
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    public void animationIvOpen() {
        // Rotation is absolute, so repeated calls do not add up.
        arrow.animate().rotation(180).setDuration(300).start();
    }

    public void animationIvClose() {
        arrow.animate().rotation(0).setDuration(300).start();
    }

    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue();
                // Setting the params back requests a new layout, so each frame shows the new
                // height.
                view.setLayoutParams(params);
            }
        });
        return animator;
    }
}
