/*
 * Connects MessageFragment's rv_notice field to the RecyclerView in its layout, failing at once if
 * that view is absent or of the wrong type. unbind clears the field and may run only once, and the
 * guard throws on a second call.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    @UiThread
    public MessageFragment_ViewBinding(MessageFragment target, View source) {
        this.target = target;

        target.rv_notice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rv_notice'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first means a second unbind fails at the null check above.
        this.target = null;

        target.rv_notice = null;
    }
}
