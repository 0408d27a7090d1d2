/*
 * Builds the settings screen inside the personal-center activity. initView requests account info
 * from the server, fills the bound views when the reply arrives, shows the version and cache size,
 * and uses the host activity's toolbar. The floating-button switch checks the overlay app-op by
 * reflection. If the op is allowed, the switch gets a screen-capture grant from
 * MediaProjectionManager, keeps it in fields, copies it into ScreenShotService's static fields and
 * starts that service; if not, it opens a brand-specific permission page. Clicks handle logout or
 * login, cache clearing, permission settings, and swapping in the password-reset fragments through
 * the host.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.alrevio.byw_xh.MyApp;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.UserInfoData;
import com.alrevio.byw_xh.server.ScreenShotService;
import com.alrevio.byw_xh.ui.activity.auth.LoginActivity;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.ui.fragment.login.ResetFragment;
import com.alrevio.byw_xh.util.CacheUtil;
import com.alrevio.byw_xh.util.DoLogin;
import com.alrevio.byw_xh.util.PhoneSystemUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.UserManager;
import com.alrevio.byw_xh.util.UserState;
import com.alrevio.byw_xh.util.V;

import java.lang.reflect.Method;

/**
 * Expects to be hosted by CenterActivity: initView casts getActivity() to it, and onClick calls
 * its ChangeToAnotherFragment.
 */
