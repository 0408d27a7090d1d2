/*
 * Runs the startup screen: unless this launch duplicates a task that is already running, it copies
 * the saved token into UserState, asks for runtime permissions, then checks the app version with
 * the server. The version status picks the route. "0" waits one second and then checks audit
 * status. "1" shows an update dialog that can be skipped, unless the user already skipped that
 * exact version, which is kept in SharedPreferences. "2" shows a dialog that cannot be dismissed
 * and whose only action opens a download page. Each request is a map serialized to JSON, passed
 * through TestDemo.encryption and sent under "data"; each reply goes through TestDemo.decode
 * before Gson parses it.
 */
package com.alrevio.byw_xh.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.AuditStatusData;
import com.alrevio.byw_xh.bean.VersionState;
import com.alrevio.byw_xh.ui.activity.auth.LoginActivity;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.ToastNotifier;
import com.alrevio.byw_xh.util.UserManager;
import com.alrevio.byw_xh.util.UserState;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;

import java.util.HashMap;
import java.util.List;

/**
 * 加载页面
 *
 */
public class LoadingActivity extends BaseActivity implements View.OnClickListener {


    /**
     * SharedPreferences key under which the skipped optional-update version is stored;
     * getLocalUpdateIfVersion reads it and saveIfUpdate writes it.
     */
    private static final String version = "byw_version";
    /**
     * Name of the SharedPreferences file; the read and the write both open it, so they see the
     * same stored value.
     */
    private static final String packageName = "com.alrevio.byw_xh";
    private Activity loadingActivity;
    /**
     * Holds only the Handler created when the server reports the current version, so onDestroy can
     * clear the callback posted on it.
     */
    private Handler handler;
    private Button btn_app_cancel;
    private TextView tv_notice;
    private Button btn_app_sure;
    private AlertDialog versionDialog;
    /**
     * The two update dialogs are kept in fields because their click listeners are built before
     * builder.create() runs; the listeners read the field at click time, when it is already
     * assigned.
     */
    private AlertDialog updateVersionDialog;
    private AlertDialog updateCancelVersiondialog;



    @Override
    public int bindLayout() {
        return R.layout.activity_load;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        loadingActivity = this;
        // initStart runs first. When it has finished this launch, nothing below runs: the task
        // already running is shown instead.
        initStart();
        if (isFinishing()) {
            return;
        }
        init(); //初始化信息
        // Startup runs as a chain: permissions asked, then getVersion, then the update decision,
        // then runnable after 1000 ms, then initAuth, which opens MainActivity or LoginActivity.
        checkPermission();

    }

