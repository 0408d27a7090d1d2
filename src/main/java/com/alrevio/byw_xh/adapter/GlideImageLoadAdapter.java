/*
 * Loads each image for a_2 with Glide into the given view, casting path to String and using the
 * constructor's context instead of the one passed per call.
 */
package com.alrevio.byw_xh.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.b.a_2;

public class GlideImageLoadAdapter extends a_2 {

    private Context mContext;

    public GlideImageLoadAdapter(Context context) {
        this.mContext=context;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(mContext)
                .load((String) path)
                .into(imageView);
    }
}
