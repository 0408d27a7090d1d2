/*
 * Captures the device's brand, model, Android release string and SDK level from android.os.Build
 * into one process-wide holder. init must run first: it creates the single instance and copies the
 * four Build values, and each later init call writes the same Build constants again. Before init,
 * getInstance shows a short toast through V and returns null rather than throwing, so callers can
 * receive null.
 */
package com.alrevio.byw_xh.util;

import android.content.Context;
import android.os.Build;

public class PhoneSystemUtil {

    //单例
    public static PhoneSystemUtil instance;
    /**
     * Static like the other three fields, so every PhoneSystemUtil object reads and writes one
     * shared value.
     */
    private static String brand;//手机品牌
    private static String model;//手机型号
    private static String release;//Android 系统版本号
    private static String system_sdk;//Android 系统 SDK 版本号

    public synchronized static PhoneSystemUtil getInstance() {
        if (instance == null){
            V.showShort("请初始化手机参数");
        }
        return instance;
    }

    public synchronized static void init(Context context){
        if (instance == null){
            instance = new PhoneSystemUtil();
        }
        getInstance().setBrand(Build.BRAND);
        getInstance().setModel(Build.MODEL);
        getInstance().setRelease(Build.VERSION.RELEASE);
        getInstance().setSystem_sdk(Build.VERSION.SDK);
    }
    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public String getSystem_sdk() {
        return system_sdk;
    }

    public void setSystem_sdk(String system_sdk) {
        this.system_sdk = system_sdk;
    }

}
