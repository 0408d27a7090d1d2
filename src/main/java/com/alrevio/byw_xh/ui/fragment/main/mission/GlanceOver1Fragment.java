/*
 * Drives one step of a product-browsing task: it fetches the step's details from the server, shows
 * them, collects proof screenshots, and submits the step so the flow can move on to
 * GlanceOver2Fragment. Every request is built the same way: the parameters go through
 * JsonUtil.jsonEnclose and TestDemo.encryption, are sent as a single "data" entry, and the result
 * string is read back with TestDemo.decode. An image upload runs from PhotoUntil.showPhoto through
 * onActivityResult and getImageData to uploadImage, which stores the returned URL in a public
 * field and either shows it or passes it to sentImageBackListener. The Next button needs two
 * things: a shop name checked by the server in checkShopName, and the end of a per-step wait kept
 * in the "GlanceOver" SharedPreferences. State that must survive this fragment is kept on
 * MissionLookThroughActivity: the shop-around paths, the isNormalGlance1 flag, the cached pic
 * list, and the activity-wide MyAcCount timer.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alrevio.byw_xh.DealManager.MyAcCount;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.GlanceRequestAdapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.GlanceOver1Data;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.FileUtil;
import com.alrevio.byw_xh.util.HDRetrofitHelper;
import com.alrevio.byw_xh.util.ImageMakeBuilder;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.MKControl.ControlManager;
import com.alrevio.byw_xh.util.PhotoUntil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.UserState;
import com.alrevio.byw_xh.util.V;
import com.alrevio.byw_xh.util.compresshelper.CompressHelper;
import com.alrevio.byw_xh.util.timerUntil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlanceOver1Fragment extends BaseFragment implements View.OnClickListener {
    /**
     * orderSn comes from the host activity in initView. step is a numeric string ("3" or "4") that
     * initView picks from the order type, and it is part of every request and every
     * SharedPreferences key.
     */
    public String orderSn;
    public String step;
    /**
     * Each proof-image field holds the URL of an uploaded screenshot for one requirement and is
     * sent as-is by doNextStep. uploadImage fills these from the code it is given.
     * getGlanceOver1OrderDetail also fills shopAround1 to 3 and searchKey from the server, but it
     * leaves browsePice and the other plain fields alone.
     */
    public String browsePice;
    public String shopAround1;
    public String evaluationBrowse;
    public String wwChat;
    public String askEveryone;
    public String addShoppingCart;
    public String collectionProduct;
    public String collectionshop;
    public String notPay;
    public String shopAround2;
    public String shopAround3;
    public String searchKey;
    /**
     * Gets the URL and bitmap of every upload except the three shop-around images. It must be set
     * through setSentImageBack before any such upload succeeds, because onSuccess calls it without
     * a null check.
     */
    public sentImageBackListener listener;

    private LinearLayout ll_back;

    @BindView(R.id.btn_look_through_next1)
    Button btn_look_through_next1;

    @BindView(R.id.btn_normal_activity_glance1_close_activity)
    Button btn_normal_activity_glance1_close_activity;

    @BindView(R.id.tv_normal_act_glance1_comp1_exa)
    TextView tv_normal_act_glance1_comp1_exa;
    @BindView(R.id.tv_normal_act_glance1_comp2_exa)
    TextView tv_normal_act_glance1_comp2_exa;
    @BindView(R.id.tv_normal_act_glance1_comp3_exa)
    TextView tv_normal_act_glance1_comp3_exa;

    @BindView(R.id.tv_normal_activity_glance1_shop_name)
    TextView tv_normal_activity_glance1_shop_name;
    @BindView(R.id.tv_normal_activity_glance1_wangwang)
    TextView tv_normal_activity_glance1_wangwang;
    @BindView(R.id.tv_normal_activity_glance1_notify)
    TextView tv_normal_activity_glance1_notify;
    @BindView(R.id.tv_normal_activity_key_word)
    TextView tv_normal_activity_key_word;
    @BindView(R.id.tv_normal_activity_glance1_shop_price)
    TextView tv_normal_activity_glance1_shop_price;
    @BindView(R.id.tv_normal_activity_glance1_pay_price)
    TextView tv_normal_activity_glance1_pay_price;
    @BindView(R.id.tv_normal_act_glance1_activity_lastTime)
    TextView tv_normal_act_glance1_activity_lastTime;
    @BindView(R.id.tv_normal_act_glance1_step_lastTime)
    TextView tv_normal_act_glance1_step_lastTime;

    @BindView(R.id.iv_normal_activity_glance_good_home)
    ImageView iv_normal_activity_glance_good_home;

    @BindView(R.id.iv_normal_act_glance1_comp1_image)
    ImageView iv_normal_act_glance1_comp1_image;
    @BindView(R.id.tv_normal_act_glance1_comp2_image)
    ImageView iv_normal_act_glance1_comp2_image;
    @BindView(R.id.iv_normal_act_glance1_comp3_image)
    ImageView iv_normal_act_glance1_comp3_image;

    @BindView(R.id.tv_special_shop_name)
    TextView tv_special_shop_name;
    @BindView(R.id.tv_special_shop_ww)
    TextView tv_special_shop_ww;
    @BindView(R.id.tv_special_price)
    TextView tv_special_price;

    @BindView(R.id.iv_screen_shot1)
    ImageView iv_screen_shot1;
    @BindView(R.id.iv_screen_shot2)
    ImageView iv_screen_shot2;
    @BindView(R.id.iv_screen_shot3)
    ImageView iv_screen_shot3;
    @BindView(R.id.iv_screen_shot4)
    ImageView iv_screen_shot4;
    @BindView(R.id.iv_screen_shot5)
    ImageView iv_screen_shot5;

    @BindView(R.id.ll_activity_detail)
    LinearLayout ll_activity_detail;
    @BindView(R.id.ll_activity_screenshot)
    LinearLayout ll_activity_screenshot;

    //检查店铺名称
    @BindView(R.id.et_shop_name)
    EditText et_shop_name;
    @BindView(R.id.btn_glan1_shop_name_check)
    Button btn_glan1_shop_name_check;
    @BindView(R.id.iv_glan1_shop_name_right)
    ImageView iv_glan1_shop_name_right;
    @BindView(R.id.iv_glan1_shop_name_error)
    ImageView iv_glan1_shop_name_error;
    /**
     * Set to true only by a successful checkShopName reply and reset to false by a failed one.
     * onClick lets Next go through only while it is true.
     */
    private boolean isShopName = false;

    /*商家要求*/
    @BindView(R.id.rv_normal_act_glance1_request)
    RecyclerView rv_normal_act_glance1_request;
    @BindView(R.id.ll_shop_around)
    LinearLayout ll_shop_around;
    @BindView(R.id.ll_shop_request)
    LinearLayout ll_shop_request;


    /**
     * Created once when the first submit succeeds and reused afterwards, so later successful
     * submits hand the same instance to ChangeToAnotherFragment.
     */
    private GlanceOver2Fragment glanceOver2Fragment;

    /**
     * Milliseconds left before the Next button may be enabled. countDown works it out as the
     * stored end time minus now; zero or less means there is no wait.
     */
    private long difference_value;

    /*有上传步骤的图片*/
    private static final int IMAGE_HUOBISANJIA_1 = 1021;//货比三家1 comp1_image
    /**
     * Codes 1020 to 1031 decide which field an uploaded URL lands in. 1021 to 1023 are also passed
     * straight to the picker as request codes. The other codes are reached by mapping picker
     * request codes 2 to 9 and 20 in onActivityResult.
     */
    private static final int IMAGE_HUOBISANJIA_2 = 1022;//货比三家2 comp2_image
    private static final int IMAGE_HUOBISANJIA_3 = 1023;//货比三家3 comp3_image
    private static final int IMAGE_EVALUATIONBROWSE = 1024;//评价浏览
    private static final int IMAGE_WWCHAT = 1025;//旺旺聊天咨询
    private static final int IMAGE_ASKEVERYONE = 1026;//问大家
    private static final int IMAGE_ADDSHOPPINTCART = 1027;//添加购物车
    private static final int IMAGE_COLLECTIONPRODUCT = 1028;//收藏商品
    private static final int IMAGE_COLLECTIONSHOP = 1029;//收藏店铺
    private static final int IMAGE_NOTPAY = 1030;//不付款收货
    private static final int IMAGE_HOMEGOODES = 1020;//首页宝贝
    private static final int IMAGE_SEARCHKEY = 1031;//搜索关键词图片测试关键字


    /**
     * Counts down the wait for this step only. It is created lazily in countDown and cancelled and
     * cleared in onDestroyView, so a recreated view gets a fresh timer bound to its new widgets.
     */
    private MyCount myCount;
    private AlertDialog alertDialog;
    /**
     * -1 means no close reason has been picked. The radio group sets it to 1 or more, the confirm
     * button reads it, and a successful endOrder resets it to -1.
     */
    private int failReasonId = -1;
    /**
     * The activity end timestamp as a numeric string from the server. It is handed to the activity
     * so that reLoad can rebuild the timer later without another request.
     */
    private String endActivityTime;
    private AlertDialog alertDialog_showImage;
    private MissionLookThroughActivity activityMissionActivity;
    /**
     * Image paths the server already holds for each requirement, read from the order detail. They
     * prefill the matching picNames entries so earlier uploads show again in the grid.
     */
    private String browsePice1;
    private String evaluationBrowse1;
    private String askEveryone1;
    private String wwChat1;
    private String collectProduct1;
    private String collectShop1;
    private String shopCart1;
    private String noPay1;
    private String searchPic;
    private LinearLayoutManager manager;
    private GlanceRequestAdapter adapter;
    private TextView tv_toolbar_title;
    private Button btn_back_home;
    /**
     * Stays "-1" until initView copies the host activity's order type. After that it picks the
     * step number, the visible panels and the example image for requirement "20".
     */
    private String orderType = "-1";
    private HashMap<String, Object> Image_hashmap = new HashMap<>();
    private List<String> imageList = new ArrayList<>();
    private List<String> shop_types = new ArrayList<>();
    private List<String> shop_typers_params = new ArrayList<>();

    /**
     * Restarts the host activity at the given step with order type "1". The current host is
     * finished first, and its pending transition is then set to the slide-in animation for the
     * switch.
     */
    public void DeeperOrderStep(int step, String missionOrderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("missionOrderSn", missionOrderSn);
        bundle.putString("missionOrderType", "1");
        bundle.putInt("activityStep", step);
        activityMissionActivity.finish();
        startActivity(MissionLookThroughActivity.class, bundle);
        activityMissionActivity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_in_from_left);
    }

    /**
     * Same restart as DeeperOrderStep but with order type "2".
     */
    public void NomalOrderStep(int step, String missionOrderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("missionOrderSn", missionOrderSn);
        bundle.putString("missionOrderType", "2");
        bundle.putInt("activityStep", step);
        activityMissionActivity.finish();
        startActivity(MissionLookThroughActivity.class, bundle);
        activityMissionActivity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_in_from_left);
    }

    /**
     * Stores now plus 180000 ms (3 minutes) under the key orderSn + step. For example, order "A1"
     * at step "4" writes key "A14". The fragment for the next step, reading orderSn + (its step -
     * 1), then waits out those 3 minutes in countDown.
     */
    public void SaveEndTime() {
        String endTime = (timerUntil.getNowTimeStamp() + 1000 * 60 * 3) + "";
        SharedPreferences sp = getActivity().getSharedPreferences("GlanceOver", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString(orderSn + step, endTime);
        ed.apply();
    }

    /**
     * Same restart as DeeperOrderStep but with order type "5".
     */
    public void SpecialOrderStep(int step, String missionOrderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("missionOrderSn", missionOrderSn);
        bundle.putString("missionOrderType", "5");
        bundle.putInt("activityStep", step);
        activityMissionActivity.finish();
        startActivity(MissionLookThroughActivity.class, bundle);
        activityMissionActivity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_in_from_left);
    }

    /**
     * Asks the server whether the typed shop or Wangwang name matches this order. The reply only
     * toggles the tick or cross icons and isShopName; the decoded result is logged and not parsed.
     * An empty field shows a toast and sends nothing.
     */
    public void checkShopName() {
        String Check_shopName = et_shop_name.getText().toString();
        if (TextUtils.isEmpty(Check_shopName)) {
            V.showShort("请输入店铺名或旺旺名");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderSn", orderSn);
        params.put("name", Check_shopName);
        String json = JsonUtil.jsonEnclose(params).toString();
        String data = TestDemo.encryption(json);
        Map<String, Object> params1 = new HashMap<>();
        params1.put("data", data);
        // Runs the request on the io scheduler and delivers the callbacks on the main thread,
        // which the icon updates in the listener require.
        RetrofitHelper.getInstance().getApi().CheckShopName(params1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public boolean onOther(Object o) {
                        // Any result other than success counts as a failed match: it shows the
                        // cross, hides the tick, and blocks the Next button again.
                        iv_glan1_shop_name_right.setVisibility(View.GONE);
                        iv_glan1_shop_name_error.setVisibility(View.VISIBLE);
                        isShopName = false;
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> BaseResultEntity) {
                        // A successful reply is the only path that sets isShopName to true.
                        String r = TestDemo.decode(BaseResultEntity.getResult());
                        Log.i(TAG, "onSuccess: " + r);
                        iv_glan1_shop_name_right.setVisibility(View.VISIBLE);
                        iv_glan1_shop_name_error.setVisibility(View.GONE);
                        isShopName = true;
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
     * Enables the Next button immediately, or starts MyCount for the time still left. The end time
     * is read from the key the previous step wrote with SaveEndTime. A missing key defaults to
     * now, which gives a difference of zero or less and so no wait. step must already hold a
     * number, which initView sets for order types 1 to 5.
     */
    public void countDown() {
        SharedPreferences natActGlan1 = getActivity().getSharedPreferences("GlanceOver", Context.MODE_PRIVATE);
        // Integer arithmetic happens before string concatenation. With orderSn "A1" and step "4"
        // the key becomes "A1" + 3, which is "A13".
        String lastTime = natActGlan1.getString(orderSn + (Integer.valueOf(step) - 1), (timerUntil.getNowTimeStamp()) + "");
        long nextRequest = Long.valueOf(lastTime);
        long nowTime = timerUntil.getNowTimeStamp();
        difference_value = nextRequest - nowTime;
        // Example: a stored end of now + 90000 gives 90000 ms, so the timer ticks every 1000 ms
        // for 90 seconds and keeps the button disabled until onFinish.
        if (difference_value > 0) {
            // Skipping creation when a timer already exists stops a second call from starting two
            // timers that both write to the same button.
            if (myCount == null) {
                myCount = new MyCount(difference_value, 1000);
                myCount.start();
            }
        } else {
            btn_look_through_next1.setEnabled(true);
            btn_look_through_next1.setBackgroundResource(R.drawable.login_btn_bg);
            tv_normal_act_glance1_step_lastTime.setText("倒计时结束");
        }
    }

    /**
     * Submits this step with every collected image URL. It is reached only after the shop name has
     * been verified. A null field is still put into the map, and what that becomes in the JSON
     * depends on JsonUtil.jsonEnclose.
     */
    public void doNextStep() {
        Log.i(TAG, "doNextStep:browsePice "
                + browsePice + "shopAround1" + shopAround1
                + "evaluationBrowse:" + evaluationBrowse + "wwChat" + wwChat
                + "askEveryone:" + askEveryone + "addShoppingCart:" + addShoppingCart
                + "collectionProduct:" + collectionProduct + "collectionshop:" + collectionshop
                + "notPay:" + notPay);
        Map<String, Object> params = new HashMap<>();
        params.put("orderSn", orderSn);
        params.put("step", step);
        params.put("browsePice", browsePice);
        /*货比三家*/
        params.put("shopAround1", shopAround1);
        params.put("shopAround2", shopAround2);
        params.put("shopAround3", shopAround3);
        /*评价浏览*/
        params.put("evaluationBrowse", evaluationBrowse);
        params.put("wwChat", wwChat);
        params.put("askEveryone", askEveryone);
        params.put("addShoppingCart", addShoppingCart);
        params.put("collectionProduct", collectionProduct);
        // The server field name here is collectShop, which differs from the field name
        // collectionshop.
        params.put("collectShop", collectionshop);
        params.put("notPay", notPay);
        // The search-keyword screenshot goes out as searchPic. searchKey is filled by the order
        // detail load or by an IMAGE_SEARCHKEY upload.
        params.put("searchPic", searchKey);
        String json = JsonUtil.jsonEnclose(params).toString();
        String data = TestDemo.encryption(json);
        Map<String, Object> params1 = new HashMap<>();
        params1.put("data", data);
        RetrofitHelper.getInstance().getApi().getOrderDetial(params1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    // A failed submit keeps the user on this step and only shows the server's
                    // reason, when the result is a BaseResultEntity.
                    @Override
                    public boolean onOther(Object o) {
                        if (o instanceof BaseResultEntity) {
                            BaseResultEntity baseResultEntity = (BaseResultEntity) o;
                            V.showShort(baseResultEntity.getReason());
                        }
                        Log.i(TAG, "onOther: ");
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> BaseResultEntity) {
                        String r = TestDemo.decode(BaseResultEntity.getResult());
                        Log.i(TAG, "onSuccess: " + r);
                        // Moves the host activity to the second browsing screen and reuses the
                        // cached instance if one exists.
                        if (glanceOver2Fragment == null) {
                            glanceOver2Fragment = new GlanceOver2Fragment();
                        }
                        activityMissionActivity.ChangeToAnotherFragment(glanceOver2Fragment);
                        // The end time is written only when none exists for this order and step.
                        // Going back and submitting again therefore does not restart the 3-minute
                        // wait.
                        if (TextUtils.isEmpty(getNextTime())) {
                            SaveEndTime();
                        }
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
     * Closes the order with the reason chosen in showChoiceReasonDialog. Only success finishes the
     * host activity and clears the stored reason; any other result leaves both as they were.
     */
    public void endOrder(String ordeSn, int fialReason) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderSn", ordeSn);
        params.put("failReasonId", fialReason);
        String json = JsonUtil.jsonEnclose(params).toString();
        String data = TestDemo.encryption(json);
        Map<String, Object> params1 = new HashMap<>();
        params1.put("data", data);
        RetrofitHelper.getInstance().getApi().doCloseOrder(params1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public boolean onOther(Object o) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity BaseResultEntity) {
                        // Finishing the host also removes this fragment. failReasonId is reset so
                        // that a later dialog starts with no reason picked.
                        activityMissionActivity.finish();
                        failReasonId = -1;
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

    @Override
    public void getBundleData() {

    }

    /**
     * Copies the text to the system clipboard under the label "wx_phone" and confirms with a
     * toast. The order detail uses it to copy the merchant remark on tap.
     */
    public void getCody(String wechat) {
        ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);//获取剪贴板管理器
        ClipData mClipData = ClipData.newPlainText("wx_phone", wechat);
        clip.setPrimaryClip(mClipData);
        V.showShort("复制成功");
    }

    public int getFailReasonId() {
        return failReasonId;
    }

    /**
     * Loads this step's order detail and fills the whole screen: masked shop and Wangwang names,
     * prices, keyword, product image, merchant requirements grid, screenshots and activity timer.
     * It also saves the shop-around paths and the isNormalGlance1 flag on the activity, so that a
     * recreated fragment can use reLoad instead of requesting again.
     */
    public void getGlanceOver1OrderDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderSn", orderSn);
        params.put("step", step);
        String json = JsonUtil.jsonEnclose(params).toString();
        String data = TestDemo.encryption(json);
        Map<String, Object> params1 = new HashMap<>();
        params1.put("data", data);
        RetrofitHelper.getInstance().getApi().getActivityStepDetial(params1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public boolean onOther(Object o) {
                        // The shared loading dialog is closed on both the failure and the success
                        // path, because either one ends the request the dialog was shown for.
                        if (UserState.getInstance().getLoadDialog().isShowing())
                            UserState.getInstance().getLoadDialog().dismiss();
                        if (o instanceof BaseResultEntity) {
                            BaseResultEntity baseResultEntity = (BaseResultEntity) o;
                            Log.i(TAG, "onOther: " + baseResultEntity.getReason());
                            V.showShort(baseResultEntity.getReason());
                        }
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> BaseResultEntity) {
                        if (UserState.getInstance().getLoadDialog().isShowing())
                            UserState.getInstance().getLoadDialog().dismiss();
                        // A reply that arrives after the user has left has no screen to fill.
                        if (getActivity() == null) {
                            return;
                        }
                        String r = TestDemo.decode(BaseResultEntity.getResult());
                        Log.i(TAG, "onSuccess: " + r);
                        Gson gson = new Gson();
                        final GlanceOver1Data glanceOver1Data = gson.fromJson(r, GlanceOver1Data.class);
                        // All of these come from getGeneralOrder. mainSearchPic fills both
                        // searchPic, used to prefill the grid, and searchKey, the value doNextStep
                        // submits.
                        browsePice1 = glanceOver1Data.getGeneralOrder().getMainBrowsePic();
                        evaluationBrowse1 = glanceOver1Data.getGeneralOrder().getEvaluationBrowse();
                        askEveryone1 = glanceOver1Data.getGeneralOrder().getAskEveryone();
                        wwChat1 = glanceOver1Data.getGeneralOrder().getWwChat();
                        collectProduct1 = glanceOver1Data.getGeneralOrder().getCollectionProduct();
                        collectShop1 = glanceOver1Data.getGeneralOrder().getCollectionShop();
                        shopCart1 = glanceOver1Data.getGeneralOrder().getAddShoppingCart();
                        noPay1 = glanceOver1Data.getGeneralOrder().getNotPay();
                        searchPic = glanceOver1Data.getGeneralOrder().getMainSearchPic();
                        searchKey = glanceOver1Data.getGeneralOrder().getMainSearchPic();
                        shopAround1 = glanceOver1Data.getGeneralOrder().getShopAround1();
                        shopAround2 = glanceOver1Data.getGeneralOrder().getShopAround2();
                        shopAround3 = glanceOver1Data.getGeneralOrder().getShopAround3();
                        // Only non-empty paths overwrite the activity copies, so a path uploaded
                        // earlier and kept on the activity is not cleared by an empty server
                        // value.
                        if (!TextUtils.isEmpty(shopAround1))
                            activityMissionActivity.path_shopAround1 = shopAround1;
                        if (!TextUtils.isEmpty(shopAround2))
                            activityMissionActivity.path_shopAround2 = shopAround2;
                        if (!TextUtils.isEmpty(shopAround3))
                            activityMissionActivity.path_shopAround3 = shopAround3;

                        int index = glanceOver1Data.getStepCommon().getPicNames().size();
                        Log.i(TAG, "onSuccess: " + glanceOver1Data.getStepCommon().getPicNames().size());
                        // Attaches any image the server already has to the matching requirement by
                        // its picNameId. For example, an entry with id "3" gets evaluationBrowse1
                        // when that is non-empty. Id "1" and ids not listed are left without a
                        // path.
                        for (int i = 0; i < glanceOver1Data.getStepCommon().getPicNames().size(); i++) {
                            switch (glanceOver1Data.getStepCommon().getPicNames().get(i).getPicNameId()) {
                                case "20":
                                    if (!TextUtils.isEmpty(searchPic))
                                        glanceOver1Data.getStepCommon().getPicNames().get(i).setPicImagePath(searchPic);
                                    break;
                                case "1":
                                    break;
                                case "2":
                                    if (!TextUtils.isEmpty(browsePice1))
                                        glanceOver1Data.getStepCommon().getPicNames().get(i).setPicImagePath(browsePice1);
                                    break;
                                case "3":
                                    if (!TextUtils.isEmpty(evaluationBrowse1))
                                        glanceOver1Data.getStepCommon().getPicNames().get(i).setPicImagePath(evaluationBrowse1);
                                    break;
                                case "4":
                                    if (!TextUtils.isEmpty(askEveryone1))
                                        glanceOver1Data.getStepCommon().getPicNames().get(i).setPicImagePath(askEveryone1);
                                    break;
                                case "5":
                                    if (!TextUtils.isEmpty(wwChat1))
                                        glanceOver1Data.getStepCommon().getPicNames().get(i).setPicImagePath(wwChat1);
                                    break;
                                case "6":
                                    if (!TextUtils.isEmpty(collectProduct1))
                                        glanceOver1Data.getStepCommon().getPicNames().get(i).setPicImagePath(collectProduct1);
                                    break;
                                case "7":
                                    if (!TextUtils.isEmpty(collectShop1))
                                        glanceOver1Data.getStepCommon().getPicNames().get(i).setPicImagePath(collectShop1);
                                    break;
                                case "8":
                                    if (!TextUtils.isEmpty(shopCart1))
                                        glanceOver1Data.getStepCommon().getPicNames().get(i).setPicImagePath(shopCart1);
                                    break;
                                case "9":
                                    if (!TextUtils.isEmpty(noPay1))
                                        glanceOver1Data.getStepCommon().getPicNames().get(i).setPicImagePath(noPay1);
                                    break;
                            }
                        }
                        // The grid is built before the flag is set, so reLoad can rely on the
                        // activity's cached data once isNormalGlance1 is true.
                        initRv(glanceOver1Data.getStepCommon().getPicNames(), shopAround1, shopAround2, shopAround3);
                        activityMissionActivity.isNormalGlance1 = true;
                        String shop = glanceOver1Data.getStepCommon().getShopName();
                        String ww = glanceOver1Data.getStepCommon().getWwName();
                        String star_shop = "";
                        String star_ww = "";
                        // Masks each name while keeping its first and last characters. Shop
                        // "ABCDE" gets 3 stars (length minus 2) for the middle "BCD", giving
                        // "A***E". Wangwang "abcd" gets 4 stars (its full length) for the middle
                        // "bc", giving "a****d". The special panel shows the same masked strings.
                        for (int i = 0; i < shop.length() - 2; i++) {
                            star_shop = star_shop + "*";
                        }
                        for (int i = 0; i < ww.length(); i++) {
                            star_ww = star_ww + "*";
                        }
                        String orginal_shop = shop.substring(1, shop.length() - 1);
                        String orginal_ww = ww.substring(1, ww.length() - 1);
                        String result_shop = shop.replace(orginal_shop, star_shop);
                        String result_ww = ww.replace(orginal_ww, star_ww);

                        tv_normal_activity_glance1_shop_name.setText(result_shop);
                        tv_normal_activity_glance1_wangwang.setText(result_ww);
                        final String remark = glanceOver1Data.getStepCommon().getRemark();
                        tv_normal_activity_glance1_notify.setText(glanceOver1Data.getStepCommon().getRemark());
                        // remark is captured as a final local so the listener copies the text
                        // loaded by this reply.
                        tv_normal_activity_glance1_notify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getCody(remark);
                            }
                        });
                        tv_normal_activity_glance1_shop_price.setText(glanceOver1Data.getStepCommon().getProductPrice());
                        tv_normal_activity_glance1_pay_price.setText(glanceOver1Data.getStepCommon().getTakePrice());
                        tv_normal_activity_key_word.setText(glanceOver1Data.getStepCommon().getMainSearchKeyWords());
                        // Glide is tied to the activity; the early return on a null activity above
                        // keeps this call from running after the user has left.
                        Glide.with(getActivity()).load(glanceOver1Data.getStepCommon().getProductPic())
                                .into(iv_normal_activity_glance_good_home);

                        tv_special_shop_name.setText(result_shop);
                        tv_special_shop_ww.setText(result_ww);
                        tv_special_price.setText(glanceOver1Data.getStepCommon().getProductPrice());

                        // Each of the five screenshot slots is loaded and made tappable only when
                        // its URL is non-empty. An empty slot keeps its layout image and gets no
                        // click handler.
                        if (!TextUtils.isEmpty(glanceOver1Data.getStepCommon().getStepScreenshot1())) {
                            Glide.with(getActivity()).load(glanceOver1Data.getStepCommon().getStepScreenshot1()).into(iv_screen_shot1);
                            iv_screen_shot1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showImageDialog(getActivity(), glanceOver1Data.getStepCommon().getStepScreenshot1());
                                }
                            });
                        }
                        if (!TextUtils.isEmpty(glanceOver1Data.getStepCommon().getStepScreenshot2())) {
                            Glide.with(getActivity()).load(glanceOver1Data.getStepCommon().getStepScreenshot2()).into(iv_screen_shot2);
                            iv_screen_shot2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showImageDialog(getActivity(), glanceOver1Data.getStepCommon().getStepScreenshot2());
                                }
                            });
                        }
                        if (!TextUtils.isEmpty(glanceOver1Data.getStepCommon().getStepScreenshot3())) {
                            Glide.with(getActivity()).load(glanceOver1Data.getStepCommon().getStepScreenshot3()).into(iv_screen_shot3);
                            iv_screen_shot3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showImageDialog(getActivity(), glanceOver1Data.getStepCommon().getStepScreenshot3());
                                }
                            });
                        }
                        if (!TextUtils.isEmpty(glanceOver1Data.getStepCommon().getStepScreenshot4())) {
                            Glide.with(getActivity()).load(glanceOver1Data.getStepCommon().getStepScreenshot4()).into(iv_screen_shot4);
                            iv_screen_shot4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showImageDialog(getActivity(), glanceOver1Data.getStepCommon().getStepScreenshot4());
                                }
                            });
                        }
                        if (!TextUtils.isEmpty(glanceOver1Data.getStepCommon().getStepScreenshot5())) {
                            Glide.with(getActivity()).load(glanceOver1Data.getStepCommon().getStepScreenshot5()).into(iv_screen_shot5);
                            iv_screen_shot5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showImageDialog(getActivity(), glanceOver1Data.getStepCommon().getStepScreenshot5());
                                }
                            });
                        }

                        /*活动时间*/
                        endActivityTime = glanceOver1Data.getStepCommon().getOrdersTime();
                        // An empty order time means the activity is over. A value is treated as an
                        // end timestamp: the host keeps it for reLoad, and a new MyAcCount counts
                        // the difference to now in 1000 ms ticks on the activity-time label.
                        if (!TextUtils.isEmpty(endActivityTime)) {
                            activityMissionActivity.setEndActTime(endActivityTime);
                            Long nextRequest = Long.valueOf(endActivityTime);
                            Long nowTime = timerUntil.getNowTimeStamp();
                            Long s = nextRequest - nowTime;
                            activityMissionActivity.setMyAcCount(new MyAcCount(s, 1000, tv_normal_act_glance1_activity_lastTime, getActivity()));
                            activityMissionActivity.getMyAcCount().start();
                        } else {
                            tv_normal_act_glance1_activity_lastTime.setText("活动已结束");
                        }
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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_glanceover1;
    }

    /**
     * Returns the end time stored by SaveEndTime for this order and step, or "" if none has been
     * stored. doNextStep uses it to avoid overwriting a running wait.
     */
    public String getNextTime() {
        SharedPreferences sp = getActivity().getSharedPreferences("GlanceOver", Context.MODE_PRIVATE);
        String nextTime = sp.getString(orderSn + step, "");
        return nextTime;
    }

    @Override
    public void initListener() {

    }

    /**
     * Builds the merchant-requirement grid, three columns wide, from the pic list. It wires image
     * taps to the picker and text taps to example images, then shows or hides the shop-request and
     * shop-around panels from the adapter's and the activity's flags. The three shop-around URLs
     * are loaded into the comparison images only when the requirement panel is shown.
     */
    public void initRv(final List<GlanceOver1Data.StepCommonBean.PicNamesBean> data, String shopAround1, String shopAround2, String shopAround3) {
        List<Map<String, Object>> list = new ArrayList<>();
        adapter = new GlanceRequestAdapter(data, 1, this,activityMissionActivity.map);
        // A new adapter and layout manager are made on every call, so a reload replaces the grid
        // rather than appending to it.
        manager = new GridLayoutManager(getActivity(), 3);
        rv_normal_act_glance1_request.setAdapter(adapter);
        rv_normal_act_glance1_request.setLayoutManager(manager);
        adapter.setOnItemImageListener(new GlanceRequestAdapter.onItemImageClickListener() {
            @Override
            public void itemHeadShow(Boolean b) {

            }

            @Override
            public void itemImageClick(int position) {
                Log.i(TAG, "itemImageClick: " + position + "--id:" + adapter.picNameId.get(position));
                // The item's picNameId becomes the picker request code. For example, id "5" comes
                // back to onActivityResult as code 5, which maps to IMAGE_WWCHAT. A non-numeric id
                // would make Integer.valueOf throw here.
                PhotoUntil.showPhoto(GlanceOver1Fragment.this, Integer.valueOf(adapter.picNameId.get(position)));
            }

            @Override
            public void itemTextClick(String a) {
                Log.i(TAG, "itemTextClick: " + a);
                switch (a) {
                    case "20":
                        // Requirement "20" shows a different example image for order type "5" than
                        // for the others. The break inside the if keeps the general example from
                        // showing after it.
                        if (orderType.equals("5")){
                            showImageDialog(getActivity(), R.drawable.zbb_image);
                            break;
                        }
                        showImageDialog(getActivity(), R.drawable.exa1_key_word);
                        break;
                    case "1":
                        showImageDialog(getActivity(), R.drawable.exa1_key_word);
                        break;
                    case "2":
                        showImageDialog(getActivity(), R.drawable.exa1_see_bottom);
                        break;
                    case "3":
                        showImageDialog(getActivity(), R.drawable.recommend_lookthrough);
                        break;
                    case "4":
                        showImageDialog(getActivity(), R.drawable.ask_another);
                        break;
                    case "5":
                        showImageDialog(getActivity(), R.drawable.exa1_ww_chat);
                        break;
                    case "6":
                        showImageDialog(getActivity(), R.drawable.collect_product);
                        break;
                    case "7":
                        showImageDialog(getActivity(), R.drawable.collect_shop);
                        break;
                    case "8":
                        showImageDialog(getActivity(), R.drawable.add_shopping_cart);
                        break;

                    case "9":
                        showImageDialog(getActivity(), R.drawable.take_order_no_pay);
                        break;
                }
            }
        });
        // isShopRequest and isShopAround are set inside GlanceRequestAdapter from the data it is
        // given.
        if (adapter.isShopRequest) {
            ll_shop_request.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(shopAround1))
                Glide.with(getActivity()).load(shopAround1).into(iv_normal_act_glance1_comp1_image);
            if (!TextUtils.isEmpty(shopAround2))
                Glide.with(getActivity()).load(shopAround2).into(iv_normal_act_glance1_comp2_image);
            if (!TextUtils.isEmpty(shopAround3))
                Glide.with(getActivity()).load(shopAround3).into(iv_normal_act_glance1_comp3_image);
        } else {
            ll_shop_request.setVisibility(View.GONE);
        }
        if (adapter.isShopAround) {
            ll_shop_around.setVisibility(View.VISIBLE);
        } else {
            ll_shop_around.setVisibility(View.GONE);
        }
        // This check on the activity's isGlance1ShopRequest runs last, so it decides the final
        // visibility of ll_shop_around.
        if (activityMissionActivity.isGlance1ShopRequest) {
            ll_shop_around.setVisibility(View.VISIBLE);
        } else {
            ll_shop_around.setVisibility(View.GONE);
        }
    }

    /**
     * Binds to the host activity's shared toolbar views and registers this fragment as their click
     * listener. It then chooses the step from the order type, fills the screen either from cached
     * activity state or with a new request, and finally starts the step wait. Casting getActivity
     * to MissionLookThroughActivity ties this fragment to that host.
     */
    @Override
    public void initView() {
        activityMissionActivity = (MissionLookThroughActivity) getActivity();
        orderType = activityMissionActivity.orderType;
        orderSn = activityMissionActivity.orderSn;
        ll_back = activityMissionActivity.findViewById(R.id.ll_back);
        tv_toolbar_title = activityMissionActivity.findViewById(R.id.tv_toolbar_title);
        btn_back_home = activityMissionActivity.findViewById(R.id.btn_back_home);
        btn_back_home.setOnClickListener(this);
        btn_back_home.setVisibility(View.VISIBLE);
        btn_look_through_next1.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        tv_toolbar_title.setText("主宝贝浏览步骤一");

        iv_normal_act_glance1_comp1_image.setOnClickListener(this);
        iv_normal_act_glance1_comp2_image.setOnClickListener(this);
        iv_normal_act_glance1_comp3_image.setOnClickListener(this);

        tv_normal_act_glance1_comp1_exa.setOnClickListener(this);
        tv_normal_act_glance1_comp2_exa.setOnClickListener(this);
        tv_normal_act_glance1_comp3_exa.setOnClickListener(this);

        btn_normal_activity_glance1_close_activity.setOnClickListener(this);

        btn_glan1_shop_name_check.setOnClickListener(this);

        // Order types "1", "3" and "4" use step "4" and the detail panel. "2" uses step "3" with
        // the detail panel, and "5" uses step "3" with the screenshot panel instead. Any other
        // type leaves step null.
        switch (orderType) {
            case "1":
            case "3":
            case "4":
                step = "4";
                ll_activity_detail.setVisibility(View.VISIBLE);
                ll_activity_screenshot.setVisibility(View.GONE);
                break;
            case "2":
                step = "3";
                ll_activity_screenshot.setVisibility(View.GONE);
                ll_activity_detail.setVisibility(View.VISIBLE);
                break;

            case "5":
                step = "3";
                ll_activity_detail.setVisibility(View.GONE);
                ll_activity_screenshot.setVisibility(View.VISIBLE);
                break;
        }

        // isNormalGlance1 is set only after a successful detail load, so a fragment recreated in
        // the same host rebuilds from the activity's cache without calling the server again.
        if (activityMissionActivity.isNormalGlance1) {
            reLoad();
        } else {
            getGlanceOver1OrderDetail();
        }
        // Must run after step is set above, because the wait key is derived from it.
        countDown();
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onDestroyView() {
        // Cancelling before the views are released stops onTick from touching the old button and
        // label. Clearing the field lets countDown start a fresh timer for the new view.
        if (myCount != null) {
            myCount.cancel();
            myCount = null;
        }
        super.onDestroyView();
    }

    /**
     * Turns the picker request code into an upload routing code. Requirement request codes 2 to 9
     * and 20 are mapped, while the shop-around codes 1021 to 1023 map to themselves. Any other
     * code, including 1, returns without uploading.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int imagec = 0;
        String picId = "-1";
        switch (requestCode) {
            case 2:
                imagec = IMAGE_HOMEGOODES;
                picId = "2";
                break;
            case IMAGE_HUOBISANJIA_1:
                imagec = IMAGE_HUOBISANJIA_1;
                break;
            case IMAGE_HUOBISANJIA_2:
                imagec = IMAGE_HUOBISANJIA_2;
                break;
            case IMAGE_HUOBISANJIA_3:
                imagec = IMAGE_HUOBISANJIA_3;
                break;
            case 3:
                imagec = IMAGE_EVALUATIONBROWSE;
                picId = "3";
                break;
            case 4:
                imagec = IMAGE_ASKEVERYONE;
                picId = "4";
                break;
            case 5:
                imagec = IMAGE_WWCHAT;
                picId = "5";
                break;
            case 6:
                imagec = IMAGE_COLLECTIONPRODUCT;
                picId = "6";
                break;
            case 7:
                imagec = IMAGE_COLLECTIONSHOP;
                picId = "7";
                break;
            case 8:
                imagec = IMAGE_ADDSHOPPINTCART;
                picId = "8";
                break;
            case 9:
                imagec = IMAGE_NOTPAY;
                picId = "9";
                break;
            case 20:
                picId = "20";//搜索关键词图片
                imagec = IMAGE_SEARCHKEY;
                break;
            default:
                return;
        }
        getImageData(data, imagec, picId);
    }

    /**
     * Compresses the picked file, uploads it as the multipart form part "img" through
     * HDRetrofitHelper, and on success sends the returned URL to the field, the view or the
     * listener that Image_Code selects. Any exception while the request is being prepared shows
     * the same failure toast as a failed upload.
     */
    public void uploadImage(String imagePath, final int Image_Code, final Bitmap bitmap, Uri imageuri) {
        try {
            File files = new File(imagePath);
            if (files != null) {
                CompressHelper.getDefault(getActivity())
                        .compressToFile(files);

                final MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
                Log.i(TAG, "uploadImage: " + new Date().toString());
                // The compressed copy is what gets uploaded. The two lengths logged below compare
                // the original file size with the compressed one.
                File newFile = CompressHelper.getDefault(getActivity())
                        .compressToFile(files);
                Log.i(TAG, "uploadImage: " + files.length());
                Log.i(TAG, "uploadImage: " + newFile.length());
                Log.i(TAG, "uploadImage: " + new Date().toString());
                multipartBuilder.addFormDataPart("img", newFile.getName(), RequestBody.create(MediaType
                        .parse("image/*"), newFile));

                final MultipartBody requestBody = multipartBuilder.build();

                HDRetrofitHelper.getInstance().getApi().uploadImage(requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {

                            @Override
                            public void onAllFinish() {
                                Log.i(TAG, "onAllFinish: ");
                            }

                            @Override
                            public boolean onOther(Object o) {
                                return false;
                            }

                            @Override
                            public void onSuccess(BaseResultEntity<String> BaseResultEntity) {
                                V.showShort("图片上传成功");
                                String r = TestDemo.decode(BaseResultEntity.getResult());
                                // Drops the first and last characters of the decoded result. For
                                // example, a decoded value of "abc" wrapped in double quotes
                                // becomes abc.
                                r = r.substring(1, r.length() - 1);
                                // The shop-around codes store the URL on both this fragment and
                                // the activity and show it directly. Every other code stores the
                                // URL and passes it to listener with flag 1.
                                switch (Image_Code) {
                                    /*首页宝贝*/
                                    case IMAGE_HOMEGOODES:
                                        browsePice = r;
                                        listener.imageBack(r, bitmap, 1);
                                        break;
                                    /*货比三家*/
                                    case IMAGE_HUOBISANJIA_1:
                                        shopAround1 = r;
                                        activityMissionActivity.path_shopAround1 = r;
                                        Glide.with(getActivity()).load(r).into(iv_normal_act_glance1_comp1_image);
                                        break;
                                    case IMAGE_HUOBISANJIA_2:
                                        shopAround2 = r;
                                        activityMissionActivity.path_shopAround2 = r;
                                        Glide.with(getActivity()).load(r).into(iv_normal_act_glance1_comp2_image);
                                        break;
                                    case IMAGE_HUOBISANJIA_3:
                                        shopAround3 = r;
                                        activityMissionActivity.path_shopAround3 = r;
                                        Glide.with(getActivity()).load(r).into(iv_normal_act_glance1_comp3_image);
                                        break;
                                    /*评价浏览*/
                                    case IMAGE_EVALUATIONBROWSE:
                                        evaluationBrowse = r;
                                        listener.imageBack(r, bitmap, 1);
                                        break;
                                    /*旺旺聊天*/
                                    case IMAGE_WWCHAT:
                                        wwChat = r;
                                        listener.imageBack(r, bitmap, 1);
                                        break;
                                    case IMAGE_ASKEVERYONE:
                                        askEveryone = r;
                                        listener.imageBack(r, bitmap, 1);
                                        break;
                                    case IMAGE_ADDSHOPPINTCART:
                                        addShoppingCart = r;
                                        listener.imageBack(r, bitmap, 1);
                                        break;
                                    case IMAGE_COLLECTIONPRODUCT:
                                        collectionProduct = r;
                                        listener.imageBack(r, bitmap, 1);
                                        break;
                                    case IMAGE_COLLECTIONSHOP:
                                        collectionshop = r;
                                        listener.imageBack(r, bitmap, 1);
                                        break;
                                    case IMAGE_NOTPAY:
                                        notPay = r;
                                        listener.imageBack(r, bitmap, 1);
                                        break;
                                    case IMAGE_SEARCHKEY:
                                        searchKey = r;
                                        listener.imageBack(r, bitmap, 1);
                                        break;
                                }
                                Log.i(TAG, "onSuccess: " + r);
                            }

                            @Override
                            public void onSuccessFinish() {
                                Log.i(TAG, "onSuccessFinish: ");
                            }

                            @Override
                            public void onUnSuccessFinish() {
                                V.showShort("图片上传失败");
                                Log.i(TAG, "onUnSuccessFinish: ");
                            }

                            @Override
                            public void onComplete() {
                                Log.i(TAG, "onComplete: ");
                            }

                        }));
            }
        } catch (Exception e) {
            // Catches failures in file handling, compression or building the request. Errors from
            // the network call itself arrive through the observer callbacks instead.
            e.printStackTrace();
            V.showShort("图片上传失败");
        }
    }

    /**
     * Takes the paths the picker returns in the "select_result" extra and acts only when exactly
     * one image was chosen. When ControlManager.isCheckOwnAppImage is on, a camera image is first
     * marked with ImageMakeBuilder.buildMake, and any image that then fails checkMake is rejected
     * with a toast. A null intent does nothing.
     */
    public void getImageData(Intent data, int rfcImageCode, String picId) {
        if (data != null) {
            Uri uri = data.getData();
            Log.i(TAG, "onActivityResult: " + uri);
            ArrayList<String> pathlist = data
                    .getStringArrayListExtra("select_result");
            if (pathlist.size() == 1) {
                String path = pathlist.get(0);
                if (ControlManager.isCheckOwnAppImage) {
                    if(data.getBooleanExtra("is_camera_image",false)){
                        ImageMakeBuilder.buildMake(path);
                    }
                    if (!ImageMakeBuilder.checkMake(path)) {
                        V.showShort("上传图片必须使用app截图或者拍照，其他图片不能上传");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(path)) {
                    final int Image_Code;
                    // The bitmap is decoded and passed through FileUtil.changeBitmap only to be
                    // handed to the listener. The upload itself reads the file at path.
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    bitmap = FileUtil.changeBitmap(bitmap);
                    Log.i(TAG, "onActivityResult: " + path);
                    // Passes the routing code through unchanged when it is known. An unknown code
                    // returns here, before any upload starts.
                    switch (rfcImageCode) {
                        /*首页宝贝*/
                        case IMAGE_HOMEGOODES:
                            Image_Code = IMAGE_HOMEGOODES;
                            break;
                        /*货比三家*/
                        case IMAGE_HUOBISANJIA_1:
                            Image_Code = IMAGE_HUOBISANJIA_1;
                            break;
                        case IMAGE_HUOBISANJIA_2:
                            Image_Code = IMAGE_HUOBISANJIA_2;
                            break;
                        case IMAGE_HUOBISANJIA_3:
                            Image_Code = IMAGE_HUOBISANJIA_3;
                            break;

                        /*评价浏览*/
                        case IMAGE_EVALUATIONBROWSE:
                            Image_Code = IMAGE_EVALUATIONBROWSE;
                            break;
                        /*旺旺聊天*/
                        case IMAGE_WWCHAT:
                            Image_Code = IMAGE_WWCHAT;
                            break;
                        case IMAGE_ASKEVERYONE:
                            Image_Code = IMAGE_ASKEVERYONE;
                            break;
                        case IMAGE_ADDSHOPPINTCART:
                            Image_Code = IMAGE_ADDSHOPPINTCART;
                            break;
                        case IMAGE_COLLECTIONPRODUCT:
                            Image_Code = IMAGE_COLLECTIONPRODUCT;
                            break;
                        case IMAGE_COLLECTIONSHOP:
                            Image_Code = IMAGE_COLLECTIONSHOP;
                            break;
                        case IMAGE_NOTPAY:
                            Image_Code = IMAGE_NOTPAY;
                            break;
                        case IMAGE_SEARCHKEY:
                            Image_Code = IMAGE_SEARCHKEY;
                            break;
                        default:
                            return;
                    }
                    uploadImage(path, Image_Code, bitmap, uri);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Next submits only after the shop name has been verified. The button itself stays
            // disabled while the step wait is running.
            case R.id.btn_look_through_next1:
                if (isShopName) {
                    doNextStep();
                } else {
                    V.showShort("请先验证店铺名");
                }
                break;

            case R.id.btn_normal_activity_glance1_close_activity:
                showChoiceReasonDialog(orderSn);
                break;

            /*图片*/
            case R.id.iv_normal_act_glance1_comp1_image:
                PhotoUntil.showPhoto(GlanceOver1Fragment.this, IMAGE_HUOBISANJIA_1);
                break;
            case R.id.tv_normal_act_glance1_comp2_image:
                PhotoUntil.showPhoto(GlanceOver1Fragment.this, IMAGE_HUOBISANJIA_2);
                break;
            case R.id.iv_normal_act_glance1_comp3_image:
                PhotoUntil.showPhoto(GlanceOver1Fragment.this, IMAGE_HUOBISANJIA_3);
                break;

            /*图片说明*/
            case R.id.tv_normal_act_glance1_comp1_exa:
                showImageDialog(getActivity(), R.drawable.exa1_shoparound1);
                break;
            case R.id.tv_normal_act_glance1_comp2_exa:
                showImageDialog(getActivity(), R.drawable.exa_shoparound2);
                break;
            case R.id.tv_normal_act_glance1_comp3_exa:
                showImageDialog(getActivity(), R.drawable.exa1_shoparound3);
                break;

            case R.id.ll_back:
                // The toolbar back button pops this activity's fragment stack while more than one
                // fragment is on it, and otherwise finishes the activity.
                if (activityMissionActivity.getFragmentCount() > 1) {
                    activityMissionActivity.BackToLastFragment();
                } else {
                    activityMissionActivity.finish();
                }
                break;
            case R.id.btn_back_home:
                // The home button is hidden before the activity finishes, since these toolbar
                // views belong to the host.
                btn_back_home.setVisibility(View.GONE);
                activityMissionActivity.finish();
                break;
            case R.id.btn_glan1_shop_name_check:
                checkShopName();
                break;

        }
    }

    /**
     * Rebuilds the screen from the activity's cache when the detail was loaded earlier: it
     * restores non-empty shop-around paths, redraws the grid from activity.glanceOver1, and
     * reconnects or creates the activity timer. It does not refill the shop name, prices or
     * screenshots.
     */
    public void reLoad() {
        Log.i(TAG, "reLoad: ");
        if (!TextUtils.isEmpty(activityMissionActivity.path_shopAround1))
            shopAround1 = activityMissionActivity.path_shopAround1;
        if (!TextUtils.isEmpty(activityMissionActivity.path_shopAround2))
            shopAround2 = activityMissionActivity.path_shopAround2;
        if (!TextUtils.isEmpty(activityMissionActivity.path_shopAround3))
            shopAround3 = activityMissionActivity.path_shopAround3;
        initRv(activityMissionActivity.glanceOver1, shopAround1, shopAround2, shopAround3);
        // Without a running timer, one is created only when an end time is stored and still in the
        // future. For example, an end 60000 ms ahead gives a 60-second countdown, while a past end
        // time leaves the label unchanged.
        if (activityMissionActivity.getMyAcCount() == null) {
            if (TextUtils.isEmpty(activityMissionActivity.getEndActTime())) {
                return;
            }
            Long nextRequest = Long.valueOf(activityMissionActivity.getEndActTime());
            Long nowTime = timerUntil.getNowTimeStamp();
            Long s = nextRequest - nowTime;
            if (s > 0) {
                activityMissionActivity.setMyAcCount(new MyAcCount(s, 1000, tv_normal_act_glance1_activity_lastTime, getActivity()));
                activityMissionActivity.getMyAcCount().start();
            }
        } else {
            // An existing timer keeps its remaining time and is pointed at this view's label,
            // because the old label belonged to the destroyed view.
            activityMissionActivity.getMyAcCount().setTextView(tv_normal_act_glance1_activity_lastTime);
        }
    }

    public void setFailReasonId(int failReasonId) {
        this.failReasonId = failReasonId;
    }

    public void setSentImageBack(sentImageBackListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a non-cancelable dialog for picking a close reason. The radio group records the
     * reason, cancel just closes the dialog, and confirm closes it and then either asks for a
     * reason or calls endOrder. alertDialog is a field so the button listeners can dismiss it.
     */
    public void showChoiceReasonDialog(final String orderSn) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.myDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_close_activity, null);
        RadioGroup rg = view.findViewById(R.id.rg_close_activity);
        Button btn_cancel = view.findViewById(R.id.btn_close_activity_cancel);
        Button btn_sure = view.findViewById(R.id.btn_close_activity_sure);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the reason is checked, so with no reason picked the
                // user sees the toast and has to open the dialog again.
                alertDialog.dismiss();
                if (getFailReasonId() == -1) {
                    V.showShort("请选择关闭活动原因");
                } else {
                    endOrder(orderSn, getFailReasonId());
                }
            }
        });


        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioGroupId) {
                // Stores the checked button's position plus one (1-4) as the close reason sent to
                // the server.
                setFailReasonId(radioGroup.indexOfChild(radioGroup.findViewById(radioGroupId)) + 1);
            }
        });
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        builder.setView(view);
        // Non-cancelable means only the two buttons close the dialog, so a reason picked with the
        // radio group is never left behind by a back press.
        builder.setCancelable(false);
        alertDialog = builder.create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The window's width is set to the display width, and the 100-pixel side padding then
        // insets the content from both edges.
        window.getDecorView().setPadding(100, 0, 100, 0);
        window.setWindowAnimations(R.style.AnimCenter);
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Shows a bundled drawable full width in a cancelable dialog, used for the example images. A
     * tap on the image closes it.
     */
    public void showImageDialog(Context context, int image) {
        // At most one image dialog is open at a time; a new request closes the one that is showing
        // before replacing the field.
        if (alertDialog_showImage != null && alertDialog_showImage.isShowing())
            alertDialog_showImage.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.myDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_center_image, null);
        ImageView iv_dialog = view.findViewById(R.id.iv_dialog_imageView);
        // The resource is decoded to a full-size bitmap on the main thread before the dialog
        // opens.
        iv_dialog.setImageBitmap(BitmapFactory.decodeResource(getResources(), image));
        iv_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog_showImage.dismiss();
            }
        });
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        builder.setView(view);
        builder.setCancelable(true);
        alertDialog_showImage = builder.create();
        alertDialog_showImage.show();
        Window window = alertDialog_showImage.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.AnimCenter);
        WindowManager.LayoutParams lp = alertDialog_showImage.getWindow().getAttributes();
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        alertDialog_showImage.getWindow().setAttributes(lp);
    }

    /**
     * Same dialog as the drawable version but loads a remote URL through Glide. It is used for the
     * server screenshots.
     */
    public void showImageDialog(Context context, String url) {
        if (alertDialog_showImage != null && alertDialog_showImage.isShowing())
            alertDialog_showImage.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.myDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_center_image, null);
        ImageView iv_dialog = view.findViewById(R.id.iv_dialog_imageView);
        // Glide loads asynchronously, so the dialog can open before the image appears.
        Glide.with(context).load(url).into(iv_dialog);
        iv_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog_showImage.dismiss();
            }
        });
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        builder.setView(view);
        builder.setCancelable(true);
        alertDialog_showImage = builder.create();
        alertDialog_showImage.show();
        Window window = alertDialog_showImage.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.AnimCenter);
        WindowManager.LayoutParams lp = alertDialog_showImage.getWindow().getAttributes();
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        alertDialog_showImage.getWindow().setAttributes(lp);
    }

    /**
     * Callback that receives an uploaded image's URL, the local bitmap and a flag. uploadImage
     * always passes 1 as the flag.
     */
    public interface sentImageBackListener {
        public void imageBack(String url, Bitmap photo, int flag);
    }

    /**
     * Step-wait timer created in countDown. While it runs, the Next button is disabled, grey, and
     * shows the remaining time; when it finishes, the button is enabled with the normal background
     * and the label reads that the countdown has ended.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btn_look_through_next1.setEnabled(true);
            btn_look_through_next1.setBackgroundResource(R.drawable.login_btn_bg);
            tv_normal_act_glance1_step_lastTime.setText("倒计时结束");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The disabled state is applied again on every tick, so the button stays locked for
            // the whole wait even though nothing else disables it beforehand.
            btn_look_through_next1.setEnabled(false);
            btn_look_through_next1.setBackgroundResource(R.drawable.login_btn_bg_gray);
            tv_normal_act_glance1_step_lastTime.setText(timerUntil.generateTime(millisUntilFinished));
        }
    }

}
