// Stand-in for Banner 1.x's ImageLoader (not the real library): the app subclasses it to put one image into an ImageView.
package com.youth.banner.b;

import android.content.Context;
import android.widget.ImageView;

public abstract class a_2 {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
