/*
 * A mission step screen lists competing products, collects one uploaded picture per required slot
 * for each product, and submits the step once a per-step wait timer allows it. initView either
 * rebuilds the list from data the host MissionLookThroughActivity already holds (reLoad) or
 * fetches it from the server (getActivityDetital), then starts the local countdown that gates the
 * next button. The host activity shares state with this fragment: the product list, the
 * isDeeperSearch2 flag, the activity end time and its MyAcCount timer, which each load points at
 * this fragment's text view. Picked images come back through onActivityResult, are compressed and
 * uploaded, and the resulting URL is handed to the registered ImageClickListener. doNextStep
 * refuses to submit while any product slot lacks a picture path, then posts the encrypted step
 * data and moves on to GlanceOver1Fragment.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.TextView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.alrevio.byw_xh.DealManager.MyAcCount;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.SPManager.CurrentTaskManager;
import com.alrevio.byw_xh.adapter.DeeperSearch2RV.DeeperSearchCompitive2Adapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.SearchDeeper2Data;
import com.alrevio.byw_xh.bean.picJsonDemo_step3;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.FileUtil;
import com.alrevio.byw_xh.util.HDRetrofitHelper;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;
import com.alrevio.byw_xh.util.compresshelper.CompressHelper;
import com.alrevio.byw_xh.util.timerUntil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks for the next, back and home buttons itself; the back and home views live in the
 * activity's toolbar, not in this fragment's layout.
 */
