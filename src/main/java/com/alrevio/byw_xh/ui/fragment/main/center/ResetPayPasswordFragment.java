/*
 * Drives a screen for changing the user's payment password in three network steps, each posting a
 * single "data" entry that holds a JSON map passed through TestDemo.encryption. initView fetches a
 * picture code for the stored mobile number, and tapping the picture fetches a new one. The SMS
 * button sends the typed picture code to request a text code, and the submit button sends the new
 * password together with that text code. A successful SMS request starts a MyCount timer that
 * locks the SMS button for a minute, and onDestroy cancels it. All replies are observed on the
 * main thread, so the callbacks can touch views directly.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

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
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.UserManager;
import com.alrevio.byw_xh.util.UserState;
import com.alrevio.byw_xh.util.V;

import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.HashMap;

public class ResetPayPasswordFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.et_reset_pay_password1)
    EditText et_reset_pay_password1;
    @BindView(R.id.et_reset_pay_password2)
    EditText et_reset_pay_password2;
    @BindView(R.id.et_reset_pay_image_code)
    EditText et_reset_pay_image_code;
    @BindView(R.id.et_reset_pay_mobile)
    TextView et_reset_pay_mobile;
    @BindView(R.id.iv_reset_pay_image)
    ImageView iv_reset_pay_image;
    @BindView(R.id.et_reset_pay_text_code)
    EditText et_reset_pay_text_code;
    @BindView(R.id.btn_reset_pay_text_code)
    Button btn_reset_pay_text_code;
    @BindView(R.id.btn_reset_payPasswd)
    Button btn_reset_payPasswd;

    /**
     * These two views belong to the host activity's layout, not this fragment's, so initView looks
     * them up through getActivity instead of binding them.
     */
    private TextView tv_toolbar_title;
    private LinearLayout ll_back;
    private CenterActivity centerActivity;
    /**
     * Holds the most recently started countdown so onDestroy can stop it; it stays null until the
     * first SMS request succeeds.
     */
    private MyCount myCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_pay_passwd;
    }

    @Override
    public void initView() {
        // Requires the fragment to be attached, because getActivity supplies the toolbar views.
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        ll_back = getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_toolbar_title.setText("修改支付密码");
        // The cast assumes the host is a CenterActivity; any other host throws ClassCastException
        // here.
        centerActivity = (CenterActivity) getActivity();

        iv_reset_pay_image.setOnClickListener(this);
        btn_reset_pay_text_code.setOnClickListener(this);
        // getSMSCode later reads this value back and checks it for emptiness, so an empty stored
        // mobile blocks the SMS request.
        et_reset_pay_mobile.setText(UserManager.getInstance().getMobile());
        btn_reset_payPasswd.setOnClickListener(this);
        // Loads the first picture code as soon as the bound views exist.
        getImageCode();
    }

    @Override
    public void getBundleData() {

    }


    @Override
    public void initViewData() {
    }

    @Override
    public void initListener() {


    }

    /**
     * Stops with a prompt at the first empty value, checking the mobile before the picture code.
     * Otherwise it requests a text code with type 5. The countdown starts only in onSuccess, so a
     * failed request leaves the button usable.
     */
    public void getSMSCode() {
        String mobile = et_reset_pay_mobile.getText().toString();
        String imageCode = et_reset_pay_image_code.getText().toString();

        if (TextUtils.isEmpty(mobile)) {
            V.showShort("请填写手机号");
            return;
        }
        if (TextUtils.isEmpty(imageCode)) {
            V.showShort("请输入图片验证码");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> securityMap = new HashMap<>();
        map.put("type", 5);
        map.put("userPhone", mobile);
        // The typed image code goes under the key the register form gives it.
        map.put("verificationCode", imageCode);
        // Only the encrypted form of the JSON goes out, under the single key data.
        securityMap.put("data", TestDemo.encryption(JsonUtil.jsonEnclose(map).toString()));

        RetrofitHelper.getInstance().getApi()
                .getSMSCode(securityMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity o) {
                        V.showShort(o.getReason());
                        // 60000 ms in total with 1000 ms ticks gives about sixty onTick calls,
                        // each relabelling the button with the remaining whole seconds.
                        myCount = new MyCount(60000, 1000);//设置总时长以及每次回调时间间隔
                        myCount.start();
                    }

                    @Override
                    public boolean onOther(Object o) {
                        return false;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }
                }));

    }

    /**
     * Runs its checks in a fixed order: first password, confirmation, equality, then text code.
     * The first failure shows its prompt and returns, so two different non-empty passwords are
     * reported even when the code is also empty. The request carries only the new password and the
     * SMS code.
     */
    public void UpdatePayPass() {
        String passwd1 = et_reset_pay_password1.getText().toString();
        String passwd2 = et_reset_pay_password2.getText().toString();
        String code = et_reset_pay_text_code.getText().toString();

        if (TextUtils.isEmpty(passwd1)) {
            V.showShort("请输入新密码");
            return;
        } else if (TextUtils.isEmpty(passwd2)) {
            V.showShort("请确认密码");
            return;
        } else if (!passwd1.equals(passwd2)) {
            V.showShort("前后输入密码请保持一致");
            return;
        } else if (TextUtils.isEmpty(code)) {
            V.showShort("请输入验证码");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> securityMap = new HashMap<>();
        map.put("newPasswd", passwd1);
        map.put("capathSMS", code);
        securityMap.put("data", TestDemo.encryption(JsonUtil.jsonEnclose(map).toString()));
        RetrofitHelper.getInstance().getApi()
                .updatePayPasd(securityMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity o) {
                        V.showShort("密码修改成功");
                    }

                    @Override
                    public boolean onOther(Object o) {
                        // Shows the server's reason only when the reply is a BaseResultEntity; any
                        // other object passes without a message.
                        if (o instanceof BaseResultEntity) {
                            V.showShort(((BaseResultEntity) o).getReason());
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
                    public void onAllFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }
                }));

    }


    /**
     * Always uses the mobile from UserManager, not the on-screen field. The reply is raw image
     * bytes rather than a BaseResultEntity, which is why a plain Observer of ResponseBody is used
     * instead of DefaultObserver.
     */
    public void getImageCode() {
        String mobile = UserManager.getInstance().getMobile();

        HashMap<String, Object> map = new HashMap<>();
        map.put("userPhone", mobile);
        String json = JsonUtil.jsonEnclose(map).toString();
        String securityData = TestDemo.encryption(json);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("data", securityData);

        RetrofitHelper.getInstance().getApi()
                .getImageCode(map2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i(TAG, "onSubscribe: ");
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        InputStream stream = value.byteStream();
                        Log.i(TAG, "onNext: " + stream);
                        // decodeStream returns null for bytes it cannot decode as an image, and
                        // setImageBitmap with null then clears the picture.
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        // The body is closed only after decoding has consumed the stream; closing
                        // it first would cut off the image data.
                        value.close();
                        iv_reset_pay_image.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.i(TAG, "onComplete: ");
                        // The shared load dialog from UserState is dismissed on completion, and
                        // the isShowing guard leaves an already closed dialog alone.
                        if (UserState.getInstance().getLoadDialog().isShowing()) {
                            UserState.getInstance().getLoadDialog().dismiss();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Routes the four clicks registered in initView; ll_back sits in the activity layout but
        // still reports to this fragment.
        switch (v.getId()) {
            case R.id.ll_back:
                centerActivity.BackToLastFragment();
                break;
            case R.id.iv_reset_pay_image:
                getImageCode();
                break;
            case R.id.btn_reset_pay_text_code:
                getSMSCode();
                break;
            case R.id.btn_reset_payPasswd:
                UpdatePayPass();
                break;
        }
    }

    /**
     * An inner class, so its callbacks can reach btn_reset_pay_text_code on the enclosing
     * fragment.
     */
    public class MyCount extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 时间间隔
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override//计时过程显示
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 45300 ms remaining shows 45 seconds.
            // Disabling the button on every tick keeps it locked while the count runs.
            btn_reset_pay_text_code.setText("重新获取(" + millisUntilFinished / 1000 + "秒)");
            btn_reset_pay_text_code.setEnabled(false);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            btn_reset_pay_text_code.setText("获取验证码");
            btn_reset_pay_text_code.setEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myCount != null) {
            myCount.cancel();
            // cancel stops further ticks without calling onFinish, so onFinish is called by hand
            // to restore the label and re-enable the button.
            myCount.onFinish();
        }
    }
}
