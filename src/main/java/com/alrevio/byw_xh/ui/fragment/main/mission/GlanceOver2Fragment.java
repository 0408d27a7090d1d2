/*
 * Runs one browsing step of a mission as a fragment inside MissionLookThroughActivity: it shows
 * the order's shop, price and keywords, collects proof screenshots and submits them. The order
 * type taken from the activity picks the step number and which panel is visible. The step's detail
 * comes either from the server (getGlanceOver2OrderDetail) or from a list the activity already
 * holds (reLoad). Each picked image goes through onActivityResult, getImageData and uploadImage,
 * which stores the returned path in a public field that doNextStep later sends. A minimum wait per
 * step is kept as end timestamps in the "GlanceOver" SharedPreferences: one step's submit writes
 * the end time that the next step's countDown reads.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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
import com.alrevio.byw_xh.util.V;
import com.alrevio.byw_xh.util.compresshelper.CompressHelper;
import com.alrevio.byw_xh.util.timerUntil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment for the second browsing step. It also listens for clicks on its own views and on the
 * toolbar views it finds in the host activity.
 */
public class GlanceOver2Fragment extends BaseFragment  implements View.OnClickListener{

    /**
     * Found in the host activity's layout in initView, not bound from this fragment's layout. It
     * finishes the activity when tapped.
     */
    private Button btn_back_home;
    /**
     * Request codes 1020–1030 for picking each kind of screenshot. onActivityResult maps codes
     * 1021–1030 back to these constants, and uploadImage uses them to choose which public path
     * field gets the uploaded URL.
     */
    private static final int IMAGE_HOMEGOODES=1020;
    private static final int IMAGE_HUOBISANJIA_1=1021;
    private static final int IMAGE_HUOBISANJIA_2=1022;
    private static final int IMAGE_HUOBISANJIA_3=1023;
    private static final int IMAGE_EVALUATIONBROWSE=1024;
    private static final int IMAGE_WWCHAT=1025;
    private static final int IMAGE_ASKEVERYONE=1026;
    private static final int IMAGE_ADDSHOPPINTCART=1027;
    private static final int IMAGE_COLLECTIONPRODUCT=1028;
    private static final int IMAGE_COLLECTIONSHOP=1029;
    private static final int IMAGE_NOTPAY=1030;
    /**
     * Copied from the activity in initView. It chooses the step number and whether the detail or
     * the screenshot panel is shown.
     */
    private String orderType;
    /**
     * The fields ending in 1 hold image paths the server already has for this order, read from
     * getGeneralOrder in getGlanceOver2OrderDetail. They are copied into the recycler items so
     * earlier uploads show again.
     */
    private String browsePice1;
    private String evaluationBrowse1;
    private String askEveryone1;
    private String wwChat1;
    private String collectProduct1;
    private String collectShop1;
    private String shopCart1;
    private String noPay1;
    /**
     * -1 means no close reason is chosen yet. The radio group sets it to 1 or more, and it goes
     * back to -1 only after endOrder succeeds.
     */
    private int failReasonId=-1;
    private AlertDialog alertDialog;
    private AlertDialog alertDialog_showImage;
    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    private GlanceOver3Fragment glanceOver3Fragment;
    /**
     * Taken from the host activity in initView. It is part of every request body and of the
     * SharedPreferences keys for the step timers.
     */
    public String orderSn;  //订单号
    /**
     * Set in initView from the order type, to "5" for types 1, 3 and 4 and to "4" for types 2 and
     * 5. countDown converts it to an int and subtracts one to find the previous step's saved end
     * time.
     */
    public String step;  //  步骤编号
    /**
     * The public path fields from here through notPay start out null. Each one is filled only by a
     * successful upload in uploadImage, and doNextStep sends them all as they stand.
     */
    public String browsePice ;//浏览主图
    public String shopAround1; //货比三家 1
    public String shopAround2;//  货比三家  2
    public String shopAround3 ;//  货比三家  3
    public String evaluationBrowse;// 浏览评价晒图
    public String wwChat; //旺旺图片
    public String askEveryone;// 问大家
    public String addShoppingCart; // 加入购物车
    public String collectionProduct;// 图片1.收藏宝贝
    public String collectionshop;// 图片2.收藏店铺
    public String notPay;//    下单未付款
    /**
     * Milliseconds left before the next button is enabled, worked out in countDown.
     */
    private long difference_value;


    /**
     * The views bound below come from fragment_glanceover2. The three comp image views pick the
     * three compare-shop screenshots, and the iv_screen_shot views show reference screenshots from
     * the server.
     */
    @BindView(R.id.iv_normal_activity_glance_good_home) ImageView iv_normal_activity_glance_good_home;
    @BindView(R.id.iv_normal_act_glance2_comp1_image) ImageView iv_normal_act_glance2_comp1_image;
    @BindView(R.id.iv_normal_act_glance2_comp2_image) ImageView iv_normal_act_glance2_comp2_image;
    @BindView(R.id.iv_normal_act_glance2_comp3_image) ImageView iv_normal_act_glance2_comp3_image;

    @BindView(R.id.tv_normal_act_glance2_comp1_exa) TextView tv_normal_act_glance2_comp1_exa;
    @BindView(R.id.tv_normal_act_glance2_comp2_exa) TextView tv_normal_act_glance2_comp2_exa;
    @BindView(R.id.tv_normal_act_glance2_comp3_exa) TextView tv_normal_act_glance2_comp3_exa;
    @BindView(R.id.ll_shop_request2) LinearLayout ll_shop_request2;
    @BindView(R.id.tv_normal_act_glance2_activity_lastTime) TextView tv_normal_act_glance2_activity_lastTime;
    @BindView(R.id.tv_normal_act_glance2_step_lastTime) TextView tv_normal_act_glance2_step_lastTime;
    @BindView(R.id.btn_look_through_next2) Button btn_look_through_next2;

