/*
 * Persists user profile fields, recharge choices and a few flags in the private "userInfo"
 * SharedPreferences file. init builds the single instance once, binding the static preferences
 * object and one shared Editor; later init calls are ignored, and getInstance throws until init
 * has run. Each setter puts one key and applies it, so the value is in memory at once and reaches
 * disk in the background, except the dialog flag, which commits synchronously. Getters read
 * straight from the preferences and fall back to fixed defaults for missing keys.
 */
package com.alrevio.byw_xh.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PreferenceManager {
    /**
     * Set only by init, and stays null until then.
     */
    private static PreferenceManager mPreferencemManager;
    private static SharedPreferences mSharedPreferences;
    /**
     * One Editor is shared by every setter; each setter applies right after its put, so no edit
     * waits on a later call.
     */
    private static SharedPreferences.Editor editor;

    private static final String KEY_DIALOG = "key_dialog";
    private static String CURRENT_CITY = "cityName";//当前城市
    private static String CURRENT_NICKNAME = "nikeName";//用户昵称
    private static String CURRENT_SIGNAURE = "signature";//用户签名
    private static String CURRENT_HEADPIC = "current_headpic";//用户头像链接
    private static String CURRENT_CODE = "code";//用户二维码码
    private static String CURRENT_USERNAME = "username";//用户名
    private static String CHARGE_TYPE = "chargeType";//充值类型
    private static String SELECT_TYPE = "selectType";//充值选择金额
    private static String INPUT_TEL = "inputTel";//充值手机
    private static String IS_BUSINESS = "is_business";

    /**
     * Creates an object without touching the static preferences or editor, so its methods work
     * only after init has bound them.
     */
    public PreferenceManager() {
    }

    @SuppressLint("CommitPrefEdits")
    private PreferenceManager(Context mContext) {
        // Writes the static fields, which are shared with every object of this class.
        mSharedPreferences = mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    }

    public static synchronized PreferenceManager getInstance() {
        if (mPreferencemManager == null) {
            throw new RuntimeException("please init first!");
        }
        return mPreferencemManager;
    }

    public static synchronized void init(Context context) {
        if (mPreferencemManager == null){
            mPreferencemManager = new PreferenceManager(context);
        }
    }

    public void setCurrentCity(String cityname) {
        // Null or empty city names are dropped, keeping the previously stored value.
        if (TextUtils.isEmpty(cityname)) {
            return;
        }
        editor.putString(CURRENT_CITY, cityname);
        editor.apply();
    }


    public String getCurrentNickname() {
        // Returns a fixed anonymous-user label when no nickname has been saved.
        return mSharedPreferences.getString(CURRENT_NICKNAME, "匿名用户");
    }

    public void setCurrentNikeName(String nikeName) {
        editor.putString(CURRENT_NICKNAME, nikeName);
        editor.apply();
    }

    public String getCurrentSignaure() {
        return mSharedPreferences.getString(CURRENT_SIGNAURE, "");
    }

    public void setCurrentSignature(String signature) {
        editor.putString(CURRENT_SIGNAURE, signature);
        editor.apply();
    }

    public String getCurrentUsehHeadPic() {
        // Falls back to a fixed image address when no avatar link is stored.
        return mSharedPreferences.getString(CURRENT_HEADPIC, "http://images.example/logo.png?x-oss-process=image/resize,h_600");
    }

    public void setCurrentUsehHeadPic(String headpic) {
        editor.putString(CURRENT_HEADPIC, headpic);
        editor.apply();
    }

    public String getCurrentCode() {
        return mSharedPreferences.getString(CURRENT_CODE, "");
    }

    public void setCurrentCode(String result) {
        editor.putString(CURRENT_CODE, result);
        editor.apply();
    }

    public String getCurrentUsername() {
        return mSharedPreferences.getString(CURRENT_USERNAME, "未设置");
    }

    public void setCurrentUserName(String username) {
        editor.putString(CURRENT_USERNAME, username);
        editor.apply();
    }

    public int getChargeType() {
        // Both recharge integers default to 0 when never set.
        return mSharedPreferences.getInt(CHARGE_TYPE, 0);
    }

    public void setChargeType(int chargetype) {
        editor.putInt(CHARGE_TYPE, chargetype);
        editor.apply();
    }

    public int getSelectType() {
        return mSharedPreferences.getInt(SELECT_TYPE, 0);
    }

    public void setSelectType(int selectType) {
        editor.putInt(SELECT_TYPE, selectType);
        editor.apply();
    }

    public String getInputTel() {
        return mSharedPreferences.getString(INPUT_TEL, "");
    }

    public void setInputTel(String inputTel) {
        editor.putString(INPUT_TEL, inputTel);
        editor.apply();
    }


    public boolean getIsBusiness() {
        return mSharedPreferences.getBoolean(IS_BUSINESS, false);
    }

    public void setIsBusiness(boolean isBusiness) {
        editor.putBoolean(IS_BUSINESS, isBusiness);
        editor.apply();
    }

    /**
     * 获得是否弹出对话框
     *
     * @return
     */
    public boolean getShouldShowDialog() {
        // Defaults to true, so the dialog shows until false has been stored.
        return mSharedPreferences.getBoolean(KEY_DIALOG, true);
    }

    /**
     * 设置弹出dialog
     */
    public void setShouldShowDialog(boolean ifshow) {
        // Uses commit rather than apply, so the value is written to disk before this method
        // returns.
        editor.putBoolean(KEY_DIALOG, ifshow).commit();
    }

}