public class SearchDeeperCommodity2Fragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_deeper_search_step2_sort)
    TextView tv_deeper_search_step2_sort;
    @BindView(R.id.tv_deeper_search_step2_key)
    TextView tv_deeper_search_step2_key;
    @BindView(R.id.tv_deeper_search_step2_position)
    TextView tv_deeper_search_step2_position;
    @BindView(R.id.tv_deeper_search_step2_order_round)
    TextView tv_deeper_search_step2_order_round;
    @BindView(R.id.tv_deeper_search_step2_address)
    TextView tv_deeper_search_step2_address;
    @BindView(R.id.tv_deeper_search_step2_other_condition)
    TextView tv_deeper_search_step2_other_condition;
    @BindView(R.id.tv_deeper_search_step2_last_time)
    TextView tv_deeper_search_step2_last_time;
    @BindView(R.id.tv_deeper_search_step2_step_last_time)
    TextView tv_deeper_search_step2_step_last_time;
    @BindView(R.id.rv_deeper_search_competitive2)
    RecyclerView rv_deeper_search_competitive2;
    @BindView(R.id.btn_mission_search_next)
    Button btn_mission_search_next;

    private TextView tv_toolbar_title;
    private MissionLookThroughActivity missionActivity;
    /**
     * Copied from the host activity in initView; used as the prefix of every SharedPreferences
     * timer key and sent with every request.
     */
    private String orderSn;
    private AlertDialog alertDialog;
    private DeeperSearchCompitive2Adapter adapter;
    private String step; //当前步骤
    private String browsePice; //浏览找到输出价格
    /**
     * One entry per competing product, filled in initView's load path. Each slot is its own
     * empty picJsonDemo_step3, so each product keeps its own pictures.
     */
    public List<picJsonDemo_step3> picJsonDemo_step3s; //待提交数据
    private String shopAround1; //店家周边1
    private String shopAround2;//店家周边2
    private String shopAround3;//店家周边3
    private String evaluationBrowse;//评论是否浏览
    private String wwChat;//是否旺旺聊天
    private String askEveryone;//是否询问大家
    private String addShoppingCart;//加入购物车
    private String collectionProduct;//收藏商品
    private String collectionshop;//收藏店铺
    private String notPay;//是否未付款
    private String searchKey; //搜索关键词
    private String picJson; //图片jsonString
    private LookthroughGoodsFragment lookthroughGoodsFragment;
    private GlanceOver1Fragment glanceOver1Fragment;
    private Button btn_back_home;
    private LinearLayoutManager manager;
    /**
     * Step wait timer; kept so countDown never starts a second one and onDestroyView can cancel
     * it.
     */
    private MyCount myCount;
    private long difference_value;
    private LinearLayout ll_back;
    /**
     * Receives uploaded image URLs; must be set through setImageClickListener before an upload
     * succeeds, because onSuccess calls it without a null check.
     */
    private ImageClickListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deeper_search2_goods;
    }

    @Override
    public void initView() {
        // Toolbar views are looked up on the activity, so this needs the fragment attached to
        // MissionLookThroughActivity.
        btn_mission_search_next.setOnClickListener(this);
        ll_back = getActivity().findViewById(R.id.ll_back);
        //返回上一个Fragment
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        btn_back_home = getActivity().findViewById(R.id.btn_back_home);
        ll_back.setOnClickListener(this);
        btn_back_home.setOnClickListener(this);
        btn_back_home.setVisibility(View.VISIBLE);
        tv_toolbar_title.setText("主宝贝浏览");

        missionActivity = (MissionLookThroughActivity) getActivity(); //获取整个流程对象
        orderSn = missionActivity.orderSn; //订单编号
        picJsonDemo_step3s = new ArrayList<>(); //图片form表单
        // The activity sets isDeeperSearch2 to true after the first successful fetch, so returning
        // to this step rebuilds from its cached list instead of calling the server again.
        if (missionActivity.isDeeperSearch2) {
            reLoad();
        } else {
            getActivityDetital();
        }

        // Must run after the branch above. reLoad and getActivityDetital assign step = "3"
        // synchronously, and countDown reads step.
        countDown();


    }

    /**
     * 随机订单进入第几步骤
     *
     * @param activityStep
     * @param orderSn
     */
    public void DeeperOrderStep(int activityStep, String orderSn) {
        //否则判断是第几步，并跳转到相应步骤
        Bundle bundle = new Bundle();
        // Reopens the mission activity at the given step; missionOrderType is always "1" from
        // here.
        bundle.putString("missionOrderSn", orderSn);
        bundle.putString("missionOrderType", "1");
        bundle.putInt("activityStep", activityStep);

        // The current activity is finished and a fresh one started with the bundle, so no state of
        // this screen carries over.
        missionActivity.finish();
        startActivity(MissionLookThroughActivity.class, bundle);
    }

    /**
     * 存储请求最后时间
     */
    public void SaveEndTime() {
        // Stores an end time one minute ahead under key orderSn + step, e.g. orderSn "A1" and step
        // "3" gives key "A13" with now + 60000 ms.
        long nowTimeStamp = timerUntil.getNowTimeStamp();
        String endTime = (nowTimeStamp + 1 * 60 * 1000) + ""; //结束时间 实际时间也为1分钟
        SharedPreferences glanceOver = getActivity().getSharedPreferences("GlanceOver", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = glanceOver.edit();
        edit.putString(orderSn + step, endTime);
        edit.apply();

    }

    /**
     * 倒计时
     */
    public void countDown() {
        // Reads the end time stored for the previous step, key orderSn + (step − 1); with step "3"
        // and orderSn "A1" the key is "A12".
        SharedPreferences glanceOver = getActivity().getSharedPreferences("GlanceOver", Context.MODE_PRIVATE);
        int i = Integer.valueOf(step) - 1;
        // With no stored value the default is the current time, so the difference is at most zero
        // and the button is enabled at once.
        String endTime = glanceOver.getString(orderSn + i, timerUntil.getNowTimeStamp() + ""); //结束时间
        difference_value = Long.valueOf(endTime) - timerUntil.getNowTimeStamp();
        if (difference_value > 0) {
            // countDown runs twice on the fetch path (from initView and again in onSuccess); this
            // check keeps the second call from starting a parallel timer.
            if (myCount == null) {
                myCount = new MyCount(difference_value, 1000);
                myCount.start();
            }
        } else {
            // Same end state as MyCount.onFinish, applied directly when the wait has already
            // passed.
            btn_mission_search_next.setEnabled(true);
            btn_mission_search_next.setBackgroundResource(R.drawable.login_btn_bg);
            tv_deeper_search_step2_step_last_time.setText("倒计时结束");
        }
    }

    /**
     * 做下一部的判断
     */
    public void doNextStep() {
        //判断是否上传数据
        for (int i = 0; i < missionActivity.searchDeeper2DataList.size(); i++) {
            // Checks every picture slot of every product in order and stops at the first empty
            // path, e.g. a missing first slot on the second product shows the message with index 2
            // and that slot's name.
            for (int j = 0; j < missionActivity.searchDeeper2DataList.get(i).getPicNames().size(); j++) {
                String picImagePath = missionActivity.searchDeeper2DataList.get(i).getPicNames().get(j).getPicImagePath(); //图片地址
                String picName = missionActivity.searchDeeper2DataList.get(i).getPicNames().get(j).getPicName();//图片名字
                if (TextUtils.isEmpty(picImagePath)) {
                    V.showShort(String.format("请上竞品%d的" + picName, i + 1));
                    return;
                }
            }
        }
        //gson转换
        picJson = new Gson().toJson(picJsonDemo_step3s);
        // Each product's picJsonDemo_step3 is serialized in list order, so the array lines up with
        // the products by position.
        Log.i(TAG, "doNextStep: " + picJson);
        //数据map集合
        Map<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        map.put("step", step);
        map.put("browsePice", browsePice);
        map.put("shopAround1", shopAround1);
        map.put("shopAround2", shopAround2);
        map.put("shopAround3", shopAround3);
        map.put("evaluationBrowse", evaluationBrowse);
        map.put("wwChat", wwChat);
        map.put("askEveryone", askEveryone);
        map.put("addShoppingCart", addShoppingCart);
        map.put("collectionProduct", collectionProduct);
        map.put("collectionshop", collectionshop);
        map.put("notPay", notPay);
        map.put("searchKey", searchKey);
        map.put("picJson", picJson);

        /**
         * 上述加密
         */
        String jsonString = JsonUtil.jsonEnclose(map).toString();
        String encryption = TestDemo.encryption(jsonString);
        HashMap<String, Object> map_json = new HashMap<>();
        map_json.put("data", encryption);

        // Runs the request on the IO scheduler and delivers callbacks on the main thread, so
        // onSuccess may touch views and switch fragments.
        RetrofitHelper.getInstance().getApi().getOrderDetial(map_json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean onOther(Object list) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        String result = baseResultEntity.getResult();
                        String decode = TestDemo.decode(result);
                        Log.i(TAG, "onSuccess: " + decode);

                        //跳转 观察浏览1
                        if (glanceOver1Fragment == null) {
                            // Reuses one GlanceOver1Fragment instance across repeated submits from
                            // this fragment.
                            glanceOver1Fragment = new GlanceOver1Fragment();
                        }
                        missionActivity.ChangeToAnotherFragment(glanceOver1Fragment);

                        //存取结束时间
                        String nextTime = getNextTime();
                        // The end time is written only when none exists for this order and step,
                        // so submitting again does not push the next step's wait further out.
                        if (TextUtils.isEmpty(nextTime)) {
                            SaveEndTime();
                        }
                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }
                }));
    }

    /**
     * 获取步骤详情
     */
    public void getActivityDetital() {

        // Set before the request is built, so initView's following countDown already sees step
        // "3".
        step = "3";
        Map<String, String> map_json = new HashMap<>();
        map_json.put("step", step);
        map_json.put("orderSn", orderSn);


        String json = JsonUtil.jsonEnclose(map_json).toString();
        String encryption = TestDemo.encryption(json);
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", encryption);

        RetrofitHelper.getInstance().getApi().getActivityStepDetial(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean onOther(Object list) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {

                        String result = baseResultEntity.getResult();
                        String decode = TestDemo.decode(result);
                        Log.i(TAG, "onSuccess: " + decode);
                        //转成 SearchDeeper2Data 对象
                        Gson gson = new Gson();
                        // The decrypted reply is expected to be a SearchDeeper2Data JSON object;
                        // the log line right after reads getCompetingProducts().size().
                        SearchDeeper2Data searchDeeper2Data = gson.fromJson(decode, SearchDeeper2Data.class);
                        Log.i(TAG, "onSuccess: " + searchDeeper2Data.getCompetingProducts().size());


                        //获取尾部数据
                        tv_deeper_search_step2_address.setText(searchDeeper2Data.getDeliveryAddress());
                        // Fills the header with search conditions from the reply; the other
                        // condition and step timer texts are blanked until countDown or MyCount
                        // sets them.
                        tv_deeper_search_step2_key.setText(searchDeeper2Data.getSearchKeyWords());
                        tv_deeper_search_step2_order_round.setText(searchDeeper2Data.getPriceRange());
                        tv_deeper_search_step2_other_condition.setText("");
                        tv_deeper_search_step2_position.setText(searchDeeper2Data.getLocation());
                        tv_deeper_search_step2_sort.setText(searchDeeper2Data.getSortMethod());
                        tv_deeper_search_step2_step_last_time.setText("");
                        countDown();
                        // Publishes the product list to the host activity, which doNextStep
                        // validates and reLoad reuses later.
                        missionActivity.searchDeeper2DataList = searchDeeper2Data.getCompetingProducts();

                        //默认创建相同数量的list
                        for (int i = 0; i < searchDeeper2Data.getCompetingProducts().size(); i++) {
                            // Adds one empty picture record per product so that slot i can be
                            // filled for product i.
                            picJsonDemo_step3s.add(new picJsonDemo_step3("", "", "", "", "", "", "", "", "", ""));
                        }
                        //RecyclerView 加载数据
                        List<SearchDeeper2Data.CompetingProductsBean> competingProductsBeanList = searchDeeper2Data.getCompetingProducts();
                        //如果缓存订单相同
                        if (CurrentTaskManager.getInstance().getOrderSn().equals(orderSn)) {

                            //从缓存中取值
                            if (!TextUtils.isEmpty(CurrentTaskManager.getInstance().getOrderJson("3"))) {
                                // When the cached order matches and a step "3" entry exists, the
                                // server list is replaced in place with the cached beans, which
                                // keeps picture paths already stored in the cache.
                                String orderJson = CurrentTaskManager.getInstance().getOrderJson("3");
                                JsonParser parser = new JsonParser();
                                JsonArray jsonElements = parser.parse(orderJson).getAsJsonArray();
                                // Clearing and refilling the same list object keeps the reference
                                // that is passed to the adapter below.
                                competingProductsBeanList.clear();
                                for (JsonElement jsonElement : jsonElements) {
                                    SearchDeeper2Data.CompetingProductsBean competingProductsBean = new Gson()
                                            .fromJson(jsonElement, SearchDeeper2Data.CompetingProductsBean.class);
                                    competingProductsBeanList.add(competingProductsBean);
                                }
                            } else {
                                // First load for this order: the server list is cached under step
                                // "3" so a later load restores it.
                                String s = gson.toJson(competingProductsBeanList);
                                CurrentTaskManager.getInstance().setOrderCache(orderSn, "3", s);//存到缓存
                            }
                        } else {
                            // Cache belongs to another order, so it is overwritten with this
                            // order's list.
                            String s = gson.toJson(competingProductsBeanList);
                            CurrentTaskManager.getInstance().setOrderCache(orderSn, "3", s);//存到缓存
                        }

                        // Marks the step as loaded; initView on a recreated view then goes through
                        // reLoad.
                        missionActivity.isDeeperSearch2 = true; //恢复现场
                        // The adapter gets this fragment and the order number, so item views can
                        // call back into it.
                        adapter = new DeeperSearchCompitive2Adapter(rv_deeper_search_competitive2,
                                competingProductsBeanList, R.layout.item_deeper_search_compitive_shop_request,
                                getActivity(), SearchDeeperCommodity2Fragment.this, orderSn);
                        // Default item params use full width and content height, so item rows
                        // stretch across the list.
                        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {

                            @Override
                            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams
                                        .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                        };
                        rv_deeper_search_competitive2.setAdapter(adapter);
                        rv_deeper_search_competitive2.setLayoutManager(manager);
                        //时间
                        String ordersTime = searchDeeper2Data.getOrdersTime();
                        // ordersTime is a millisecond timestamp that ends the whole activity; it
                        // is stored on the host so reLoad can compute the remaining time without
                        // the server.
                        if (!TextUtils.isEmpty(ordersTime)) {
                            missionActivity.setEndActTime(ordersTime);
                            // An already running activity timer is only retargeted to this
                            // fragment's text view, so the remaining time continues instead of
                            // restarting.
                            if (missionActivity.getMyAcCount() != null) {
                                missionActivity.getMyAcCount().setTextView(tv_deeper_search_step2_last_time);
                            } else {
                                // Starts a new activity timer only when time remains, e.g. an end
                                // 90000 ms from now runs a 90-second timer ticking every second.
                                Long difference_value = Long.valueOf(ordersTime) - timerUntil.getNowTimeStamp();
                                if (difference_value > 0) {
                                    missionActivity.setMyAcCount(new MyAcCount(difference_value, 1000, tv_deeper_search_step2_last_time, getActivity()));
                                    missionActivity.getMyAcCount().start();
                                }
                            }
                        } else {
                            // An empty ordersTime counts as the activity having ended.
                            tv_deeper_search_step2_last_time.setText("活动已结束");
                        }

                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {


                    }
                }));
    }


    @Override
    public void initViewData() {

    }

    @Override
    public void onDestroyView() {
        // Cancelled here so ticks do not write to the destroyed views; reset to null so countDown
        // on a new view can start a fresh timer.
        if (myCount != null) {
            myCount.cancel();
            myCount = null;
        }
        super.onDestroyView();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选择图片的请求码
        String type = null;
        // Request code 1050 marks a search step image ("1") and 1051 a detail step image ("2");
        // any other result is ignored.
        switch (requestCode) {
            case 1050:
                type = "1";
                break;
            case 1051:
                type = "2";
                break;
            default:
                return;
        }
        getImageData(data, type);

    }

    /**
     * @param data
     * @param type 1 搜索步骤图片，2 细节步骤图片
     */
    public void getImageData(Intent data, String type) {
        // A null intent, e.g. when the picker is cancelled, is ignored.
        if (data != null) {
            Uri uri = data.getData();
            // 图片选择结果回调
            Log.i(TAG, "onActivityResult: " + uri);
            ArrayList<String> imageList = data.getStringArrayListExtra("select_result");
            // Only a selection of exactly one path is handled; zero or several selected images
            // upload nothing.
            if (imageList.size() == 1) {
                String imagePath = imageList.get(0);
                if (!TextUtils.isEmpty(imagePath)) {
                    //图片压缩
                    Bitmap iamgeBitmap = BitmapFactory.decodeFile(imagePath);
                    // The decoded bitmap is passed through FileUtil.changeBitmap and given to the
                    // listener with the URL, while the upload itself uses the file on disk.
                    Bitmap bitmap1 = FileUtil.changeBitmap(iamgeBitmap);
                    //图片上传
                    uploadImage(imagePath, type, bitmap1, uri);
                }


            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_mission_search_next:
                doNextStep();
                break;
            case R.id.ll_back:
                if (missionActivity.getFragmentCount() > 1) {
                    missionActivity.BackToLastFragment();
                } else {
                    missionActivity.finish();
                }

                break;
            case R.id.btn_back_home:
                btn_back_home.setVisibility(View.GONE);
                missionActivity.finish();
                break;
        }
    }

    /**
     * 重载
     */
    public void reLoad() {
        step = "3";
        //默认创建相同数量的list
        for (int i = 0; i < missionActivity.searchDeeper2DataList.size(); i++) {
            picJsonDemo_step3s.add(new picJsonDemo_step3("", "", "", "", "", "", "", "", "", ""));
        }
        adapter = new DeeperSearchCompitive2Adapter(rv_deeper_search_competitive2,
                missionActivity.searchDeeper2DataList, R.layout.item_deeper_search_compitive_shop_request,
                getActivity(), SearchDeeperCommodity2Fragment.this, orderSn);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {

            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams
                        .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_deeper_search_competitive2.setAdapter(adapter);

        rv_deeper_search_competitive2.setLayoutManager(manager);

        if (missionActivity.getMyAcCount() != null) {
            missionActivity.getMyAcCount().setTextView(tv_deeper_search_step2_last_time);
        } else {
            Long difference_value = Long.valueOf(missionActivity.getEndActTime()) - timerUntil.getNowTimeStamp();
            if (difference_value > 0) {
                missionActivity.setMyAcCount(new MyAcCount(difference_value, 1000, tv_deeper_search_step2_last_time, getActivity()));
                missionActivity.getMyAcCount().start();
            }
        }
    }

    /**
     * 上传竞品图片
     *
     * @param imagePath
     */
    public void uploadImage(String imagePath, final String type, final Bitmap bitmap1, final Uri uri) {

        // Any exception from building or compressing the file lands in the catch and shows the
        // failure message; server errors instead arrive in onUnSuccessFinish.
        try {
            File file = new File(imagePath);
            if (file != null) {
                //压缩图片
                CompressHelper.getDefault(getActivity()).compressToFile(file);
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                File file1 = CompressHelper.getDefault(getActivity()).compressToFile(file);

                multipartBuilder.addFormDataPart("img", file1.getName(), RequestBody.create
                        (MediaType.parse("image/*"), file1));

                MultipartBody build = multipartBuilder.build();
                // Uploads go through HDRetrofitHelper, a different client from the one used for
                // step data.
                HDRetrofitHelper.getInstance().getApi().uploadImage(build)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver(new ServiceListener<String>() {
                            @Override
                            public void onAllFinish() {
                                Log.i(TAG, "onAllFinish: ");
                            }

                            @Override
                            public void onComplete() {
                                Log.i(TAG, "onComplete: ");
                            }

                            @Override
                            public boolean onOther(Object o) {
                                return false;
                            }

                            @Override
                            public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                                V.showShort("图片上传成功");
                                String result = baseResultEntity.getResult();
                                String decode = TestDemo.decode(result);
                                // The decoded result is a quoted string; dropping the first and
                                // last character turns "a.jpg" (with quotes, seven characters)
                                // into a.jpg.
                                String imgUrl = decode.substring(1, decode.length() - 1);
                                // The type chosen in onActivityResult selects the callback; any
                                // value other than "1" or "2" discards the URL.
                                switch (type) {
                                    case "1":
                                        listener.sendImageSearchPath(imgUrl, bitmap1);
                                        break;
                                    case "2":
                                        listener.sendImagePath(imgUrl, bitmap1);
                                        break;
                                }
                                Log.i(TAG, "onSuccess: " + imgUrl);
                            }

                            @Override
                            public void onSuccessFinish() {
                                Log.i(TAG, "onSuccessFinish: ");
                            }

                            @Override
                            public void onUnSuccessFinish() {
                                // Shown on any unsuccessful end of the upload request, the same
                                // message as the catch path.
                                V.showShort("图片上传失败");
                                Log.i(TAG, "onUnSuccessFinish: ");
                            }
                        }));


            }
        } catch (Exception e) {
            e.printStackTrace();
            V.showShort("图片上传失败");
        }
    }

    /**
     * 设置匿名Fragment 监听
     *
     * @param listener
     */
    public void setImageClickListener(ImageClickListener listener) {
        // Replaces any earlier listener; only one receiver gets upload results.
        this.listener = listener;
    }

    /**
     * Implemented by whoever shows the product pictures, so the fragment can hand over the URL and
     * preview bitmap without knowing which item asked.
     */
    public interface ImageClickListener {
        /**
         * Called for type "2" uploads.
         */
        public void sendImagePath(String imagePath, Bitmap bitmap); //细节步骤

        /**
         * Called for type "1" uploads.
         */
        public void sendImageSearchPath(String imagePath, Bitmap bitmap);//搜索步骤
    }


    /**
     * 获取当前倒计时时间
     */
    public String getNextTime() {
        // Returns "" when no end time is stored for this order and step, which is the case
        // doNextStep tests before saving one.
        SharedPreferences glanceOver = getActivity().getSharedPreferences("GlanceOver", Context.MODE_PRIVATE);
        return glanceOver.getString(orderSn + step, "");
    }

    /**
     * Counts down the step wait and keeps the next button disabled until it finishes.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onFinish() {
            // Re-enables the next button and restores the normal background once the wait ends.
            btn_mission_search_next.setEnabled(true);
            btn_mission_search_next.setBackgroundResource(R.drawable.login_btn_bg);
            tv_deeper_search_step2_step_last_time.setText("倒计时结束");
        }

        public void onTick(long millisUntilFinished) {

            // Disables the button on every tick, so the state holds even if something enabled it
            // during the wait.
            btn_mission_search_next.setEnabled(false);
            btn_mission_search_next.setBackgroundResource(R.drawable.login_btn_bg_gray);
            // Shows the remaining time formatted by timerUntil.generateTime.
            tv_deeper_search_step2_step_last_time.setText(timerUntil.generateTime(millisUntilFinished));

        }
    }

    public void showImageDialog(Context mContext, int mMallSaveTemplateImage) {
        // Shows a drawable resource enlarged in a centered dialog, styled with myDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.myDialog);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_image, null);
        ImageView iv_dialog_imageView = dialogView.findViewById(R.id.iv_dialog_imageView);
        iv_dialog_imageView.setImageResource(mMallSaveTemplateImage);
        iv_dialog_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the field rather than a local variable because the dialog is created after
                // this listener is built.
                alertDialog.dismiss();
            }
        });
        dialogView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        builder.setView(dialogView);
        builder.setCancelable(true);
        // Window settings are applied after show(), when the dialog has a window to configure.
        alertDialog = builder.create();
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Adds 100 px of padding on the left and right, so the image sits inset from the edges.
        dialogWindow.getDecorView().setPadding(100, 0, 100, 0);
        dialogWindow.setWindowAnimations(R.style.AnimCenter);  //添加动画
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        // Sets the dialog width to the full display width; with the padding above, the visible
        // content is 200 px narrower.
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth(); //宽度
        alertDialog.getWindow().setAttributes(lp);
    }
}