    @BindView(R.id.tv_normal_activity_glance1_shop_name) TextView tv_normal_activity_glance1_shop_name;
    @BindView(R.id.tv_normal_activity_glance1_wangwang) TextView tv_normal_activity_glance1_wangwang;
    @BindView(R.id.tv_normal_activity_glance1_notify) TextView tv_normal_activity_glance1_notify;
    @BindView(R.id.tv_normal_activity_glance1_shop_price) TextView tv_normal_activity_glance1_shop_price;
    @BindView(R.id.btn_normal_activity_glance1_close_activity) Button btn_normal_activity_glance1_close_activity;
    @BindView(R.id.tv_normal_activity_key_word) TextView tv_normal_activity_key_word;

    @BindView(R.id.tv_normal_activity_glance1_pay_price) TextView tv_normal_activity_glance1_pay_price;

    @BindView(R.id.tv_special_shop_name) TextView tv_special_shop_name;
    @BindView(R.id.tv_special_shop_ww) TextView tv_special_shop_ww;
    @BindView(R.id.tv_special_price) TextView tv_special_price;
    @BindView(R.id.iv_screen_shot1) ImageView iv_screen_shot1;
    @BindView(R.id.iv_screen_shot2) ImageView iv_screen_shot2;
    @BindView(R.id.iv_screen_shot3) ImageView iv_screen_shot3;
    @BindView(R.id.iv_screen_shot4) ImageView iv_screen_shot4;
    @BindView(R.id.iv_screen_shot5) ImageView iv_screen_shot5;
    @BindView(R.id.ll_shop_around2) LinearLayout ll_shop_around2;
    @BindView(R.id.ll_activity_detail) LinearLayout ll_activity_detail;
    @BindView(R.id.ll_activity_screenshot) LinearLayout ll_activity_screenshot;

    /**
     * A three-column grid of required screenshots, filled in initRv from the step's picNames list.
     */
    @BindView(R.id.rv_glanceOver2) RecyclerView rv_glanceOver2;

    /**
     * The host activity, cast in initView. It holds the order number and type, the cached step
     * list, the shared activity countdown and the fragment stack.
     */
    private MissionLookThroughActivity activity;
    /**
     * The step wait timer. It is created only in countDown, and onDestroyView cancels it and sets
     * it back to null.
     */
    private MyCount myCount;
    /**
     * Gets every uploaded image path. It must be set through setSentImageBack before an upload
     * succeeds, because uploadImage calls it with no null check.
     */
    public sentImageBackListener listener;



    private HashMap<String, Object> Image_hashmap = new HashMap<>();
    private List<String> imageList = new ArrayList<>();
    /**
     * Holds the path of the last picked image under the key "imagePath1". Each pick overwrites it.
     */
    private HashMap<String, Object> Image_path_hashmap = new HashMap<>();
    private GlanceRequestAdapter adapter;
    private RecyclerView.LayoutManager manager;

    /**
     * Restarts MissionLookThroughActivity at the given step for order type "1". It finishes the
     * current host first and then starts a new one with the order number, the type and the step in
     * the bundle.
     */
    public void DeeperOrderStep(int activityStep, String missionOrderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("missionOrderSn", missionOrderSn);
        bundle.putString("missionOrderType","1");
        bundle.putInt("activityStep",activityStep);
        activity.finish();
        startActivity(MissionLookThroughActivity.class, bundle);
    }

