/*
 * Runs the third browse step of a mission order inside MissionLookThroughActivity, which supplies
 * the order number, order type, adapter map, cached step data and a countdown shared across steps.
 * initView picks the step number from the order type, then fills the screen either from the
 * activity's cache (reLoad) or from the server (getGlanceOver3OrderDetail), and finally starts the
 * per-step countdown that keeps the next button disabled. Screenshots flow from a picker result
 * through onActivityResult, getImageData and uploadImage, which stores each returned URL in a
 * public field and hands it to the registered listener. doNextStep sends those fields and either
 * opens the order screen or shows a wait dialog driven by two timers.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import com.alrevio.byw_xh.ui.activity.mission.MissionOrderActivity;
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
 * The fragment implements the click listener itself, so every clickable view wired in initView is
 * dispatched through the single onClick switch by view id.
 */
public class GlanceOver3Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request codes 1020 to 1030 name the screenshot kinds. getImageData and uploadImage use them
     * to decide which URL field receives the upload, so each value must stay distinct from the
     * small codes 2 to 9 that the grid passes as picture ids.
     */
    private static final int IMAGE_HOMEGOODES = 1020;
    /**
     * Codes 1021 to 1023 are used directly as request codes by the three comparison image views in
     * onClick, and come back unchanged through onActivityResult.
     */
    private static final int IMAGE_HUOBISANJIA_1 = 1021;
    private static final int IMAGE_HUOBISANJIA_2 = 1022;
    private static final int IMAGE_HUOBISANJIA_3 = 1023;
    private static final int IMAGE_EVALUATIONBROWSE = 1024;
    private static final int IMAGE_WWCHAT = 1025;
    private static final int IMAGE_ASKEVERYONE = 1026;
    private static final int IMAGE_ADDSHOPPINTCART = 1027;
    private static final int IMAGE_COLLECTIONPRODUCT = 1028;
    private static final int IMAGE_COLLECTIONSHOP = 1029;
    private static final int IMAGE_NOTPAY = 1030;
    /**
     * Grid of required screenshots, filled by initRV with three columns.
     */
    @BindView(R.id.rv_glanceOver3)
    RecyclerView rv_glanceOver3;
    @BindView(R.id.iv_normal_act_glance3_comp1_image)
    ImageView iv_normal_act_glance3_comp1_image;
    @BindView(R.id.iv_normal_act_glance3_comp2_image)
    ImageView iv_normal_act_glance3_comp2_image;
    @BindView(R.id.iv_normal_act_glance3_comp3_image)
    ImageView iv_normal_act_glance3_comp3_image;
    @BindView(R.id.tv_normal_act_glance3_comp1_exa)
    TextView tv_normal_act_glance3_comp1_exa;
    @BindView(R.id.tv_normal_act_glance3_comp2_exa)
    TextView tv_normal_act_glance3_comp2_exa;
    @BindView(R.id.tv_normal_act_glance3_comp3_exa)
    TextView tv_normal_act_glance3_comp3_exa;
    @BindView(R.id.tv_normal_act_glance3_step_lastTime)
    TextView tv_normal_act_glance3_step_lastTime;
    @BindView(R.id.tv_normal_act_glance3_activity_lastTime)
    TextView tv_normal_act_glance3_activity_lastTime;
    //主宝贝
    @BindView(R.id.tv_normal_activity_key_word)
    TextView tv_normal_activity_key_word;
    @BindView(R.id.tv_normal_activity_glance1_pay_price)
    TextView tv_normal_activity_glance1_pay_price;
    @BindView(R.id.tv_normal_activity_glance1_shop_price)
    TextView tv_normal_activity_glance1_shop_price;
    @BindView(R.id.tv_normal_activity_glance1_notify)
    TextView tv_normal_activity_glance1_notify;
    @BindView(R.id.tv_normal_activity_glance1_wangwang)
    TextView tv_normal_activity_glance1_wangwang;
    @BindView(R.id.tv_normal_activity_glance1_shop_name)
    TextView tv_normal_activity_glance1_shop_name;
    @BindView(R.id.iv_normal_activity_glance_good_home)
    ImageView iv_normal_activity_glance_good_home;
    //精准执行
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
    @BindView(R.id.ll_shop_around3)
    LinearLayout ll_shop_around3;
    @BindView(R.id.ll_shop_request3)
    LinearLayout ll_shop_request3;
    /**
     * Step number as text, "5" or "6", chosen from orderType in initView. It is sent with the
     * detail and submit requests, and step minus one forms the SharedPreferences key that
     * countDown reads.
     */
    public String step;
    //加载图片等需要
    public sentImageBackListener listener;
    /**
     * Uploaded image URLs, one per screenshot kind. Each stays null until uploadImage succeeds for
     * its request code, and doNextStep sends all of them, nulls included.
     */
    public String browsePice;
    public String shopAround1;
    public String shopAround2;
    public String shopAround3;
    public String evaluationBrowse;
    public String wwChat;
    public String askEveryone;
    public String addShoppingCart;
    public String collectionProduct;
    public String collectionshop;
    public String notPay;
    /**
     * Copied from the host activity in initView and used as the key of every request made here.
     */
    public String orderSn;
    /**
     * Decides which sections are visible and which step number is used; read only in initView.
     */
    private String orderType;
    /**
     * 记录当前失败的原因
     */
    private int failReasonId = -1;
    /**
     * Opens the close-reason dialog instead of closing the order at once.
     */
    @BindView(R.id.btn_normal_activity_glance1_close_activity)
    TextView btn_normal_activity_glance1_close_activity;
    /**
     * Toolbar views belong to the host activity, not to this fragment's layout, so they are looked
     * up with the activity's findViewById in initView.
     */
    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    private Button btn_back_home;
    @BindView(R.id.btn_look_through_next3)
    Button btn_look_through_next3;
    /**
     * Host activity cast from getActivity. Most methods here read or write its shared state, so
     * the fragment assumes it is always hosted by MissionLookThroughActivity.
     */
    private MissionLookThroughActivity activityMissionActivity;
    /**
     * Rebuilt on every initRV call; its picNameId list supplies the request code for each grid
     * cell.
     */
    private GlanceRequestAdapter adapter;
    private GridLayoutManager manager;
    private HashMap<String, Object> Image_hashmap = new HashMap<>();
    private List<String> imageList = new ArrayList<>();
    private HashMap<String, Object> Image_path_hashmap = new HashMap<>();
    private HashMap<String, Object> image_load = new HashMap<>();
    private String accountId;
    /**
     * Milliseconds left on the step countdown, computed in countDown as stored end time minus now.
     */
    private long difference_value;
    /**
     * Step countdown; null means none is running. countDown starts it only when null and
     * onDestroyView cancels and clears it.
     */
    private MyCount myCount;
    /**
     * Raw ordersTime string from the detail reply, parsed as a long end timestamp.
     */
    private String endActivityTime;
    /**
     * Close-reason dialog. Its cancel and confirm buttons dismiss through this field, which is
     * assigned right after create and before show.
     */
    private AlertDialog alertDialog;
    /**
     * Views of the wait dialog built in initDialog. They are reassigned on every call, so they
     * always point at the latest dialog.
     */
    TextView tv_presell_time, tv_bcak_home_count_down;
    Button btn_presell_back_home, btn_presell_commit;
    /**
     * Dismissed by both MyCount2 and MyCount3 when they finish; each checks it for null first.
     */
    AlertDialog presell_dialog;
    /**
     * Wait-dialog timers started together in initDialog and cancelled together by both dialog
     * buttons.
     */
    MyCount2 myCount2;
    MyCount3 myCount3;
    /**
     * Image preview dialog shared by both showImageDialog overloads. Their tap handlers dismiss
     * whichever dialog this field holds at that moment.
     */
    private AlertDialog alertDialog_showImage;
    /**
     * URLs already saved on the server for this order, read from the detail reply and used only to
     * pre-fill grid cells in getGlanceOver3OrderDetail.
     */
    private String browsePice1;
    private String evaluationBrowse1;
    private String askEveryone1;
    private String wwChat1;
    private String collectProduct1;
    private String collectShop1;
    private String shopCart1;
    private String noPay1;
    private PaymentFragment paymentFragment;

    /**
     * Layout that ButterKnife binds the annotated views from, as set up by BaseFragment.
     */
    @Override
    public int getLayoutId() {

        return R.layout.fragment_glanceover3;
    }

    @Override
    public void getBundleData() {

    }

    /**
     * Order matters here: step must be set by the orderType switch before either data path runs
     * and before countDown, because all of them use it.
     */
    @Override
    public void initView() {
        // Host state is copied first so that later calls in this method see the order type and
        // number.
        activityMissionActivity = (MissionLookThroughActivity) getActivity();
        orderType = activityMissionActivity.orderType;
        orderSn = activityMissionActivity.orderSn;
        ll_back = activityMissionActivity.findViewById(R.id.ll_back);
        tv_toolbar_title = activityMissionActivity.findViewById(R.id.tv_toolbar_title);
        btn_back_home = activityMissionActivity.findViewById(R.id.btn_back_home);
        ll_back.setOnClickListener(this);
        btn_back_home.setOnClickListener(this);
        btn_back_home.setVisibility(View.VISIBLE);
        btn_look_through_next3.setOnClickListener(this);
        tv_toolbar_title.setText("主宝贝浏览步骤三");
        iv_normal_act_glance3_comp1_image.setOnClickListener(this);
        iv_normal_act_glance3_comp2_image.setOnClickListener(this);
        iv_normal_act_glance3_comp3_image.setOnClickListener(this);
        tv_normal_act_glance3_comp1_exa.setOnClickListener(this);
        tv_normal_act_glance3_comp2_exa.setOnClickListener(this);
        tv_normal_act_glance3_comp3_exa.setOnClickListener(this);
        btn_normal_activity_glance1_close_activity.setOnClickListener(this);
        // Types "1", "3" and "4" show the product details and use step 6. Type "2" shows details
        // with step 5, and "5" shows the screenshot examples with step 5. Any other type leaves
        // step null, and countDown cannot parse it.
        switch (orderType) {
            case "1":
            case "3":
            case "4":
                ll_activity_detail.setVisibility(View.VISIBLE);
                ll_activity_screenshot.setVisibility(View.GONE);
                step = "6";
                break;
            case "5":
                step = "5";
                ll_activity_detail.setVisibility(View.GONE);
                ll_activity_screenshot.setVisibility(View.VISIBLE);
                break;
            case "2":
                ll_activity_screenshot.setVisibility(View.GONE);
                ll_activity_detail.setVisibility(View.VISIBLE);
                step = "5";
                break;

        }
        // When the host already has this step's data cached, it is reused instead of requesting
        // the server again.
        if (activityMissionActivity.isNormalGlance3) {

            reLoad();
        } else {
            getGlanceOver3OrderDetail();
        }
        // Runs last because it needs step and enables or disables the next button bound above.
        countDown();
    }

    @Override
    public void initListener() {

    }

    /**
     * Builds the screenshot grid from the step's picture list. The adapter gets step 3, this
     * fragment and the host's map, and after construction exposes picNameId and isShopRequest,
     * both read below.
     */
    public void initRV(List<GlanceOver1Data.StepCommonBean.PicNamesBean> glance1) {
        adapter = new GlanceRequestAdapter(glance1, 3, this, activityMissionActivity.map);
        manager = new GridLayoutManager(getActivity(), 3);
        rv_glanceOver3.setLayoutManager(manager);
        rv_glanceOver3.setAdapter(adapter);
        // Image clicks start a picker whose result returns to onActivityResult; text clicks show a
        // bundled sample picture.
        adapter.setOnItemImageListener(new GlanceRequestAdapter.onItemImageClickListener() {

            @Override
            public void itemImageClick(int position) {
                // The cell's picNameId doubles as the request code. For example id "5" becomes
                // request 5, which onActivityResult maps to IMAGE_WWCHAT, so the upload is stored
                // in wwChat.
                PhotoUntil.showPhoto(GlanceOver3Fragment.this, Integer.valueOf(adapter.picNameId.get(position)));
            }

            @Override
            public void itemTextClick(String picNameId) {
                V.showShort("实例"+picNameId);
                // Ids "1" and "2" share one sample, as do "9" and "20". Ids not listed here open
                // no dialog.
                switch (picNameId){
                    case "1":
                    case "2":
                        showImageDialog(getActivity(),R.drawable.exa1_key_word);
                        break;
                    case "3":
                        showImageDialog(getActivity(),R.drawable.recommend_lookthrough);
                        break;
                    case "4":
                        showImageDialog(getActivity(),R.drawable.ask_another);
                        break;
                    case "5":
                        showImageDialog(getActivity(),R.drawable.exa1_ww_chat);
                        break;
                    case "6":
                        showImageDialog(getActivity(),R.drawable.collect_product);
                        break;
                    case "7":
                        showImageDialog(getActivity(),R.drawable.collect_shop);
                        break;
                    case "8":
                        showImageDialog(getActivity(),R.drawable.add_shopping_cart);
                        break;
                    case "20":
                    case "9":
                        showImageDialog(getActivity(),R.drawable.take_order_no_pay);
                        break;
                }



            }

            @Override
            public void itemHeadShow(Boolean flag) {
            }
        });
        // isShopRequest is read only after the adapter has been built from the list, and it alone
        // decides whether the shop-request section shows.
        if (adapter.isShopRequest) {
            ll_shop_request3.setVisibility(View.VISIBLE);
        } else {
            ll_shop_request3.setVisibility(View.GONE);

        }
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onClick(View v) {
        // Dispatches every listener set in initView.
        switch (v.getId()) {
            case R.id.ll_back:
                // With one fragment or none left in the host, going back closes the activity;
                // otherwise the previous step fragment is shown.
                if (activityMissionActivity.getFragmentCount() <= 1) {
                    activityMissionActivity.finish();

                } else {
                    activityMissionActivity.BackToLastFragment();
                }
                break;
            case R.id.btn_back_home:
                activityMissionActivity.finish();
                btn_back_home.setVisibility(View.GONE);
                break;
            // Reachable only while the button is enabled, which countDown or MyCount allows once
            // the step time has run out.
            case R.id.btn_look_through_next3:
                doNextStep();
                break;
            // The three comparison images open the picker with fixed request codes 1021 to 1023,
            // which uploadImage stores in shopAround1 to shopAround3.
            case R.id.iv_normal_act_glance3_comp1_image:
                PhotoUntil.showPhoto(this, IMAGE_HUOBISANJIA_1);
                break;
            case R.id.iv_normal_act_glance3_comp2_image:
                PhotoUntil.showPhoto(this, IMAGE_HUOBISANJIA_2);
                break;
            case R.id.iv_normal_act_glance3_comp3_image:
                PhotoUntil.showPhoto(this, IMAGE_HUOBISANJIA_3);
                break;
            // The three example links only show a notice and open no picture.
            case R.id.tv_normal_act_glance3_comp1_exa:
            case R.id.tv_normal_act_glance3_comp2_exa:
            case R.id.tv_normal_act_glance3_comp3_exa:
                V.showShort("敬请期待");
                break;
            // Closing needs a reason, so the reason dialog comes first and endOrder runs only from
            // its confirm button.
            case R.id.btn_normal_activity_glance1_close_activity:

                showChoiceReasonDialog(orderSn);
                break;

        }
    }

    /**
     * 关闭订单
     */
    public void endOrder(String orderSn,int index) {
        // Request body is the order number plus the chosen reason, turned into JSON, passed
        // through TestDemo.encryption and sent under the single key "data". The other requests
        // here follow the same pattern.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderSn", orderSn);
        hashMap.put("failReasonId", index);
        String json = JsonUtil.jsonEnclose(hashMap).toString();
        String encryption = TestDemo.encryption(json);
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", encryption);
        // Network work is subscribed on the IO scheduler and callbacks are observed on the Android
        // main thread, so the listener can touch views and the activity directly.
        RetrofitHelper.getInstance()
                .getApi()
                .doCloseOrder(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {

                    @Override
                    public void onSuccess(BaseResultEntity<String> info) {
                        // The task screen closes on success, and the reason is reset to -1 so a
                        // later dialog needs a fresh choice.
                        activityMissionActivity.finish();
                        setFailReasonId(-1);

                    }


                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean onOther(Object obj) {
                        return false;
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
                }));
    }

    /**
     * -1 means no reason has been picked; the radio group listener sets 1 or more.
     */
    public int getFailReasonId() {
        return failReasonId;
    }

    public void setFailReasonId(int failReasonId) {
        this.failReasonId = failReasonId;
    }

    /**
     * Builds the non-cancellable close-reason dialog. failReasonId is not cleared when it opens,
     * so a reason picked during an earlier opening still counts on confirm.
     */
    public void showChoiceReasonDialog(String orderSn) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.myDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_close_activity, null);
        RadioGroup rg_close_activity = view.findViewById(R.id.rg_close_activity);
        Button btn_close_activity_cancel = view.findViewById(R.id.btn_close_activity_cancel);
        Button btn_close_activity_sure = view.findViewById(R.id.btn_close_activity_sure);
        // Cancel only dismisses; any reason already picked stays stored.
        btn_close_activity_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Confirm always dismisses first, then either prompts for a reason when none is stored or
        // calls endOrder with it.
        btn_close_activity_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                //关闭活动

                                                if (getFailReasonId()==-1){
                                                    V.showShort("请选择关闭活动原因");
                                                }else{
                                              endOrder(orderSn,getFailReasonId());
                                                }



            }
        });
        rg_close_activity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The reason sent is the checked radio button's position plus one (1-4).
                // RadioGroup reports -1 when the check is cleared, which gives 0 here.
                setFailReasonId(group.indexOfChild(group.findViewById(checkedId))+1);
            }
        });
        // The inflated view is given full width with wrapped height, because it was inflated
        // without a parent.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        builder.setView(view);
        //设置点击外部无效
        builder.setCancelable(false);

        // The dialog must be created and shown before getWindow returns a window whose attributes
        // can be changed.
        alertDialog = builder.create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Padding of 100 on each side of the decor view, combined with the display-width setting
        // below, leaves a margin on both sides.
        window.getDecorView().setPadding(100, 0, 100, 0);//消除边距
        window.setWindowAnimations(R.style.AnimCenter);//添加动画
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Width is set to the full display width after show, replacing the default dialog width.
        params.width = window.getWindowManager().getDefaultDisplay().getWidth();
        alertDialog.getWindow().setAttributes(params);
    }

    /**
     * Translates the request code into one of the IMAGE_ constants that getImageData and
     * uploadImage understand. The third argument to getImageData is not read there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Codes 2 to 9 come from grid cells via their picNameId: 2 main product, 3 evaluation
            // browse, 4 ask everyone, 5 chat, 6 collect product, 7 collect shop, 8 cart, 9 not
            // paid.
            case 2:
                getImageData(data, IMAGE_HOMEGOODES, "2");
                break;
            case 3:
                getImageData(data, IMAGE_EVALUATIONBROWSE, "3");
                break;
            case 4:
                getImageData(data, IMAGE_ASKEVERYONE, "4");
                break;
            case 5:
                getImageData(data, IMAGE_WWCHAT, "5");
                break;
            case 6:
                getImageData(data, IMAGE_COLLECTIONPRODUCT, "6");
                break;
            case 7:
                getImageData(data, IMAGE_COLLECTIONSHOP, "7");
                break;
            case 8:
                getImageData(data, IMAGE_ADDSHOPPINTCART, "8");
                break;
            case 9:
                getImageData(data, IMAGE_NOTPAY, "9");
                break;
            // The comparison image codes come back unchanged and are forwarded as they are.
            case IMAGE_HUOBISANJIA_1:
                getImageData(data, IMAGE_HUOBISANJIA_1, "-1");
                break;
            case IMAGE_HUOBISANJIA_2:
                getImageData(data, IMAGE_HUOBISANJIA_2, "-1");
                break;
            case IMAGE_HUOBISANJIA_3:
                getImageData(data, IMAGE_HUOBISANJIA_3, "-1");
                break;
            case IMAGE_EVALUATIONBROWSE:
            case IMAGE_NOTPAY:
                getImageData(data,IMAGE_EVALUATIONBROWSE,"-1");
                break;
            case IMAGE_WWCHAT:
                getImageData(data,IMAGE_WWCHAT,"-1");
                break;
            case IMAGE_ASKEVERYONE:
                getImageData(data,IMAGE_ASKEVERYONE,"-1");
                break;
            case IMAGE_ADDSHOPPINTCART:
                getImageData(data,IMAGE_ADDSHOPPINTCART,"-1");
                break;
            case IMAGE_COLLECTIONPRODUCT:
                getImageData(data,IMAGE_COLLECTIONPRODUCT,"-1");
                break;
            case IMAGE_COLLECTIONSHOP:
                getImageData(data,IMAGE_COLLECTIONSHOP,"-1");
                break;

        }
    }

    /**
     * Takes a picker result and uploads it. Nothing happens when data is null or when the
     * "select_result" list does not hold exactly one path, so multi-selection is dropped.
     */
    public void getImageData(Intent data, int requestCode, String request_code) {
        if (data != null) {
            Uri originalUri = data.getData();        //获得图片的uri
            Log.i(TAG, "onActivityResult: " + originalUri);
            //获取返回的单张图片部分
            ArrayList<String> selectResults = data.getStringArrayListExtra("select_result");
            if (selectResults.size() == 1) {
                String imagePath = selectResults.get(0);
                //先调用图片转换处理,后判断
                if (ControlManager.isCheckOwnAppImage) {
                    // When the own-image check is on, a camera photo is first processed by
                    // ImageMakeBuilder.buildMake, so that the checkMake test right after can
                    // accept it; other images must already pass checkMake or they are rejected
                    // before upload.
                    if (data.getBooleanExtra("is_camera_image", false)) {
                        ImageMakeBuilder.buildMake(imagePath);
                    }
                    if (!ImageMakeBuilder.checkMake(imagePath)) {
                        V.showShort("上传图片必须使用app截图或者拍照，其他图片不能上传");
                        return;
                    }
                }
                // An empty path stops here, before any decode or upload.
                if (!TextUtils.isEmpty(imagePath)) {
                    // The decoded bitmap goes through FileUtil.changeBitmap and is handed on
                    // unchanged to the listener after upload, while the file itself is what gets
                    // sent.
                    Bitmap bm = BitmapFactory.decodeFile(imagePath);
                    bm = FileUtil.changeBitmap(bm);
                    // The key is always "imagePath1", so each new pick overwrites the previous
                    // entry.
                    Image_path_hashmap.put("imagePath" + 1, imagePath);
                    //只上传已知请求码的图片
                    switch (requestCode) {
                        // Only the eleven known request codes reach uploadImage; onActivityResult
                        // passes nothing else.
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
                            uploadImage(imagePath, requestCode, bm, originalUri);
                            break;
                    }
                }
            }

        }
    }

    /**
     * Compresses the picked file, uploads it as a multipart form to the image service
     * (HDRetrofitHelper, not the RetrofitHelper used for order calls), and on success records the
     * returned URL under the field that matches requestCode.
     */
    public void uploadImage(final String imagePath, final int requestCode, final Bitmap bitmap, Uri originalUri) {
        // Errors thrown while building the file, compressing or creating the request are caught
        // below and reported as a failed upload.
        try {
            File file = new File(imagePath);
            if (file == null)
                return;
            CompressHelper.getDefault(getActivity()).compressToFile(file);
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // The compressed result, not the original, is what goes into the request.
            final File file1 = CompressHelper.getDefault(getActivity()).compressToFile(file);
            multipartBuilder.addFormDataPart("img", file1.getName(), RequestBody.create(MediaType.parse("image/*"), file1));
            MultipartBody build = multipartBuilder.build();
            HDRetrofitHelper.getInstance()
                    .getApi()
                    .uploadImage(build)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver(new ServiceListener<String>() {
                        @Override
                        public void onSuccess(BaseResultEntity<String> info) {
                            // The decoded result has its first and last characters stripped, which
                            // removes surrounding quotes: a decoded "img/a.jpg" with its quotes
                            // becomes img/a.jpg.
                            String decode = TestDemo.decode(info.getResult());
                            String imageUrl = decode.substring(1, decode.length() - 1);
                            V.showShort("图片上传成功");
                            // Back type 3 tells the listener that the image came from this third
                            // step.
                            listener.imageBack(imageUrl, bitmap, 3);
                            // Requests with codes 2 to 9 were mapped to these constants earlier,
                            // so for example request 8 ends in addShoppingCart.
                            switch (requestCode) {
                                case IMAGE_HOMEGOODES:
                                    browsePice=imageUrl;
                                    break;
                                case IMAGE_EVALUATIONBROWSE:
                                    evaluationBrowse=imageUrl;
                                    break;
                                case IMAGE_ASKEVERYONE:
                                    askEveryone=imageUrl;

                                    break;
                                case IMAGE_WWCHAT:
                                    wwChat=imageUrl;
                                    break;
                                case IMAGE_COLLECTIONPRODUCT:
                                    collectionProduct=imageUrl;
                                    break;
                                case IMAGE_COLLECTIONSHOP:
                                    collectionshop=imageUrl;
                                    break;
                                case IMAGE_ADDSHOPPINTCART:
                                    addShoppingCart=imageUrl;
                                    break;
                                case IMAGE_NOTPAY:
                                    notPay=imageUrl;
                                    break;
                                case IMAGE_HUOBISANJIA_1:
                                    shopAround1=imageUrl;
                                    break;
                                case IMAGE_HUOBISANJIA_2:
                                    shopAround2=imageUrl;
                                    break;
                                case IMAGE_HUOBISANJIA_3:
                                    shopAround3=imageUrl;
                                    break;
                            }

                            Log.i(TAG, "onSuccess: " + imageUrl);
                        }

                        @Override
                        public void onComplete() {
                            Log.i(TAG, "onComplete: ");

                        }

                        @Override
                        public boolean onOther(Object obj) {
                            return false;
                        }

                        @Override
                        public void onSuccessFinish() {
                            Log.i(TAG, "onSuccessFinish: ");
                        }

                        // Called when the upload call does not succeed, separately from the local
                        // exception path below.
                        @Override
                        public void onUnSuccessFinish() {
                            V.showShort("图片上传失败");
                            Log.i(TAG, "onUnSuccessFinish: ");
                        }

                        @Override
                        public void onAllFinish() {
                            Log.i(TAG, "onAllFinish: ");

                        }
                    }));

        } catch (Exception e) {
            // Reached for local failures such as compression or file errors, before any request is
            // sent.
            e.printStackTrace();
            V.showShort("图片上传失败");
        }
    }

    /**
     * Must be called by the owner before any upload finishes, because uploadImage calls the
     * listener without checking it.
     */
    public void setSentImageBack(sentImageBackListener listener) {
        this.listener = listener;
    }


    /**
     * Callback carrying the uploaded URL, the decoded bitmap and the step that produced it.
     */
    public interface sentImageBackListener {
        void imageBack(String url, Bitmap bitmap, int backType);
    }

    /**
     * Enables the next button only after a stored end time has passed. The key is orderSn followed
     * by step minus one, so order "A1" at step 6 reads "A15". When the key is missing, the default
     * is now, the difference is at most zero and the button is enabled at once.
     */
    public void countDown() {

        // The stored value is a timestamp in the same unit as timerUntil.getNowTimeStamp. Because
        // the difference is handed to CountDownTimer, the code treats it as milliseconds.
        String stepTime = getActivity().getSharedPreferences("GlanceOver", Context.MODE_PRIVATE).getString(orderSn+(Integer.valueOf(step)-1),timerUntil.getNowTimeStamp()+"");
        Log.i(TAG, "countDown: "+(Integer.valueOf(step)-1));
        Log.i(TAG, "countDown: "+stepTime);
        long time1 = Long.valueOf(stepTime);
        long nowTimeStamp = timerUntil.getNowTimeStamp();
         difference_value = time1 - nowTimeStamp;
        if (difference_value > 0) {
            // The null check stops a second timer from starting while one is already running.
            if (myCount == null) {
                myCount = new MyCount(difference_value, 1000);
                myCount.start();
            }
        } else {
            // No time left: the button is enabled and the finished text is shown straight away,
            // without a timer.
            btn_look_through_next3.setEnabled(true);
            btn_look_through_next3.setBackgroundResource(R.drawable.login_btn_bg);
            tv_normal_act_glance3_step_lastTime.setText("倒计时结束");
        }


    }

    /**
     * The timer is cancelled before the views are destroyed, so no later tick touches views that
     * no longer exist.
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
     * Step countdown: keeps the next button disabled and grey while it ticks, then enables it and
     * shows the finished text.
     */
    public class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Each tick sets the disabled state again and prints the time left as formatted by
         * timerUntil.generateTime. CountDownTimer delivers the first tick right after start.
         */
        @Override
        public void onTick(long l) {
            btn_look_through_next3.setEnabled(false);
            btn_look_through_next3.setBackgroundResource(R.drawable.login_btn_bg_gray);
            tv_normal_act_glance3_step_lastTime.setText(timerUntil.generateTime(l));
        }


        @Override
        public void onFinish() {
            btn_look_through_next3.setEnabled(true);
            btn_look_through_next3.setBackgroundResource(R.drawable.login_btn_bg);
            tv_normal_act_glance3_step_lastTime.setText("倒计时结束");
        }
    }

    /**
     * 获取订单数据
     */
    public void getGlanceOver3OrderDetail() {
        // Asks the server for this step's data for the current order and step.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderSn", orderSn);
        hashMap.put("step", step);
        String json = JsonUtil.jsonEnclose(hashMap).toString();
        String encryption = TestDemo.encryption(json);
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", encryption);
        RetrofitHelper.getInstance().getApi().getActivityStepDetial(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {

                    // Fills the whole screen from the reply: the grid, the product and shop texts,
                    // the example screenshots and the activity-wide countdown.
                    @Override
                    public void onSuccess(BaseResultEntity<String> info) {
                        // A reply that arrives after the user has left has no screen to fill.
                        if (getActivity() == null) {
                            return;
                        }
                        // The decoded text is parsed with Gson into GlanceOver1Data; this step
                        // reuses that class, which has the same layout as step one.
                        String decode = TestDemo.decode(info.getResult());
                        Log.i(TAG, "onSuccess: " + decode);

                        GlanceOver1Data glanceOverData = new Gson().fromJson(decode, GlanceOver1Data.class);
                        // Earlier saved URLs come from the general order part of the reply and are
                        // used below only to pre-fill cells.
                        browsePice1 = glanceOverData.getGeneralOrder().getMainBrowsePic();
                        evaluationBrowse1=  glanceOverData.getGeneralOrder().getEvaluationBrowse();
                        askEveryone1=glanceOverData.getGeneralOrder().getAskEveryone();
                        wwChat1 = glanceOverData.getGeneralOrder().getWwChat();
                        collectProduct1 = glanceOverData.getGeneralOrder().getCollectionProduct();
                        collectShop1 =   glanceOverData.getGeneralOrder().getCollectionShop();
                        shopCart1 = glanceOverData.getGeneralOrder().getAddShoppingCart();
                        noPay1 =     glanceOverData.getGeneralOrder().getNotPay();
                        int size = glanceOverData.getStepCommon().getPicNames().size();
                        String picNameId = "";
                        Log.i(TAG, "onSuccess: "+glanceOverData.getStepCommon().getPicNames().size());
                        // Each picture entry whose id has a non-empty saved URL gets it as its
                        // image path, so the grid shows earlier uploads. For example id "5" takes
                        // wwChat1. Ids without a case, and empty URLs, are left untouched.
                        for (int i = 0; i < glanceOverData.getStepCommon().getPicNames().size(); i++) {
                            picNameId = glanceOverData.getStepCommon().getPicNames().get(i).getPicNameId();
                            switch (picNameId){
                                case "2":
                                    if (!TextUtils.isEmpty(browsePice1)){
                                        glanceOverData.getStepCommon().getPicNames().get(i).setPicImagePath(browsePice1);

                                    }
                                    break;
                                case "9":
                                    if (!TextUtils.isEmpty(noPay1)) {
                                        glanceOverData.getStepCommon().getPicNames().get(i).setPicImagePath(noPay1);
                                    }
                                    break;
                                case "8":
                                    if (!TextUtils.isEmpty(shopCart1)) {
                                        glanceOverData.getStepCommon().getPicNames().get(i).setPicImagePath(shopCart1);
                                    }
                                    break;
                                case "7":
                                    if (!TextUtils.isEmpty(collectShop1)) {
                                        glanceOverData.getStepCommon().getPicNames().get(i).setPicImagePath(collectShop1);
                                    }
                                    break;
                                case "6":
                                    if (!TextUtils.isEmpty(collectProduct1)) {
                                        glanceOverData.getStepCommon().getPicNames().get(i).setPicImagePath(collectProduct1);
                                    }
                                    break;
                                case "5":
                                    if (!TextUtils.isEmpty(wwChat1)) {
                                        glanceOverData.getStepCommon().getPicNames().get(i).setPicImagePath(wwChat1);
                                    }
                                    break;
                                case "4":
                                    if (!TextUtils.isEmpty(askEveryone1)) {
                                        glanceOverData.getStepCommon().getPicNames().get(i).setPicImagePath(askEveryone1);
                                    }
                                    break;
                                case "3":
                                    if (!TextUtils.isEmpty(evaluationBrowse1)) {
                                        glanceOverData.getStepCommon().getPicNames().get(i).setPicImagePath(evaluationBrowse1);
                                    }
                                    break;
                            }


                        }
                        // The grid is built only after the pre-fill, so the adapter receives the
                        // updated entries.
                        initRV(glanceOverData.getStepCommon().getPicNames());
                        String shopName = glanceOverData.getStepCommon().getShopName();
                        String wwName = glanceOverData.getStepCommon().getWwName();
                        // Masks names by keeping the first and last characters. Shop "ABCDE" has
                        // its middle "BCD" replaced by three stars, giving "A***E". The chat name
                        // gets as many stars as its full length, so "abcd" becomes "a****d". Both
                        // names need at least two characters for the substring bounds to be valid.
                        String set = "";
                        String t = "";

                        for (int i = 0; i < shopName.length() - 2; i++) {
                            set = set + "*";
                        }
                        for (int i = 0; i < wwName.length(); i++) {
                            t = t + "*";
                        }
                        String substring = shopName.substring(1, shopName.length() - 1);
                        String substring1 = wwName.substring(1, wwName.length() - 1);
                        // String.replace swaps every occurrence of the middle text, not only the
                        // one between the first and last characters.
                        String replace = shopName.replace(substring, set);
                        String replace1 = wwName.replace(substring1, t);
                        //主宝贝
                        tv_normal_activity_glance1_shop_name.setText(replace);
                        // The masked names and prices are written to both the main product section
                        // and the precise-execution section; initView decides which section is
                        // visible.
                        tv_normal_activity_glance1_wangwang.setText(replace1);
                        tv_normal_activity_glance1_notify.setText(glanceOverData.getStepCommon().getRemark());
                        tv_normal_activity_glance1_shop_price.setText(glanceOverData.getStepCommon().getProductPrice());
                        tv_normal_activity_glance1_pay_price.setText(glanceOverData.getStepCommon().getTakePrice());
                        tv_normal_activity_key_word.setText( glanceOverData.getStepCommon().getMainSearchKeyWords());
                        // The product picture is loaded by Glide from the URL in the reply.
                        Glide.with(getActivity()).load(glanceOverData.getStepCommon().getProductPic()).into(iv_normal_activity_glance_good_home);
                        //精准执行
                        tv_special_shop_name.setText(replace);
                        tv_special_shop_ww.setText(replace1);
                        tv_special_price.setText(glanceOverData.getStepCommon().getProductPrice());

                        // Each of the five example screenshots is loaded and made tappable only
                        // when its URL is non-empty; empty slots keep no image and no click
                        // listener.
                        if (!TextUtils.isEmpty(glanceOverData.getStepCommon().getStepScreenshot1())) {
                            Glide.with(getActivity()).load(glanceOverData.getStepCommon().getStepScreenshot1()).into(iv_screen_shot1);
                            // A tap opens the same URL in the full-width preview dialog.
                            iv_screen_shot1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showImageDialog(getActivity(),glanceOverData.getStepCommon().getStepScreenshot1());
                                }
                            });
                        }
                        if (!TextUtils.isEmpty(glanceOverData.getStepCommon().getStepScreenshot2())) {
                            Glide.with(getActivity()).load(glanceOverData.getStepCommon().getStepScreenshot2()).into(iv_screen_shot2);
                            iv_screen_shot2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showImageDialog(getActivity(),glanceOverData.getStepCommon().getStepScreenshot2());
                                }
                            });
                        }
                        if (!TextUtils.isEmpty(glanceOverData.getStepCommon().getStepScreenshot3())) {
                            Glide.with(getActivity()).load(glanceOverData.getStepCommon().getStepScreenshot3()).into(iv_screen_shot3);
                            iv_screen_shot3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showImageDialog(getActivity(),glanceOverData.getStepCommon().getStepScreenshot3());
                                }
                            });
                        }
                        if (!TextUtils.isEmpty(glanceOverData.getStepCommon().getStepScreenshot4())) {
                            Glide.with(getActivity()).load(glanceOverData.getStepCommon().getStepScreenshot4()).into(iv_screen_shot4);
                            iv_screen_shot4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showImageDialog(getActivity(),glanceOverData.getStepCommon().getStepScreenshot4());
                                }
                            });
                        }
                        if (!TextUtils.isEmpty(glanceOverData.getStepCommon().getStepScreenshot5())) {
                            Glide.with(getActivity()).load(glanceOverData.getStepCommon().getStepScreenshot5()).into(iv_screen_shot5);
                            iv_screen_shot5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showImageDialog(getActivity(),glanceOverData.getStepCommon().getStepScreenshot5());


                                }
                            });
                        }
                        // The order end time is stored on the host so that reLoad can rebuild the
                        // countdown later without asking the server.
                        endActivityTime = glanceOverData.getStepCommon().getOrdersTime();
                        if (!TextUtils.isEmpty(endActivityTime)) {
                            //获得结束时间戳
                            //计算时间差
                            activityMissionActivity.setEndActTime(endActivityTime);
                            // Remaining time is the end timestamp minus now, treated as
                            // milliseconds by MyAcCount.
                            String difference_value1 = (Long.valueOf(endActivityTime) - timerUntil.getNowTimeStamp() ) + "";
                            String difference_value = difference_value1;
                            // Time left: a new MyAcCount is stored on the host, bound to this
                            // fragment's text view, and started. Time already up: the host's
                            // existing timer has onFinish called directly.
                            if (Long.valueOf(difference_value) > 0) {
                                //给倒计时数值
                                activityMissionActivity.setMyAcCount(new MyAcCount(Long.valueOf(difference_value), 1000, tv_normal_act_glance3_activity_lastTime, getActivity()));
                                activityMissionActivity.getMyAcCount().start();


                            } else {
                                activityMissionActivity.getMyAcCount().onFinish();

                            }
                        } else {
                            // An empty end time means there is nothing to count down, and the
                            // ended-activity text is shown instead.
                            tv_normal_act_glance3_activity_lastTime.setText("活动已结束");
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                    // Non-success replies pass their reason text to V.showShort. Returning false
                    // leaves further handling to DefaultObserver.
                    @Override
                    public boolean onOther(Object obj) {
                        if (obj instanceof BaseResultEntity) {
                            BaseResultEntity baseResultEntity = (BaseResultEntity) obj;
                            Log.i(TAG, "onOther: " + baseResultEntity.getReason());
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
                    public void onAllFinish() {
                    }
                }));
    }




    /**
     * Counts down the wait time in the dialog's text view and dismisses the dialog when it ends,
     * leaving the user on this screen.
     */
    public class MyCount2 extends CountDownTimer {
        TextView textView;

        public MyCount2(long millisInFuture, long countDownInterval, TextView textView) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
        }

        /**
         * Formats the remaining milliseconds with timerUntil.generateTime on each one-second tick.
         */
        @Override
        public void onTick(long l) {
            String time = timerUntil.generateTime(l);
            textView.setText(time);
        }


        @Override
        public void onFinish() {
            if (presell_dialog != null) {
                presell_dialog.dismiss();
            }


        }
    }

    /**
     * 自动返回到首页
     */
    public class MyCount3 extends CountDownTimer {
        /**
         * Text view inside the wait dialog that shows the seconds left before returning home.
         */
        private TextView tv_countdown_time;

        public MyCount3(long millisInFuture, long countDownInterval, TextView tv_countdown_time) {
            super(millisInFuture, countDownInterval);
            this.tv_countdown_time = tv_countdown_time;
        }

        /**
         * The integer division floors the value, so 7,400 ms left shows 7 seconds. Locale lint is
         * suppressed for the format call.
         */
        @Override
        @SuppressLint("DefaultLocale")
        public void onTick(long millisUntilFinished) {

            tv_countdown_time.setText(String.format("(%d秒后自动返回首页)", millisUntilFinished / 1000));
        }

        /**
         * At the end of its 10 seconds the dialog is dismissed, the activity time text is shown
         * again and the task screen closes.
         */
        @Override
        public void onFinish() {
            if (presell_dialog != null) {
                presell_dialog.dismiss();
            }
            // The text is made visible again because doNextStep hid it when the dialog opened.
            tv_normal_act_glance3_activity_lastTime.setVisibility(View.VISIBLE);
            activityMissionActivity.finish();
        }
    }

    /**
     * 提交下一步数据
     */
    public void doNextStep() {
        // Every URL field is sent, whether or not it has been uploaded; fields never set go in as
        // null values.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderSn", orderSn);
        // The same step value used for the detail request tells the server which step is being
        // submitted.
        hashMap.put("step", step);
        hashMap.put("browsePice",browsePice);
        hashMap.put("shopAround1",shopAround1 );
        hashMap.put("shopAround2", shopAround2);
        hashMap.put("shopAround3", shopAround3);
        hashMap.put("evaluationBrowse", evaluationBrowse);
        hashMap.put("wwChat", wwChat);
        hashMap.put("askEveryone", askEveryone);
        hashMap.put("addShoppingCart", addShoppingCart);
        hashMap.put("collectionProduct", collectionProduct);
        hashMap.put("collectionShop", collectionshop);
        hashMap.put("notPay", notPay);
        Log.i(TAG, "doNextStep: "+wwChat+askEveryone+addShoppingCart+collectionProduct+collectionshop);
        String json = JsonUtil.jsonEnclose(hashMap).toString();
        String encryption = TestDemo.encryption(json);
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", encryption);
        // getOrderDetial is the submit call here; its success means the step has been accepted.
        RetrofitHelper.getInstance()
                .getApi()
                .getOrderDetial(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {

                    // On success the order screen opens for this order, while this activity stays
                    // open.
                    @Override
                    public void onSuccess(BaseResultEntity<String> info) {
                        Log.i(TAG, "onSuccess: ");
                        Bundle bundle = new Bundle();
                        bundle.putString("missionOrderSn", orderSn);
                        startActivity(MissionOrderActivity.class, bundle);

                    }

                    @Override
                    public void onComplete() {

                    }

                    // Handles replies that are not a success. Besides showing the reason, the
                    // reason can carry a wait time.
                    @Override
                    public boolean onOther(Object obj) {
                        Log.i(TAG, "onOther: ");
                        if (obj instanceof BaseResultEntity) {
                            BaseResultEntity baseResultEntity = (BaseResultEntity) obj;
                            Log.i(TAG, "onOther: " + baseResultEntity.getReason());
                            String reason = baseResultEntity.getReason();
                            // The reason is read as a number. Text that is not numeric is shown
                            // as a message. A value of 0 or more is taken as milliseconds to
                            // wait and opens the countdown dialog.
                            try {
                                // A negative number neither opens the dialog nor shows anything.
                                // For example "30000" opens the dialog with a 30-second wait.
                                if (Long.valueOf(reason) >= 0) {
                                    initDialog(reason);
                                    // The activity countdown text is hidden while the wait dialog
                                    // is up; every path that closes the dialog shows it again.
                                    tv_normal_act_glance3_activity_lastTime.setVisibility(View.GONE);
                                }
                            } catch (NumberFormatException e) {
                                V.showShort(reason);
                            }
                        }
                        return false;
                    }

                    @Override
                    public void onSuccessFinish() {
                        Log.i(TAG, "onSuccessFinish: ");
                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }

                    @Override
                    public void onAllFinish() {
                        Log.i(TAG, "onAllFinish: ");

                    }
                }));

    }






    /**
     * Builds the wait dialog. activityTime is the wait in milliseconds for MyCount2, and a fixed
     * 10-second MyCount3 runs alongside it and leaves the screen if the user does nothing. It must
     * be a numeric string, because Long.valueOf parses it.
     */
    public void initDialog(String activityTime) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.myDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_count_down, null);
        tv_presell_time = view.findViewById(R.id.tv_presell_time);
        tv_bcak_home_count_down = view.findViewById(R.id.tv_bcak_home_count_down);
        btn_presell_back_home = view.findViewById(R.id.btn_presell_back_home);
        btn_presell_commit = view.findViewById(R.id.btn_presell_submit);
        // Submit keeps the user on this screen: the dialog closes and both timers stop so neither
        // can dismiss or finish later.
        btn_presell_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both timers are cancelled so MyCount3 cannot still finish the activity after the
                // user chose to stay.
                presell_dialog.dismiss();
                myCount2.cancel();
                myCount3.cancel();
                tv_normal_act_glance3_activity_lastTime.setVisibility(View.VISIBLE);

            }
        });
        // Back-home stops both timers and closes the activity at once, without waiting for
        // MyCount3.
        btn_presell_back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCount2.cancel();
                myCount3.cancel();
                activityMissionActivity.finish();
                tv_normal_act_glance3_activity_lastTime.setVisibility(View.VISIBLE);


            }
        });
        // Both timers start before the dialog is shown, and both tick once per second.
        myCount2 = new MyCount2(Long.valueOf(activityTime), 1000, tv_presell_time);
        myCount2.start();
        // 10,000 ms counted in 1,000 ms ticks, so the label runs from about 10 down to 1.
        myCount3 = new MyCount3(10000, 1000, tv_bcak_home_count_down);
        myCount3.start();
        builder.setView(view);
        //设置点击外部无效
        builder.setCancelable(false);

        // The dialog cannot be closed by tapping outside; only its two buttons or MyCount3 close
        // it.
        presell_dialog = builder.create();
        presell_dialog.show();
        Window window = presell_dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(100, 0, 100, 0);//消除边距
        window.setWindowAnimations(R.style.AnimCenter);//添加动画
        WindowManager.LayoutParams params = presell_dialog.getWindow().getAttributes();
        // Width comes from the activity's window manager here, and from the dialog window in the
        // other dialogs; both give the display width.
        params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        presell_dialog.getWindow().setAttributes(params);
    }
    /**
     * Restores the screen from the host's cache when the fragment is shown again: the grid comes
     * from the cached list, and the shared activity countdown is either created from the stored
     * end time or pointed at this fragment's text view.
     */
    public void reLoad() {
        Log.i(TAG, "reLoad: ");
        initRV(activityMissionActivity.glanceOver3);
        // The host keeps one MyAcCount across fragments; a new one is made only when none exists
        // yet.
        if (activityMissionActivity.getMyAcCount() == null) {
            // getEndActTime must hold the numeric end time saved by an earlier detail request,
            // because it is parsed as a long here.
            String difference_value1 = (Long.valueOf(activityMissionActivity.getEndActTime()) - timerUntil.getNowTimeStamp()) + "";
            String difference_value = difference_value1;
            // When the end time has already passed, no timer is created and the text keeps its
            // layout default.
            if (Long.valueOf(difference_value) > 0) {
                //给倒计时数值
                activityMissionActivity.setMyAcCount(new MyAcCount(Long.valueOf(difference_value), 1000, tv_normal_act_glance3_activity_lastTime,getActivity()));
                activityMissionActivity.getMyAcCount().start();
            }
        } else {
            // The running timer is handed the new text view so that its ticks land on the view
            // that is on screen now, not on the old fragment's view.
            activityMissionActivity.getMyAcCount().setTextView(tv_normal_act_glance3_activity_lastTime);
        }
    }

    /**
     * 加载dialog图片
     */
    public void showImageDialog(Context context, String imageUrl) {
        // Any preview already showing is closed first, so only one URL preview is open at a time.
        if (alertDialog_showImage != null&&alertDialog_showImage.isShowing()) {
            alertDialog_showImage.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.myDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_center_image, null);
        ImageView iv_dialog_imageView = view.findViewById(R.id.iv_dialog_imageView);
        // Glide loads the URL into the dialog image with the context that was passed in.
        Glide.with(context).load(imageUrl).into(iv_dialog_imageView);
        // Tapping the picture closes the preview; because the dialog is cancellable, back or an
        // outside tap also closes it.
        iv_dialog_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog_showImage.dismiss();
            }
        });
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        builder.setView(view);
        builder.setCancelable(true);

        alertDialog_showImage = builder.create();
        alertDialog_showImage.show();
        Window window = alertDialog_showImage.getWindow();
        window.setGravity(Gravity.CENTER);
        // Zero padding together with display width below lets the preview fill the width of the
        // screen.
        window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
        window.setWindowAnimations(R.style.AnimCenter);//添加动画
        WindowManager.LayoutParams params = alertDialog_showImage.getWindow().getAttributes();
        params.width = window.getWindowManager().getDefaultDisplay().getWidth();
        alertDialog_showImage.getWindow().setAttributes(params);
    }
    /**
     * 加载dialog图片
     */
    public void showImageDialog(Context context, int  imageId) {
        // Same preview layout as the URL version, showing a bundled drawable instead. It is used
        // for the sample pictures opened from the grid text.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.myDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_center_image, null);
        ImageView iv_dialog_imageView = view.findViewById(R.id.iv_dialog_imageView);
        // The drawable is set directly, so no loading is involved.
        iv_dialog_imageView.setImageResource(imageId);
        iv_dialog_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog_showImage.dismiss();
            }
        });
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        builder.setView(view);
        builder.setCancelable(true);

        alertDialog_showImage = builder.create();
        alertDialog_showImage.show();
        Window window = alertDialog_showImage.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
        window.setWindowAnimations(R.style.AnimCenter);//添加动画
        WindowManager.LayoutParams params = alertDialog_showImage.getWindow().getAttributes();
        params.width = window.getWindowManager().getDefaultDisplay().getWidth();
        alertDialog_showImage.getWindow().setAttributes(params);
    }
    /**
     * Restarts the mission screen as order type "1" at the given step; the int argument is stored
     * as "activityStep". The current activity is finished first and then the new one is started.
     */
    public void DeeperOrderStep(int activityTime,String missionOrderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("missionOrderSn",missionOrderSn);
        bundle.putString("missionOrderType", "1");
        bundle.putInt("activityStep",activityTime);
        activityMissionActivity.finish();
        startActivity(MissionLookThroughActivity.class, bundle);

    }

    /**
     * Same restart with order type "2". Here the new activity is started before the current one is
     * finished.
     */
    public void NomalOrderStep(int activityStep,String missionOrderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("missionOrderSn",missionOrderSn);
        bundle.putString("missionOrderType", "2");
        bundle.putInt("activityStep",activityStep);
        startActivity(MissionLookThroughActivity.class, bundle);
        activityMissionActivity.finish();
    }

    /**
     * Same restart with order type "5", finishing the current activity before starting the new
     * one.
     */
    public void SpecialOrderStep( int activityStep,String missionOrderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("missionOrderSn",missionOrderSn);
        bundle.putString("missionOrderType", "5");
        bundle.putInt("activityStep",activityStep);
        activityMissionActivity.finish();
        startActivity(MissionLookThroughActivity.class, bundle);

    }
}
