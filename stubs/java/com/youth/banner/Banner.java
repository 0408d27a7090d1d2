// Stand-in for Banner 1.x (not the real library): shows one image at a time through the given loader and steps to the next on auto-play.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.a.b_2;
import com.youth.banner.b.a_2;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    /**
     * Three seconds between images, where Banner 1.x defaults to two.
     */
    private static final long DELAY = 3000;

    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<?> images = new ArrayList<>();
    private a_2 loader;
    private b_2 listener;
    private int position;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                show((position + 1) % images.size());
            }
            handler.postDelayed(this, DELAY);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // There is a single ImageView with no paging, so images cannot be swiped and no indicator
        // is drawn.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !images.isEmpty()) {
                    listener.OnBannerClick(position);
                }
            }
        });
    }

    /** setImages */
    public Banner b(List<?> imageUrls) {
        images = imageUrls;
        return this;
    }

    /** setImageLoader */
    public Banner a(a_2 imageLoader) {
        loader = imageLoader;
        return this;
    }

    /** setOnBannerListener */
    public Banner a(b_2 bannerListener) {
        listener = bannerListener;
        return this;
    }

    /** start: shows the first image */
    public Banner a() {
        if (!images.isEmpty()) {
            show(0);
        }
        return this;
    }

    /** startAutoPlay */
    public void b() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, DELAY);
    }

    /** stopAutoPlay */
    public void c() {
        handler.removeCallbacks(next);
    }

    private void show(int index) {
        position = index;
        if (loader != null) {
            loader.displayImage(getContext(), images.get(index), imageView);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