    /**
     * Same restart for order type "2", except that the new activity is started before the current
     * one is finished.
     */
    public void NomalOrderStep(int activityStep, String missionOrderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("missionOrderSn", missionOrderSn);
        bundle.putString("missionOrderType","2");
        bundle.putInt("activityStep",activityStep);
        startActivity(MissionLookThroughActivity.class, bundle);
        activity.finish();
    }
    /**
     * Saves "now plus 60,000 ms" as this step's end time under the key orderSn+step. For example,
     * order "A1" at step "4" writes the key "A14", which the step after it reads in countDown as
     * orderSn + (5 - 1).
     */
    public void SaveEndTime(){
        String time = (timerUntil.getNowTimeStamp() + (1 * 60 * 1000))+"";//一分钟后的时间
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("GlanceOver", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Log.i(TAG, "SaveEndTime: "+time+orderSn+step);
        editor.putString(orderSn+step,time);
        editor.apply();
    }
    /**
     * Same restart for order type "5", finishing the current host before starting the new one.
     */
    public void SpecialOrderStep(int activityStep, String missionOrderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("missionOrderSn", missionOrderSn);
        bundle.putString("missionOrderType","5");
        bundle.putInt("activityStep",activityStep);
        activity.finish();
        startActivity(MissionLookThroughActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_glanceover2;
    }

    /**
     * Wires the fragment to the host. It copies the order number and type, hooks the toolbar views
     * and this fragment's clickable views, picks the step and panel from the order type, loads the
     * step data, and then starts the step timer. countDown has to run after the switch, because it
     * reads step.
     */
    @Override
    public void initView() {
        activity = (MissionLookThroughActivity) getActivity();
        orderSn = activity.orderSn;
        btn_look_through_next2.setOnClickListener(this);
        orderType = activity.orderType;
        ll_back = activity.findViewById(R.id.ll_back);
        tv_toolbar_title = activity.findViewById(R.id.tv_toolbar_title);
        btn_back_home = activity.findViewById(R.id.btn_back_home);

        tv_toolbar_title.setText("主宝贝浏览步骤二");
        ll_back.setOnClickListener(this);
        btn_back_home.setVisibility(View.VISIBLE);
        btn_back_home.setOnClickListener(this);
        iv_normal_activity_glance_good_home.setOnClickListener(this);
        iv_normal_act_glance2_comp1_image.setOnClickListener(this);
        iv_normal_act_glance2_comp2_image.setOnClickListener(this);
        iv_normal_act_glance2_comp3_image.setOnClickListener(this);
        tv_normal_act_glance2_comp1_exa.setOnClickListener(this);
        tv_normal_act_glance2_comp2_exa.setOnClickListener(this);
        tv_normal_act_glance2_comp3_exa.setOnClickListener(this);
        btn_normal_activity_glance1_close_activity.setOnClickListener(this);
        // Types "1", "3" and "4" use step 5 with the detail panel, type "2" uses step 4 with the
        // detail panel, and type "5" uses step 4 with the screenshot panel.
        switch (orderType){
            case "1":
                step="5";
                ll_activity_screenshot.setVisibility(View.GONE);
                ll_activity_detail.setVisibility(View.VISIBLE);

                break;
            case "2":
                ll_activity_detail.setVisibility(View.VISIBLE);
                ll_activity_screenshot.setVisibility(View.GONE);
                step="4";
                break;
            case "5":
                ll_activity_screenshot.setVisibility(View.VISIBLE);
                ll_activity_detail.setVisibility(View.GONE);
                step="4";
                break;
            case "3":
                step="5";
                ll_activity_screenshot.setVisibility(View.GONE);
                ll_activity_detail.setVisibility(View.VISIBLE);
                break;
            case "4":
                step="5";
                ll_activity_screenshot.setVisibility(View.GONE);
                ll_activity_detail.setVisibility(View.VISIBLE);
                break;
            // Any other type only shows a toast and leaves step unset.
            default:
                V.showShort("非法活动类型");
                break;
        }
        // When the activity already holds this step's picture list, the recycler is rebuilt from
        // that list with no network call. Otherwise the detail is requested from the server.
        if(activity.isNormalGlance2){
            reLoad();
        }else{
            getGlanceOver2OrderDetail();
        }

        countDown();
    }

    /**
     * Submits the step. It packs the order number, the step and every uploaded path into one map,
     * encrypts its JSON, and posts it as "data". On success it moves to step three and records
     * this step's end time.
     */
    public void doNextStep(){
        HashMap<Object, Object> jsonObject = new HashMap<>();
        jsonObject.put("orderSn", orderSn);
        jsonObject.put("step", step);
        jsonObject.put("browsePice", browsePice);
        jsonObject.put("shopAround1", shopAround1);
        jsonObject.put("shopAround2", shopAround2);
        jsonObject.put("shopAround3", shopAround3);
        jsonObject.put("evaluationBrowse", evaluationBrowse);
        jsonObject.put("wwChat", wwChat);
        jsonObject.put("askEveryone", askEveryone);
        jsonObject.put("addShoppingCart", addShoppingCart);
        jsonObject.put("collectionProduct", collectionProduct);
        // The shop path goes under the key "collectShop", while the other keys match their field
        // names.
        jsonObject.put("collectShop", collectionshop);
        jsonObject.put("notPay", notPay);
        // The JSON is encrypted by TestDemo, and the server's result is read back with
        // TestDemo.decode. The same wrapping is used by every request in this class.
        String encryption = TestDemo.encryption(JsonUtil.jsonEnclose(jsonObject).toString());
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("data", encryption);
        RetrofitHelper.getInstance().getApi().getOrderDetial(hashMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {}

                    @Override
                    public void onComplete() {}

                    @Override
                    public boolean onOther(Object object) {
                        // A non-success reply that carries a BaseResultEntity shows the server's
                        // reason as a toast.
                        if(object instanceof BaseResultEntity){
                            BaseResultEntity possible=(BaseResultEntity ) object;
                            V.showShort(possible.getReason());
                        }
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        String result = TestDemo.decode(baseResultEntity.getResult());
                        Log.i(TAG, "onSuccess: "+result);
                        // The step-three fragment is created once and reused on later successful
                        // submits.
                        if(glanceOver3Fragment==null){
                            glanceOver3Fragment = new GlanceOver3Fragment();
                        }
                        activity.ChangeToAnotherFragment(glanceOver3Fragment);
                        // The end time is written only when this step has none yet, so submitting
                        // again does not push back the wait that the next step reads.
                        if(TextUtils.isEmpty(getNextTime())){
                            SaveEndTime();
                        }
                    }

                    @Override
                    public void onSuccessFinish() {}

                    @Override
                    public void onUnSuccessFinish() {}
                }));
    }

