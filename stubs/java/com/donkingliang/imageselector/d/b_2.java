// Stand-in for ImageSelector's utils.ImageSelector builder (not the real library): opens ImageSelectorActivity, which returns the picked paths under "select_result".
package com.donkingliang.imageselector.d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class b_2 {
    private boolean single;

    /** builder */
    public static b_2 a() {
        return new b_2();
    }

    /** useCamera: this stand-in has no camera entry, so the flag changes nothing. */
    public b_2 d(boolean useCamera) {
        return this;
    }

    /** setSingle */
    public b_2 b(boolean isSingle) {
        single = isSingle;
        return this;
    }

    /** setViewImage: this stand-in has no preview, so the flag changes nothing. */
    public b_2 c(boolean viewImage) {
        return this;
    }

    /** start */
    public void a(Activity activity, int requestCode) {
        activity.startActivityForResult(intent(activity), requestCode);
    }

    /** start */
    public void a(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent(fragment.getActivity()), requestCode);
    }

    private Intent intent(Context context) {
        return new Intent(context, ImageSelectorActivity.class)
                .putExtra(ImageSelectorActivity.EXTRA_SINGLE, single);
    }
}
