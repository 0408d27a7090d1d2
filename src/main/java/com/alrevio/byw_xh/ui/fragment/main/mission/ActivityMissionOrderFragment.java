/*
 * Shows a list of mission orders and walks the user through the permissions the missions need.
 * onStart clears the list and calls getOrderList, which sends an encrypted request, decodes the
 * reply into OrderListData and passes the orders to the adapter. Pull-to-refresh, load-more and a
 * double tap on the title all reload through that same method. Tapping an order opens a tip dialog
 * that launches MissionLookThroughActivity. Alongside this, the class checks the overlay
 * permission through AppOpsManager, sends the user to system or vendor permission screens, and
 * asks for screen-capture consent, whose result is handed to ScreenShotService through its static
 * fields.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.alrevio.byw_xh.MyApp;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.ERVOAdapter.ERVO_MissionAdapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.OrderListData;
import com.alrevio.byw_xh.server.ScreenShotService;
import com.alrevio.byw_xh.ui.activity.mission.ActivityMissionActivity;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.PhoneSystemUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.UserManager;
import com.alrevio.byw_xh.util.UserState;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;
import com.zly.www.easyrecyclerview.d.b_2;
import com.zly.www.easyrecyclerview.d.c_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself in initView as the recycler's refresh and load listener, and as the click
 * listener for the title bar and the dialog buttons.
 */
public class ActivityMissionOrderFragment extends BaseFragment implements View.OnClickListener, b_2, c_2 {
    /**
     * Set back to 1 before each load and again inside each successful reply; the request itself
     * carries only type 1.
     */
    private int pageNumber = 1;
    private int pageSize = 50;
    private TextView toolbarTitle;
    private LinearLayout ll_back;
    /**
     * Replaced by the orders of the latest reply; the adapter, not this list, holds what is on
     * screen.
     */
    private List<OrderListData.OrdersBean> orderList = new ArrayList<>();
    private static final String TAG = "ActivityMissionOrderFra";
    private LinearLayout ll_search;
    private MediaProjectionManager mMediaProjectionManager;
    /**
     * Assigned by ActivityMissionOrderFragment_ViewBinding; both bound views are null again after
     * unbind.
     */
    @BindView(R.id.ervo_activity_mission)
    EasyDefRecyclerView ervo_activity_misssion;
    private LinearLayout ll_title_view;
    ERVO_MissionAdapter adapter;
    /**
     * Cached screen-capture consent: startIntent asks the user again while intent is null or
     * result is 0.
     */
    private int result = 0;
    private Intent intent = null;
    /**
     * Request code for the screen-capture consent screen; onActivityResult reacts only to this
     * code.
     */
    private int REQUEST_MEDIA_PROJECTION = 1;
    /**
     * Load modes for getOrderList: NORMAL appends the orders to the adapter, while UPDATE replaces
     * its contents.
     */
    public static final int LOAD_DATA_NORMAL = 0;
    public static final int LOAD_DATA_UPDATE = 1;
    /**
     * Each dialog field holds the most recently built dialog of its kind; building a new one
     * overwrites the reference.
     */
    private AlertDialog tipDialog;
    private AlertDialog payDialog;

    private Button btn_pay_commit;
    private TextView tv_pay_notice;
    private Button btn_notice_commit;
    private TextView tv_notice;
    private AlertDialog noticeDialog;
    private TextView tv_close_notice_dialog;
    /**
     * Double-tap state: clickNumber counts title taps while handler is non-null, and the handler's
     * delayed task resets both after 2 seconds.
     */
    private int clickNumber = 0;
    private Handler handler;
    @BindView(R.id.tv_order_list_number)
    TextView tv_order_list_number;
    /**
     * The same list object is given to the activity as its buyerAccounts, so both sides see the
     * same contents.
     */
    private List<String> buyers;
    private String orderCount;
    private ActivityMissionActivity activityMissionActivity;
    /**
     * Keeps the page number from just before the last successful reply reset it.
     */
    private int lastPageNumber;
    private ChoiseAccountFragment choiseAccountFragment;