    /**
     * Loads the step detail for orderSn and step, then fills the recycler, the masked shop and
     * Wangwang names, the prices, the keywords, the product image, the reference screenshots and
     * the activity countdown.
     */
    public void getGlanceOver2OrderDetail(){
        HashMap<Object, Object> jsonObject = new HashMap<>();
        jsonObject.put("orderSn", orderSn);
        jsonObject.put("step", step);
        String encryption = TestDemo.encryption(JsonUtil.jsonEnclose(jsonObject).toString());
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("data", encryption);
        RetrofitHelper.getInstance().getApi().getActivityStepDetial(hashMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {}

                    @Override
                    public void onComplete() {}

                    @Override
                    public boolean onOther(Object object) {
                        if(object instanceof  BaseResultEntity){
                            Log.i(TAG, "onOther: "+((BaseResultEntity) object).getReason());
                            V.showShort(((BaseResultEntity) object).getReason());
                        }
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        // A reply that arrives after the user has left has no screen to fill.
                        if (getActivity() == null) {
                            return;
                        }
                        // The decoded result is JSON that Gson maps onto GlanceOver1Data. Its
                        // generalOrder part holds earlier uploads, and its stepCommon part holds
                        // what this step shows.
                        String result = TestDemo.decode(baseResultEntity.getResult());

                        Log.i(TAG, "onSuccess: "+result);
                        Gson gson = new Gson();
                        GlanceOver1Data data = gson.fromJson(result, GlanceOver1Data.class);
                        //加载完成后赋值
                        browsePice1 = data.getGeneralOrder().getMainBrowsePic();
                        evaluationBrowse1 = data.getGeneralOrder().getEvaluationBrowse();
                        askEveryone1 = data.getGeneralOrder().getAskEveryone();
                        wwChat1 = data.getGeneralOrder().getWwChat();
                        collectProduct1=data.getGeneralOrder().getCollectionProduct()  ;
                        collectShop1=data.getGeneralOrder().getCollectionShop();
                        shopCart1=data.getGeneralOrder().getAddShoppingCart();
                        noPay1=data.getGeneralOrder().getNotPay();
                        int size = data.getStepCommon().getPicNames().size();
                        Log.i(TAG, "onSuccess: " + data.getStepCommon().getPicNames().size());
                        // Fills in the path of each required picture that was already uploaded,
                        // matched by picNameId "2" to "9". For example, an item with id "5" gets
                        // wwChat1 if that is not empty. Items with other ids, or with no earlier
                        // upload, keep the path the server sent.
                        for (int i=0;i<data.getStepCommon().getPicNames().size();i++){
                            switch (data.getStepCommon().getPicNames().get(i).getPicNameId()){
                                case "2": //主图
                                    if(!TextUtils.isEmpty(browsePice1))
                                        data.getStepCommon().getPicNames().get(i).setPicImagePath(browsePice1);
                                    break;
                                case "3":  //评价晒图
                                    if(!TextUtils.isEmpty(evaluationBrowse1))
                                        data.getStepCommon().getPicNames().get(i).setPicImagePath(evaluationBrowse1);
                                    break;
                                case "4": //问大家
                                    if(!TextUtils.isEmpty(askEveryone1))
                                        data.getStepCommon().getPicNames().get(i).setPicImagePath(askEveryone1);
                                    break;
                                case "5": //旺旺
                                    if(!TextUtils.isEmpty(wwChat1))
                                        data.getStepCommon().getPicNames().get(i).setPicImagePath(wwChat1);
                                    break;
                                case "6":  //收藏宝贝
                                    if(!TextUtils.isEmpty(collectProduct1))
                                        data.getStepCommon().getPicNames().get(i).setPicImagePath(collectProduct1);
                                    break;
                                case "7": //收藏店铺
                                    if(!TextUtils.isEmpty(collectShop1))
                                        data.getStepCommon().getPicNames().get(i).setPicImagePath(collectShop1);
                                    break;
                                case "8": // 加入购物车
                                    if(!TextUtils.isEmpty(shopCart1))
                                        data.getStepCommon().getPicNames().get(i).setPicImagePath(shopCart1);
                                    break;
                                case "9":  // 下单未付款
                                    if(!TextUtils.isEmpty(noPay1))
                                        data.getStepCommon().getPicNames().get(i).setPicImagePath(noPay1);
                                    break;
                            }
                        }
                        initRv(data.getStepCommon().getPicNames());

                        // Masks the names, keeping the first and last characters. For shopName
                        // "abcd", the middle "bc" is replaced by n-2 = 2 stars, giving "a**d". For
                        // the Wangwang name the stars count is the full length, so "abcd" becomes
                        // "a****d". A name shorter than two characters makes substring throw.
                        String shopName = data.getStepCommon().getShopName();
                        String wangWang = data.getStepCommon().getWwName();
                        String xing="";
                        String xing2="";
                        for (int i=0;i<shopName.length()-2;i++){
                            xing+="*";
                        }
                        for (int i=0;i<wangWang.length();i++){
                            xing2+="*";
                        }
                        // replace swaps every occurrence of the middle text, not only the first
                        // one.
                        String substring = shopName.substring(1, shopName.length() - 1);
                        String substring1 = wangWang.substring(1, wangWang.length() - 1);
                        shopName=shopName.replace(substring,xing);
                        wangWang=wangWang.replace(substring1,xing2);

                        tv_normal_activity_glance1_shop_name.setText(shopName);
                        tv_normal_activity_glance1_wangwang.setText(wangWang);
                        tv_normal_activity_glance1_notify.setText(data.getStepCommon().getRemark());
                        tv_normal_activity_glance1_shop_price.setText(data.getStepCommon().getProductPrice());
                        tv_normal_activity_glance1_pay_price.setText(data.getStepCommon().getTakePrice());
                        tv_normal_activity_key_word.setText(data.getStepCommon().getMainSearchKeyWords());

                        //商品主图
                        Glide.with(getActivity()).load(data.getStepCommon().getProductPic()).into(iv_normal_activity_glance_good_home);

                        // The screenshot panel shows the same masked names and product price as
                        // the detail panel.
                        tv_special_shop_name.setText(shopName);
                        tv_special_shop_ww.setText(wangWang);
                        tv_special_price.setText(data.getStepCommon().getProductPrice());

                        // Each of the five reference screenshots is loaded and made tappable only
                        // when its URL is not empty. Tapping one opens it full width in
                        // showImageDialog.
                        if(!TextUtils.isEmpty(data.getStepCommon().getStepScreenshot1())){
                            Glide.with(getActivity()).load(data.getStepCommon().getStepScreenshot1()).into(iv_screen_shot1);
                            iv_screen_shot1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showImageDialog(getActivity(),data.getStepCommon().getStepScreenshot1());
                                }
                            });
                        }
                        if(!TextUtils.isEmpty(data.getStepCommon().getStepScreenshot2())){
                            Glide.with(getActivity()).load(data.getStepCommon().getStepScreenshot2()).into(iv_screen_shot2);
                            iv_screen_shot2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showImageDialog(getActivity(),data.getStepCommon().getStepScreenshot2());
                                }
                            });
                        }
                        if(!TextUtils.isEmpty(data.getStepCommon().getStepScreenshot3())){
                            Glide.with(getActivity()).load(data.getStepCommon().getStepScreenshot3()).into(iv_screen_shot3);
                            iv_screen_shot3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showImageDialog(getActivity(),data.getStepCommon().getStepScreenshot3());
                                }
                            });
                        }
                        if(!TextUtils.isEmpty(data.getStepCommon().getStepScreenshot4())){
                            Glide.with(getActivity()).load(data.getStepCommon().getStepScreenshot4()).into(iv_screen_shot4);
                            iv_screen_shot4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showImageDialog(getActivity(),data.getStepCommon().getStepScreenshot4());
                                }
                            });
                        }
                        if(!TextUtils.isEmpty(data.getStepCommon().getStepScreenshot5())){
                            Glide.with(getActivity()).load(data.getStepCommon().getStepScreenshot5()).into(iv_screen_shot5);
                            iv_screen_shot5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showImageDialog(getActivity(),data.getStepCommon().getStepScreenshot5());
                                }
                            });
                        }

                        // An empty ordersTime shows the activity as ended. Otherwise ordersTime is
                        // treated as an end timestamp on the same clock as
                        // timerUntil.getNowTimeStamp.
                        String ordersTime = data.getStepCommon().getOrdersTime();
                        if(TextUtils.isEmpty(ordersTime)){
                            tv_normal_act_glance2_activity_lastTime.setText("活动已结束");
                        }else{
                            // The end time and the timer are stored on the activity, so reLoad can
                            // rebuild or rebind the countdown when this fragment is shown again.
                            activity.setEndActTime(ordersTime);
                            // The time left is the end time minus now. For example, if the end is
                            // 90,000 ms after now, the timer counts down 90 seconds, ticking every
                            // 1,000 ms.
                            Long aLong = Long.valueOf(ordersTime) - timerUntil.getNowTimeStamp();
                            activity.setMyAcCount(new MyAcCount(aLong, 1000,tv_normal_act_glance2_activity_lastTime, getActivity()));
                            activity.getMyAcCount().start();
                        }

                    }
                    @Override
                    public void onSuccessFinish() {}
                    @Override
                    public void onUnSuccessFinish() {}
                }));
    }

    @Override
    public void getBundleData() {

    }

    /**
     * Builds a new adapter over the given picture list in a three-column grid, and connects item
     * taps to picking and example dialogs. The 2 and activity.map are passed through to
     * GlanceRequestAdapter as they stand.
     */
    public void initRv(List<GlanceOver1Data.StepCommonBean.PicNamesBean> picNamesBeans){
        Log.i(TAG, "initRv: "+ picNamesBeans.size());
        adapter = new  GlanceRequestAdapter(
                 picNamesBeans
                ,2,this,activity.map);
        manager = new GridLayoutManager(getActivity(),3);
        rv_glanceOver2.setAdapter(adapter);
        rv_glanceOver2.setLayoutManager(manager);
        adapter.setOnItemImageListener(new GlanceRequestAdapter.onItemImageClickListener() {
            @Override
            public void itemImageClick(int position) {
                // The picture's picNameId, as an int, becomes the request code. That is why
                // onActivityResult handles codes 2 to 9 with the matching picNameId.
                PhotoUntil.showPhoto(GlanceOver2Fragment.this, Integer.valueOf(adapter.picNameId.get(position)));
            }

            @Override
            public void itemTextClick(String s) {
                V.showShort("实例"+s);
                // Shows a bundled example image for each picNameId. Ids "1" and "2" share the
                // keyword screenshot, and unknown ids show nothing after the toast.
                switch (s){
                    case "9": //下单未付款    用户支付截图
                        showImageDialog(getActivity(),R.drawable.take_order_no_pay);
                        break;
                    case "8": //加入购物车
                        showImageDialog(getActivity(),R.drawable.add_shopping_cart);
                        break;
                    case "7": //收藏店铺
                        showImageDialog(getActivity(),R.drawable.collect_shop);
                        break;
                    case "6": //收藏宝贝
                        showImageDialog(getActivity(),R.drawable.collect_product);
                        break;
                    case "5":// 旺旺聊天记录
                        showImageDialog(getActivity(),R.drawable.exa1_ww_chat);
                        break;
                    case "4":// 问大家
                        showImageDialog(getActivity(),R.drawable.ask_another);
                        break;
                    case "3":// 评价页分享
                        showImageDialog(getActivity(),R.drawable.recommend_lookthrough);
                        break;
                    case "1":
                    case "2":// 搜索关键字截图
                        showImageDialog(getActivity(),R.drawable.exa1_key_word);
                        break;
                }
            }

            @Override
            public void itemHeadShow(Boolean ishow) {

            }
        });
        // The shop-request panel follows the adapter's isShopRequest flag, which is read after the
        // adapter is created.
        if(adapter.isShopRequest){
            ll_shop_request2.setVisibility(View.VISIBLE);
        }else{
            ll_shop_request2.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the screen from the activity's cached glanceOver2 list instead of calling the
     * server. The header fields set by getGlanceOver2OrderDetail are not filled in here.
     */
    public void reLoad(){
        Log.i(TAG, "reLoad: ");
        initRv(activity.glanceOver2);
        // With no shared timer, one is started only if the saved end time is still in the future.
        // Otherwise the running timer is pointed at this fragment's text view, so it keeps
        // counting across fragment swaps.
        if(activity.getMyAcCount()==null){
            // Long.valueOf throws if the activity holds no end time.
            Long aLong = Long.valueOf(activity.getEndActTime()) - timerUntil.getNowTimeStamp();
            if(aLong>0){
                activity.setMyAcCount(new MyAcCount(aLong, 1000,tv_normal_act_glance2_activity_lastTime, getActivity()));
                activity.getMyAcCount().start();
            }
        }else{
            activity.getMyAcCount().setTextView(tv_normal_act_glance2_activity_lastTime);
        }
    }
    /**
     * Callback that gets each uploaded image's server path and its decoded bitmap. uploadImage
     * always passes 2 as the type.
     */
    public interface sentImageBackListener{
        void imageBack(String path,Bitmap bitmap,int type);
    }
    @Override
    public void initListener() {}

    @Override
    public void initViewData() {}

    /**
     * Sends clicks from this fragment's views and from the toolbar views taken from the activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back_home:
                btn_back_home.setVisibility(View.VISIBLE);
                activity.finish();
                break;
            // The three compare-shop images start picking with request codes 1021 to 1023, which
            // onActivityResult sends back to the matching upload constants.
            case R.id.iv_normal_act_glance2_comp1_image: //货比三家1
                PhotoUntil.showPhoto(this, IMAGE_HUOBISANJIA_1);
                break;
            case R.id.iv_normal_act_glance2_comp2_image: //货比三家2
                PhotoUntil.showPhoto(this, IMAGE_HUOBISANJIA_2);
                break;
            case R.id.iv_normal_act_glance2_comp3_image: //货比三家3
                PhotoUntil.showPhoto(this, IMAGE_HUOBISANJIA_3);
                break;
            // The next button is enabled only once the step timer is done, either in
            // MyCount.onFinish or in countDown when no time is left.
            case R.id.btn_look_through_next2: //下一步
                doNextStep();
                break;
            // Opens the close-activity dialog. The order is closed only if a reason is picked
            // before confirming.
            case R.id.btn_normal_activity_glance1_close_activity: //关闭活动
                showChoiceReasonDialog(orderSn);
                break;
            // The three example links only show a toast.
            case R.id.tv_normal_act_glance2_comp1_exa: //任务示例
                V.showShort("敬请期待");
                break;
            case R.id.tv_normal_act_glance2_comp2_exa: //任务示例
                V.showShort("敬请期待");
                break;
            case R.id.tv_normal_act_glance2_comp3_exa: //任务示例
                V.showShort("敬请期待");
                break;
            // Back goes to the previous fragment in the activity's stack when there is more than
            // one. With only one, it finishes the activity.
            case R.id.ll_back:
                if(activity.getFragmentCount()>1){
                    activity.BackToLastFragment();
                }else{
                    activity.finish();
                }
                break;

        }
    }

    /**
     * Sends a pick result to getImageData with the upload constant for its request code. Codes 2
     * to 9 come from recycler items and 1021 to 1030 from the fixed compare-shop views. Any other
     * code, and any result code, passes through with no upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // Codes 2 to 9 are the picNameIds used as request codes in initRv, passed along with
            // that id as a string.
            case 2: //主图
                getImageData(data,IMAGE_HOMEGOODES,"2");
                break;
            case 3:// 评价页分享
                getImageData(data,IMAGE_EVALUATIONBROWSE,"3");
                break;

            case 4://问大家
                getImageData(data,IMAGE_ASKEVERYONE,"4");
                break;

            case 5://旺旺聊天记录
                getImageData(data,IMAGE_WWCHAT,"5");
                break;

            case 6:// 收藏宝贝
                getImageData(data,IMAGE_COLLECTIONPRODUCT,"6");
                break;

            case 7:// 收藏店铺
                getImageData(data,IMAGE_COLLECTIONSHOP,"7");
                break;
            case 8://加入购物车
                getImageData(data,IMAGE_ADDSHOPPINTCART,"8");
                break;
            case 9:// 下单未付款
                getImageData(data,IMAGE_NOTPAY,"9");
                break;
            // The fixed-view codes pass "-1" as the type.
            case 1021:// 货比三家
                getImageData(data,IMAGE_HUOBISANJIA_1,"-1");
                break;
            case 1022:
                getImageData(data,IMAGE_HUOBISANJIA_2,"-1");
                break;
            case 1023:
                getImageData(data,IMAGE_HUOBISANJIA_3,"-1");
                break;
            case 1024:
                getImageData(data,IMAGE_EVALUATIONBROWSE,"-1");
                break;
            case 1025:
                getImageData(data,IMAGE_WWCHAT,"-1");
                break;
            case 1026:
                getImageData(data,IMAGE_ASKEVERYONE,"-1");
                break;
            case 1027:
                getImageData(data,IMAGE_ADDSHOPPINTCART,"-1");
                break;
            case 1028:
                getImageData(data,IMAGE_COLLECTIONPRODUCT,"-1");
                break;
            case 1029:
                getImageData(data,IMAGE_COLLECTIONSHOP,"-1");
                break;
            case 1030:
                getImageData(data,IMAGE_EVALUATIONBROWSE,"-1");
                break;
        }
    }


    /**
     * Checks a pick result and uploads it. Only a result with exactly one selected path goes on.
     * When the app-image check is on, the image must also carry the app's mark.
     */
    public void getImageData(Intent data, int REAL_Code, String type){
        // A null Intent, for example when the picker is cancelled, does nothing.
        if(data != null){

            Uri uri = data.getData();

            Log.i(TAG, "onActivityResult: "+uri);
            // The picker's paths come from the "select_result" extra. A list with zero paths or
            // more than one is ignored.
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
            if(stringArrayListExtra.size()==1){
                String imagePath = stringArrayListExtra.get(0);
                // When the own-image check is on, a camera photo is marked first, so it passes the
                // checkMake that follows. A gallery image with no mark shows a toast and stops.
                if(ControlManager.isCheckOwnAppImage){
                    if(data.getBooleanExtra("is_camera_image", false)){
                        ImageMakeBuilder.buildMake(imagePath);
                    }
                    if(!(ImageMakeBuilder.checkMake(imagePath))){
                        V.showShort("上传图片必须使用app截图或者拍照，其他图片不能上传");
                        return;
                    }
                }
                // The path is decoded to a bitmap and passed through FileUtil.changeBitmap before
                // upload, so the listener gets the processed bitmap.
                if(!TextUtils.isEmpty(imagePath)){
                    Image_path_hashmap.put("imagePath1",imagePath);
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                    bitmap = FileUtil.changeBitmap(bitmap);
                    Log.i(TAG, "onActivityResult: "+imagePath);
                    // Only the eleven IMAGE_ constants start an upload.
                    switch (REAL_Code){
                        case IMAGE_HOMEGOODES:
                        case IMAGE_HUOBISANJIA_1:
                        case IMAGE_HUOBISANJIA_2:
                        case IMAGE_HUOBISANJIA_3:
                        case IMAGE_EVALUATIONBROWSE:
                        case IMAGE_WWCHAT:
                        case IMAGE_ASKEVERYONE:
                        case IMAGE_ADDSHOPPINTCART:
                        case IMAGE_COLLECTIONPRODUCT:
                        case IMAGE_COLLECTIONSHOP:
                        case IMAGE_NOTPAY:
                            uploadImage(imagePath,REAL_Code,bitmap,uri);
                            break;
                    }
                }
            }
        }
    }

    //上传图片，上传成功显示界面
    public  void uploadImage(String path, final int Image_Code, final Bitmap bitmap_, Uri uri) {
        try {
            final File file = new File(path);
            if (file != null) {
                CompressHelper.getDefault(getActivity()).compressToFile(file);
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                File file1 = CompressHelper.getDefault(getActivity()).compressToFile(file);
                // The form part uses the compressed file's own name.
                builder.addFormDataPart("img",file1 .getName(),RequestBody.create(MediaType.parse("image/*"), file1 ));

                MultipartBody multipartBody = builder.build();

                HDRetrofitHelper.getInstance().getApi().uploadImage(multipartBody)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                            @Override
                            public void onAllFinish() {
                                Log.i(TAG, "onAllFinish: ");
                            }
                            @Override
                            public void onComplete() {
                                Log.i(TAG, "onComplete: ");
                            }
                            @Override
                            public boolean onOther(Object object) {
                                return false;
                            }

                            @Override
                            public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                                // The decoded result has its first and last characters dropped to
                                // get the stored path.
                                String result = TestDemo.decode(baseResultEntity.getResult());
                                String s = result.substring(1, result.length() - 1);
                                // The listener is told before the field is set, and it gets 2 as
                                // the type for every image code.
                                listener.imageBack(s,bitmap_,2);
                                // Each upload result is stored in the field for its request code.
                                switch (Image_Code){
                                    case   IMAGE_HOMEGOODES: //主图
                                        browsePice=s;
                                        break;
                                    case   IMAGE_COLLECTIONSHOP: //收藏店铺
                                        collectionshop=s;
                                        break;
                                    case   IMAGE_COLLECTIONPRODUCT: //收藏宝贝
                                        collectionProduct=s;
                                        break;
                                    case   IMAGE_ADDSHOPPINTCART: //加入购物车
                                        addShoppingCart=s;
                                        break;
                                    case   IMAGE_WWCHAT:// 旺旺聊天记录
                                        wwChat=s;
                                        break;
                                    case   IMAGE_ASKEVERYONE:// 问大家
                                        askEveryone=s;
                                        break;
                                    case   IMAGE_EVALUATIONBROWSE:// 评价页分享
                                        evaluationBrowse=s;
                                        break;
                                    case IMAGE_HUOBISANJIA_1:
                                        shopAround1=s;
                                        break;
                                    case IMAGE_HUOBISANJIA_2:
                                        shopAround2=s;
                                        break;
                                    case IMAGE_HUOBISANJIA_3:
                                        shopAround3=s;
                                        break;
                                    case IMAGE_NOTPAY:
                                        notPay=s;
                                        break;
                                }
                                Log.i(TAG, "onSuccess: "+s);
                                V.showShort("图片上传成功");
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
                        }));
            }

        } catch (Exception e) {
            // Only exceptions thrown before or while subscribing land here. A failed upload reply
            // is handled in onUnSuccessFinish.
            e.printStackTrace();
            V.showShort("图片上传失败");
        }
    }

    //关闭任务,选择原因弹窗
    public void showChoiceReasonDialog(final String orderSn) {
        // Builds a dialog that cannot be cancelled, where a radio choice sets failReasonId.
        // Confirming with no choice keeps failReasonId at -1 and only shows a toast. The dialog is
        // stored in alertDialog, so its buttons can dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.myDialog);//创建AlertDialog.Buidler对象

        View view_dialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_close_activity, null);
        RadioGroup rg_close_activity = view_dialog.findViewById(R.id.rg_close_activity);
        Button button_cancel = view_dialog.findViewById(R.id.btn_close_activity_cancel);
        Button button_sure = view_dialog.findViewById(R.id.btn_close_activity_sure);
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // The dialog closes before the check, so a confirm with no reason also needs the dialog
        // opened again.
        button_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // This local copy hides the field with the same name. The id is still read again
                // through the getter for the request.
                int failReasonId = getFailReasonId();
                if (failReasonId != -1) {
                    endOrder(orderSn, getFailReasonId());
                } else {
                    V.showShort("请选择关闭活动原因");
                }
            }
        });
        // The choice stays in the field after the dialog closes. Only a successful endOrder resets
        // it, so a later dialog confirmed without a new tap uses the earlier reason.
        rg_close_activity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The stored reason is the checked radio's position plus one (1-4).
                setFailReasonId(group.indexOfChild(group.findViewById(checkedId)) + 1);
            }
        });
        view_dialog.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        builder.setView(view_dialog);//设置自定义的布局界面显示出来
        builder.setCancelable(false);//设置是否可取消
        alertDialog = builder.create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // A horizontal padding of 100 on the decor view narrows the dialog, while the width set
        // below is the full display width.
        window.getDecorView().setPadding(100, 0, 100, 0);//可以用来调整dialog的大小
        window.setWindowAnimations(R.style.AnimCenter);
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Shows a bundled drawable in a cancelable full-width dialog, which a tap on the image closes.
     * The dialog is stored in alertDialog_showImage, the same field used by the URL version.
     */
    public void showImageDialog(Context context, int imageInt) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.myDialog);//创建AlertDialog.Buidler对象

        View view_dialog = LayoutInflater.from(context).inflate(R.layout.dialog_center_image, null);
        ImageView iv_dialog_imageView = view_dialog.findViewById(R.id.iv_dialog_imageView);
        iv_dialog_imageView.setImageResource(imageInt);
        iv_dialog_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog_showImage.dismiss();
            }
        });
        view_dialog.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        builder.setView(view_dialog);//设置自定义的布局界面显示出来
        builder.setCancelable(true);//设置是否可取消
        alertDialog_showImage = builder.create();
        alertDialog_showImage.show();

        Window window = alertDialog_showImage.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);//可以用来调整dialog的大小
        window.setWindowAnimations(R.style.AnimCenter);
        WindowManager.LayoutParams lp = alertDialog_showImage.getWindow().getAttributes();
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        alertDialog_showImage.getWindow().setAttributes(lp);
    }

    /**
     * Same dialog for a remote image loaded by Glide. Any image dialog already showing is
     * dismissed first, so only one is open at a time.
     */
    public void showImageDialog(Context context, String imageUrl) {
        if(alertDialog_showImage!=null&&alertDialog_showImage.isShowing()){
            alertDialog_showImage.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.myDialog);//创建AlertDialog.Buidler对象

        View view_dialog = LayoutInflater.from(context).inflate(R.layout.dialog_center_image, null);
        ImageView iv_dialog_imageView = view_dialog.findViewById(R.id.iv_dialog_imageView);

        Glide.with(context).load(imageUrl).into(iv_dialog_imageView);

        iv_dialog_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog_showImage.dismiss();
            }
        });
        view_dialog.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        builder.setView(view_dialog);//设置自定义的布局界面显示出来
        builder.setCancelable(true);//设置是否可取消
        alertDialog_showImage = builder.create();
        alertDialog_showImage.show();

        Window window = alertDialog_showImage.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);//可以用来调整dialog的大小
        window.setWindowAnimations(R.style.AnimCenter);
        WindowManager.LayoutParams lp = alertDialog_showImage.getWindow().getAttributes();
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        alertDialog_showImage.getWindow().setAttributes(lp);
    }
    /**
     * Posts the encrypted order number and reason id to close the order. On success it finishes
     * the host activity and clears the stored reason to -1. Other outcomes do nothing.
     */
    public  void  endOrder(String orderSn, int failReasonId){
        HashMap<Object, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("orderSn",orderSn);
        stringObjectHashMap.put("failReasonId",failReasonId);

        String encryption = TestDemo.encryption(JsonUtil.jsonEnclose(stringObjectHashMap).toString());
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("data", encryption);
        RetrofitHelper.getInstance().getApi().doCloseOrder(hashMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {}

                    @Override
                    public void onComplete() {}

                    @Override
                    public boolean onOther(Object object) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity baseResultEntity) {

                        activity.finish();
                        setFailReasonId(-1);
                    }

                    @Override
                    public void onSuccessFinish() {}

                    @Override
                    public void onUnSuccessFinish() {}
                }));
    }
    /**
     * Sets the receiver of upload results. It must be called before any upload can succeed.
     */
    public void setSentImageBack(sentImageBackListener listener){
        this.listener = listener;
    }

    /**
     * Inner timer for the step wait. Each tick keeps the next button disabled and gray and shows
     * the time left, and the finish enables it and shows the end text.
     */
    public class MyCount extends CountDownTimer {

        /**
         * @param millisInFuture:总时间 ,millisInFuture 的单位是毫秒
         * @param countDownInterval：递减时间,countDownInterval 的单位也是毫秒
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Enables the next button, gives it the normal background, and shows the end text.
         */
        @Override
        public void onFinish() {
            btn_look_through_next2.setEnabled(true);
            btn_look_through_next2.setBackgroundResource(R.drawable.login_btn_bg);
            tv_normal_act_glance2_step_lastTime.setText("倒计时结束");
        }

        /**
         * Runs about every countDownInterval ms with the time left, formatted by
         * timerUntil.generateTime.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            btn_look_through_next2.setEnabled(false);
            btn_look_through_next2.setBackgroundResource(R.drawable.login_btn_bg_gray);
            tv_normal_act_glance2_step_lastTime.setText(timerUntil.generateTime(millisUntilFinished));
        }
    }

    /**
     * Starts the step wait from the end time that the previous step saved. For example, step "5"
     * on order "A1" reads the key "A14". If nothing is saved, the default is now, which leaves no
     * time and enables the button at once.
     */
    public void countDown(){
        // 读取上一步保存的结束时间，没有则取当前时间
        String nextTime = getActivity().getSharedPreferences("GlanceOver", Context.MODE_PRIVATE)
                .getString(orderSn + (Integer.valueOf(step) - 1), "" + timerUntil.getNowTimeStamp());
        // The saved value must parse as a long. SaveEndTime always writes a timestamp, and the
        // default is the current timestamp.
        long EndTime = Long.valueOf(nextTime);
        Log.i(TAG, "countDown: "+nextTime);
        difference_value = EndTime - timerUntil.getNowTimeStamp();
        // For example, an end 45,000 ms away starts a 45-second MyCount that ticks every second. A
        // timer that already exists is not replaced.
        if(difference_value > 0){
            if (myCount == null) {
                myCount = new MyCount(difference_value, 1000);
                myCount.start();
            }
        }else{
            // With no time left, the button is enabled at once, as MyCount.onFinish would do.
            btn_look_through_next2.setEnabled(true);
            btn_look_through_next2.setBackgroundResource(R.drawable.login_btn_bg);
            tv_normal_act_glance2_step_lastTime.setText("倒计时结束");
        }
    }
    /**
     * Stops the step timer before the view goes, and sets it to null so the next countDown creates
     * a fresh one.
     */
    @Override
    public void onDestroyView() {
        if (myCount != null) {
            myCount.cancel();
            myCount = null;
        }
        super.onDestroyView();
    }
    /**
     * Returns this step's saved end time under orderSn+step, or an empty string if none is saved.
     * doNextStep uses the empty string to decide whether to save one.
     */
    public String getNextTime(){
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("GlanceOver", Context.MODE_PRIVATE);
        String string = sharedPreferences.getString(orderSn + step, "");
        return string;
    }

    /**
     * Returns the chosen close reason, or -1 if none is chosen.
     */
    public int getFailReasonId() {
        return failReasonId;
    }

    /**
     * Set to the radio position plus one by the dialog, and back to -1 after a successful close.
     */
    public void setFailReasonId(int failReasonId) {
        this.failReasonId = failReasonId;
    }

}
