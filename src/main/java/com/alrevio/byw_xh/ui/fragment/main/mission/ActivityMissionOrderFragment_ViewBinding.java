/*
 * Binds and releases the two @BindView views of ActivityMissionOrderFragment. The constructor
 * looks both up in the given root view and assigns them to the fragment's fields. unbind nulls
 * those fields and drops the target, and throws if called twice.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;

public class ActivityMissionOrderFragment_ViewBinding implements Unbinder {
    private ActivityMissionOrderFragment target;

    @UiThread
    public ActivityMissionOrderFragment_ViewBinding(ActivityMissionOrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.ervo_activity_misssion = Utils.findRequiredViewAsType(source, R.id.ervo_activity_mission, "field 'ervo_activity_misssion'", EasyDefRecyclerView.class);
        target.tv_order_list_number = Utils.findRequiredViewAsType(source, R.id.tv_order_list_number, "field 'tv_order_list_number'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityMissionOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ervo_activity_misssion = null;
        target.tv_order_list_number = null;
    }
}
