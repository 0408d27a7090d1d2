/*
 * Shows Toasts from a caller-supplied Context through static helpers, and each helper is skipped
 * when the global isShow switch is off or the context is null. The int overloads take a string
 * resource ID and the CharSequence ones take literal text; each call builds a new Toast.
 */
package com.alrevio.byw_xh.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Description: Toast工具类
 */
public class ToastUtil {
    private  ToastUtil(){
        // Throws even when invoked through reflection, so the class is only used through its
        // static methods.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Public and mutable; setting it false silences every method here but not the V helpers.
     */
    public static boolean isShow = true;//是否显示Toast

    /**
     * length should be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void show(Context context,int resId,int length){
        if (isShow && context != null){
            Toast.makeText(context,resId,length).show();
        }
    }

    public static void show(Context context,CharSequence text, int duration){
        if (isShow && context != null){
            Toast.makeText(context,text,duration).show();
        }
    }

    // 短时间显示Toast
    public static void showShort(Context context, CharSequence message){
        if (isShow && context != null){
            Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
        }
    }

    // 短时间显示Toast
    public static void showShort(Context context, int message){
        if (isShow && context != null){
            Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
        }
    }

    // 长时间显示Toast
    public static void showLong(Context context, CharSequence message){
        if (isShow && context != null){
            Toast.makeText(context,message,Toast.LENGTH_LONG).show();
        }
    }

    // 长时间显示Toast
    public static void showLong(Context context, int message){
        if (isShow && context != null){
            Toast.makeText(context,message,Toast.LENGTH_LONG).show();
        }
    }
}
