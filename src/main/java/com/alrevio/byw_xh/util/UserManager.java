/*
 * Stores the login mobile, token and username in the private "user" SharedPreferences file. init
 * creates the single instance once, and getInstance throws until it has; RetrofitHelper reads
 * getToken on every request. Each getter reads the file directly and returns an empty string for a
 * missing key.
 */
package com.alrevio.byw_xh.util;

import android.content.Context;
import android.content.SharedPreferences;

public class UserManager {

    private static UserManager instance;
    private static android.content.SharedPreferences sf;
    private static SharedPreferences.Editor editor;

    private static String mobile;
    private static String token;
    private static String username;


    /**
     * Public, so any new UserManager(context) rebinds the static preferences and editor that the
     * singleton's methods also use.
     */
    public UserManager(Context mContext) {
        sf = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        editor = sf.edit();
    }

    public synchronized static UserManager getInstance() {
        if (instance == null) {
            throw new RuntimeException("please init first!");
        }
        return instance;
    }

    /**
     * Behaves like getInstance and differs only in the exception message.
     */
    public synchronized static UserManager getInstancee() {
        if (instance == null) {
            throw new RuntimeException("please init second");
        }
        return instance;
    }

    public synchronized static void init(Context context) {
        if (instance == null) {
            instance = new UserManager(context);
        }
    }


    public String getMobile() {
        return sf.getString("mobile", "");
    }



    public void setMobile(String mobile) {
        // apply writes to disk in the background, but a following getMobile already sees the value
        // in memory.
        editor.putString("mobile",mobile);
        editor.apply();
    }

    public String getToken() {
        return sf.getString("token", "");
    }

    public void setToken(String token) {
        editor.putString("token", token);
        editor.apply();
    }

    public String getUsername() {
        return sf.getString("username", "");
    }

    public void setUsername(String username) {
        editor.putString("username", username);
        editor.apply();
    }


}