    //获取app详情界面intent
    private Intent getAppDetailSettingIntent() {
        // On API 9 and up this uses the application-details settings action with a package URI;
        // older releases fall back to the settings app's InstalledAppDetails screen with the
        // package name as an extra. Every vendor-page method below falls back to this intent.
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", MyApp.getApplication().getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", MyApp.getApplication().getPackageName());
        }
        return localIntent;
    }

    //华为的权限管理页面
    private void gotoHuaweiPermission() {
        // If the Huawei system-manager activity can't be started, the exception is caught and the
        // generic app-details screen opens instead.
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

    //魅族的权限管理页面
    private void gotoMeizuPermission() {
        try {
            // Passes a fixed package name rather than the runtime one; any failure opens the
            // generic app-details screen.
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("packageName", "com.alrevio.byw_xh");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(getAppDetailSettingIntent());
        }
    }

    //小米的权限管理页面
    private void gotoMiuiPermission() {
        try {
            // Tries two permission-editor activities in turn; only when both throw does it open
            // the generic app-details screen.
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", MyApp.getApplication().getPackageName());
            startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                intent.putExtra("extra_pkgname", MyApp.getApplication().getPackageName());
                startActivity(intent);
            } catch (Exception e1) {
                startActivity(getAppDetailSettingIntent());
            }
        }
    }

    @TargetApi(21)
    private void startIntent() {
        // With no cached consent, opens the system screen-capture prompt and waits for
        // onActivityResult; with cached consent, copies code and data into ScreenShotService's
        // static fields without starting the service.
        if (intent == null || result == 0) {
            //直接启动intent请求用户授权
            startActivityForResult(mMediaProjectionManager.createScreenCaptureIntent(),
                    REQUEST_MEDIA_PROJECTION);
        } else {
            Log.i(TAG, "user agree the application to capture screen");
            ScreenShotService.mResultCode = result;
            ScreenShotService.mResultData = intent;
        }
    }

    @Override
    public void getBundleData() {

    }

    /**
     * Builds a non-cancellable dialog showing the server's reason; its only button finishes the
     * hosting activity through onClick, so a rejected load ends the screen.
     */
    public void initDialog(String tip) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.myDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay, null);
        btn_pay_commit = view.findViewById(R.id.btn_pay_commit);
        tv_pay_notice = view.findViewById(R.id.tv_pay_notice);
        tv_pay_notice.setText(tip);
        btn_pay_commit.setOnClickListener(this);

        builder.setView(view);
        builder.setCancelable(false);//点击外面是否能取消弹出框
        payDialog = builder.create();
        payDialog.show();
        // Window tweaks come after show(); the width is set to the full display width, and 100 px
        // of decor padding on each side keeps the content off the edges.
        Window window = payDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        //避免被布局填满,设置左右边间距,dialog继承matchParent
        window.getDecorView().setPadding(100, 0, 100, 0);
        //初始化动画
        window.setWindowAnimations(R.style.AnimCenter);
        //宽度充满
        WindowManager.LayoutParams params = payDialog.getWindow().getAttributes();
        params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        payDialog.getWindow().setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mission_order;
    }

    /**
     * loadType is the only thing that changes the outcome: it picks append or replace on success.
     * Callbacks are delivered on the main thread, so they can touch views directly.
     */
    public void getOrderList(final int loadType) {
        // The body is {"type":1}, wrapped by JsonUtil.jsonEnclose, encrypted by
        // TestDemo.encryption and sent as the single field data.
        HashMap<String, Object> objObjectHashMap = new HashMap<>();
        objObjectHashMap.put("type", 1);
        String data = TestDemo.encryption(JsonUtil.jsonEnclose(objObjectHashMap).toString());
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", data);
        Log.i(TAG, "getOrderList: 开始搜索任务" + new Date().toString());

        RetrofitHelper.getInstance().getApi()
                .getOrderList(map)//请求参数
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(
                        new ServiceListener<String>() {
                            @Override
                            public void onSuccess(BaseResultEntity<String> responseData) {
                                Log.i(TAG, "onSuccess: 搜索任务结束时间" + new Date().toString());
                                // The reply can arrive after the fragment has left its activity;
                                // returning here stops the code below from using a null activity.
                                if (getActivity() == null) {
                                    return;
                                }
                                //判断用户是否开启悬浮窗权限
                                if (!checkAlertWindowsPermission(getActivity())) {
                                    //没有开启则弹窗提示
                                    initNoticeDialog("小蜜蜂做任务一定要开启悬浮窗截图哦");
                                }
                                //解码
                                String result = TestDemo.decode(responseData.getResult());
                                Log.i(TAG, "onSuccess: " + pageNumber + result + pageNumber);
                                Gson gson = new Gson();
                                // The decoded payload is parsed with Gson, which throws if the
                                // text is not valid JSON for OrderListData.
                                OrderListData orderListData = gson.fromJson(result, OrderListData.class);

                                tv_order_list_number.setText(orderListData.getCount());
                                orderList = orderListData.getOrders();
                                lastPageNumber = pageNumber;
                                // pageNumber is reset to 1 here, before the branches below read
                                // it.
                                pageNumber = 1;
                                // A missing orders field and an empty list both clear the adapter,
                                // so stale orders are not left on screen.
                                if (orderList == null) {
                                    if (pageNumber != 1) {
                                        ervo_activity_misssion.g();
                                        Log.i(TAG, "onSuccess: loadFail");
                                    } else {
                                        pageNumber = 1;//初始化pageNumber
                                        Log.i(TAG, "onSuccess: loadFail 1");
                                        adapter.clear();//清楚已经加载的商品
                                    }
                                } else {
                                    //获取数据成功并且状态正常
                                    if (orderList.size() > 0) {
                                        // Example: onStart clears the adapter and loads NORMAL, so
                                        // 3 returned orders are appended to an empty list; a
                                        // refresh loads UPDATE, so 3 new orders replace the old
                                        // ones and the recycler's e() is called.
                                        if (loadType == LOAD_DATA_NORMAL) {
                                            adapter.addAll(orderList);
                                        } else if (loadType == LOAD_DATA_UPDATE) {
                                            adapter.update(orderList);
                                            ervo_activity_misssion.e();
                                        }
                                    } else {
                                        pageNumber = 1;//初始化pageNumber
                                        Log.i(TAG, "onSuccess: loadFail 1");
                                        adapter.clear();//清楚已经加载的商品
                                    }
                                }
                                //点击列表发发dialog
                                adapter.setEv_orderOnItemClickListener(new ERVO_MissionAdapter.EV_MissionOnItemClickListener() {
                                    @Override
                                    public void missionOnClick(int position, OrderListData.OrdersBean order) {
                                        showDialog(order.getOrderSn(), order, order.getOrderType(), order.getBuyerAccounts());
                                    }
                                });
                            }

                            @Override
                            public boolean onOther(Object response) {
                                if (getActivity() == null) {
                                    return false;
                                }
                                // A non-success reply shows the server's reason in the pay dialog;
                                // when the reason is exactly 未登录, the login flag is also cleared
                                // and the token set to empty.
                                if (response instanceof BaseResultEntity) {
                                    initDialog(((BaseResultEntity) response).getReason());
                                    if (((BaseResultEntity) response).getReason().equals("未登录")) {
                                        UserState.getInstance().setIsLogin(false);
                                        UserManager.getInstance().setToken("");
                                    }
                                }
                                return false;
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSuccessFinish() {
                            }

                            @Override
                            public void onUnSuccessFinish() {
                            }

                            @Override
                            public void onAllFinish() {
                            }
                        })
                );
    }

    /**
     * Dismisses any earlier notice first, so repeated replies without overlay permission leave one
     * dialog rather than a stack. Its confirm button leads to opShotScreen, and its close text
     * finishes the activity.
     */
    public void initNoticeDialog(String tip) {
        if (noticeDialog != null) {
            noticeDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.myDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_notice, null);
        btn_notice_commit = view.findViewById(R.id.btn_notice_commit);
        tv_notice = view.findViewById(R.id.tv_notice_setting);
        tv_close_notice_dialog = view.findViewById(R.id.tv_close_notice_dialog);

        tv_notice.setText(tip);
        btn_notice_commit.setOnClickListener(this);
        tv_close_notice_dialog.setOnClickListener(this);

        builder.setView(view);
        builder.setCancelable(false);//点击外面是否能取消弹出框
        noticeDialog = builder.create();
        noticeDialog.show();
        Window window = noticeDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        //避免被布局填满,设置左右边间距,dialog继承matchParent
        window.getDecorView().setPadding(100, 0, 100, 0);
        //初始化动画
        window.setWindowAnimations(R.style.AnimCenter);
        //宽度充满
        WindowManager.LayoutParams params = noticeDialog.getWindow().getAttributes();
        params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        noticeDialog.getWindow().setAttributes(params);
    }

    @Override
    public void initListener() {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initView() {
        //初始化一个选择账号的fragment
        activityMissionActivity = (ActivityMissionActivity) getActivity();
        // The activity gets this same list object, so additions on either side are visible to
        // both.
        buyers = new ArrayList<>();
        activityMissionActivity.buyerAccounts = buyers;
        if (choiseAccountFragment == null) {
            choiseAccountFragment = new ChoiseAccountFragment();
        }

        //初始化titleLayout
        toolbarTitle = activityMissionActivity.findViewById(R.id.tv_toolbar_title);
        ll_back = activityMissionActivity.findViewById(R.id.ll_back);
        ll_title_view = activityMissionActivity.findViewById(R.id.ll_title_view);
        ll_search = activityMissionActivity.findViewById(R.id.ll_my_order_search);
        toolbarTitle.setText("淘宝手机任务");
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        ll_title_view.setOnClickListener(this);

        // Guarded so that the adapter is created, and the recycler's listeners, last-update object
        // and divider are registered, only on the first initView call.
        if (adapter == null) {
            ervo_activity_misssion.setAdapter(adapter = new ERVO_MissionAdapter(MyApp.getAppContext()));
            ervo_activity_misssion.setLastUpdateTimeRelateObject(this);
            ervo_activity_misssion.setOnRefreshListener(this);
            ervo_activity_misssion.setOnLoadListener(this);
            //添加分割线
            ervo_activity_misssion.a(new com.zly.www.easyrecyclerview.a.a.a_2(getActivity()));
        }
        // startIntent needs this manager to build the consent intent, so initView must run before
        // startIntent.
        mMediaProjectionManager = (MediaProjectionManager) MyApp.getApplication().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    @Override
    public void initViewData() {
    }

    @TargetApi(21)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the screen-capture request is handled here; request code 10 from opShotScreen gets
        // no handling.
        if (requestCode == REQUEST_MEDIA_PROJECTION) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // RESULT_OK is -1, so resultCode != 0 already holds at this point; only a null data
            // can still reject.
            if (data != null && resultCode != 0) {
                Log.i(TAG, "user agree the application to capture screen");

                // Consent is stored in the service's static fields before the service starts, so
                // it is in place when the service runs. The UserState flag stops a second start
                // once capture is running.
                ScreenShotService.mResultData = data;
                ScreenShotService.mResultCode = resultCode;
                Intent i = new Intent(getActivity(), ScreenShotService.class);
                if (!UserState.getInstance().isIsShotScreen()) {
                    getActivity().startService(i);
                    Log.i(TAG, "start service Service1");
                    UserState.getInstance().setIsShotScreen(true);
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_notice_commit:
                opShotScreen();
                break;
            // The pay dialog's button and the notice's close text share one action: both finish
            // the activity.
            case R.id.btn_pay_commit:
            case R.id.tv_close_notice_dialog:
                activityMissionActivity.finish();

                break;
            case R.id.ll_title_view:
                //两秒内连续点击标题栏两次则刷新列表
                clickNumber++;
                // Trace: tap 1 sets clickNumber to 1 and schedules a reset in 2000 ms. Tap 2
                // within that window makes it 2 and reloads with UPDATE. Further taps before the
                // reset reload again, and after the reset counting starts from 0.
                if (handler == null) {
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handler = null;
                            clickNumber = 0;
                        }
                    }, 2000);
                }
                if (clickNumber >= 2) {
                    pageNumber = 1;
                    getOrderList(LOAD_DATA_UPDATE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes initView has run, so adapter is non-null here.
        adapter.CancelCount();
    }

    @Override
    public void onLoadListener() {
        // Load-more and pull-to-refresh both reload with UPDATE, which replaces the list rather
        // than appending a next page.
        getOrderList(LOAD_DATA_UPDATE);
    }

    @Override
    public void onRefreshListener() {
        getOrderList(LOAD_DATA_UPDATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment starts, the list is emptied and fully reloaded. Unless capture is
        // already running, the overlay-permission and capture-consent flow is also restarted.
        pageNumber = 1;
        adapter.clear();
        getOrderList(LOAD_DATA_NORMAL);
        //当用户没有开始截图才需要启动悬浮框
        if (!UserState.getInstance().isIsShotScreen()) {
            openAlertWindow();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void opShotScreen() {
        //开启系统设置悬浮窗权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android M there is no runtime overlay setting, so the user is sent to a vendor
            // or app-details permission page instead.
            startShotScreen();
            return;
        }
        // On M and later, the overlay-permission settings for this package open only while the
        // permission is still missing; if it is already granted, nothing happens.
        if (!Settings.canDrawOverlays(activityMissionActivity)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activityMissionActivity.getPackageName()));
            startActivityForResult(intent, 10);
        }
    }

    public void openAlertWindow() {
        //查看是否开启悬浮窗权限
        if (checkAlertWindowsPermission(getActivity())) {
            // With overlay permission present, the notice is no longer needed, so it is dismissed
            // before asking for capture consent. Without the permission nothing happens here;
            // getOrderList shows the notice in that case.
            if (noticeDialog != null) {
                noticeDialog.dismiss();
            }
            startIntent();
        }
    }

    public void showDialog(final String orderSn, final OrderListData.OrdersBean orders, final String orderType, List<String> buyerAccounts) {
        Gson gson = new Gson();
        // Buyer accounts are turned into one JSON array string so they fit in a string extra; for
        // example, a list of a and b becomes ["a","b"].
        final String sureAccountIds = gson.toJson(buyerAccounts);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.myDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tip, null);
        Button button = view.findViewById(R.id.btn_mission_order_click);

        builder.setView(view);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tipDialog is read at click time, so it refers to the most recently built tip
                // dialog.
                if (tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                Intent to_order_look_through = new Intent(getActivity(), MissionLookThroughActivity.class);
                Bundle bundle = new Bundle();
                //单号
                bundle.putString("missionOrderSn", orderSn);
                bundle.putString("missionOrderType", orderType);
                bundle.putString("missionAccountId", sureAccountIds);
                to_order_look_through.putExtras(bundle);
                startActivity(to_order_look_through);
            }
        });

        tipDialog = builder.create();
        tipDialog.show();
        Window window = tipDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        //避免被布局填满,设置左右边间距,dialog继承matchParent
        window.getDecorView().setPadding(100, 0, 100, 0);
        //初始化动画
        window.setWindowAnimations(R.style.AnimCenter);
        //宽度充满
        WindowManager.LayoutParams params = tipDialog.getWindow().getAttributes();
        params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        tipDialog.getWindow().setAttributes(params);
    }

    public void startShotScreen() {
        // Chooses the permission page by lowercased brand: Xiaomi becomes xiaomi and goes to the
        // MIUI editor, as does redmi; meizu goes to the Meizu page; huawei or honor goes to the
        // Huawei page; any other brand gets the app-details screen.
        if (TextUtils.equals(PhoneSystemUtil.getInstance().getBrand().toLowerCase(), "redmi") ||
                TextUtils.equals(PhoneSystemUtil.getInstance().getBrand().toLowerCase(), "xiaomi")) {
            gotoMiuiPermission();
        } else if (TextUtils.equals(PhoneSystemUtil.getInstance().getBrand().toLowerCase(), "meizu")) {
            gotoMeizuPermission();
        } else if (TextUtils.equals(PhoneSystemUtil.getInstance().getBrand().toLowerCase(), "huawei") ||
                TextUtils.equals(PhoneSystemUtil.getInstance().getBrand().toLowerCase(), "honor")) {
            gotoHuaweiPermission();
        } else {
            startActivity(getAppDetailSettingIntent());
        }
    }

    /**
     * 判断悬浮窗权限。
     */
    public boolean checkAlertWindowsPermission(Context context) {
        // Calls checkOp(int, int, String) by reflection with op code 24, the uid from
        // Binder.getCallingUid() and this package name; only MODE_ALLOWED counts as granted.
        try {
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);
            if (object == null) {
                return false;
            }
            Class<?> localClass = object.getClass();
            Class<?>[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            arrayOfClass[2] = String.class;
            Method method = localClass.getMethod("checkOp", arrayOfClass);
            if (method == null) {
                return false;
            }
            Object[] arrayOfObject = new Object[3];
            arrayOfObject[0] = 24;
            arrayOfObject[1] = Binder.getCallingUid();
            arrayOfObject[2] = context.getPackageName();
            int m = ((Integer) method.invoke(object, arrayOfObject)).intValue();
            return m == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ex) {
        }
        // Any exception during lookup or invocation ends here and is treated as not granted.
        return false;
    }

}
