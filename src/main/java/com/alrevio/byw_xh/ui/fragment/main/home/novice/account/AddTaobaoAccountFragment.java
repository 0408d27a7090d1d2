/*
 * Lets a user add a buyer account, or edit one already saved, by filling spinners, text fields, a
 * category grid and seven screenshot slots, then sends the form to the server. initView starts the
 * province request, builds the fixed option lists, their spinners and the category grid, and in
 * edit mode fetches the saved account and fills the form from it. Picking a screenshot comes back
 * through onActivityResult, which shows a preview and hands the file to uploadImage. The server
 * path from each upload is kept in pathMap under a key chosen by the request code. Spinner
 * listeners, radio buttons and grid callbacks keep shared string fields holding the chosen ids.
 * The submit button reads those fields and pathMap, checks them in a fixed order, and posts either
 * a new account or a change.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice.account;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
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
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.BuyerTypeAdapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.ProvinceData;
import com.alrevio.byw_xh.bean.TaobaoDetailBean;
import com.alrevio.byw_xh.ui.activity.ShotScreenActivity;
import com.alrevio.byw_xh.ui.activity.ShowWWImage;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.FileUtil;
import com.alrevio.byw_xh.util.HDRetrofitHelper;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.PhotoUntil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;
import com.alrevio.byw_xh.util.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosted by BoundleAccountActivity, since initView casts getActivity() to it. It is its own click
 * listener for the submit button, the seven image views and the example links, and dispatches on
 * the view id in onClick.
 */
