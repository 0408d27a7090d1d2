/*
 * A dialog whose only content is an indeterminate ProgressBar. Touches outside do not close it,
 * but the back key still can.
 */
package com.alrevio.byw_xh.weight;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 请求时的 Loading 弹窗
 */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
