/*
 * Drives the login screen, which offers two modes, account-and-password or phone-and-SMS-code,
 * switched by a two-tab TabLayout. The shared field loginType records the selected tab; the login
 * button reads it to choose accountLogin or mobileLogin. Those methods validate input into fields
 * that doLogin then reads to build and post an encrypted request. On success, doLogin stores the
 * returned token and user state, then replaces the login activity with MainActivity. The inner
 * MyCount timer throttles SMS requests by disabling the code button for a countdown, and it is
 * stopped on a tab switch or on destroy.
 */
package com.alrevio.byw_xh.ui.fragment.login;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.alrevio.byw_xh.MainActivity;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.Token;
import com.alrevio.byw_xh.ui.activity.auth.LoginActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.UserManager;
import com.alrevio.byw_xh.util.UserState;
import com.alrevio.byw_xh.util.V;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * 1、账号密码登录
 * 2、手机号登录
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These view fields are filled by LoginFragment_ViewBinding from the layout by id, and are set
     * back to null when that binding is unbound.
     */
    @BindView(R.id.tl_login)
    TabLayout tl_login;
    @BindView(R.id.ll_login_code)
    LinearLayout ll_login_code;
    @BindView(R.id.ll_login_mobile)
    LinearLayout ll_login_mobile;
    @BindView(R.id.tv_login_forget)
    TextView tv_login_forget;
    @BindView(R.id.tv_login_register)
    TextView tv_login_register;
    @BindView(R.id.et_login_code_account)
    EditText et_login_code_account;
    @BindView(R.id.et_login_code_password)
    EditText et_login_code_password;
    @BindView(R.id.et_login_mobile_account)
    EditText et_login_mobile_account;
    @BindView(R.id.et_login_mobile_code)
    EditText et_login_mobile_code;
    @BindView(R.id.tv_login_mobile_code)
    TextView tv_login_mobile_code;
    @BindView(R.id.btn_login)
    Button btn_login;


    private TextView tab_title1;
    private TextView tab_title2;
    private LoginActivity loginActivity;
    private LinearLayout ll_title_view;
    private ResetFragment resetFragment;
    private RegisterFragment registerFragment;


    /**
     * Stays null until the first successful SMS request; each later success replaces it with a
     * fresh timer.
     */
    private MyCount myCount;// 验证码倒计时

    /**
     * Holds "0" for password login and "1" for phone login; the tab listener writes it, and
     * onClick and doLogin read it.
     */
    private String loginType = "0";

    /**
     * These four fields carry the last validated input from accountLogin or mobileLogin into
     * doLogin, so they must be assigned before doLogin runs.
     */
    private String username ;
    private String password ;
    private String mobile ;
    private String code ;
    /**
     * 与界面无关的初始化操作，参数Bundle savedInstance类似与Activity 不建议使用
     */

    @Override
    public void getBundleData() {

    }

    /**
     * 获取此fragment的布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    /**
     * findviewbyid实例化xml控件，textview这类初始化文字以外所有跟view相关的初始化操作
     */
    @Override
    public void initView() {
        // The host activity must be a LoginActivity, or this cast throws ClassCastException.
        loginActivity = (LoginActivity) getActivity();
        // Hides the host activity's title bar while this fragment is shown.
        ll_title_view= getActivity().findViewById(R.id.ll_title_view);
        ll_title_view.setVisibility(View.GONE);
        tv_login_forget.setOnClickListener(this);
        tv_login_register.setOnClickListener(this);
        tv_login_mobile_code.setOnClickListener(this);
        init();
    }

    /**
     * 只要在这里写控件表面文字和初始内容设置
     */
    @Override
    public void initViewData() {

    }

    /**
     * 为View设置监听事件
     */
    @Override
    public void initListener() {

    }

    /**
     * 初始化
     * 1、登录方式Tab
     * 2、Tab切换时显示对应的登录布局
     */
    public void init() {
        View tabView1 = LayoutInflater.from(getActivity()).inflate(R.layout.tab_bill_all, null);
        tab_title1 = tabView1.findViewById(R.id.tv_bill_title);
        View tabView2 = LayoutInflater.from(getActivity()).inflate(R.layout.tab_bill_all, null);
        tab_title2 = tabView2.findViewById(R.id.tv_bill_title);

        // Tabs are added only when the layout has none, so re-running init on the same TabLayout
        // does not duplicate them.
        if (tl_login.getTabCount() == 0) {
            tab_title1.setText("密码登录");
            tl_login.addTab(tl_login.newTab().setCustomView(tabView1));
            tab_title2.setText("手机登录");
            tl_login.addTab(tl_login.newTab().setCustomView(tabView2));
        }

        // Each tab shows its own input block and hides the other, and updates loginType, which the
        // login button relies on.
        tl_login.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        ll_login_code.setVisibility(View.VISIBLE);
                        ll_login_mobile.setVisibility(View.GONE);
                        // Leaving phone mode calls onFinish to restore the code button's text and
                        // enabled state, then cancel to stop further ticks from disabling it
                        // again.
                        if (myCount != null) {
                            myCount.onFinish();
                            myCount.cancel();
                        }
                        loginType = "0";
                        break;
                    case 1:
                        ll_login_code.setVisibility(View.GONE);
                        ll_login_mobile.setVisibility(View.VISIBLE);
                        loginType = "1";
                        break;
                    default:
                        ll_login_code.setVisibility(View.VISIBLE);
                        ll_login_mobile.setVisibility(View.GONE);
                        tl_login.getTabAt(1).isSelected();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The login button is wired here, not in initView, so it only gets a listener once init
        // has set up the tabs.
        btn_login.setOnClickListener(this);
    }

    /**
     * 修改Tab的宽度
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads the TabLayout's declared field mTabStrip by reflection to reach the LinearLayout
        // that holds the tab views.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels with the system display density; for example, 40 dip at a density
        // of 2.0 gives 80 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A zero width with weight 1 makes all tabs share the strip's width equally, and the
            // margins then inset each tab.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posting defers the resize until the TabLayout's message queue runs it, after the tab
        // strip has its children.
        tl_login.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tl_login, 40, 40);
            }
        });
    }

    /**
     * 获取短信验证码，验证登录
     */
    public void getSMSCode() {
        // Read into a local variable, so the mobile field used by doLogin is left unchanged here.
        String mobile = et_login_mobile_account.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            V.showShort("请填写手机号");
        } else {
            // The request sends type 1 and the phone number as JSON, passed through
            // TestDemo.encryption and posted under the single key "data".
            HashMap<String, Object> params = new HashMap<String, Object>();
            HashMap<String, Object> postParams = new HashMap<String, Object>();
            params.put("type", 1);
            params.put("userPhone", mobile);
            postParams.put("data", TestDemo.encryption(JsonUtil.jsonEnclose(params).toString()));
            // The request runs on the IO scheduler, and its callbacks run on the main thread so
            // they can touch views and show toasts.
            RetrofitHelper.getInstance().getApi().getSMSCode(postParams).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver(new ServiceListener<String>() {
                @Override
                public boolean onOther(Object object) {
                    // Shows the server's reason text when the callback receives a
                    // BaseResultEntity.
                    if (object instanceof BaseResultEntity) {
                        BaseResultEntity baseResultEntity = (BaseResultEntity) object;
                        V.showShort(baseResultEntity.getReason());
                    }
                    return false;
                }

                @Override
                public void onSuccess(BaseResultEntity<String> entity) {
                    V.showShort(entity.getReason());
                    /**启动定时器**/
                    myCount = new MyCount(60 * 1000, 1000);
                    myCount.start();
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

                @Override
                public void onComplete() {

                }
            }));
        }
    }

    /**
     * 手机登录
     */
    public void mobileLogin() {
        mobile = et_login_mobile_account.getText().toString();
        code = et_login_mobile_code.getText().toString();
        // Checks the phone number before the code, so only one message is shown even when both are
        // empty.
        if (TextUtils.isEmpty(mobile)) {
            V.showShort("请输入手机号");
            return;
        } else if (TextUtils.isEmpty(code)) {
            V.showShort("请输入验证码");
            return;
        } else {
            doLogin(loginType);
        }
    }

    /**
     * 账号密码登录
     */
    public void accountLogin() {
        username = et_login_code_account.getText().toString();
        password = et_login_code_password.getText().toString();
        // Only the account name is logged; the password is not written to the log.
        Log.i(TAG, "accountLogin: "+username);
        if (TextUtils.isEmpty(username)) {
            V.showShort("请填写用户账号");
            return;
        } else if (TextUtils.isEmpty(password)) {
            V.showShort("请填写账户密码");
            return;
        } else {
            doLogin(loginType);
        }
    }

    /**
     * 登录
     */
    public void doLogin(String typeLogin) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        HashMap<String, Object> postParams = new HashMap<String, Object>();
        // Chooses the payload from loginType: type 1 sends account and password, type 2 sends
        // phone and verification code. Any other value sends an empty map.
        switch (typeLogin) {
            case "0":
                params.put("account", username);
                params.put("password", password);
                params.put("type", 1);
                Log.i(TAG, "doLogin: 1");
                break;
            case "1":
                params.put("phone", mobile);
                params.put("verification", code);
                params.put("type", 2);
                break;
            default:
                break;
        }
        Log.i(TAG, "doLogin: typeLogin"+typeLogin);
        // Same envelope as the SMS request: JSON text passed through TestDemo.encryption and sent
        // under "data".
        postParams.put("data", TestDemo.encryption(JsonUtil.jsonEnclose(params).toString()));
        RetrofitHelper.getInstance().getApi().doLogin(postParams).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
            @Override
            public boolean onOther(Object object) {
                if (object instanceof BaseResultEntity) {
                    BaseResultEntity baseResultEntity = (BaseResultEntity) object;
                    V.showShort(baseResultEntity.getReason());
                }
                return false;
            }

            @Override
            public void onSuccess(BaseResultEntity<String> entity) {
                Gson gson = new Gson();
                String result = entity.getResult();
                Log.i(TAG, "onSuccess: enco_result---"+result);
                // The result string is passed through TestDemo.decode before Gson parses it into a
                // Token.
                String decode = TestDemo.decode(result);
                Token token = gson.fromJson(decode, Token.class);
                // The token and phone are stored in UserManager only when non-empty, so earlier
                // stored values are kept when the response omits them.
                if (!TextUtils.isEmpty(token.getAccessToken())) {
                    // 获得Token
                    UserManager.getInstance().setToken(token.getAccessToken());
                }
                if(!TextUtils.isEmpty(token.getPhone())){
                    // 获得Mobile
                    UserManager.getInstance().setMobile(token.getPhone());
                }
                //登录状态更新
                UserState.getInstance().setCurrentToken(token.getAccessToken());
                // UserState is marked as logged in even when the token string is empty.
                UserState.getInstance().setIsLogin(true);
                // Finishes the login activity, then opens MainActivity, so pressing back from the
                // main screen does not return here.
                getActivity().finish();
                startActivity(MainActivity.class);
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

            @Override
            public void onComplete() {

            }
        }));
    }


    /**
     * 点击事件监听
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login_forget://忘记密码
                // Each side fragment is created on first click and the same instance is reused
                // afterwards.
                if (resetFragment == null) {
                    resetFragment = new ResetFragment();
                }
                loginActivity.ChangeAnotherFragment(resetFragment);
                break;
            case R.id.tv_login_register://注册
                if (registerFragment == null) {
                    registerFragment = new RegisterFragment();
                }
                loginActivity.ChangeAnotherFragment(registerFragment);
                break;
            case R.id.tv_login_mobile_code://获取验证码
                getSMSCode();
                break;
            case R.id.btn_login://登录
                // Reads loginType, so the mode used is whichever tab was last selected.
                switch (loginType) {
                    case "0": //账号登录
                        accountLogin();
                        break;
                    case "1": //手机登录
                        mobileLogin();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks do not update views after the fragment is destroyed.
        if (myCount != null) {
            myCount.onFinish();
            myCount.cancel();
        }
    }


    /**
     * 定义一个倒计时的内部类
     */
    public class MyCount extends CountDownTimer {
        /**
         * millisInFuture is the total duration and countDownInterval is the gap between onTick
         * calls, both in milliseconds.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Runs when the countdown ends and also when called directly on a tab switch or on
            // destroy, restoring the button either way.
            tv_login_mobile_code.setEnabled(true);
            tv_login_mobile_code.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tv_login_mobile_code.setEnabled(false);
            // Integer division truncates: 59500 ms remaining shows 59, and 999 ms shows 0.
            tv_login_mobile_code.setText("重新获取（" + millisUntilFinished / 1000 + ")秒");
        }
    }
}
