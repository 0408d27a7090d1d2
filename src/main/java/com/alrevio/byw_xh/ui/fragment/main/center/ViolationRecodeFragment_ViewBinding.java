/*
 * Binds ViolationRecodeFragment's ervo_violation field to the view with that id through
 * ButterKnife, and clears the field again on unbind. findRequiredViewAsType fails if the layout
 * lacks that view or if the view has another type.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;

public class ViolationRecodeFragment_ViewBinding implements Unbinder {
    private ViolationRecodeFragment target;

    @UiThread
    public ViolationRecodeFragment_ViewBinding(ViolationRecodeFragment target, View source) {
        this.target = target;

        target.ervo_violation = Utils.findRequiredViewAsType(source, R.id.ervo_violation, "field 'ervo_violation'", EasyDefRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViolationRecodeFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ervo_violation = null;
    }
}
