/*
 * Holds in-memory session state: login and feature flags, mobile, username, token, banner list,
 * current Activity, a name-to-Activity map and the loading dialog. Nothing is persisted, so all
 * values reset when the process restarts. init must run before getInstance; until then getInstance
 * shows a toast through V and returns null. RetrofitHelper.getApi reads the loading dialog from
 * here and shows it before building the API.
 */
package com.alrevio.byw_xh.util;

import android.app.Activity;
import android.content.Context;

import com.alrevio.byw_xh.weight.LoadDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class UserState {
    private static UserState instance;

    /**
     * Static, so these flags are shared by all UserState objects and read false until set.
     */
    private static boolean isLogin;//是否登陆
    private static boolean isShotScreen;//是否需要二维码截屏
    private static boolean isAuth;//是否需要实名认证
    private static boolean isBanner;//是首页banner是否首次点击状态
    private static String CurrentToken;//当前token
    private static String mobile;
    private static String username;
    private static Activity CurActivity;//当前Activity
    /**
     * 存储Activity
     */
    private HashMap<String,Activity> map = new HashMap<>();

    public static synchronized UserState getInstance(){
        if (instance == null){
            V.showShort("请先注册状态");
        }
        return instance;
    }

    public synchronized static void init(Context context){
        if (instance == null){
            instance = new UserState();
        }
    }

    public boolean isIsLogin() {
        return isLogin;
    }

    public boolean isIsShotScreen() {
        return isShotScreen;
    }

    public boolean isIsAuth() {
        return isAuth;
    }

    public boolean isIsBanner() {
        return isBanner;
    }

    public void setIsLogin(boolean isLogin) {
        UserState.isLogin = isLogin;
    }

    public void setIsShotScreen(boolean isShotScreen) {
        UserState.isShotScreen = isShotScreen;
    }

    public void setIsAuth(boolean isAuth) {
        UserState.isAuth = isAuth;
    }

    public void setIsBanner(boolean isBanner) {
        UserState.isBanner = isBanner;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        UserState.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        UserState.mobile = mobile;
    }

    public Activity getCurActivity() {
        return CurActivity;
    }

    public void setCurActivity(Activity curActivity) {
        CurActivity = curActivity;
    }
    /**
     * 存储Activity
     *
     * @param name
     * @param context
     */
    public void saveActivity(String name, Activity context) {
        // A repeated name replaces the earlier Activity.
        this.map.put(name, context);
    }

    /**
     * 获得存储的Activity
     *
     * @param name
     * @return
     */
    public Activity getActivity(String name) {
        // Returns null for a name that was never saved.
        return map.get(name);
    }

    /**
     * Stays null until setBannerList is called.
     */
    private static ArrayList<String> bannerList;

    public ArrayList<String> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<String> bannerList) {
        this.bannerList = bannerList;
    }

    public String getCurrentToken() {
        return CurrentToken;
    }

    public void setCurrentToken(String currentToken) {
        CurrentToken = currentToken;
    }

    /**
     * RetrofitHelper.getApi shows this whenever it is non-null; setting it to null stops that.
     */
    private static LoadDialog loadDialog;

    public LoadDialog getLoadDialog() {
        return loadDialog;
    }

    public void setLoadDialog(LoadDialog dialog) {
        loadDialog =  dialog;
    }
}
