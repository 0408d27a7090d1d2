/*
 * Runs the order-payment screen of a mission. When the view is set up, it loads the order's
 * payment details from the server, fills the labels and inputs, and starts a countdown to the
 * order deadline. The user then ticks six confirmation checkboxes, whose listeners copy their
 * state into Boolean flags, and picks a payment screenshot. The screenshot is compressed and
 * uploaded, and the URL that comes back is stored in payPic. Payment() checks the flags and inputs
 * in a fixed order, posts the order, and on success asks the host activity to switch to a
 * DeliverGoodsFragment. Both requests send the orderSn that initView reads from the host, so
 * initView must run first.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alrevio.byw_xh.MainActivity;
import com.alrevio.byw_xh.MyApp;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.PaymentDetailDataBean;
import com.alrevio.byw_xh.ui.activity.mission.ActivityMissionActivity;
import com.alrevio.byw_xh.ui.activity.mission.MissionActivity;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.activity.mission.MissionOrderActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.ui.fragment.main.HomeFragment;
import com.alrevio.byw_xh.util.FileUtil;
import com.alrevio.byw_xh.util.HDRetrofitHelper;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.PhotoUntil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.UserState;
import com.alrevio.byw_xh.util.V;
import com.alrevio.byw_xh.util.compresshelper.CompressHelper;
import com.alrevio.byw_xh.util.timerUntil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class PaymentFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request code given to PhotoUntil.showPhoto and matched again in onActivityResult, so the
     * picker's result reaches getImageData.
     */
    private static final int IMAGE_PAY_SUCCESS_SHORTSCREEN = 1041;
    /**
     * Host activity, cast in initView; it supplies orderSn and performs the fragment switch after
     * a successful payment.
     */
    MissionOrderActivity activity;
    /**
     * Kept as a field so the image's click listener inside the dialog can dismiss its own dialog;
     * each showImageDialog call replaces it.
     */
    private AlertDialog alertDialog_showImage;
    @BindView(R.id.btn_payment_submit)
    Button btn_payment_submit;

    Button btn_presell_commit;
    @BindView(R.id.cb_pay_account)
    CheckBox cb_pay_account;
    @BindView(R.id.cb_pay_good_number)
    CheckBox cb_pay_good_number;
    @BindView(R.id.cb_pay_price)
    CheckBox cb_pay_price;
    @BindView(R.id.cb_pay_shop_name)
    CheckBox cb_pay_shop_name;
    @BindView(R.id.cb_pay_total_money)
    CheckBox cb_pay_total_money;
    @BindView(R.id.cb_pay_type)
    CheckBox cb_pay_type;
    private DeliverGoodsFragment deliverGoodsFragment;
    @BindView(R.id.et_order_money)
    EditText et_order_money;
    @BindView(R.id.et_order_number)
    EditText et_order_number;
    private HomeFragment homeFragment;
    @BindView(R.id.iv_add_id_back)
    ImageView iv_add_id_back;
    private LinearLayout ll_back;
    private MissionActivity missionActivity;
    private MissionLookThroughActivity missionLookThroughActivity;
    private MissionOrderActivity missionOrderActivity;
    /**
     * Countdown shown in tv_pay_activity_time; getPaymentInfo starts it at most once per view, and
     * onDestroyView cancels and clears it.
     */
    MyCount myCount;
    /**
     * Copied from the host activity in initView and sent in both the detail request and the
     * payment request.
     */
    private String orderSn;
    /**
     * Screenshot URL, taken from the loaded details or from a successful upload; Payment() refuses
     * to submit while it is empty.
     */
    private String payPic;
    private String payPrice;
    /**
     * Dismissed when the countdown finishes or the presell submit button is clicked; both paths
     * check it for null first.
     */
    AlertDialog presell_dialog;
    private String tbOrderSn;
    @BindView(R.id.tv_pay_activity_time)
    TextView tv_pay_activity_time;
    @BindView(R.id.tv_pay_success_exa)
    TextView tv_pay_success_exa;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_payment_goods_number)
    TextView tv_payment_goods_number;
    @BindView(R.id.tv_payment_goods_price)
    TextView tv_payment_goods_price;
    @BindView(R.id.tv_payment_goods_total_money)
    TextView tv_payment_goods_total_money;
    @BindView(R.id.tv_payment_product_name)
    TextView tv_payment_product_name;
    @BindView(R.id.tv_payment_shop_name)
    TextView tv_payment_shop_name;
    TextView tv_presell_time;
    private TextView tv_toolbar_title;
    /**
     * Each flag mirrors one confirmation checkbox through its listener in initView; all six must
     * be true before Payment() goes past its checks.
     */
    private Boolean isAccount = false;
    private Boolean isShopName = false;
    private Boolean isPayPrice = false;
    private Boolean isGoodNumber = false;
    private Boolean isTotalMoney = false;
    private Boolean isPayType = false;

    /**
     * Checks that every item was confirmed and the inputs are filled, then submits the payment.
     */
    public void Payment() {
        // The checks stop at the first failure, so each tap shows only one toast. For example,
        // with every box ticked except shop name and pay type, the shop-name message appears,
        // because that check comes first.
        if (!isAccount) {
            V.showShort("请核查下单账号");
            return;
        }
        if (!isPayPrice) {
            V.showShort("请核查宝贝金额");
            return;
        }
        if (!isGoodNumber) {
            V.showShort("请核查下单数量");
            return;
        }
        if (!isTotalMoney) {
            V.showShort("请核查实付总价");
            return;
        }
        if (!isShopName) {
            V.showShort("请确认店铺名");
            return;
        }
        if (!isPayType) {
            V.showShort("请确认支付方式");
            return;
        }
        // The inputs are read only after every box is confirmed. Only emptiness is checked here,
        // and the text is sent exactly as entered.
        payPrice = et_order_money.getText().toString();
        tbOrderSn = et_order_number.getText().toString();
        if (TextUtils.isEmpty(payPrice)) {
            V.showShort("请输入付款金额");
            return;
        }
        if (TextUtils.isEmpty(tbOrderSn)) {
            V.showShort("请输入淘宝编号");
            return;
        }
        // If neither the loaded details nor an upload has set payPic, submission stops here.
        if (TextUtils.isEmpty(payPic)) {
            V.showShort("请上传支付截图");
            return;
        }
        // The four fields are wrapped into JSON by JsonUtil.jsonEnclose and passed through
        // TestDemo.encryption. The result is sent as the single value under key data, the same way
        // getPaymentInfo builds its request.
        HashMap stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("orderSn", orderSn);
        stringStringHashMap.put("payPrice", payPrice);
        stringStringHashMap.put("payPic", payPic);
        stringStringHashMap.put("tbOrderSn", tbOrderSn);
        String s1 = JsonUtil.jsonEnclose(stringStringHashMap).toString();
        String encryption = TestDemo.encryption(s1);
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", encryption);
        // The request runs on the IO scheduler and its callbacks run on the main thread, so the
        // listener can update views and switch fragments directly.
        RetrofitHelper.getInstance().getApi().doOrderPay(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        V.showShort("支付成功");
                        // Created on the first successful payment and reused if this instance
                        // succeeds again.
                        if (deliverGoodsFragment == null) {
                            deliverGoodsFragment = new DeliverGoodsFragment();
                        }
                        activity.ChangeToAnotherFragment(deliverGoodsFragment);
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
                    public boolean onOther(Object t) {
                        // For a non-success result, the server's reason is shown as a toast, but
                        // only when the object really is a BaseResultEntity.
                        if (t instanceof BaseResultEntity<?>) {
                            BaseResultEntity<?> baseResultEntity = (BaseResultEntity<?>) t;
                            String reason = baseResultEntity.getReason();
                            V.showShort(reason);
                        }
                        return false;
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void getBundleData() {

    }

    /**
     * Acts only when the select_result extra holds exactly one path. A null intent or an empty
     * path returns without uploading or changing the preview.
     */
    public void getImageData(Intent data, int imageType) {
        if (data == null) {
            return;
        }
        Uri contentUri = data.getData();
        Log.i(TAG, "onActivityResult: " + contentUri);
        ArrayList<String> imageUrlFromRaw = data.getStringArrayListExtra("select_result");
        if (imageUrlFromRaw.size() == 1) {
            String pathImage = imageUrlFromRaw.get(0);
            if (TextUtils.isEmpty(pathImage)) {
                return;
            }
            // The upload runs asynchronously, while the preview is decoded, passed through
            // FileUtil.changeBitmap and shown at once. The preview can therefore appear before
            // payPic changes.
            uploadImage(pathImage, contentUri);
            final Bitmap bitmap = BitmapFactory.decodeFile(pathImage);
            Bitmap changeBitmap = FileUtil.changeBitmap(bitmap);
            iv_add_id_back.setImageBitmap(changeBitmap);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_pay;
    }

    /**
     * Requests the payment details for orderSn, wrapped and encrypted the same way as Payment(),
     * and fills the screen from the reply.
     */
    public void getPaymentInfo() {
        HashMap stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("orderSn", orderSn);
        String s1 = JsonUtil.jsonEnclose(stringStringHashMap).toString();
        String encryption = TestDemo.encryption(s1);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("data", encryption);
        RetrofitHelper.getInstance().getApi().getPaymentInfo(hashMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        // The result string is passed through TestDemo.decode and then parsed by
                        // Gson into a PaymentDetailDataBean.
                        String s = baseResultEntity.getResult();
                        String jsonStr = TestDemo.decode(s);
                        Log.i(TAG, "onSuccess: " + jsonStr);
                        PaymentDetailDataBean paymentDetailDataBean = new Gson().fromJson(jsonStr, PaymentDetailDataBean.class);
                        tv_payment_goods_price.setText(paymentDetailDataBean.getProductPrice());
                        tv_payment_goods_number.setText(paymentDetailDataBean.getProductCount());
                        tv_payment_goods_total_money.setText(paymentDetailDataBean.getActralPrice());
                        tv_payment_shop_name.setText(paymentDetailDataBean.getShopName());
                        tv_payment_product_name.setText(paymentDetailDataBean.getOrderAccount());
                        tv_pay_type.setText(paymentDetailDataBean.getPayMethod());
                        // The server's order number and amount prefill the editable fields, and
                        // Payment() later reads those fields back.
                        et_order_number.setText(paymentDetailDataBean.getOrderSn());
                        et_order_money.setText(paymentDetailDataBean.getPayPrice());
                        // Only a non-empty picture URL replaces the preview and payPic, so a blank
                        // value leaves an earlier upload untouched.
                        if (!TextUtils.isEmpty(paymentDetailDataBean.getPayPic())) {
                            Glide.with(MyApp.getAppContext()).load(paymentDetailDataBean.getPayPic()).into(iv_add_id_back);
                            payPic = paymentDetailDataBean.getPayPic();
                        }
                        // remaining time until the order deadline drives the countdown
                        long endTime = Long.valueOf(paymentDetailDataBean.getTime()) - timerUntil.getNowTimeStamp();
                        // Only the first successful load starts a timer; a repeat load while
                        // myCount exists leaves the running countdown alone. endTime is treated as
                        // milliseconds: a deadline 90000 past the current stamp gives about 90
                        // seconds of ticks, 1000 ms apart.
                        if (myCount == null) {
                            myCount = new MyCount(endTime, 1000, tv_pay_activity_time);
                            myCount.start();
                        }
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
                    public boolean onOther(Object t) {
                        return false;
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Countdown that writes the formatted remaining time into the given view on every tick and,
     * when it ends, dismisses presell_dialog if there is one.
     */
    public class MyCount extends CountDownTimer {
        TextView textView;

        public MyCount(long millisInFuture, long continueTime, TextView textView) {
            super(millisInFuture, continueTime);
            this.textView = textView;
        }

        @Override
        public void onFinish() {
            if (presell_dialog != null) {
                presell_dialog.dismiss();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // timerUntil.generateTime formats the remaining milliseconds, and the text is replaced
            // on each tick.
            String genarateTime = timerUntil.generateTime(millisUntilFinished);
            textView.setText(genarateTime);
        }
    }

    /**
     * Closes the mission screens. It finishes the ActivityMissionActivity and
     * MissionLookThroughActivity registered in UserState, switches MainActivity to a lazily
     * created HomeFragment, and finishes this fragment's own activity. Each lookup is guarded by
     * instanceof, which also skips an entry that is absent.
     */
    public void initFinish() {
        if (UserState.getInstance().getActivity("ActivityMissionActivity") instanceof ActivityMissionActivity) {
            ActivityMissionActivity activityMissionActivity = (ActivityMissionActivity) UserState.getInstance().getActivity("ActivityMissionActivity");
            activityMissionActivity.finish();
        }
        if (UserState.getInstance().getActivity("MissionLookThroughActivity") instanceof MissionLookThroughActivity) {
            MissionLookThroughActivity missionLookThroughActivity = (MissionLookThroughActivity) UserState.getInstance().getActivity("MissionLookThroughActivity");
            missionLookThroughActivity.finish();
        }
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (UserState.getInstance().getActivity("MainActivity") instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) UserState.getInstance().getActivity("MainActivity");
            mainActivity.ChangeToAnotherFragment(homeFragment);
        }
        // The host is finished last, after the other screens are closed and MainActivity has been
        // switched.
        getActivity().finish();

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Assumes the host is a MissionOrderActivity; this must happen before orderSn is read from
        // it below.
        activity = (MissionOrderActivity) getActivity();
        btn_payment_submit.setOnClickListener(this);
        // The back row and toolbar title belong to the activity's layout, not the fragment's, so
        // they are found through getActivity().
        ll_back = getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("下单付款");
        ll_back.setOnClickListener(this);
        iv_add_id_back.setOnClickListener(this);
        //checkbox
        cb_pay_account.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unticking clears the flag again, so Payment() rejects the submission until the
                // box is ticked once more.
                isAccount = isChecked ? true : false;
            }
        });
        //checkbox
        cb_pay_shop_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isShopName = isChecked ? true : false;
            }
        });
        //checkbox
        cb_pay_price.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isPayPrice = isChecked ? true : false;
            }
        });
        //checkbox
        cb_pay_good_number.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isGoodNumber = isChecked ? true : false;
            }
        });
        //checkbox
        cb_pay_total_money.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isTotalMoney = isChecked ? true : false;
            }
        });
        //checkbox
        cb_pay_type.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isPayType = isChecked ? true : false;
            }
        });
        tv_pay_success_exa.setOnClickListener(this);
        // orderSn must be set before getPaymentInfo runs, because that request sends it.
        orderSn = activity.orderSn;
        getPaymentInfo();
    }

    @Override
    public void initViewData() {


    }

    /**
     * Cancels the countdown so it stops writing into a view that is gone, and nulls it so a new
     * view's getPaymentInfo starts a fresh timer.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (myCount != null) {
            myCount.cancel();
            myCount = null;
        }
    }

    /**
     * Only the screenshot request code is handled; any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case IMAGE_PAY_SUCCESS_SHORTSCREEN:
                getImageData(data, IMAGE_PAY_SUCCESS_SHORTSCREEN);
                break;
        }
    }

    /**
     * One listener serves the submit button, screenshot image, back row and example text. The
     * presell case dismisses its dialog before closing the mission screens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_payment_submit:
                Payment();
                break;
            case R.id.btn_presell_submit:
                if (presell_dialog != null) {
                    presell_dialog.dismiss();
                }
                initFinish();
                break;
            case R.id.iv_add_id_back:
                // This fragment is passed as the caller, so the result returns to its
                // onActivityResult with the same request code.
                PhotoUntil.showPhoto(this, IMAGE_PAY_SUCCESS_SHORTSCREEN);
                break;
            case R.id.ll_back:
                getActivity().finish();
                break;
            case R.id.tv_pay_success_exa:
                showImageDialog(getActivity(), R.drawable.exa1_payorder);
        }
    }

    /**
     * Shows the given drawable in a centred dialog as wide as the display; tapping the image
     * dismisses it, and setCancelable(true) also lets it be cancelled.
     */
    public void showImageDialog(Context context, int photoDrawable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.myDialog);
        LayoutInflater li = LayoutInflater.from(context);
        View view = li.inflate(R.layout.dialog_center_image, null);
        ImageView iv_dialog_imageView = view.findViewById(R.id.iv_dialog_imageView);
        iv_dialog_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog_showImage.dismiss();
            }
        });
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Glide.with(context).load(photoDrawable).into(iv_dialog_imageView);
        builder.setView(view);
        builder.setCancelable(true);
        alertDialog_showImage = builder.create();
        alertDialog_showImage.show();

        // These window settings are applied after show(): centre gravity, no decor padding, the
        // enter and exit animation style, and a width set to the display width.
        Window window = alertDialog_showImage.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.AnimCenter);
        WindowManager.LayoutParams p = alertDialog_showImage.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = window.getWindowManager().getDefaultDisplay().getWidth();
        alertDialog_showImage.getWindow().setAttributes(p);     //设置生效
    }

    /**
     * Compresses the picked file with CompressHelper and posts it through HDRetrofitHelper as the
     * multipart form field img. On success, it stores the returned URL in payPic.
     */
    public void uploadImage(String uriStr, Uri selectedImage) {
        try {
            File mChooseProject_replaceForConfigFile = new File(uriStr);
            if (mChooseProject_replaceForConfigFile == null) {
                return;
            }
            CompressHelper.getDefault(getActivity()).compressToFile(mChooseProject_replaceForConfigFile);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File filePhoto = CompressHelper.getDefault(getActivity()).compressToFile(mChooseProject_replaceForConfigFile);
            builder.addFormDataPart("img", filePhoto.getName(), RequestBody.create(MediaType.parse("image/*"), filePhoto));
            MultipartBody requestBody = builder.build();
            HDRetrofitHelper.getInstance().getApi().uploadImage(requestBody)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver(new ServiceListener<String>() {
                        public void onSuccess() {

                        }

                        @Override
                        public void onAllFinish() {
                            Log.i(TAG, "onAllFinish: ");
                        }

                        @Override
                        public void onSuccessFinish() {
                            Log.i(TAG, "onSuccessFinish: ");
                        }

                        @Override
                        public void onUnSuccessFinish() {
                            // Shows the same failure toast as the catch block below.
                            V.showShort("图片上传失败");
                        }

                        @Override
                        public boolean onOther(Object t) {
                            return false;
                        }

                        @Override
                        public void onSuccess(BaseResultEntity<String> stringBaseResultEntity) {
                            // The decoded result is a quoted string. For example, text of length 9
                            // such as "x/y.jpg" in quotes becomes substring(1, 8), which is
                            // x/y.jpg.
                            String jsonStr = TestDemo.decode(stringBaseResultEntity.getResult());
                            // strip the surrounding quotes from the returned url
                            String url = jsonStr.substring(1, jsonStr.length() - 1);
                            // A successful upload replaces any payPic taken from the loaded
                            // details.
                            payPic = url;
                            V.showShort("图片上传成功");
                        }

                        @Override
                        public void onComplete() {
                            Log.i(TAG, "onComplete: ");
                        }
                    }));
        } catch (Exception e) {
            // Covers failures while compressing the file or building the request; errors after
            // subscribing arrive through the listener instead.
            e.printStackTrace();
            V.showShort("图片上传失败");
        }
    }
}
