/*
 * Shows short or long Toasts using the application context from MyApp, so callers need no Context.
 * One Toast object is kept and reused: the first call creates it, and later calls replace its text
 * and duration before showing it again. A new message therefore replaces the one on screen instead
 * of queueing behind it.
 */
package com.alrevio.byw_xh.util;

import android.widget.Toast;

import com.alrevio.byw_xh.MyApp;

public class V {

    // 复用同一个Toast
    private static Toast toast;

    public static void showLong(int resid){
        if (toast == null){
            // On the first call the duration is set here; later calls set it through setDuration.
            toast = Toast.makeText(MyApp.getApplication(),resid,Toast.LENGTH_LONG);
        }else {
            // Later calls resolve the resource ID to its string and put that text into the
            // existing Toast.
            toast.setText(MyApp.getApplication().getResources().getString(resid));
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    public static void showLong(CharSequence content){
        if (toast == null){
            toast = Toast.makeText(MyApp.getApplication(),content,Toast.LENGTH_LONG);
        }else{
            toast.setText(content);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    public static void showShort(int resid){
        if (toast == null){
            toast = Toast.makeText(MyApp.getApplication(),resid,Toast.LENGTH_SHORT);
        }else {
            toast.setText(MyApp.getApplication().getResources().getString(resid));
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showShort(CharSequence content){
        if (toast == null){
            toast = Toast.makeText(MyApp.getApplication(),content,Toast.LENGTH_SHORT);
        }else {
            toast.setText(content);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