    public void init() {
        // Copies the token saved by UserManager into UserState before any request below is made.
        UserState.getInstance().setCurrentToken(UserManager.getInstance().getToken());
    }
    /**
     * The step that leads into initAuth. Each route out of the version check posts it with a 1000
     * ms delay, except the forced-update dialog, which never posts it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Log.i(TAG, "run: ");
            initAuth();

        }
    };

    /**
     * Asks the server for audit status. The other-result path marks the user as logged out and
     * opens LoginActivity. A successful reply is decoded, parsed into AuditStatusData, mapped to
     * the auth flag, marks the user as logged in, and opens MainActivity.
     */
    public void initAuth() {
         RetrofitHelper.getInstance().getApi()
                 .getAudiStatus()
                 .subscribeOn(io.reactivex.schedulers.Schedulers.io())//指定让被订阅者 在io线程中进行
                 .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())//指定让订阅者 在主线程中进行
                 .subscribe(new DefaultObserver(new ServiceListener<String>() {
                     @Override
                     public boolean onOther(Object o) {
                         UserState.getInstance().setIsLogin(false);
                         startActivity(LoginActivity.class);
                         return false;
                     }

                     @Override
                     public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                         // The result field is passed through TestDemo.decode before Gson parses
                         // it, matching the encryption applied to outgoing requests.
                         String string = TestDemo.decode(baseResultEntity.getResult());
                         Log.i(TAG, "onSuccess: "+string);
                         AuditStatusData auditStatusData = new Gson().fromJson(string,AuditStatusData.class);
                         String auditStatus = auditStatusData.getAuditStatus();
                         // Only "2" sets auth to true; "0", "1", "3" and any other value set it to
                         // false. For example, "3" gives isAuth false and isLogin true, and
                         // MainActivity still opens.
                         switch (auditStatus){
                             case "0":
                                 UserState.getInstance().setIsAuth(false);
                                 break;
                             case "1":
                                 UserState.getInstance().setIsAuth(false);
                                 break;
                             case "3":
                                 UserState.getInstance().setIsAuth(false);
                                 break;
                             case "2": //已审核
                                 UserState.getInstance().setIsAuth(true);
                                 break;
                             default:
                                 UserState.getInstance().setIsAuth(false);
                                 break;
                         }
                         // Login is set to true for every successful reply, whatever the audit
                         // result was.
                         UserState.getInstance().setIsLogin(true);
                         startActivity(com.alrevio.byw_xh.MainActivity.class);
                     }

                     @Override
                     public void onComplete() {

                     }

                     @Override
                     public void onAllFinish() {

                     }

                     @Override
                     public void onSuccessFinish() {

                     }

                     @Override
                     public void onUnSuccessFinish() {

                     }
                 }));
    }
    /*
     * 查看应用是否在前台运行
     *
     * */
    protected static boolean isAppForeground(Context mContext) {
        // Returns true only when a running process whose name equals this package name has
        // FOREGROUND importance; a null process list returns false.
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo ti : tasks) {

            // Both conditions must hold. A process whose name only starts with the package name
            // does not match, because equals is used.
            if (ti.processName.equals(mContext.getPackageName())
                    && (ti.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)) {

                return true;
            }
        }
        return false;
    }





    /*
     *进行权限动态申请
     * */
    public void checkPermission() {
        // All six permissions are requested together. Startup goes on to getVersion whether they
        // are granted or refused; after the settings page, once the user comes back from it.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // With every permission granted, startup goes straight on to the version
                        // check.
                        getVersion();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A permanent denial opens the system permission settings instead of
                        // asking again. The "refusing may affect use" toast shows only for an
                        // ordinary denial.
                        if (AndPermission.hasAlwaysDeniedPermission(LoadingActivity.this, permissions)) {
                            AndPermission.permissionSetting(LoadingActivity.this).onComeback(new Setting.Action() {
                                @Override
                                public void onAction() {
                                    getVersion();
                                }
                            }).start();
                        } else {
                            ToastNotifier.showShort("拒绝权限可能会影响app使用");
                            getVersion();
                        }
                    }
                }).start();
    }

    @Override
    public void doBusiness(Context mContext) {
    }



    @Override
    public void setListener() {
    }

    @Override
    public void onClick(View v) {
        // Cancel waits 1000 ms and then runs initAuth; confirm opens the download page. Any other
        // view returns early, so versionDialog is dismissed only for these two buttons.
        switch (v.getId()) {

            case R.id.btn_app_cancel:
               new Handler().postDelayed(runnable,1000);
                break;
            case R.id.btn_app_sure: //立即更新
                doDownload();
                break;
            default:
                return;
        }
        versionDialog.dismiss();
    }

    /**
     * Sends the local app version to the server. For example, "1.2.0" becomes the map
     * {version=1.2.0}, then JSON through JsonUtil.jsonEnclose, then an encrypted string placed in
     * params as "data".
     */
    public void getVersion(){
        String version = getAppVersion();
        Log.i(TAG, "getVersion: " + version);
        HashMap<String ,Object> map = new HashMap<>();
        map.put("version", version);
        String json = JsonUtil.jsonEnclose(map).toString();
        String value = TestDemo.encryption(json); //进行密钥加密
        HashMap<String ,Object> params = new HashMap<>();
        params.put("data",value);
        RetrofitHelper.getInstance().getApi()
                .getVersion(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//指定让被订阅者 在io线程中进行
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())//指定让订阅者 在主线程中进行
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public boolean onOther(Object o) {
                        // A failed version check does not stop startup.
                        MainActivity();
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        // The reply is decoded and parsed into VersionState. Its status string
                        // chooses one of the three branches below.
                        String decode = TestDemo.decode(baseResultEntity.getResult());
                        Log.i(TAG, "onSuccess: " + decode);
                        VersionState versionState = new Gson().
                                fromJson(decode, VersionState.class);
                        // A status other than "0", "1" or "2" matches no branch, so no dialog
                        // opens, runnable is not posted, and startup stays on this screen.
                        if (versionState.getStatus().equals("0")) { //当前版本是最新版
                            handler = new Handler();
                            handler.postDelayed(runnable,1000);
                        } else if (versionState.getStatus().equals("1")) { //可以选择更新
                            // Returns false when the server's version equals the one the user
                            // skipped. With "2.1" stored, a server "2.1" goes straight on through
                            // MainActivity(), while a server "2.2" shows the dialog again.
                            boolean b = checkIfUpdateIfVersion(versionState.getVersion());
                            if (b) { //该版本未被跳过时提示更新
                                // getContext supplies the text shown in the dialog; getVersion is
                                // the value stored if the user skips.
                                initUpdateCancelVersionDialog(versionState.getContext(),versionState.getVersion());
                            } else {
                                MainActivity();
                            }

                        } else if (versionState.getStatus().equals("2")) {
                            //强制更新
                            initUpdateVersionDialog(versionState.getContext());
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }
                }));




    }

    /*
    * 进入MainActivity
    *
    * */
    public void MainActivity(){
        // Opens no screen by itself: it posts runnable on a new Handler with a 1000 ms delay, so
        // initAuth decides the next screen.
        new Handler().postDelayed(runnable,1000);
    }
    /*
     * 获取存储的本地版本号
     * */
    public String getLocalUpdateIfVersion() {
         SharedPreferences sharedPreferences =
                 getSharedPreferences(packageName, Context.MODE_PRIVATE);
         // When nothing has been saved, the default is the literal string "null". On a first run
         // any real server version differs from it, and the optional dialog appears.
         return sharedPreferences.getString(version, "null");
    }

    /*
    * 保存本地版本号
    *
    * */
    public void saveIfUpdate(String version) {
        SharedPreferences sharedPreferences =
                getSharedPreferences(packageName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // this.version names the static key field, because the parameter shadows it; the parameter
        // is the value that is stored.
        edit.putString(this.version, version);
        // apply() writes to disk in the background; the in-memory value can be read at once.
        edit.apply();

    }

    /*检测是否已经更新过这个版本
    * */

    public boolean checkIfUpdateIfVersion(String version) {
        String localVersion = getLocalUpdateIfVersion();
        // Plain string equality with no ordering: "2.0" and "2.1" only count as different, not as
        // older or newer. localVersion is never null because of the "null" default.
        if (localVersion.equals(version)) {
            return false;
        }else {
            return true;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler!=null) {
            // Removes every pending post on this handler, so a delayed initAuth queued on it does
            // not run after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /*
        下载最新vpp
    */
    public void doDownload() { //版本更新
        Log.i(TAG, "onClick: ");
        Uri uri = Uri.parse("https://download.example/app");
        // The page opens in whatever external app handles an ACTION_VIEW link; nothing is
        // downloaded inside the app.
        startActivity(new Intent(Intent.ACTION_VIEW, uri));

    }

    /**
     * Forced update. The argument is the server's text, shown with each "|" turned into a line
     * break, so "a|b" shows as two lines. The dialog has one action, and nothing in it continues
     * startup.
     */
    public void initUpdateVersionDialog(String version) {
        //强制更新版本
        //设置展示的dialog样式
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.myDialog);
        //得到视图
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_version_update, null);
        //找到点击的控件
        LinearLayout linearLayout = view.findViewById(R.id.ll_update_version);
        TextView viewById = view.findViewById(R.id.tv_update_version);
        viewById.setText(version.replace("|","\n"));
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doDownload();
                // updateVersionDialog is assigned before show(), so it is set by the time any
                // click arrives.
                updateVersionDialog.cancel();
            }
        });
        // With cancel disabled, Back and outside taps cannot close the dialog; the update area is
        // the only way out.
        builder.setCancelable(false);
        builder.setView(view);
        updateVersionDialog = builder.create();
        updateVersionDialog.show();
        // Window settings are applied after show(), once the dialog's window exists.
        Window dialogWindow = updateVersionDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(120, 0, 120, 0);
        dialogWindow.setWindowAnimations(R.style.AnimCenter);
        WindowManager.LayoutParams lp = updateVersionDialog.getWindow().getAttributes();
        // The width is the full display width; the 120 px left and right decor padding set above
        // keeps the content off the screen edges.
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        updateVersionDialog.getWindow().setAttributes(lp);

    }

    /**
     * Optional update. The first argument is the text to display and the second is the version
     * saved on skip. Updating opens the download page without saving or continuing; skipping saves
     * the version and continues startup.
     */
    public void initUpdateCancelVersionDialog(String version,String saveVersion) {
        //检测更新版本
        //设置展示的dialog样式
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.myDialog);
        //得到视图
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_version_update_cancel, null);
        //找到点击的控件
        TextView tv_update_version_cancel = view.findViewById(R.id.tv_update_version_cancel);
        tv_update_version_cancel.setText(version.replace("|","\n"));
        LinearLayout linearLayout1 = view.findViewById(R.id.ll_version_update);
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //立即更新
                doDownload();
                updateCancelVersiondialog.cancel();
            }
        });
        LinearLayout linearLayout2 = view.findViewById(R.id.ll_version_update_cancel);
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null and isShowing check guards dismiss() before the version is saved.
                if (updateCancelVersiondialog!=null&&updateCancelVersiondialog.isShowing()) {
                    updateCancelVersiondialog.dismiss();
                }
                //存储更新版本来：saveVersion
                saveIfUpdate(saveVersion);
                // Only the skip path continues toward initAuth; the update path leaves the user on
                // this screen.
                MainActivity();
            }
        });
        builder.setCancelable(false);
        builder.setView(view);
        updateCancelVersiondialog = builder.create();
        updateCancelVersiondialog.show();
        Window dialogWindow = updateCancelVersiondialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(120, 0, 120, 0);
        dialogWindow.setWindowAnimations(R.style.AnimCenter);
        WindowManager.LayoutParams lp = updateCancelVersiondialog.getWindow().getAttributes();
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        updateCancelVersiondialog.getWindow().setAttributes(lp);
    }

    public void initStart() {
        // 确定当前的activity 是 task的 根。
        if (!isTaskRoot()) {
            //如果当前的activity  不是根， 得到用来启动该activity的intent，为空或者没有明确的指明一个需要启动的category。
            //当此应用未执行且主界面在后台运行中，通过点击App Icon进入时，
            // 系统将自动执行，所以，当自己手动执行了，就把自己kill了，调到已经在后台的自己。
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                // The activity finishes only when both the LAUNCHER category and the MAIN action
                // are present; any other launching intent lets it keep running.
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                }
            }
        }

    }


}
