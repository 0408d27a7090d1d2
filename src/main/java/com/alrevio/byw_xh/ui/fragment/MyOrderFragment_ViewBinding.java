/*
 * Binds MyOrderFragment's ervo_violation field to the view with id R.id.ervo_violation inside the
 * given root and clears it again on unbind. Utils.findRequiredViewAsType throws rather than
 * returning null when that view is absent or has another type.
 */
package com.alrevio.byw_xh.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;

public class MyOrderFragment_ViewBinding implements Unbinder {

    private MyOrderFragment target;

    @UiThread
    public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
        this.target = target;

        target.ervo_violation = Utils.findRequiredViewAsType(source,
                R.id.ervo_violation, "field 'ervo_violation'", EasyDefRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyOrderFragment target = this.target;
        // Calling unbind twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ervo_violation = null;
    }
}
