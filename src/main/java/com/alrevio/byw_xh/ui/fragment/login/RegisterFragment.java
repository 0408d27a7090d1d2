/*
 * Runs the sign-up screen hosted by LoginActivity, with fields for user name, mobile, SMS code,
 * password, image code and QQ number. Its three server requests are built the same way: fields go
 * into a HashMap, become JSON through JsonUtil.jsonEnclose, pass through TestDemo.encryption and
 * are sent under the single key data through RetrofitHelper's API. Each call runs on the RxJava IO
 * scheduler and its reply is handled on the main thread. A successful SMS request starts a
 * 60-second MyCount on the code button, shows the verification-code row and loads the image code,
 * and a successful registration hands control back to LoginActivity.
 */
package com.alrevio.byw_xh.ui.fragment.login;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import okhttp3.ResponseBody;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.ui.activity.auth.LoginActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;

import java.io.InputStream;
import java.util.HashMap;

/**
 * Implements View.OnClickListener itself, so the single onClick handles all four tappable views by
 * their id.
 */
public class RegisterFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Views filled in by RegisterFragment_ViewBinding from the ids in each annotation;
     * ll_register_verification_code is made visible only after an SMS code request succeeds.
     */
    @BindView(R.id.tv_register_to_login)
    TextView tv_register_to_login;
    @BindView(R.id.iv_register_code)
    ImageView iv_register_code;
    @BindView(R.id.et_register_username)
    EditText et_register_username;
    @BindView(R.id.et_register_mobile)
    EditText et_register_mobile;
    @BindView(R.id.et_register_code)
    EditText et_register_code;
    @BindView(R.id.et_register_password)
    EditText et_register_password;
    @BindView(R.id.et_register_qq)
    EditText et_register_qq;
    @BindView(R.id.et_register_code_image)
    EditText et_register_code_image;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.btn_register_code)
    Button btn_register_code;
    @BindView(R.id.ll_register_verification_code)
    LinearLayout ll_register_verification_code;
    /**
     * Set in initView by casting the host, so this fragment must be shown inside LoginActivity or
     * the cast throws ClassCastException.
     */
    LoginActivity loginActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void initView() {
        loginActivity = (LoginActivity) this.getActivity();
        // All four listeners point at this fragment; onClick tells them apart by view id.
        tv_register_to_login.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        btn_register_code.setOnClickListener(this);
        iv_register_code.setOnClickListener(this);

    }

    //自定义一个CountDownTimer的子类
    private MyCount myCount;
    /**
     * Drives btn_register_code during the wait: every tick writes the remaining seconds into the
     * label and keeps the button disabled, and onFinish restores the label and enables it again.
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
            // Integer division truncates, so with the 60000/1000 timer from getRegisterCode, 45300
            // ms left shows 45 seconds.
            btn_register_code.setText("重新获取验证码（" + millisUntilFinished / 1000 + ")秒");
            btn_register_code.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // onDestroy also calls this directly, so it must only reset the button and not depend
            // on the timer having run to the end.
            btn_register_code.setText("获取验证码");
            btn_register_code.setEnabled(true);
        }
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
        // Ids not listed fall through to default and do nothing.
        switch (v.getId()){
            case R.id.tv_register_to_login:
                loginActivity.BackToLastFragment();
                break;
            case R.id.iv_register_code:
                // Tapping the picture requests a fresh image code for the mobile number currently
                // typed.
                getImageCode();
                break;
            case R.id.btn_register:
                doRegister();
                break;
            case R.id.btn_register_code:
                getRegisterCode();
                break;
            default:
                break;
        }
    }

    /**
     * Requests an SMS code with type 0 for the entered mobile; an empty mobile field only produces
     * a prompt through V.showShort and nothing is sent.
     */
    public void getRegisterCode(){
        String mobile = et_register_mobile.getText().toString();
        if (TextUtils.isEmpty(mobile)){
            V.showShort("请输入手机号码");
        }else{
            HashMap map = new HashMap();
            map.put("type","0");
            map.put("userPhone",mobile);
            String json = JsonUtil.jsonEnclose(map).toString();
            Log.i(TAG, "getRegisterCode: "+json);

            // param holds only the encrypted string, under the key data; the plain JSON reaches
            // only the log line above.
            String encryption = TestDemo.encryption(json);

            HashMap<String, Object> param = new HashMap<>();
            param.put("data", encryption);

            Observable RegisterCode = RetrofitHelper.getInstance().getApi().getSMSCode(param);
            // subscribeOn(io) keeps the network call off the main thread, and
            // observeOn(mainThread) brings the callbacks back so the listener can change views.
            RegisterCode
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
                        @Override
                        public void onSuccess(BaseResultEntity<String> result) {
                            // A new timer is created on each success and kept in myCount so
                            // onDestroy can cancel the latest one; 60000 ms at 1000 ms intervals
                            // gives about sixty label updates.
                            myCount=new MyCount(60000,1000);
                            myCount.start();
                            // The row is shown first and then filled by getImageCode, so the image
                            // code appears together with the SMS code field.
                            ll_register_verification_code.setVisibility(View.VISIBLE);
                            getImageCode();
                        }

                        @Override
                        public boolean onOther(Object data) {
                            // For a reply that is a BaseResultEntity, its reason text goes to
                            // V.showShort; any other object is ignored, and the method returns
                            // false either way.
                            if(data instanceof BaseResultEntity){
                                BaseResultEntity baseResultEntity= (BaseResultEntity) data;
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

    /**
     * Fetches the image code as raw bytes for the current mobile text. No emptiness check is made
     * here, unlike in getRegisterCode. The reply is read as a ResponseBody by a plain Observer
     * rather than through DefaultObserver and ServiceListener.
     */
    public void getImageCode(){
        String mobile = et_register_mobile.getText().toString();
        HashMap map = new HashMap();
        map.put("userPhone",mobile);
        String json = JsonUtil.jsonEnclose(map).toString();
        String encryption = TestDemo.encryption(json);
        HashMap<String, Object> param = new HashMap<>();
        param.put("data", encryption);
        Observable register = RetrofitHelper.getInstance().getApi().getImageCode(param);
        register
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i(TAG, "onSubscribe: ");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The bytes are decoded before the body is closed, since closing first
                        // would leave nothing to read; decodeStream returns null for bytes it
                        // cannot decode, and setImageBitmap(null) then clears the picture.
                        InputStream ins = responseBody.byteStream();
                        Log.i(TAG, "onNext: "+ins);
                        Bitmap bitmap = BitmapFactory.decodeStream(ins);
                        // Closing the body releases the underlying connection once the image has
                        // been read.
                        responseBody.close();
                        iv_register_code.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so any image already shown stays in place.
                        Log.i(TAG, "onError: "+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.i(TAG, "onComplete: ");
                    }
                });
    }

    /**
     * Checks username, mobile, SMS code, password, image code and QQ in that order; the first
     * empty one gets its prompt and stops the method, so with both password and QQ empty only the
     * password prompt appears.
     */
    public void doRegister(){
        String username = et_register_username.getText().toString();
        String mobile = et_register_mobile.getText().toString();
        String smsCode = et_register_code.getText().toString();
        String password = et_register_password.getText().toString();
        String imageCode = et_register_code_image.getText().toString();
        String qq_number = et_register_qq.getText().toString();
        if (TextUtils.isEmpty(username)){
            V.showShort("请输入用户名");
        }else if (TextUtils.isEmpty(mobile)){
            V.showShort("请输入手机号");
        }else if (TextUtils.isEmpty(smsCode)){
            V.showShort("请输入手机验证码");
        }else if (TextUtils.isEmpty(password)){
            V.showShort("请设置登录密码");
        }else if (TextUtils.isEmpty(imageCode)){
            V.showShort("请输入图片验证码");
        }else if (TextUtils.isEmpty(qq_number)){
            V.showShort("请输入qq号");
        }else {
            // The request keys differ from the view names: the SMS code goes as smsVerification
            // and the image code as verificationCode.
            HashMap hashMap = new HashMap();
            hashMap.put("userName",username);
            hashMap.put("userPhone",mobile);
            hashMap.put("smsVerification",smsCode);
            hashMap.put("password",password);
            hashMap.put("verificationCode",imageCode);
            hashMap.put("qqNumber",qq_number);

            String json = JsonUtil.jsonEnclose(hashMap).toString();
            String encryption = TestDemo.encryption(json);
            HashMap<String, Object> param = new HashMap<>();
            param.put("data", encryption);

            Observable register = RetrofitHelper.getInstance().getApi().doRegister(param);
            register
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
                        @Override
                        public void onSuccess(BaseResultEntity<String> result) {
                            // On success it first leaves this page through LoginActivity and then
                            // passes the server's reason text to V.showShort.
                            loginActivity.BackToLastFragment();
                            V.showShort(result.getReason());
                        }

                        @Override
                        public boolean onOther(Object data) {
                            // Unlike getRegisterCode, a non-success reply shows nothing here.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // myCount stays null until an SMS request has succeeded; CountDownTimer.cancel stops
        // further ticks but does not call onFinish, so onFinish is called directly to return the
        // button to its idle label and enabled state.
        if (myCount != null) {
            myCount.cancel();
            myCount.onFinish();
        }
    }
}
