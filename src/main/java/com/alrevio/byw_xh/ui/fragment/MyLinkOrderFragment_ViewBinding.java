/*
 * Binds MyLinkOrderFragment's ervo_violation field to the view with id R.id.ervo_violation inside
 * the given root and clears it again on unbind. Utils.findRequiredViewAsType throws rather than
 * returning null when that view is missing or has another type.
 */
package com.alrevio.byw_xh.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;

public class MyLinkOrderFragment_ViewBinding implements Unbinder {

    private MyLinkOrderFragment target;

    @UiThread
    public MyLinkOrderFragment_ViewBinding(MyLinkOrderFragment target, View source) {
        this.target = target;

        target.ervo_violation = Utils.findRequiredViewAsType(source,
                R.id.ervo_violation, "field 'ervo_violation'", EasyDefRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyLinkOrderFragment target = this.target;
        // A second unbind throws, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ervo_violation = null;
    }
}
