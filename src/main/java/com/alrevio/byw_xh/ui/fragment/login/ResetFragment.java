/*
 * Serves two password flows, chosen by the host activity. Under LoginActivity it is the
 * forgotten-password page; under CenterActivity it is the change-login-password page, with the
 * mobile prefilled from UserState and locked. initView stores which host it found in activity_type
 * and picks code_type, which is sent as the SMS request type and later makes doReset choose
 * doForget (code 4, phone included) or doResetPass (code 2, no phone). Each request turns its
 * fields into JSON, passes it through TestDemo.encryption, sends it under key data on the IO
 * scheduler and handles the reply on the main thread.
 */
package com.alrevio.byw_xh.ui.fragment.login;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.ui.activity.auth.LoginActivity;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.UserState;
import com.alrevio.byw_xh.util.V;

import java.util.HashMap;

public class ResetFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Only the field matching the host found in initView is set; the other one stays null.
     */
    private LoginActivity loginActivity;
    private CenterActivity centerActivity;
    @BindView(R.id.et_reset_password)
    EditText et_reset_password;
    @BindView(R.id.et_reset_password2)
    EditText et_reset_password2;
    @BindView(R.id.et_reset_mobile)
    EditText et_reset_mobile;
    @BindView(R.id.et_reset_code)
    EditText et_reset_code;
    @BindView(R.id.btn_reset_verificationCode)
    Button btn_reset_verificationCode;
    @BindView(R.id.btn_reset)
    Button btn_reset;
    //标题部分
    private LinearLayout ll_title_view;
    /**
     * These title views live in the host activity's layout, so they are looked up through the
     * activity and are not bound by ResetFragment_ViewBinding.
     */
    private TextView tv_toolbar_title;
    private LinearLayout ll_back;
    /**
     * code_type is 4 under LoginActivity and 2 under CenterActivity, and activity_type is 1 or 2
     * respectively; both stay null if the host is neither.
     */
    private String code_type;
    private String activity_type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reset;
    }

    @Override
    public void initView() {
        if (getActivity() instanceof LoginActivity) {
            loginActivity = ((LoginActivity) this.getActivity());
            ll_title_view = loginActivity.findViewById(R.id.ll_title_view);
            // Only the login host has its title bar made visible here; under CenterActivity its
            // visibility is left as the activity set it.
            ll_title_view.setVisibility(View.VISIBLE);
            tv_toolbar_title = loginActivity.findViewById(R.id.tv_toolbar_title);
            ll_back = loginActivity.findViewById(R.id.ll_back);
            tv_toolbar_title.setText("忘记密码");
            activity_type="1";
            code_type="4";

        } else if (getActivity() instanceof CenterActivity) {
            centerActivity = ((CenterActivity) this.getActivity());
            tv_toolbar_title = centerActivity.findViewById(R.id.tv_toolbar_title);
            ll_back = centerActivity.findViewById(R.id.ll_back);
            tv_toolbar_title.setText("修改登录密码");
            // The change flow takes the mobile from UserState and disables the field, so both the
            // SMS code and the reset use that number.
            et_reset_mobile.setText(UserState.getInstance().getMobile());
            et_reset_mobile.setEnabled(false);
            activity_type="2";
            code_type = "2";
        }
        // ll_back belongs to the activity, and setting this listener replaces any listener the
        // activity had on it while this fragment is shown.
        ll_back.setOnClickListener(this);
        btn_reset_verificationCode.setOnClickListener(this);
        btn_reset.setOnClickListener(this);
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                Log.i(TAG, "onClick: activity_type"+activity_type);
                // activity_type picks which host's BackToLastFragment is called, so the host field
                // that was left null is never used.
                if(activity_type.equals("1"))loginActivity.BackToLastFragment();
                if(activity_type.equals("2"))centerActivity.BackToLastFragment();
                break;
            case R.id.btn_reset:
                // The code_type chosen in initView decides which reset request doReset sends.
                doReset(code_type);
                break;
            case R.id.btn_reset_verificationCode:
                String mobile = et_reset_mobile.getText().toString();
                // An empty mobile only produces a prompt; otherwise the trimmed-free text is
                // passed on exactly as typed.
                if (TextUtils.isEmpty(mobile)) V.showShort("请输入手机号码");
                else getResetCode(mobile);
                break;
        }
    }

    /**
     * Sends the SMS request with type set to code_type, for example 4 when hosted by
     * LoginActivity.
     */
    public void getResetCode(String mobile) {
        Log.i(TAG, "getResetCode: " + code_type);
        HashMap map = new HashMap();
        map.put("type", code_type);
        map.put("userPhone", mobile);
        String json = JsonUtil.jsonEnclose(map).toString();

        HashMap<String, Object> param = new HashMap<>();
        String encryption = TestDemo.encryption(json);
        param.put("data", encryption);

        Observable resetCode = RetrofitHelper.getInstance().getApi().getSMSCode(param);
        resetCode
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> result) {
                        // Starts a new 60-second countdown on the code button and then reports
                        // success through V.showShort.
                        new MyCount(60000, 1000).start();
                        V.showShort("发送验证码成功");
                    }

                    @Override
                    public boolean onOther(Object data) {
                        // For a BaseResultEntity reply, its reason text goes to V.showShort; other
                        // objects are ignored, and false is returned in both cases.
                        if (data instanceof BaseResultEntity) {
                            BaseResultEntity baseResultEntity = (BaseResultEntity) data;
                            V.showShort(baseResultEntity.getReason());
                        }
                        return false;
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

                    @Override
                    public void onAllFinish() {

                    }
                }));
    }

    /**
     * Checks, in order, that the new password, confirmation, mobile and code are filled, and only
     * then that the two passwords match; for example, "abc" and "abd" with every field filled
     * reach only the mismatch prompt.
     */
    public void doReset(String type) {
        String et_password = et_reset_password.getText().toString();
        String et_reset_password2 = this.et_reset_password2.getText().toString();
        String et_mobile = et_reset_mobile.getText().toString();
        String et_code = et_reset_code.getText().toString();


        if (TextUtils.isEmpty(et_password)) V.showShort("请输入修改密码");
        else if (TextUtils.isEmpty(et_reset_password2)) V.showShort("请确认手机密码");
        else if (TextUtils.isEmpty(et_mobile)) V.showShort("请输入手机号");
        else if (TextUtils.isEmpty(et_code)) V.showShort("请输入验证码");
        else if (!et_password.equals(et_reset_password2)) V.showShort("前后输入密码不一致");
        else {
            // password and verification are sent in both branches; phone is added only for type 4.
            HashMap map = new HashMap();
            map.put("password", et_password);
            map.put("verification", et_code);
            // Type 2, set under CenterActivity, sends only password and verification through
            // doResetPass.
            if (type.equals("2")) {
                String json = JsonUtil.jsonEnclose(map).toString();
                String encryption = TestDemo.encryption(json);
                HashMap<String, Object> param = new HashMap<>();
                param.put("data", encryption);
                Observable doResetPass = RetrofitHelper.getInstance().getApi().doResetPass(param);
                doResetPass
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
                            @Override
                            public void onSuccess(BaseResultEntity<String> result) {
                                V.showShort("密码修改成功");
                                // Success returns through centerActivity, the host that set type
                                // 2.
                                centerActivity.BackToLastFragment();
                            }

                            @Override
                            public boolean onOther(Object data) {
                                if (data instanceof BaseResultEntity) {
                                    BaseResultEntity baseResultEntity = (BaseResultEntity) data;
                                    V.showShort(baseResultEntity.getReason());
                                }
                                return false;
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

                            @Override
                            public void onAllFinish() {

                            }
                        }));
            } else if (type.equals("4")) {
                // Type 4 adds the mobile under phone before encoding; a type other than 2 or 4
                // sends no request at all.
                map.put("phone", et_mobile);
                String json = JsonUtil.jsonEnclose(map).toString();
                String encryption = TestDemo.encryption(json);
                HashMap<String, Object> param = new HashMap<>();
                param.put("data", encryption);
                Observable doForget = RetrofitHelper.getInstance().getApi().doForget(param);
                doForget.
                        subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
                            @Override
                            public void onSuccess(BaseResultEntity<String> result) {
                                V.showShort("密码修改成功");
                                // Success returns through loginActivity, the host that set type 4.
                                loginActivity.BackToLastFragment();
                            }

                            @Override
                            public boolean onOther(Object data) {
                                if (data instanceof BaseResultEntity) {
                                    BaseResultEntity baseResultEntity = (BaseResultEntity) data;
                                    V.showShort(baseResultEntity.getReason());
                                }
                                return false;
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

                            @Override
                            public void onAllFinish() {

                            }
                        }));
            }
        }
    }

    /**
     * The same countdown as RegisterFragment's, but on btn_reset_verificationCode; with 45300 ms
     * left, the label shows 45 seconds.
     */
    public class MyCount extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_reset_verificationCode.setText("重新获取验证码(" + millisUntilFinished / 1000 + "秒)");
            btn_reset_verificationCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Restores the label and enables the button, so a new SMS code can be requested once
            // the 60 seconds have passed.
            btn_reset_verificationCode.setText("获取验证码");
            btn_reset_verificationCode.setEnabled(true);
        }
    }
}
