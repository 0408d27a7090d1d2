/*
 * Runs the second step of a mission. The screen loads per-keyword task data, either from the
 * server or from the list that the hosting MissionLookThroughActivity already holds, and shows it
 * in a RecyclerView. Screenshots the user picks are compressed and uploaded, and the server paths
 * that come back are passed to an ImageClickListener. On next, doNextStep checks that every
 * keyword screenshot and competing-product picture path is filled in, serializes them as
 * picJsonDemo objects into an encrypted request, and on success switches to
 * SearchDeeperCommodity2Fragment. Unlock times live in the "GlanceOver" SharedPreferences, keyed
 * by orderSn plus a step number, and they drive the countdown that keeps the next button disabled.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.alrevio.byw_xh.DealManager.MyAcCount;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.SPManager.CurrentTaskManager;
import com.alrevio.byw_xh.SPManager.UserMissionManager;
import com.alrevio.byw_xh.adapter.DeeperSearchRV.DeeperSearchKeyWordAdapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.SearchDeeperData;
import com.alrevio.byw_xh.bean.picJsonDemo;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnClickListener so that the next button and the toolbar views taken from the host
 * activity's layout all go through onClick.
 */
public class SearchDeeperCommodityFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Kept disabled and gray by MyCount ticks until the unlock time read in countDown has passed.
     */
    @BindView(R.id.btn_mission_search_next1)
    Button btn_mission_search_next;
    @BindView(R.id.rv_search_key_word)
    RecyclerView rv_search_key_word;
    private LinearLayoutManager manager;

    private MissionLookThroughActivity missionActivity;
    private DeeperSearchKeyWordAdapter adapter;

    private MyCount myCount;

    /**
     * Request codes handed to PhotoUntil.showPhoto; onActivityResult maps them to upload types "1"
     * and "2".
     */
    private static final int IMAGE_SEARCH_KEY_WORD = 1050;
    private static final int IMAGE_SHOP_REQUEST = 1051;
    /**
     * Receives the server path and bitmap after an upload succeeds; it must be set through
     * setImageClickListener before any upload returns, because onSuccess calls it directly.
     */
    private ImageClickListener listener;///上传成功后传回图片路径

    private String picJson;

    /**
     * Rebuilt from scratch by reLoad and by doNextStep, so it only reflects the latest pass over
     * the activity's searchDeeperDataList.
     */
    public List<picJsonDemo> picJsonDemoList;///得到最后上传的格式

    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    private Button btn_back_home;
    private AlertDialog alertDialog;

    /*提交的参数***********************************************************************************/
    private String orderSn, step, browsePice, shopAround1, shopAround2, shopAround3, evaluationBrowse;
    private String wwChat, askEveryone, addShoppingCart, collectionProduct, collectionshop, notPay, searchKey;

    private LookthroughGoodsFragment lookthroughGoodsFragment;
    private SearchDeeperCommodity2Fragment searchDeeperCommodity2Fragment;

    /**
     * Milliseconds left until the unlock time, as computed in countDown.
     */
    private long difference_value;
    /**
     * Step sent to the server and used as the cache key for this step; countDown reads the unlock
     * time stored for step 1 by subtracting one from it.
     */
    private static final String CURRENT_STEP = "2";
    @BindView(R.id.tv_deeper_search1_step_time)
    TextView tv_deeper_search1_step_time;

    /**
     * Shows the activity-wide countdown driven by the MyAcCount object that the activity owns.
     */
    @BindView(R.id.tv_deeper_search1_activity_step_time)
    TextView tv_deeper_search1_activity_step_time;

    private String endActivityTime;

    @Override
    public void initListener() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deeper_search_goods;
    }

    @Override
    public void initView() {
        btn_mission_search_next.setOnClickListener(this);
        // The toolbar views belong to the activity layout, not the fragment's, so they are looked
        // up through getActivity().
        ll_back = getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        btn_back_home = getActivity().findViewById(R.id.btn_back_home);
        ll_back.setOnClickListener(this);
        btn_back_home.setOnClickListener(this);
        btn_back_home.setVisibility(View.VISIBLE);
        tv_toolbar_title.setText("搜索宝贝");

        // The cast requires the fragment to be hosted by MissionLookThroughActivity, otherwise it
        // throws ClassCastException.
        missionActivity = (MissionLookThroughActivity) getActivity();
        // Must be read before reLoad or getDeeperActivityDetial runs, because both send or key on
        // orderSn.
        orderSn = missionActivity.orderSn;

        picJsonDemoList = new ArrayList<>();

        step = CURRENT_STEP;

        // isDeeperSearch1 becomes true after the first successful detail fetch, so returning to
        // this screen rebuilds from the activity's list instead of calling the server again;
        // either way countDown then runs to gate the next button.
        if (missionActivity.isDeeperSearch1)
            reLoad();
        else
            getDeeperActivityDetial();
        ///开始第一个界面的倒计时
        countDown();
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onDestroyView() {
        // Cancels the timer before the views go away, so that onTick and onFinish no longer touch
        // the destroyed button and text view.
        if (myCount != null) {
            myCount.cancel();
            myCount = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unknown request codes return early after super has handled them; the two known codes
        // become upload types "1" and "2".
        String type = "";
        switch (requestCode) {
            case IMAGE_SEARCH_KEY_WORD:
                type = "1";
                break;
            case IMAGE_SHOP_REQUEST:
                type = "2";
                break;
            default:
                return;
        }
        getImageData(data, type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // Back pops to the previous fragment when more than one is on the activity's
                // stack, otherwise it closes the activity.
                if (missionActivity.getFragmentCount() > 1)
                    missionActivity.BackToLastFragment();
                else
                    missionActivity.finish();
                break;
            case R.id.btn_back_home:
                btn_back_home.setVisibility(View.GONE);
                missionActivity.finish();
                break;
            case R.id.btn_mission_search_next1:
                doNextStep();///校验输入框信息，存储上传格式的bean
                break;
        }
    }

    /***
     * 获取当前步骤的详情数据
     */
    public void getDeeperActivityDetial() {
        // The orderSn and step pair is wrapped by JsonUtil.jsonEnclose, encrypted by
        // TestDemo.encryption and sent as the single "data" field.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderSn", orderSn);
        hashMap.put("step", step);
        String securityString = TestDemo.encryption(JsonUtil.jsonEnclose(hashMap).toString());
        HashMap<String, Object> sendMap = new HashMap<>();
        sendMap.put("data", securityString);
        // The request runs on the io scheduler and is observed on the main thread, so onSuccess
        // can build the adapter and touch views directly.
        RetrofitHelper.getInstance().getApi()
                .getActivityStepDetial(sendMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean onOther(Object o) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> t) {
                        // The result is decoded, parsed as a JSON array, and each element is
                        // mapped by Gson to a SearchDeeperData.
                        String decodeJson = TestDemo.decode(t.getResult());
                        Log.i(TAG, "onSuccess: " + decodeJson);
                        List<SearchDeeperData> searchDeeperDataList = new ArrayList<>();
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonArray jsonArray = jsonParser.parse(decodeJson).getAsJsonArray();
                        for (JsonElement e : jsonArray) {
                            SearchDeeperData searchDeeperData = gson.fromJson(e, SearchDeeperData.class);
                            searchDeeperDataList.add(searchDeeperData);
                        }
                        Log.i(TAG, "onSuccess: " + searchDeeperDataList.size());
                        // Storing the list on the activity and setting the flag is what lets
                        // reLoad work on later visits without a network call.
                        missionActivity.searchDeeperDataList = searchDeeperDataList;
                        missionActivity.isDeeperSearch1 = true;

                        // When the cached order matches this orderSn and holds non-empty data for
                        // step 2, the cache wins. The same list object already stored on the
                        // activity is cleared and refilled, so the activity also sees the cached
                        // contents and the state saved on the device survives a reload.
                        if (CurrentTaskManager.getInstance().getOrderSn().equals(orderSn) && !TextUtils.isEmpty(CurrentTaskManager.getInstance().getOrderJson(CURRENT_STEP))) {///获取本地缓存数据
                            String order_cache_json = CurrentTaskManager.getInstance().getOrderJson(CURRENT_STEP);
                            Log.i(TAG, "onSuccess: order_cache_json" + order_cache_json);
                            JsonArray detailArray = jsonParser.parse(order_cache_json).getAsJsonArray();
                            searchDeeperDataList.clear();
                            for (JsonElement e : detailArray) {
                                SearchDeeperData searchDeeperData = gson.fromJson(e, SearchDeeperData.class);
                                searchDeeperDataList.add(searchDeeperData);
                            }
                        } else {///本地无数据，写入
                            // On the first fetch for this order and step, the server list is
                            // written as the local cache.
                            String orderCacheJson = gson.toJson(searchDeeperDataList);
                            CurrentTaskManager.getInstance().setOrderCache(orderSn, CURRENT_STEP, orderCacheJson);
                        }

                        // The adapter receives this fragment and orderSn alongside the data, so
                        // items can reach back into it.
                        adapter = new DeeperSearchKeyWordAdapter(rv_search_key_word, searchDeeperDataList,
                                R.layout.item_deeper_search_key_word, getActivity(), SearchDeeperCommodityFragment.this, orderSn);
                        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        rv_search_key_word.setLayoutManager(manager);
                        rv_search_key_word.setAdapter(adapter);
                        // Tapping an item's image opens the picker with IMAGE_SEARCH_KEY_WORD;
                        // tapping its text shows the bundled example picture.
                        adapter.setOnItemClickListener(new DeeperSearchKeyWordAdapter.onItemClickListener() {
                            @Override
                            public void searchKeyWordImgClick(int position) {
                                PhotoUntil.showPhoto(SearchDeeperCommodityFragment.this, IMAGE_SEARCH_KEY_WORD);
                            }

                            @Override
                            public void searchKeyWordTextClick(int position) {
                                showImageDialog(getActivity(), R.drawable.exa1_key_word);
                            }
                        });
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
     * Rebuilds the screen from missionActivity.searchDeeperDataList without a network call, then
     * attaches or starts the activity-wide countdown.
     */
    public void reLoad() {
        picJsonDemoList.clear();
        // Ten empty strings fill every field of the placeholder competing-product entry.
        picJsonDemo.CompetingProductPicsBean competingProductPicsBean = new picJsonDemo.CompetingProductPicsBean("", "",
                "", "", "", "",
                "", "", "", "");
        Log.i(TAG, "doNextStep: searchDeeperDataList" + missionActivity.searchDeeperDataList.size());
        // Each keyword gets one picJsonDemo, with one placeholder per competing-product result of
        // its first FrontKeyWordsPic. For example, keywords with 3 and 1 competitors give lists of
        // 3 and 1. Every item needs at least one FrontKeyWordsPic, or get(0) throws.
        for (int i = 0; i < missionActivity.searchDeeperDataList.size(); i++) {
            List<picJsonDemo.CompetingProductPicsBean> competingProductPicsBeanList = new ArrayList<>();
            for (int j = 0; j < missionActivity.searchDeeperDataList.get(i).getFrontKeyWordsPic().get(0).getCompetingProductResults().size(); j++) {
                competingProductPicsBeanList.add(competingProductPicsBean);
            }
            picJsonDemo picJsonDemo = new picJsonDemo("", competingProductPicsBeanList);
            picJsonDemoList.add(picJsonDemo);
        }
        // Same adapter and click wiring as the fresh-load path, but fed the list already held by
        // the activity.
        adapter = new DeeperSearchKeyWordAdapter(rv_search_key_word, missionActivity.searchDeeperDataList, R.layout.item_deeper_search_key_word, getActivity(),
                SearchDeeperCommodityFragment.this, orderSn);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rv_search_key_word.setLayoutManager(manager);
        rv_search_key_word.setAdapter(adapter);
        adapter.setOnItemClickListener(new DeeperSearchKeyWordAdapter.onItemClickListener() {
            @Override
            public void searchKeyWordImgClick(int position) {
                PhotoUntil.showPhoto(SearchDeeperCommodityFragment.this, IMAGE_SEARCH_KEY_WORD);
            }

            @Override
            public void searchKeyWordTextClick(int position) {
                showImageDialog(getActivity(), R.drawable.exa1_key_word);
            }
        });

        // The MyAcCount timer lives on the activity so it keeps running across fragment switches.
        // If none exists, one is created from the remaining time; if one exists, it is only
        // pointed at this fragment's text view.
        if (missionActivity.getMyAcCount() == null) {
            // Without an end time there is nothing to count down to, so no activity timer is
            // created.
            if (TextUtils.isEmpty(missionActivity.getEndActTime()))
                return;
            // End time minus now, in milliseconds, becomes millisInFuture. For example, an end of
            // 1000000 and a now of 940000 give 60000, ticking every 1000 ms. A non-numeric end
            // time makes Long.valueOf throw.
            Long differenceValue = Long.valueOf(missionActivity.getEndActTime()) - timerUntil.getNowTimeStamp();
            if (differenceValue > 0) {
                missionActivity.setMyAcCount(new MyAcCount(differenceValue, 1000, tv_deeper_search1_activity_step_time, getActivity()));
                missionActivity.getMyAcCount().start();
            }
        } else {
            missionActivity.getMyAcCount().setTextView(tv_deeper_search1_activity_step_time);
        }
    }

    /**
     * step2第一阶段页面的下一步
     */
    public void doNextStep() {
        // Walks every keyword and stops at the first missing picture, with a toast naming 1-based
        // indices; nothing is sent unless every check passes.
        picJsonDemoList.clear();
        for (int i = 0; i < missionActivity.searchDeeperDataList.size(); i++) {
            // Each keyword's own screenshot path must be non-empty before its competitors are
            // checked.
            String frontKeyPicCut = missionActivity.searchDeeperDataList.get(i).getFrontKeyImage();
            if (TextUtils.isEmpty(frontKeyPicCut)) {
                V.showShort("请上传关键词" + (i + 1) + "搜索关键词截图");
                return;
            }
            List<picJsonDemo.CompetingProductPicsBean> competingProductPicsBeanList = new ArrayList<>();
            // One CompetingProductPicsBean is built per competing-product result of the keyword's
            // first FrontKeyWordsPic, filled from all of its picNames rows.
            for (int a = 0; a < missionActivity.searchDeeperDataList.get(i).getFrontKeyWordsPic().get(0).getCompetingProductResults().size(); a++) {
                picJsonDemo.CompetingProductPicsBean competingProductPicsBean = new picJsonDemo.CompetingProductPicsBean();
                for (int j = 0; j < missionActivity.searchDeeperDataList.get(i).getFrontKeyWordsPic().get(0).getCompetingProductResults().get(a).getPicNames().size(); j++) {
                    String picNamePath = missionActivity.searchDeeperDataList.get(i).getFrontKeyWordsPic().get(0).getCompetingProductResults().
                            get(a).getPicNames().get(j).getPicNamePath();
                    String picName = missionActivity.searchDeeperDataList.get(i).getFrontKeyWordsPic().get(0).getCompetingProductResults().
                            get(a).getPicNames().get(j).getPicName();
                    String picNameId = missionActivity.searchDeeperDataList.get(i).getFrontKeyWordsPic().get(0).getCompetingProductResults().
                            get(a).getPicNames().get(j).getPicNameId();
                    // Any row with an empty path aborts the submit. For example, a missing picture
                    // on keyword 1, competitor 2 reports indices 1 and 2 followed by that row's
                    // picName.
                    if (TextUtils.isEmpty(picNamePath)) {
                        V.showShort(String.format("请上传关键词%d竞品%d的" + picName, (i + 1), (a + 1)));
                        return;
                    }
                    // picNameId picks the bean field that receives the path. "1" sets
                    // activitySubOrderId to empty, while "20" and unlisted ids change nothing but
                    // still had to pass the path check. A null picNameId makes the String switch
                    // throw NullPointerException.
                    switch (picNameId) {
                        case "1":
                            competingProductPicsBean.setActivitySubOrderId("");
                            break;
                        case "2":
                            competingProductPicsBean.setBrowsePice(picNamePath);
                            break;
                        case "3":///竞品评价浏览
                            competingProductPicsBean.setEvaluationBrowse(picNamePath);
                            break;
                        case "4":///竞品问大家
                            competingProductPicsBean.setAskEveryone(picNamePath);
                            break;
                        case "5":///竞品旺旺聊天
                            competingProductPicsBean.setWwChat(picNamePath);
                            break;
                        case "6":///竞品收藏该宝贝
                            competingProductPicsBean.setCollectionProduct(picNamePath);
                            break;
                        case "7":///竞品收藏店铺
                            competingProductPicsBean.setCollectionShop(picNamePath);
                            break;
                        case "8":///竞品添加购物车
                            competingProductPicsBean.setAddShoppingCart(picNamePath);
                            break;
                        case "9":///竞品待付款
                            competingProductPicsBean.setNotPay(picNamePath);
                            break;
                        case "20":
                            break;
                    }
                }
                if (competingProductPicsBean != null)
                    competingProductPicsBeanList.add(competingProductPicsBean);
            }
            // The keyword screenshot and its competitor beans form one element of the uploaded
            // picJson array, in keyword order.
            picJsonDemo picJsonDemo = new picJsonDemo(frontKeyPicCut, competingProductPicsBeanList);
            picJsonDemoList.add(picJsonDemo);
        }
        Gson gson = new Gson();
        // The whole list is serialized by Gson and sent as the picJson field next to the scalar
        // fields.
        picJson = gson.toJson(picJsonDemoList);
        Log.i(TAG, "doNextStep: " + picJson);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderSn", orderSn);
        hashMap.put("step", step);
        hashMap.put("browsePice", browsePice);
        hashMap.put("shopAround1", shopAround1);
        hashMap.put("shopAround2", shopAround2);
        hashMap.put("shopAround3", shopAround3);
        hashMap.put("evaluationBrowse", evaluationBrowse);
        hashMap.put("wwChat", wwChat);
        hashMap.put("askEveryone", askEveryone);
        hashMap.put("addShoppingCart", addShoppingCart);
        hashMap.put("collectionProduct", collectionProduct);
        hashMap.put("collectionshop", collectionshop);
        hashMap.put("notPay", notPay);
        hashMap.put("searchKey", searchKey);
        hashMap.put("picJson", picJson);

        // Same wrapping as the detail request: jsonEnclose, then TestDemo.encryption, sent under
        // "data".
        String securityString = TestDemo.encryption(JsonUtil.jsonEnclose(hashMap).toString());
        HashMap<String, Object> sendMap = new HashMap<>();
        sendMap.put("data", securityString);
        RetrofitHelper.getInstance().getApi()
                .getOrderDetial(sendMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean onOther(Object o) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity t) {
                        // The next-step fragment is created once and reused if the user submits
                        // again.
                        if (searchDeeperCommodity2Fragment == null)
                            searchDeeperCommodity2Fragment = new SearchDeeperCommodity2Fragment();
                        missionActivity.ChangeToAnotherFragment(searchDeeperCommodity2Fragment);
                        // The unlock time for this order and step is saved only when none exists
                        // yet, so a second submit does not push it later.
                        if (TextUtils.isEmpty(getNextTime()))
                            SaveEndTime();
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
     * A null Intent, such as a cancelled picker, is ignored. Only an exact single selection in
     * "select_result" proceeds to upload.
     */
    public void getImageData(Intent data, String type) {
        if (null != data) {
            Uri originalUri = data.getData();
            Log.i(TAG, "onActivityResult: " + originalUri);
            ArrayList<String> result = data.getStringArrayListExtra("select_result");
            if (result.size() == 1) {
                String imagePath = result.get(0);
                // With the ControlManager check on, camera shots are first marked by
                // ImageMakeBuilder.buildMake. Any image that then fails checkMake is rejected with
                // a toast.
                if (ControlManager.isCheckOwnAppImage) {///检测是否必须是自己的app生成图片
                    if (data.getBooleanExtra("is_camera_image", false))
                        ImageMakeBuilder.buildMake(imagePath);
                    if (!ImageMakeBuilder.checkMake(imagePath)) {
                        V.showShort("上传图片必须使用app截图或者拍照，其他图片不能上传");
                        return;
                    }
                }
                if (TextUtils.isEmpty(imagePath)) return;
                // The decoded and changed bitmap is not uploaded; it travels with the request and
                // is handed to the listener together with the returned path.
                Bitmap bitmap = FileUtil.changeBitmap(BitmapFactory.decodeFile(imagePath));
                uploadImage(imagePath, type, bitmap, originalUri);
            }
        }
    }

    /**
     * 第一界面上传图片接口
     *
     * @param imagePath
     * @param type      1 关键词截图 2 运营店铺
     */
    public void uploadImage(String imagePath, String type, Bitmap bitmap, Uri originalUri) {
        try {
            File file = new File(imagePath);
            if (file != null) {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                CompressHelper.getDefault(getActivity()).compressToFile(file);
                Log.i(TAG, "uploadImage:1 " + new Date().getTime());
                File compressedFile = CompressHelper.getDefault(getActivity()).compressToFile(file);
                Log.i(TAG, "uploadImage:1 " + file.length());
                Log.i(TAG, "uploadImage:2 " + compressedFile.length());
                Log.i(TAG, "uploadImage:2 " + new Date().getTime());
                builder.addFormDataPart("img", compressedFile.getName(), RequestBody.create(MediaType.parse("image/*"), compressedFile));
                MultipartBody requestBody = builder.build();
                HDRetrofitHelper.getInstance().getApi()
                        .uploadImage(requestBody)///这个接口是不同的
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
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
                                // For non-success replies shaped as BaseResultEntity, the server's
                                // reason is shown as a toast.
                                if (o instanceof BaseResultEntity) {
                                    BaseResultEntity b = (BaseResultEntity) o;
                                    V.showShort(b.getReason());
                                }
                                return false;
                            }

                            @Override
                            public void onSuccess(BaseResultEntity<String> t) {
                                V.showShort("图片上传成功");
                                String str = TestDemo.decode(t.getResult());
                                // Drops the first and last character of the decoded result; a
                                // quoted value such as "a/b.jpg" yields a/b.jpg. A result shorter
                                // than two characters throws.
                                String path = str.substring(1, str.length() - 1);
                                ///此处传回图片路径
                                switch (type) {
                                    case "1":
                                        listener.sendImageSearchPath(path, bitmap);
                                        break;
                                    case "2":
                                        listener.sendImagePath(path, bitmap);
                                        break;
                                }
                                Log.i(TAG, "onSuccess: " + path);
                            }

                            @Override
                            public void onSuccessFinish() {
                                Log.i(TAG, "onSuccessFinish: ");
                            }

                            @Override
                            public void onUnSuccessFinish() {

                            }
                        }));
            }
        } catch (Exception e) {
            e.printStackTrace();
            V.showShort("图片上传失败");
        }
    }

    /**
     * Shows a drawable in a centered dialog that fills the screen width; tapping the image closes
     * it.
     */
    public void showImageDialog(Context context, int resourceId) {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.myDialog);


        View imgContainerView = LayoutInflater.from(context).inflate(R.layout.dialog_center_image, null);
        ImageView imageView = imgContainerView.findViewById(R.id.iv_dialog_imageView);
        Glide.with(context)
                .load(resourceId)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the alertDialog field, which always holds the dialog created
                // most recently.
                alertDialog.dismiss();
            }
        });

        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        imgContainerView.setLayoutParams(containerParams);
        alertBuilder.setView(imgContainerView);
        alertBuilder.setCancelable(true);
        alertDialog = alertBuilder.create();
        // The dialog is shown before its window is adjusted, and gravity, padding, animation and
        // width are then applied to the live window.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.AnimCenter);
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        // Sets the dialog width to the full display width, matching the MATCH_PARENT container.
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        alertDialog.getWindow().setAttributes(lp);

    }

    public interface ImageClickListener {
        void sendImagePath(String path, Bitmap bitmap);

        void sendImageSearchPath(String path, Bitmap bitmap);
    }

    /**
     * Must be called before an upload completes, since the upload callbacks use the listener
     * without a null check.
     */
    public void setImageClickListener(ImageClickListener listener) {
        this.listener = listener;
    }

    public void saveCacheOrder(String cacheValue) {
        // Note the argument order here is step, value, orderSn, unlike
        // CurrentTaskManager.setOrderCache, which takes orderSn, step, json.
        UserMissionManager.getInstance().setOrderCache(CURRENT_STEP, cacheValue, orderSn);
    }

    /**
     * 读取保存的下个页面可以查看的时间
     */
    public String getNextTime() {
        // Returns an empty string when no time has been stored for orderSn plus the current step.
        String next_time = "";
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("GlanceOver", getActivity().MODE_PRIVATE);
        next_time = sharedPreferences.getString(orderSn + step, "");
        return next_time;
    }

    /**
     * 保存下个页面可以查看的时间
     */
    public void SaveEndTime() {
        // Stores now plus 180000 ms as a decimal string under orderSn plus step. For example, a
        // now of 1700000 stores "1880000" under orderSn followed by 2.
        int THREE_MINUTES = 180000;
        String next_time = "";
        long next_times = timerUntil.getNowTimeStamp() + THREE_MINUTES;
        next_time += next_times;
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("GlanceOver", getActivity().MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(orderSn + step, next_time);
        edit.apply();
    }

    /**
     * 倒计时
     */
    public void countDown() {
        // Reads the unlock time saved for the previous step. For an order "A1" and step "2", the
        // key is "A1" plus the int 1, giving "A11". When nothing is stored, the default is now, so
        // the difference is about zero and the button is enabled at once.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("GlanceOver", getActivity().MODE_PRIVATE);
        String next_time = sharedPreferences.getString(orderSn + (Integer.valueOf(step) - 1), timerUntil.getNowTimeStamp() + "");
        difference_value = Long.valueOf(next_time) - timerUntil.getNowTimeStamp();
        if (difference_value > 0) {
            // A timer that is already running is kept rather than replaced, so repeated calls do
            // not stack timers.
            if (myCount == null) {
                myCount = new MyCount(difference_value, 1000);
                myCount.start();
            }
        } else {
            btn_mission_search_next.setEnabled(true);
            btn_mission_search_next.setBackgroundResource(R.drawable.login_btn_bg);
            tv_deeper_search1_step_time.setText("倒计时结束");
        }
    }

    /**
     * 关闭当前页面并以指定步骤重新打开任务页面
     */
    public void DeeperOrderStep(int stepInt, String orderNumber) {
        // Closes the current activity and opens a new MissionLookThroughActivity at the given
        // step, with order type "1".
        Bundle bundle = new Bundle();
        bundle.putString("missionOrderSn", orderNumber);
        bundle.putString("missionOrderType", "1");
        bundle.putInt("activityStep", stepInt);
        missionActivity.finish();
        startActivity(MissionLookThroughActivity.class, bundle);
    }

    /**
     * Counts down once a second to the unlock time; while it runs the next button stays disabled
     * and gray, and when it ends the button is enabled.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btn_mission_search_next.setEnabled(true);
            btn_mission_search_next.setBackgroundResource(R.drawable.login_btn_bg);
            tv_deeper_search1_step_time.setText("倒计时结束");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The disabled state is reapplied on every tick, so the button cannot be enabled while
            // time remains.
            btn_mission_search_next.setEnabled(false);
            btn_mission_search_next.setBackgroundResource(R.drawable.login_btn_bg_gray);
            tv_deeper_search1_step_time.setText(timerUntil.generateTime(millisUntilFinished));
        }
    }
}