public class AddTaobaoAccountFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The seven image views are both previews and buttons that open the picker. Each maps to one
     * request code, PHOTOIMAGE_1 to PHOTOIMAGE_7, in onClick, onActivityResult and uploadImage.
     */
    @BindView(R.id.iv_ww_genderImg)
    ImageView iv_ww_gender;
    @BindView(R.id.iv_creditRatingImg)
    ImageView iv_creditRatingImg;
    @BindView(R.id.iv_zfbAuthenticateImg)
    ImageView iv_zfbAuthenticateImg;
    @BindView(R.id.iv_taobaoValueImg)
    ImageView iv_taobaoValueImg;
    @BindView(R.id.iv_huabei_authenticateImg)
    ImageView iv_huabei_authenticateImg;
    @BindView(R.id.iv_accountExperienceImg)
    ImageView iv_accountExperienceImg;
    @BindView(R.id.iv_defaultAddressImg)
    ImageView iv_defaultAddressImg;

    @BindView(R.id.ll_ww_gender)
    LinearLayout ll_ww_gener;
    @BindView(R.id.ll_creditRatingImg)
    LinearLayout ll_creditRatingImg;
    @BindView(R.id.ll_zfbAuthenticateImg)
    LinearLayout ll_zfbAuthenticateImg;
    @BindView(R.id.ll_taobaoValueImg)
    LinearLayout ll_taobaoValueImg;
    @BindView(R.id.ll_huabei_authenticateImg)
    LinearLayout ll_huabei_authenticateImg;
    @BindView(R.id.ll_accountExperienceImg)
    LinearLayout ll_accountExperienceImg;

    /**
     * The text fields are read only at submit time, unlike spinner and radio values, which are
     * copied into fields as soon as they change.
     */
    @BindView(R.id.et_taobao_account_name)
    EditText et_taobao_account_name;
    @BindView(R.id.et_taobao_level)
    EditText et_taobao_level;
    @BindView(R.id.et_delivery_username)
    EditText et_delivery_username;
    @BindView(R.id.et_delivery_mobile)
    EditText et_delivery_mobile;
    @BindView(R.id.et_detail_address)
    EditText et_detail_address;

    /**
     * initView's click listeners keep these two buttons exclusive by hand, unchecking the other
     * one and setting gender to "1" or "2".
     */
    @BindView(R.id.rb_man)
    RadioButton rb_man;
    @BindView(R.id.rb_women)
    RadioButton rb_women;
    /**
     * 是否支持花呗
     */
    @BindView(R.id.sp_add_huabei)
    Spinner sp_add_huabei;
    /**
     * 淘气值
     */
    @BindView(R.id.sp_taobao_value)
    Spinner sp_taobao_value;
    /**
     * 收货省份
     */
    @BindView(R.id.sp_delivery_address)
    Spinner sp_delivery_address;
    /**
     * 购买类别
     */
    @BindView(R.id.rv_buyer_type)
    RecyclerView rv_buyer_type;
    /**
     * 淘宝等级
     */
    @BindView(R.id.sp_buyer_level)
    Spinner sp_buyer_level;
    @BindView(R.id.sp_add_age)
    Spinner sp_add_age;
    /**
     * Runs taoBaoAccountChange or taoBaoAccountCommit, chosen by isChangeThisTime.
     */
    @BindView(R.id.add_taobao_account_commit)
    Button add_taobao_account_commit;
    /**
     * Opens ShotScreenActivity. tv_exa_1 to tv_exa_7 each open ShowWWImage for one slot number.
     */
    @BindView(R.id.tv_add_taobao_exa)
    TextView tv_add_taobao_exa;
    @BindView(R.id.tv_exa_1)
    TextView tv_exa_1;
    @BindView(R.id.tv_exa_2)
    TextView tv_exa_2;
    @BindView(R.id.tv_exa_3)
    TextView tv_exa_3;
    @BindView(R.id.tv_exa_4)
    TextView tv_exa_4;
    @BindView(R.id.tv_exa_5)
    TextView tv_exa_5;
    @BindView(R.id.tv_exa_6)
    TextView tv_exa_6;
    @BindView(R.id.tv_exa_7)
    TextView tv_exa_7;
    /**
     * Set in initView. The back-arrow handler and both submit replies use it to return to the
     * previous fragment.
     */
    private BoundleAccountActivity accountActivity;
    /**
     * Read from the host activity. "0", "1" or "2" selects one of three toolbar titles, and any
     * other value leaves the title as it was.
     */
    private String account_type;
    private TextView tv_toolbar_title;
    /**
     * Holds a value that is sent on submit. Edit mode seeds these fields from the saved account.
     * Spinners, radio buttons and the grid overwrite them as the user edits, and the three text
     * fields are read again from their EditTexts at submit.
     */
    private String taobao_account_name;
    private String taobao_level;
    private String delivery_username;
    private String delivery_mobile;
    private LinearLayout ll_back;
    /**
     * Image URL of the saved account in edit mode. taoBaoAccountChange replaces each one with a
     * fresh upload path from pathMap when there is one. The add path ignores these fields.
     */
    private String creditRatingImg;
    private String zfbAuthenticateImg;
    private String taoqiValueImg;
    private String huabeiAuthenticateImg;
    private String defaultAddressImg;
    private String accountExperiencel;
    /**
     * Gender id, "1" or "2". On a new account it stays null until a radio button is clicked, and
     * TextUtils.isEmpty treats null as empty, so the submit checks stop there.
     */
    private String gender;
    /**
     * "0" or "1": the huabei spinner position turned into text, matching the order of isHuabeis.
     */
    private String isHuabei;
    private String detailAddress;
    private ArrayAdapter<String> huabeiAdapter;
    // 是否为修改
    public boolean isChange = false;
    // 本次是否为修改
    public boolean isChangeThisTime = false;
    private boolean isChangeId;
    private Animator mCurrentAnimator;
    private int mShortAnimationDuration;
    private ArrayAdapter<String> taobaoAdapter;
    private ArrayAdapter<String> addressAdapter;
    /**
     * One of taobaoValueIds, written by the sp_taobao_value listener or taken from the saved
     * account.
     */
    private String taoQValue;
    private ArrayAdapter<String> buyerlevlAdapter;
    private ArrayAdapter<String> ageAdapter;
    private String idCardId;
    /**
     * Backing lists for the spinners and the category grid, filled from the fixed arrays below by
     * getInitData. The adapters in initSp and initRV wrap these lists, so getInitData must run
     * before them.
     */
    private ArrayList<String> huabeiList = new ArrayList<>();
    private List<String> taobao_valueList = new ArrayList<>();
    private List<String> addressList = new ArrayList<>();
    /**
     * Parallel to addressList: index i of the province spinner shows addressList[i] and stands for
     * provinceIdList[i]. Each province reply clears and refills both lists together.
     */
    private List<String> provinceIdList = new ArrayList<>();
    private List<String> buyerTypeList = new ArrayList<>();
    /**
     * Index-aligned with buyerTypeList. Grid position k stands for buyerTypeIdList[k] when
     * shoppingType is rebuilt.
     */
    private List<String> buyerTypeIdList = new ArrayList<>();
    private List<String> buyerLevelList = new ArrayList<>();
    private List<String> buyerAgeList = new ArrayList<>();
    private GridLayoutManager buyerTypeManager;
    private BuyerTypeAdapter buyerTyperAdapter;
    /**
     * Province id. In edit mode it holds the saved province until the spinner is built, and after
     * that the spinner's current choice.
     */
    private String addressId;
    private String wwImg;
    /**
     * Chosen category ids joined with "/", for example "37/40". The grid callbacks build it, and
     * the detail reply splits it apart again.
     */
    private String shoppingType;
    /**
     * One of taobaoBuyerAgeId, chosen by sp_add_age.
     */
    private String age;
    /**
     * The order sets the stored value: position 0 gives isHuabei "0" and position 1 gives "1".
     */
    private String[] isHuabeis = {"否", "是"};
    /**
     * Labels and ids are paired by index, so buyerTypes[3] is shown for id "40". Changing one
     * array without the other shifts every later mapping, both in the grid callbacks and when a
     * saved account loads.
     */
    private String[] buyerTypes = {"服装鞋包", "手机数码", "家用电器", "美妆饰品", "母婴用品", "家居建材", "百货食品", "运动户外", "文化娱乐", "生活服务", "汽摩配件", "游戏话费"};
    private String[] buyerTypeId = {"37", "38", "39", "40", "41", "42", "43", "44", "45", "46", "47", "48"};
    /**
     * Each range label pairs with the id at the same index in taobaoValueIds. For example, the
     * fifth label "800-999" is stored as "53".
     */
    private String[] taobaoValues = {"0-199", "200-399", "400-599", "600-799", "800-999", "1000-1999", "2000-2499", "2500以上"};
    private String[] taobaoValueIds = {"49", "50", "51", "52", "53", "54", "55", "56"};
    /**
     * Level labels pair by index with taobaoBuyerLevelId, which counts up from "1", so the label
     * at index i is stored as i+1.
     */
    private String[] taobaoBuyerLevel = {"2心", "3心", "4心", "5心", "1钻", "2钻", "3钻", "4钻", "5钻", "1皇冠", "2皇冠"};
    private String[] taobaoBuyerLevelId = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
    /**
     * Age labels pair by index with taobaoBuyerAgeId, so "26-35" at index 1 is stored as "33".
     */
    private String[] taobaoBuyerAge = {"18-25", "26-35", "35岁以上"};
    private String[] taobaoBuyerAgeId = {"32", "33", "34"};

    /**
     * Request codes for the seven image slots. The same code goes to the picker, comes back in
     * onActivityResult and is passed to uploadImage, where it picks the pathMap key. A code
     * outside this set is still uploaded, but it gets no preview and no stored path.
     */
    private static final int PHOTOIMAGE_1 = 1011;
    private static final int PHOTOIMAGE_2 = 1012;
    private static final int PHOTOIMAGE_3 = 1013;
    private static final int PHOTOIMAGE_4 = 1014;
    private static final int PHOTOIMAGE_5 = 1015;
    private static final int PHOTOIMAGE_6 = 1016;
    private static final int PHOTOIMAGE_7 = 1017;
    /**
     * Decoded previews keyed "image1" to "image7" by slot.
     */
    private HashMap<String, Bitmap> bitmapImage = new HashMap<>();
    /**
     * Server path from each finished upload, keyed "imagePath1" to "imagePath7" by slot. An entry
     * appears only when the upload reply arrives, so a submit made while an upload is still
     * running sees that slot as empty. A later upload to the same slot replaces the entry.
     */
    private HashMap<String, String> pathMap = new HashMap<>();
    private HashMap<String, Object> imageMap = new HashMap<>();

    /**
     * Id of the saved account to edit. initView fetches details only when this is non-empty and
     * edit mode is on, and taoBaoAccountChange sends nothing without it.
     */
    public String buyerAccountId;

    /**
     * 获取地址信息
     */
    public void getAddressData() {
        // Requests the province list on an IO thread and handles the reply on the main thread.
        // Each success rebuilds both province lists and a new adapter, selects addressId if it is
        // in the list, and only then attaches the listener. When the spinner lays out it reports
        // its current item, so addressId ends up as the saved province if found, otherwise the
        // first province.
        RetrofitHelper.getInstance().getApi().getProvince()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean onOther(Object PRO) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        // A reply that arrives after the user has left has no screen to fill.
                        if (getActivity() == null) {
                            return;
                        }
                        // The text from TestDemo.decode must be a JSON array whose elements map to
                        // ProvinceData. getAsJsonArray throws IllegalStateException for any other
                        // JSON shape.
                        String result = TestDemo.decode(baseResultEntity.getResult());
                        Log.i(TAG, "onSuccess: " + result);
                        JsonParser parser = new JsonParser();  //创建JSON解析器
                        JsonArray array = parser.parse(result).getAsJsonArray();
                        Gson gson = new Gson();
                        // Both lists are cleared together so they stay index-aligned when the list
                        // is fetched again.
                        addressList.clear();
                        provinceIdList.clear();
                        for (JsonElement pro : array) {
                            ProvinceData provinceData = gson.fromJson(pro, ProvinceData.class);
                            addressList.add(provinceData.getProvinceName());
                            provinceIdList.add(provinceData.getProvinceId());
                        }
                        addressAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_outlook, addressList);
                        addressAdapter.setDropDownViewResource(R.layout.spinner_text_item);
                        sp_delivery_address.setAdapter(addressAdapter);
                        // With no saved province, addressId is null and equals never matches, so
                        // the spinner keeps its first entry.
                        for (int j = 0; j < provinceIdList.size(); j++) {
                            if (provinceIdList.get(j).equals(addressId)) {
                                sp_delivery_address.setSelection(j);
                            }
                        }
                        sp_delivery_address.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                addressId = provinceIdList.get(position);
                                Log.i(TAG, "onItemSelected: " + addressList.get(position));
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        Log.i(TAG, "onSuccess: " + provinceIdList.size());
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
    public void getBundleData() {
    }

    /**
     * Copies the fixed label and id arrays into the lists that the adapters wrap. initView calls
     * it before initSp and initRV, because those methods create adapters over these lists.
     */
    public void getInitData() {
        buyerLevelList.clear();
        for (int i = 0; i < taobaoBuyerLevel.length; i++) {
            buyerLevelList.add(taobaoBuyerLevel[i]);
        }
        huabeiList.clear();
        for (int i = 0; i < isHuabeis.length; i++) {
            huabeiList.add(isHuabeis[i]);
        }
        taobao_valueList.clear();
        for (int i = 0; i < taobaoValues.length; i++) {
            taobao_valueList.add(taobaoValues[i]);
        }
        buyerTypeList.clear();
        for (int i = 0; i < buyerTypes.length; i++) {
            buyerTypeList.add(buyerTypes[i]);
        }
        for (int i = 0; i < buyerTypeId.length; i++) {
            buyerTypeIdList.add(buyerTypeId[i]);
        }
        buyerAgeList.clear();
        for (int i = 0; i < taobaoBuyerAge.length; i++) {
            buyerAgeList.add(taobaoBuyerAge[i]);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_bundle_taobao;
    }

    /**
     * Used by initView in edit mode. It passes the id straight to getTaobaoDetail.
     */
    public void getResentData(String buyerAccountId) {
        getTaobaoDetail(buyerAccountId);
    }

    /**
     * Sends the account id through JsonUtil.jsonEnclose and TestDemo.encryption under the single
     * form key "data", the same envelope the two submit methods use. The reply is decoded into
     * TaobaoDetailBean and copied into the fields and widgets. It relies on initSp and initRV
     * having already built the spinners and the grid.
     */
    public void getTaobaoDetail(String buyerAccountId) {
        Log.i(TAG, "getTaobaoDetail: " + buyerAccountId);
        Map<String, String> detailMap = new HashMap<>();
        detailMap.put("buyerAccountId", buyerAccountId);
        String detailValue = JsonUtil.jsonEnclose(detailMap).toString();
        String encyptionData = TestDemo.encryption(detailValue);
        Map<String, Object> data = new HashMap<>();
        data.put("data", encyptionData);
        RetrofitHelper.getInstance().getApi().getTaobaoAccountDetail(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean onOther(Object object) {
                        // This path only logs the entity, so the form stays empty.
                        if (object instanceof BaseResultEntity) {
                            Log.i(TAG, "onOther: " + new Gson().toJson(object));
                        }
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        // A reply that arrives after the user has left has no screen to fill.
                        if (getActivity() == null) {
                            return;
                        }
                        String result = TestDemo.decode(baseResultEntity.getResult());
                        Log.i(TAG, "onSuccess: getTaobaoDetail" + result);
                        TaobaoDetailBean taobaoDetailBean = new Gson().fromJson(result, TaobaoDetailBean.class);
                        // Copies every saved value into the fields that the submit reads. Values
                        // the user leaves untouched, including the saved image URLs, go back
                        // unchanged in taoBaoAccountChange.
                        taobao_account_name = taobaoDetailBean.getAccountName();
                        taobao_level = taobaoDetailBean.getGrade();
                        gender = taobaoDetailBean.getSex();
                        isHuabei = taobaoDetailBean.getIsHuabei();
                        taoQValue = taobaoDetailBean.getTaoqiValue();
                        delivery_username = taobaoDetailBean.getContactName();
                        delivery_mobile = taobaoDetailBean.getContactPhone();
                        addressId = taobaoDetailBean.getAddressId();
                        detailAddress = taobaoDetailBean.getDetailAddress();
                        shoppingType = taobaoDetailBean.getShoppingType();
                        creditRatingImg = taobaoDetailBean.getCreditRatingImg();
                        zfbAuthenticateImg = taobaoDetailBean.getZfbAuthenticateImg();
                        taoqiValueImg = taobaoDetailBean.getTaoqiValueImg();
                        huabeiAuthenticateImg = taobaoDetailBean.getMyhbAuthenticateImg();
                        defaultAddressImg = taobaoDetailBean.getDefaultDeliveryAddressImg();
                        accountExperiencel = taobaoDetailBean.getAccountExperienceImg();
                        wwImg = taobaoDetailBean.getSexImg();
                        age = taobaoDetailBean.getAge();
                        // Sex "1" checks the first radio button and "2" the second, and any other
                        // value leaves both as they were. gender must be non-null here, because a
                        // switch on a null String throws NullPointerException. The same holds for
                        // shoppingType, isHuabei, taoQValue, taobao_level, age and addressId
                        // further down.
                        switch (gender) {
                            case "1":
                                rb_man.setChecked(true);
                                rb_women.setChecked(false);
                                break;
                            case "2":
                                rb_man.setChecked(false);
                                rb_women.setChecked(true);
                                break;
                        }
                        // Glide fills the previews from the saved URLs. On the change path, a slot
                        // that is not uploaded again sends these URLs, not a pathMap entry.
                        Glide.with(getActivity()).load(creditRatingImg).into(iv_creditRatingImg);
                        Glide.with(getActivity()).load(zfbAuthenticateImg).into(iv_zfbAuthenticateImg);
                        Glide.with(getActivity()).load(taoqiValueImg).into(iv_taobaoValueImg);
                        Glide.with(getActivity()).load(huabeiAuthenticateImg).into(iv_huabei_authenticateImg);
                        Glide.with(getActivity()).load(accountExperiencel).into(iv_accountExperienceImg);
                        Glide.with(getActivity()).load(defaultAddressImg).into(iv_defaultAddressImg);
                        Glide.with(getActivity()).load(wwImg).into(iv_ww_gender);
                        // Only the three text fields are filled directly. The level, value, age
                        // and province spinners are set by index below.
                        et_taobao_account_name.setText(taobao_account_name);
                        et_delivery_username.setText(delivery_username);
                        et_delivery_mobile.setText(delivery_mobile);
                        Log.i(TAG, "onSuccess: shoppingType" + shoppingType);
                        // Splits the saved ids, so "37/40" becomes ["37", "40"], then ticks grid
                        // boxes 0 and 3 and records those positions in checkPosition. Later grid
                        // clicks rebuild shoppingType from that list. The contains check stops a
                        // repeated id from adding a position twice.
                        List list = Arrays.asList(shoppingType.split("/"));
                        Log.i(TAG, "onSuccess: " + list.size());
                        for (int j = 0; j < list.size(); j++) {

                            Log.i(TAG, "onSuccess: list_value" + (String) list.get(j));
                            for (int k = 0; k < buyerTypeId.length; k++) {
                                if (((String) list.get(j)).equals(buyerTypeId[k])) {
                                    buyerTyperAdapter.checkBoxes.get(k).setChecked(true);
                                    if (!buyerTyperAdapter.checkPosition.contains(k)) {
                                        buyerTyperAdapter.checkPosition.add(k);
                                    }
                                }
                            }
                        }
                        // Each pass applies the same selection, driven by isHuabei alone: "1"
                        // picks index 1, "0" picks index 0, and any other value leaves the spinner
                        // as it was.
                        for (int j = 0; j < huabeiList.size(); j++) {
                            switch (isHuabei) {
                                case "1":
                                    sp_add_huabei.setSelection(1);
                                    break;

                                case "0":
                                    sp_add_huabei.setSelection(0);
                                    break;
                            }

                        }
                        // Finds the index whose id equals the saved value. For example, taoQValue
                        // "51" selects index 2, the "400-599" range. An id not in the array leaves
                        // the spinner on its current item.
                        for (int j = 0; j < taobaoValueIds.length; j++) {
                            if (taoQValue.equals(taobaoValueIds[j])) {
                                sp_taobao_value.setSelection(j);
                            }
                        }
                        // Level id "6" matches index 5 and selects the label "2钻".
                        for (int j = 0; j < taobaoBuyerLevelId.length; j++) {
                            if (taobao_level.equals(taobaoBuyerLevelId[j])) {
                                sp_buyer_level.setSelection(j);
                            }
                        }
                        // Age id "34" matches index 2 and selects "35岁以上".
                        for (int j = 0; j < taobaoBuyerAgeId.length; j++) {
                            if (age.equals(taobaoBuyerAgeId[j])) {
                                sp_add_age.setSelection(j);
                            }
                        }
                        // The saved province is selected only if the province list from
                        // getAddressData has already arrived. Both requests start in initView and
                        // run independently, so if this one finishes first the loop finds nothing
                        // and getAddressData selects the saved province when its list arrives.
                        for (int j = 0; j < provinceIdList.size(); j++) {
                            if (addressId.equals(provinceIdList.get(j))) {
                                Log.i(TAG, "onSuccess: " + provinceIdList.get(j));
                                sp_delivery_address.setSelection(j);
                            }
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
    public void initListener() {
    }

    /**
     * Builds the three-column category grid and its two callbacks. The adapter holds checkBoxes
     * and checkPosition; this fragment reads and changes checkPosition directly. After each change
     * it rebuilds shoppingType from checkPosition, in the order the boxes were ticked.
     */
    public void initRV() {
        buyerTyperAdapter = new BuyerTypeAdapter(buyerTypeList);
        buyerTyperAdapter.setOnItemCheckBoxClickListener(new BuyerTypeAdapter.OnItemCheckBoxClickListener() {
            @Override
            public void CheckBoxClick(int checkNumber) {
                // At most four categories. When four positions are already recorded, the clicked
                // box is unticked and nothing is added, so a fifth click leaves shoppingType as it
                // was.
                if (buyerTyperAdapter.checkPosition.size() >= 4) {
                    if (buyerTyperAdapter.checkBoxes.get(checkNumber).isChecked()) {
                        buyerTyperAdapter.checkBoxes.get(checkNumber).setChecked(false);
                    }
                    return;
                }
                // Appends the position, then joins the ids of all recorded positions in order. For
                // positions [0, 3], the first pass gives "37" and the second gives "37/40".
                buyerTyperAdapter.checkPosition.add(checkNumber);
                if (buyerTyperAdapter.checkPosition.size() > 0) {
                    for (int i = 0; i < buyerTyperAdapter.checkPosition.size(); i++) {
                        shoppingType = (i == 0 ? "" : shoppingType + "/") + buyerTypeIdList.get(buyerTyperAdapter.checkPosition.get(i));
                    }
                } else {
                    shoppingType = "";
                }
            }

            @Override
            public void CheckBoxClear(int checkNumber) {
                // Unticks the box, removes the entry that positionSaved holds for this position,
                // then rebuilds shoppingType the same way. Clearing the last box leaves
                // shoppingType as the empty string, which the submit checks reject.
                if (buyerTyperAdapter.checkBoxes.get(checkNumber).isChecked()) {
                    buyerTyperAdapter.checkBoxes.get(checkNumber).setChecked(false);
                }
                if (buyerTyperAdapter.positionSaved.get(checkNumber) != null) {
                    buyerTyperAdapter.checkPosition.remove(buyerTyperAdapter.positionSaved.get(checkNumber));
                }
                if (buyerTyperAdapter.checkPosition.size() > 0) {
                    for (int i = 0; i < buyerTyperAdapter.checkPosition.size(); i++) {
                        shoppingType = (i == 0 ? "" : shoppingType + "/") + buyerTypeIdList.get(buyerTyperAdapter.checkPosition.get(i));
                    }
                } else {
                    shoppingType = "";
                }
            }
        });

        // Three columns, so the twelve categories fill four rows.
        buyerTypeManager = new GridLayoutManager(getActivity(), 3);
        rv_buyer_type.setAdapter(buyerTyperAdapter);
        rv_buyer_type.setLayoutManager(buyerTypeManager);
    }

    /**
     * Creates the four fixed spinners over the lists from getInitData. Each listener turns the
     * chosen position into an id from the matching array, so each array and its list must keep the
     * same length and order. A spinner reports its starting item when it first lays out, so a new
     * account already holds the first ids, for example taobao_level "1", isHuabei "0", taoQValue
     * "49" and age "32".
     */
    public void initSp() {
        buyerlevlAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_outlook, buyerLevelList);
        buyerlevlAdapter.setDropDownViewResource(R.layout.spinner_text_item);
        sp_buyer_level.setAdapter(buyerlevlAdapter);
        sp_buyer_level.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                taobao_level = taobaoBuyerLevelId[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        huabeiAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_outlook, huabeiList);
        huabeiAdapter.setDropDownViewResource(R.layout.spinner_text_item);
        sp_add_huabei.setAdapter(huabeiAdapter);
        sp_add_huabei.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 gives "0" and position 1 gives "1", matching the order of isHuabeis.
                isHuabei = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        taobaoAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_outlook, taobao_valueList);
        taobaoAdapter.setDropDownViewResource(R.layout.spinner_text_item);
        sp_taobao_value.setAdapter(taobaoAdapter);
        sp_taobao_value.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                taoQValue = taobaoValueIds[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ageAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_outlook, buyerAgeList);
        ageAdapter.setDropDownViewResource(R.layout.spinner_text_item);
        sp_add_age.setAdapter(ageAdapter);
        sp_add_age.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                age = taobaoBuyerAgeId[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the screen each time the view is created. The province request starts first so it
     * runs while the rest is set up. isChange is a one-shot flag: it is copied into
     * isChangeThisTime and reset, so a later initView opens a blank add form unless the caller
     * sets it again. getInitData, initSp and initRV must come before getResentData, because the
     * detail reply selects spinner items and ticks grid boxes.
     */
    @Override
    public void initView() {
        getAddressData();

        if (isChange) {
            isChangeThisTime = true;
            isChange = false;
        } else {
            isChangeThisTime = false;
        }
        Log.i(TAG, "initView: " + buyerAccountId);
        getInitData();
        initSp();
        initRV();
        // Edit mode needs both the flag and an account id. The account name field is then
        // disabled, so the name loaded from the server is what gets sent.
        if (isChangeThisTime && !TextUtils.isEmpty(buyerAccountId)) {
            getResentData(buyerAccountId);
            et_taobao_account_name.setEnabled(false);
        }
        // The host must be BoundleAccountActivity; any other host makes this cast throw
        // ClassCastException.
        accountActivity = (BoundleAccountActivity) getActivity();
        account_type = accountActivity.getAccount_type();
        tv_toolbar_title = accountActivity.findViewById(R.id.tv_toolbar_title);
        switch (account_type) {
            case "0":
                tv_toolbar_title.setText("添加淘宝账号");
                break;
            case "1":
                tv_toolbar_title.setText("添加京东账号");
                break;
            case "2":
                tv_toolbar_title.setText("添加拼多多账号");
                break;
        }
        // The back arrow belongs to the activity's toolbar, so this call replaces whatever
        // listener it had each time the fragment builds its view.
        ll_back = accountActivity.findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountActivity.BackToLastFragment();
            }
        });

        // Clicking sets the gender id and unchecks the other button. This is the only place gender
        // changes on a new account.
        rb_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = "1";
                if (rb_women.isChecked()) {
                    rb_women.setChecked(false);
                }
            }
        });
        rb_women.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = "2";
                if (rb_man.isChecked()) {
                    rb_man.setChecked(false);
                }
            }
        });
        // onClick dispatches on the view id for every view registered here.
        add_taobao_account_commit.setOnClickListener(this);
        iv_creditRatingImg.setOnClickListener(this);
        iv_zfbAuthenticateImg.setOnClickListener(this);
        iv_taobaoValueImg.setOnClickListener(this);
        iv_huabei_authenticateImg.setOnClickListener(this);
        iv_accountExperienceImg.setOnClickListener(this);
        iv_defaultAddressImg.setOnClickListener(this);
        iv_ww_gender.setOnClickListener(this);
        tv_add_taobao_exa.setOnClickListener(this);
        tv_exa_1.setOnClickListener(this);
        tv_exa_2.setOnClickListener(this);
        tv_exa_3.setOnClickListener(this);
        tv_exa_4.setOnClickListener(this);
        tv_exa_5.setOnClickListener(this);
        tv_exa_6.setOnClickListener(this);
        tv_exa_7.setOnClickListener(this);
    }

    @Override
    public void initViewData() {
    }

    /**
     * Handles the picker's reply. When data is non-null it must carry the list under
     * "select_result", and only a single selection is used. For a non-empty path the upload starts
     * first, and the local preview is decoded and shown while it runs. The request code ties the
     * reply to a slot: PHOTOIMAGE_3 fills iv_taobaoValueImg here and later pathMap "imagePath3".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            Log.i(TAG, "onActivityResult: " + images.size());
            if (images.size() == 1) {
                String sadasda = images.get(0);
                Log.i(TAG, "onActivityResult: " + sadasda);
                if (!TextUtils.isEmpty(sadasda)) {
                    uploadImage(sadasda, requestCode, Uri.parse(sadasda));
                    // The decoded file goes through FileUtil.changeBitmap before it is shown. The
                    // uploaded file is the one on disk, not this bitmap.
                    Bitmap bitmap = FileUtil.changeBitmap(BitmapFactory.decodeFile(sadasda));
                    switch (requestCode) {
                        case PHOTOIMAGE_1:
                            iv_creditRatingImg.setImageBitmap(bitmap);
                            bitmapImage.put("image1", bitmap);
                            break;
                        case PHOTOIMAGE_2:
                            iv_zfbAuthenticateImg.setImageBitmap(bitmap);
                            bitmapImage.put("image2", bitmap);
                            break;
                        case PHOTOIMAGE_3:
                            iv_taobaoValueImg.setImageBitmap(bitmap);
                            bitmapImage.put("image3", bitmap);
                            break;
                        case PHOTOIMAGE_4:
                            iv_huabei_authenticateImg.setImageBitmap(bitmap);
                            bitmapImage.put("image4", bitmap);
                            break;
                        case PHOTOIMAGE_5:
                            iv_accountExperienceImg.setImageBitmap(bitmap);
                            bitmapImage.put("image5", bitmap);
                            break;
                        case PHOTOIMAGE_6:
                            iv_defaultAddressImg.setImageBitmap(bitmap);
                            bitmapImage.put("image6", bitmap);
                            break;
                        case PHOTOIMAGE_7:
                            iv_ww_gender.setImageBitmap(bitmap);
                            bitmapImage.put("image7", bitmap);
                            break;
                    }

                }
            }
        }

    }

    /**
     * Routes clicks by view id. Image views open the picker with their slot's request code, and
     * the reply comes back through onActivityResult. The example links open ShowWWImage with
     * "image_location" set to the slot number, "1" to "7".
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), ShowWWImage.class);
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.iv_creditRatingImg:
                PhotoUntil.showPhoto(this, PHOTOIMAGE_1);
                break;
            case R.id.iv_zfbAuthenticateImg:
                PhotoUntil.showPhoto(this, PHOTOIMAGE_2);
                break;
            case R.id.iv_taobaoValueImg:
                PhotoUntil.showPhoto(this, PHOTOIMAGE_3);
                break;
            case R.id.iv_huabei_authenticateImg:
                PhotoUntil.showPhoto(this, PHOTOIMAGE_4);
                break;
            case R.id.iv_accountExperienceImg:
                PhotoUntil.showPhoto(this, PHOTOIMAGE_5);
                break;
            case R.id.iv_defaultAddressImg:
                PhotoUntil.showPhoto(this, PHOTOIMAGE_6);
                break;
            case R.id.iv_ww_genderImg:
                PhotoUntil.showPhoto(this, PHOTOIMAGE_7);
                break;

            case R.id.tv_exa_1:
                bundle.putString("image_location", "1");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_exa_2:
                bundle.putString("image_location", "2");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_exa_3:
                bundle.putString("image_location", "3");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_exa_4:
                bundle.putString("image_location", "4");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_exa_5:
                bundle.putString("image_location", "5");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_exa_6:
                bundle.putString("image_location", "6");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_exa_7:
                bundle.putString("image_location", "7");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            // isChangeThisTime, set in initView, decides whether the saved account is changed or a
            // new one is added.
            case R.id.add_taobao_account_commit:
                if (isChangeThisTime) {
                    taoBaoAccountChange();
                } else {
                    taoBaoAccountCommit();
                }

                break;
            // Opens ShotScreenActivity through BaseFragment's startActivity helper, which takes a
            // class.
            case R.id.tv_add_taobao_exa:
                startActivity(ShotScreenActivity.class);
                break;
        }
    }

    /**
     * Submits edits to the saved account. Any slot uploaded again in this session replaces the URL
     * loaded from the server, and other slots keep that URL. Checks then run in a fixed order,
     * images first and then form values. The first empty value shows its message and stops the
     * submit; for example, with all images present and no province chosen, only the province
     * message appears.
     */
    public void taoBaoAccountChange() {
        Log.i(TAG, "taoBaoAccountChange: ");
        Log.i(TAG, "taoBaoAccountChange: " + shoppingType);
        // The request names the account by buyerAccountId, so nothing is sent without it.
        if (TextUtils.isEmpty(buyerAccountId)) {
            V.showShort("买手账号不存在");
            return;
        }
        Log.i(TAG, "taoBaoAccountChange: ");
        // The text fields are read now rather than tracked, so the last typed values are sent.
        taobao_account_name = et_taobao_account_name.getText().toString();
        delivery_username = et_delivery_username.getText().toString();
        delivery_mobile = et_delivery_mobile.getText().toString();
        // A fresh upload path wins over the saved URL; an empty or missing pathMap entry keeps the
        // saved one.
        if (!TextUtils.isEmpty(pathMap.get("imagePath1"))) {
            creditRatingImg = pathMap.get("imagePath1");
        }
        if (!TextUtils.isEmpty(pathMap.get("imagePath2"))) {
            zfbAuthenticateImg = pathMap.get("imagePath2");
        }
        if (!TextUtils.isEmpty(pathMap.get("imagePath3"))) {
            taoqiValueImg = pathMap.get("imagePath3");
        }
        if (!TextUtils.isEmpty(pathMap.get("imagePath4"))) {
            huabeiAuthenticateImg = pathMap.get("imagePath4");
        }
        if (!TextUtils.isEmpty(pathMap.get("imagePath5"))) {
            accountExperiencel = pathMap.get("imagePath5");
        }
        if (!TextUtils.isEmpty(pathMap.get("imagePath6"))) {
            defaultAddressImg = pathMap.get("imagePath6");
        }
        if (!TextUtils.isEmpty(pathMap.get("imagePath7"))) {
            wwImg = pathMap.get("imagePath7");
        }
        if (TextUtils.isEmpty(creditRatingImg)) {
            Log.i(TAG, "taoBaoAccountCommit: " + pathMap.get("imagePath1"));
            V.showShort("请上传信用等级图片");
            return;
        }
        Log.i(TAG, "taoBaoAccountCommit: " + pathMap.get("imagePath1"));
        if (TextUtils.isEmpty(zfbAuthenticateImg)) {
            V.showShort("请上传支付宝认证图片");
            return;
        }
        Log.i(TAG, "taoBaoAccountCommit: " + pathMap.get("imagePath2"));
        if (TextUtils.isEmpty(taoqiValueImg)) {
            V.showShort("请上传淘气值图片");
            return;
        }
        Log.i(TAG, "taoBaoAccountCommit: " + pathMap.get("imagePath3"));
        if (TextUtils.isEmpty(huabeiAuthenticateImg)) {
            V.showShort("请上传蚂蚁花呗认证图片");
            return;
        }
        if (TextUtils.isEmpty(accountExperiencel)) {
            V.showShort("请上传账户体验图片");
            return;
        }
        if (TextUtils.isEmpty(defaultAddressImg)) {
            V.showShort("请上传默认收货地址");
            return;
        }
        if (TextUtils.isEmpty(wwImg)) {
            V.showShort("请上传旺旺性别号图片");
            return;
        }
        if (TextUtils.isEmpty(taobao_account_name)) {
            V.showShort("请填写淘宝账号名");
            return;
        }
        if (TextUtils.isEmpty(taobao_level)) {
            V.showShort("请填写淘宝等级");
            return;
        }
        if (TextUtils.isEmpty(gender)) {
            V.showShort("请选择用户性别");
            return;
        }
        if (TextUtils.isEmpty(isHuabei)) {
            V.showShort("请选择是否支持花呗");
            return;
        }
        if (TextUtils.isEmpty(taoQValue)) {
            V.showShort("请选择淘气值范围");
            return;
        }
        if (TextUtils.isEmpty(delivery_username)) {
            V.showShort("请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(delivery_mobile)) {
            V.showShort("请填写收货人手机号");
            return;
        }
        if (TextUtils.isEmpty(addressId)) {
            V.showShort("请选择收货省份");
            return;
        }
        if (TextUtils.isEmpty(shoppingType)) {
            V.showShort("请选择购物类别");
            return;
        }
        if (TextUtils.isEmpty(age)) {
            V.showShort("请选择淘宝年龄");
            return;
        }
        // Same keys as taoBaoAccountCommit plus buyerAccountId. The map goes through
        // JsonUtil.jsonEnclose and TestDemo.encryption into a single "data" entry.
        Map<String, String> addAccountMap = new HashMap<>();
        addAccountMap.put("accountName", taobao_account_name);
        addAccountMap.put("accountLevel", taobao_level);
        addAccountMap.put("sex", gender);
        addAccountMap.put("isHuabei", isHuabei);
        addAccountMap.put("taoqiValue", taoQValue);
        addAccountMap.put("contactName", delivery_username);
        addAccountMap.put("contactPhone", delivery_mobile);
        addAccountMap.put("addressId", addressId);
        addAccountMap.put("shoppingType", shoppingType);
        addAccountMap.put("age", age);
        addAccountMap.put("creditRatingImg", creditRatingImg);
        addAccountMap.put("zfbAuthenticateImg", zfbAuthenticateImg);
        addAccountMap.put("taoqiValueImg", taoqiValueImg);
        addAccountMap.put("myhbAuthenticateImg", huabeiAuthenticateImg);
        addAccountMap.put("accountExperienceImg", accountExperiencel);
        addAccountMap.put("defaultDeliveryAddressImg", defaultAddressImg);
        addAccountMap.put("sexImg", wwImg);
        addAccountMap.put("buyerAccountId", buyerAccountId);
        String encryption_value = JsonUtil.jsonEnclose(addAccountMap).toString();
        String encryptionData = TestDemo.encryption(encryption_value);
        Map<String, Object> changeImagesMap = new HashMap<>();
        changeImagesMap.put("data", encryptionData);
        // Where subscribeOn sits in the chain does not change where the request runs. The
        // observeOn before it still moves the callbacks to the main thread, where the widgets and
        // the activity are touched.
        RetrofitHelper.getInstance().getApi().changeTaobaoAccount(changeImagesMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean onOther(Object O) {
                        // An entity arriving here shows its reason, and the fragment stays on the
                        // form so the user can correct it and submit again.
                        if (O instanceof BaseResultEntity) {
                            V.showShort(((BaseResultEntity) O).getReason());
                        }
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity baseResultEntity) {
                        // Success returns to the previous fragment, then shows the confirmation
                        // message.
                        accountActivity.BackToLastFragment();
                        V.showShort("已提交账号审核");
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
     * Adds a new account. Only pathMap is checked for images, so all seven must come from uploads
     * finished in this session. Validation stops at the first empty value in the same order as the
     * change path.
     */
    public void taoBaoAccountCommit() {
        taobao_account_name = et_taobao_account_name.getText().toString();
        delivery_username = et_delivery_username.getText().toString();
        delivery_mobile = et_delivery_mobile.getText().toString();
        // The image checks come before the form values, so a missing screenshot is reported even
        // when text fields are also empty.
        if (TextUtils.isEmpty(pathMap.get("imagePath1"))) {
            Log.i(TAG, "taoBaoAccountCommit: " + pathMap.get("imagePath1"));
            V.showShort("请上传信用等级图片");
            return;
        }
        Log.i(TAG, "taoBaoAccountCommit: " + pathMap.get("imagePath1"));
        if (TextUtils.isEmpty(pathMap.get("imagePath2"))) {
            V.showShort("请上传支付宝认证图片");
            return;
        }
        Log.i(TAG, "taoBaoAccountCommit: " + pathMap.get("imagePath2"));
        if (TextUtils.isEmpty(pathMap.get("imagePath3"))) {
            V.showShort("请上传淘气值图片");
            return;
        }
        Log.i(TAG, "taoBaoAccountCommit: " + pathMap.get("imagePath3"));
        if (TextUtils.isEmpty(pathMap.get("imagePath4"))) {
            V.showShort("请上传蚂蚁花呗认证图片");
            return;
        }
        if (TextUtils.isEmpty(pathMap.get("imagePath5"))) {
            V.showShort("请上传账户体验图片");
            return;
        }
        if (TextUtils.isEmpty(pathMap.get("imagePath6"))) {
            V.showShort("请上传默认收货地址");
            return;
        }
        if (TextUtils.isEmpty(pathMap.get("imagePath7"))) {
            V.showShort("请上传旺旺性别号图片");
            return;
        }
        if (TextUtils.isEmpty(taobao_account_name)) {
            V.showShort("请填写淘宝账号名");
            return;
        }
        if (TextUtils.isEmpty(taobao_level)) {
            V.showShort("请填写淘宝等级");
            return;
        }
        if (TextUtils.isEmpty(gender)) {
            V.showShort("请选择用户性别");
            return;
        }
        if (TextUtils.isEmpty(isHuabei)) {
            V.showShort("请选择是否支持花呗");
            return;
        }
        if (TextUtils.isEmpty(taoQValue)) {
            V.showShort("请选择淘气值范围");
            return;
        }
        if (TextUtils.isEmpty(delivery_username)) {
            V.showShort("请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(delivery_mobile)) {
            V.showShort("请填写收货人手机号");
            return;
        }
        if (TextUtils.isEmpty(addressId)) {
            V.showShort("请选择收货省份");
            return;
        }
        if (TextUtils.isEmpty(shoppingType)) {
            V.showShort("请选择购物类别");
            return;
        }
        if (TextUtils.isEmpty(age)) {
            V.showShort("请选择淘宝年龄");
            return;
        }
        // Same envelope as the change path, without buyerAccountId, sent to addTbAccount.
        Map<String, String> addAccountMap = new HashMap<>();
        addAccountMap.put("accountName", taobao_account_name);
        addAccountMap.put("accountLevel", taobao_level);
        addAccountMap.put("sex", gender);
        addAccountMap.put("isHuabei", isHuabei);
        addAccountMap.put("taoqiValue", taoQValue);
        addAccountMap.put("contactName", delivery_username);
        addAccountMap.put("contactPhone", delivery_mobile);
        addAccountMap.put("addressId", addressId);
        addAccountMap.put("shoppingType", shoppingType);
        addAccountMap.put("age", age);
        // Image keys are filled straight from pathMap, so each value is the upload reply with its
        // first and last character removed in uploadImage.
        addAccountMap.put("creditRatingImg", pathMap.get("imagePath1"));
        addAccountMap.put("zfbAuthenticateImg", pathMap.get("imagePath2"));
        addAccountMap.put("taoqiValueImg", pathMap.get("imagePath3"));
        addAccountMap.put("myhbAuthenticateImg", pathMap.get("imagePath4"));
        addAccountMap.put("accountExperienceImg", pathMap.get("imagePath5"));
        addAccountMap.put("defaultDeliveryAddressImg", pathMap.get("imagePath6"));
        addAccountMap.put("sexImg", pathMap.get("imagePath7"));
        String encryption_value = JsonUtil.jsonEnclose(addAccountMap).toString();
        String encryptionData = TestDemo.encryption(encryption_value);
        Map<String, Object> commitAddAccountMap = new HashMap<>();
        commitAddAccountMap.put("data", encryptionData);
        RetrofitHelper.getInstance().getApi().addTbAccount(commitAddAccountMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean onOther(Object O) {
                        if (O instanceof BaseResultEntity) {
                            V.showShort(((BaseResultEntity) O).getReason());
                        }
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity baseResultEntity) {
                        accountActivity.BackToLastFragment();
                        V.showShort("已提交账号审核");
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
     * @param filePath 文件路径
     * @explain 上传图片，大于2MB时先压缩
     */
    public void uploadImage(String filePath, final int position, Uri uri) {
        // Posts one image as the multipart field "img" through HDRetrofitHelper rather than
        // RetrofitHelper. The size test uses whole megabytes by integer division, so only files of
        // 3 MiB or more are compressed. For example, 3,000,000 bytes gives 2929 KiB, then 2, and
        // is sent as is; 3,500,000 bytes gives 3 and goes through CompressHelper. position is the
        // slot's request code.
        try {
            File file = new File(filePath);
            if (file != null) {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                File file_c;
                if ((file.length() / 1024l / 1024l) > 2l) {
                    file_c = CompressHelper.getDefault(getActivity()).compressToFile(file);
                } else {
                    file_c = new File(filePath);
                }
                builder.addFormDataPart("img", file_c.getName(), RequestBody.create(MediaType.parse("image/*"), file_c));
                MultipartBody mm = builder.build();
                HDRetrofitHelper.getInstance().getApi().uploadImage(mm)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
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
                            public boolean onOther(Object PRO) {
                                return false;
                            }

                            @Override
                            public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                                // The reply's reason is passed to V.showShort on every success,
                                // before the path is stored.
                                V.showShort(baseResultEntity.getReason());
                                String result = TestDemo.decode(baseResultEntity.getResult());
                                // Drops the first and last character of the decoded text, so a
                                // 10-character result keeps characters 1 to 8. A result shorter
                                // than two characters makes substring throw.
                                result = result.substring(1, result.length() - 1);
                                Log.i(TAG, "onSuccess: " + result);
                                // The request code captured for this upload picks the key, so
                                // replies that arrive out of order still land in the right slot. A
                                // second upload to the same slot overwrites the first path.
                                switch (position) {
                                    case PHOTOIMAGE_1:
                                        pathMap.put("imagePath1", result);
                                        break;
                                    case PHOTOIMAGE_2:
                                        pathMap.put("imagePath2", result);
                                        break;
                                    case PHOTOIMAGE_3:
                                        pathMap.put("imagePath3", result);
                                        break;
                                    case PHOTOIMAGE_4:
                                        pathMap.put("imagePath4", result);
                                        break;
                                    case PHOTOIMAGE_5:
                                        pathMap.put("imagePath5", result);
                                        break;
                                    case PHOTOIMAGE_6:
                                        pathMap.put("imagePath6", result);
                                        break;
                                    case PHOTOIMAGE_7:
                                        pathMap.put("imagePath7", result);
                                        break;
                                }
                            }

                            @Override
                            public void onSuccessFinish() {
                                Log.i(TAG, "onSuccessFinish: ");
                            }

                            @Override
                            public void onUnSuccessFinish() {
                                // This callback only shows the message and logs. pathMap is left
                                // as it was, so the slot keeps any earlier path, or stays empty
                                // for the submit checks.
                                V.showShort("图片上传失败");
                                Log.i(TAG, "onUnSuccessFinish: ");
                            }
                        }));
            }
        } catch (Exception e) {
            // Catches exceptions thrown while the request is prepared, such as during compression,
            // and the slot's path is then not recorded. Exceptions inside the asynchronous
            // callbacks do not reach this catch.
            e.printStackTrace();
            V.showShort("图片上传失败");
        }

    }

}