public class SettingFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout ll_back;
    private TextView tv_toolbar_title;

    /**
     * Bound views are filled in by SettingFragment_ViewBinding from this fragment's layout and set
     * back to null on unbind.
     */
    @BindView(R.id.sc_btn_float) SwitchCompat sc_btn_float;
    @BindView(R.id.btn_loginOut) Button btn_loginOut;
    @BindView(R.id.ll_app_protocol) LinearLayout ll_app_protocol;
    @BindView(R.id.ll_app_cash) LinearLayout ll_app_cash;
    @BindView(R.id.btn_check_permission) Button btn_check_permission;
    @BindView(R.id.tv_app_cash) TextView tv_app_cash;
    @BindView(R.id.tv_app_version) TextView tv_app_version;
    @BindView(R.id.tv_membership_level) TextView tv_membership_level;
    @BindView(R.id.tv_member_account) TextView tv_member_account;
    @BindView(R.id.tv_bundle_qq) TextView tv_bundle_qq;
    @BindView(R.id.tv_bundle_wx) TextView tv_bundle_wx;
    @BindView(R.id.tv_userInfo_contact) TextView tv_userInfo_contact;
    @BindView(R.id.ll_change_login_passwd)
    LinearLayout ll_change_login_passwd;
    @BindView(R.id.ll_change_pay_passwd)
    LinearLayout ll_change_pay_passwd;

    /**
     * Each reset fragment is created on its first click and reused afterwards, so the host always
     * receives the same instance.
     */
    private ResetFragment resetFragment;
    private ResetPayPasswordFragment resetPayPasswordFragment;
    public CenterActivity centerActivity;//个人中心Activity

    private String TAG = "Service";
    /**
     * Stored screen-capture grant. result stays 0 and intent stays null until onActivityResult
     * receives RESULT_OK with data; startIntent treats either default value as meaning no grant
     * yet.
     */
    private int result = 0;
    private Intent intent = null;
    private MediaProjectionManager mMediaProjectionManager;
    /**
     * Request code for the capture consent dialog; onActivityResult ignores results with any other
     * code.
     */
    private int REQUEST_MEDIA_PROJECTION = 1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_center_setting;
    }

    @Override
    public void getBundleData() {

    }

    /**
     * The user-info request is only started here, and its callback fills the account views later
     * on the main thread. The switch is set checked before its listener is attached, so that
     * setChecked fires no callback; disabling it stops the user from turning it off.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {
        getUserInfo();
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("设置");
        ll_back = getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // CenterActivity.
        centerActivity = (CenterActivity) getActivity();

        btn_check_permission.setOnClickListener(this);
        //修改或登录的逻辑
        if (UserState.getInstance().isIsLogin()){
            btn_loginOut.setText("退出账号");
        }else {
            btn_loginOut.setText("登录");
        }

        //版本号设置
        tv_app_version.setText("(当前版本"+centerActivity.getAppVersion()+")");
        if (checkAlertWindowsPermission(getActivity())) {   //上下文
            sc_btn_float.setChecked(true);
            sc_btn_float.setEnabled(false);
        }else {
            // Without the overlay op, the screenshot flag in UserState is reset to false, matching
            // the unchecked switch.
            UserState.getInstance().setIsShotScreen(false);
        }


        Log.i(TAG, "initView: ");
        // Turning the switch on either starts capture or sends the user to a permission page. In
        // the second case setChecked(false) re-enters this listener with false, which stops
        // ScreenShotService.
        sc_btn_float.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    Log.i(TAG, "onCheckedChanged: true");
                    //判断有没有悬浮窗口权限
                    if (checkAlertWindowsPermission(getActivity())) {   //上下文
                        V.showShort("悬浮窗在右上角");
                        startIntent();
                    }else {
                        V.showShort("请设置悬浮窗权限");
                        // The brand is lowercased before comparing, so "Xiaomi" and "XIAOMI" both
                        // match. OPPO gets only the toast and the switch reset; no page is opened.
                        if (TextUtils.equals(PhoneSystemUtil.getInstance().getBrand().toLowerCase(), "redmi") ||
                                TextUtils.equals(PhoneSystemUtil.getInstance().getBrand().toLowerCase(), "xiaomi")) {   //小米
                            gotoMiuiPermission();
                        } else if (TextUtils.equals(PhoneSystemUtil.getInstance().getBrand().toLowerCase(), "meizu")) {    //魅族
                            gotoMeizuPermission();
                        } else if (TextUtils.equals(PhoneSystemUtil.getInstance().getBrand().toLowerCase(), "huawei")||
                                TextUtils.equals(PhoneSystemUtil.getInstance().getBrand().toLowerCase(), "honor")) {    //华为
                            gotoHuaweiPermission();
                        } else if (TextUtils.equals(PhoneSystemUtil.getInstance().getBrand().toLowerCase(), "oppo")) {
                            //OPPO不跳转
                        } else {
                            startActivity(getAppDetailSettingIntent());
                        }
                        sc_btn_float.setChecked(false);
                    }
                } else {
                    // Turning off stops only the service. The stored grant fields are kept, so the
                    // next turn-on skips the consent dialog.
                    Intent stopIntent = new Intent(getActivity(), ScreenShotService.class);
                    getActivity().stopService(stopIntent);
               }
            }

        });

        btn_loginOut.setOnClickListener(this);
        ll_app_cash.setOnClickListener(this);
        ll_app_protocol.setOnClickListener(this);
        ll_change_login_passwd.setOnClickListener(this);
        ll_change_pay_passwd.setOnClickListener(this);

        // The service is obtained from the application context; startIntent uses it to build the
        // consent intent.
        mMediaProjectionManager = (MediaProjectionManager) MyApp.getApplication().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        getCacheData();
    }

    //跳转APP详细设置
    private Intent getAppDetailSettingIntent() {
        Intent settingIntent = new Intent();
        settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            settingIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            settingIntent.setData(Uri.fromParts("package", MyApp.getApplication().getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            settingIntent.setAction(Intent.ACTION_VIEW);
            settingIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            settingIntent.putExtra("com.android.settings.ApplicationPkgName", MyApp.getApplication().getPackageName());
        }
        return settingIntent;
    }

    //打开华为权限管理
    private void gotoHuaweiPermission() {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");//华为权限管理
            intent.setComponent(comp);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            startActivity(getAppDetailSettingIntent());
        }
    }

    //打开小米权限管理页面
    private void gotoMiuiPermission() {
        try {
            Intent permIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            permIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            permIntent.putExtra("extra_pkgname", MyApp.getApplication().getPackageName());
            startActivity(permIntent);
        } catch (Exception e) {
            try {
                Intent permIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                permIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                permIntent.putExtra("extra_pkgname", MyApp.getApplication().getPackageName());
                startActivity(permIntent);
            } catch (Exception ee) { // 否则跳转到应用详情
                startActivity(getAppDetailSettingIntent());
            }
        }
    }

    //打开魅族权限管理
    private void gotoMeizuPermission() {
        try {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The package name here is a fixed literal, unlike the other helpers, which read
            // getPackageName().
            intent.putExtra("packageName", "com.alrevio.byw_xh"); //包名
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(getAppDetailSettingIntent());
        }
    }


    @Override
    public void initViewData() {

    }

    /**
     * Without a stored grant, shows the system consent dialog and continues in onActivityResult.
     * With one, it copies the grant into ScreenShotService's static fields and starts the service.
     */
    @TargetApi(21)
    private void startIntent() {
        // A missing intent or a zero result code both count as no stored grant, so the system
        // consent dialog is shown and the flow continues in onActivityResult.
        if (intent == null || result == 0) {
            startActivityForResult(mMediaProjectionManager.createScreenCaptureIntent(),
                    REQUEST_MEDIA_PROJECTION);
        } else {
            Log.i(TAG, "user agree the application to capture screen");
            // The grant is written to the service's static fields before startService, so it is in
            // place when the service starts.
            ScreenShotService.mResultCode = result;
            ScreenShotService.mResultData = intent;
            getActivity().startService(new Intent(getActivity(), ScreenShotService.class));
        }
    }


    /**
     * Handles only the capture consent request. A refusal unchecks the switch, which through the
     * listener stops ScreenShotService. On acceptance the grant is kept in result and intent so
     * startIntent can reuse it, copied to the service, the service is started, and the screenshot
     * flag is set in UserState.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_MEDIA_PROJECTION) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            sc_btn_float.setChecked(false);
            return;
        }
        if (data != null && resultCode != 0) {
            Log.i(TAG, "user agree the application to capture screen");
            result = resultCode;
            intent = data;
            ScreenShotService.mResultData = intent;
            ScreenShotService.mResultCode = resultCode;
            Intent startIntent = new Intent(getActivity(), ScreenShotService.class);
            getActivity().startService(startIntent);
            Log.i(TAG, "start service Service1");
            UserState.getInstance().setIsShotScreen(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getActivity().finish();
                break;
            // When logged in, logout goes through the server. Otherwise the push alias bound to
            // the mobile stored in UserManager is removed, this activity finishes and
            // DoLogin.doLogin starts the login flow.
            case R.id.btn_loginOut:
                if (UserState.getInstance().isIsLogin()) {
                    doLoginOut();
                } else {
                    PushManager.getInstance().unBindAlias(MyApp.getApplication(), UserManager.getInstance().getMobile(), true);
                    getActivity().finish();
                    DoLogin.doLogin();
                }

                break;
            case R.id.ll_app_cash:
                clearData();
                break;
            case R.id.ll_app_protocol:


                break;
            // Uses the same brand routing as the switch, except that OPPO and every other brand
            // get the app-details page.
            case R.id.btn_check_permission:
                if (TextUtils.equals(PhoneSystemUtil.getInstance().getBrand().toLowerCase(), "redmi") ||
                        TextUtils.equals(PhoneSystemUtil.getInstance().getBrand().toLowerCase(), "xiaomi")) {   //小米
                    gotoMiuiPermission();
                } else if (TextUtils.equals(PhoneSystemUtil.getInstance().getBrand().toLowerCase(), "meizu")) {    //魅族
                    gotoMeizuPermission();
                } else if (TextUtils.equals(PhoneSystemUtil.getInstance().getBrand().toLowerCase(), "huawei")||
                        TextUtils.equals(PhoneSystemUtil.getInstance().getBrand().toLowerCase(), "honor")) {    //华为
                    gotoHuaweiPermission();
                } else {
                    startActivity(getAppDetailSettingIntent());
                }
                break;
            case R.id.ll_change_login_passwd:
                if (resetFragment==null){
                    resetFragment = new ResetFragment();
                }
                // The host swaps the displayed fragment; the reset fragments are reused instances,
                // so they keep any earlier state.
                centerActivity.ChangeToAnotherFragment(resetFragment);
                break;
            case R.id.ll_change_pay_passwd:
                if (resetPayPasswordFragment==null){
                    resetPayPasswordFragment = new ResetPayPasswordFragment();
                }
                centerActivity.ChangeToAnotherFragment(resetPayPasswordFragment);
                break;
            default:
                break;
        }
    }


    //通过反射调用AppOpsManager.checkOp判断悬浮窗权限(op 24)
    public boolean checkAlertWindowsPermission(Context context) {
        try {
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);
            if (object == null) {
                return false;
            }
            Class opsClass = object.getClass();
            Class[] paramTypes = new Class[3];
            paramTypes[0] = Integer.TYPE;
            paramTypes[1] = Integer.TYPE;
            paramTypes[2] = String.class;
            Method method = opsClass.getMethod("checkOp", paramTypes);
            if (method == null) {
                return false;
            }
            Object[] args = new Object[3];
            args[0] = 24;
            args[1] = Binder.getCallingUid();
            args[2] = context.getPackageName();
            int mode = ((Integer) method.invoke(object, args)).intValue();
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ex) {
        }
        return false;
    }

    //清除缓存数据
    public void clearData() {
        CacheUtil.clearAllCache(getActivity());
        Toast.makeText(getActivity(), "缓存已清理", Toast.LENGTH_SHORT).show();
        tv_app_cash.setText("");
    }

    //退出登录
    public void doLoginOut(){
        Log.i(TAG, "doLoginOut: ");
        RetrofitHelper.getInstance().getApi().doLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> result) {
                        Log.i(TAG, "onSuccess: ");
                        UserManager.getInstance().setToken("");
                        UserState.getInstance().setIsLogin(false);
                        btn_loginOut.setText("登录");
                        Intent intent_login = new Intent(getActivity(),LoginActivity.class);
                        intent_login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent_login);
                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public boolean onOther(Object other) {
                        return false;
                    }

                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {
                        Log.i(TAG, "onUnSuccessFinish: ");
                        UserManager.getInstance().setToken("");
                        UserState.getInstance().setIsLogin(false);
                        btn_loginOut.setText("登录");
                        Intent intent_login = new Intent(getActivity(),LoginActivity.class);
                        intent_login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent_login);
                    }

                    @Override
                    public void onComplete() {
                        Log.i(TAG, "onComplete: ");
                    }
                }));
    }

    /**
     * A size reported as "0k" is shown as an empty label. Any exception from CacheUtil leaves the
     * label unchanged.
     */
    public void getCacheData() {
        try {
            tv_app_cash.setText(CacheUtil.getTotalCacheSize(getActivity()).equals("0k") ? "" : CacheUtil.getTotalCacheSize(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取账户信息
    public void getUserInfo() {
        RetrofitHelper.getInstance().getApi().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> result) {
                        Gson gson = new Gson();
                        String data = TestDemo.decode(result.getResult());
                        Log.i(TAG, "onSuccess: "+data);
                        UserInfoData userInfoData = gson.fromJson(data,UserInfoData.class);
                        tv_membership_level.setText(userInfoData.getAccountLevel());
                        tv_member_account.setText(userInfoData.getBindPhone());
                        UserState.getInstance().setMobile(userInfoData.getBindPhone());

                        tv_bundle_qq.setText(userInfoData.getQqNumber());
                        tv_bundle_wx.setText(userInfoData.getWechat());
                        tv_userInfo_contact.setText(userInfoData.getBindPhone());

                        UserManager.getInstance().setMobile(userInfoData.getBindPhone());
                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public boolean onOther(Object other) {
                        return false;
                    }

                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void initListener() {

    }
}
