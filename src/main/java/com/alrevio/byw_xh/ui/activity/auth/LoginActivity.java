/*
 * Hosts the login screen. When the view is set up, init places one LoginFragment in the ll_login
 * container. Later screens replace it in that same container with a back-stack entry, so
 * BackToLastFragment can return to the previous one. The fragment manager is fetched only in init,
 * so the navigation methods rely on init having run first. Pressing back twice within two seconds
 * stops the screenshot service when the user state has it on, then finishes every collected
 * activity.
 */
package com.alrevio.byw_xh.ui.activity.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.server.ScreenShotService;
import com.alrevio.byw_xh.ui.activity.BaseActivity;
import com.alrevio.byw_xh.ui.fragment.login.LoginFragment;
import com.alrevio.byw_xh.util.ActivityCollector;
import com.alrevio.byw_xh.util.UserState;
import com.alrevio.byw_xh.util.V;

public class LoginActivity extends BaseActivity {

    private LoginFragment loginFragment;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    private int currentFragment=0;

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View view) {
        init();
    }

    public void init(){
        Log.i(TAG, "init: ");
        // The null check keeps a repeated init from adding a second LoginFragment. This first
        // fragment is not put on the back stack, so popping never removes it.
        if (loginFragment==null){
            loginFragment=new LoginFragment();
            manager=getSupportFragmentManager();
            transaction=manager.beginTransaction();
            transaction.replace(R.id.ll_login,loginFragment);
            // commitAllowingStateLoss lets the commit proceed even after the activity state is
            // saved, at the cost of losing this change on restore.
            transaction.commitAllowingStateLoss();
        }
    }
    /**
     * 返回到上一个Fragment
     */
    public void BackToLastFragment(){
        // Pops the newest entry pushed by ChangeAnotherFragment. The manager must already have
        // been set by init.
        manager.popBackStack();
    }

    /**
     * 跳转到另一个Fragment
     */
    public void ChangeAnotherFragment(Fragment fragment){
        transaction =manager.beginTransaction();
        transaction.replace(R.id.ll_login,fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    long exitTime = 0L;//退出时间
    /**
     * 点击2次返回键，退出app
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            // Example: the first press finds exitTime at 0, so the gap exceeds 2000 ms, a toast is
            // shown and exitTime is stamped. A press 1500 ms later reaches the else branch and
            // exits.
            if ((System.currentTimeMillis() - exitTime) > 2000L) {
                V.showShort("\u518d\u6309\u4E00\u6B21\u9000\u51FA");
                exitTime = System.currentTimeMillis();
            } else {

                if(UserState.getInstance().isIsShotScreen()){
                    stopService(new Intent(this,ScreenShotService.class));
                }
                ActivityCollector.getInstance().finishAll();
            }
            // Returning true consumes the key, so the default back handling does not also finish
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "onNewIntent: ");


    }

}
