/*
 * Shows and edits the signed-in user's profile from a fragment hosted in CenterActivity. initView
 * starts two requests, getUserInfo and getProvince; each result is passed through TestDemo.decode
 * and parsed with Gson. getUserInfo fills the bound TextViews and the draft fields that
 * updateUserInfor checks, wraps into JSON, passes through TestDemo.encryption and posts. For the
 * avatar, showAvatar opens a dialog whose rows route through onClick to takePhoto or getPicture;
 * gallery results reach onActivityResult, which resolves a file path and hands it to uploadImage,
 * which stores the returned picture reference in headPic. The address picker in addressDialog
 * indexes lists that only initJsonData fills, so initJsonData has to run first.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.JsonProvinceBean;
import com.alrevio.byw_xh.bean.ProvinceData;
import com.alrevio.byw_xh.bean.UserInfoData;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.ui.fragment.login.ResetFragment;
import com.alrevio.byw_xh.util.HDRetrofitHelper;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.PhotoUntil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.UserManager;
import com.alrevio.byw_xh.util.UserState;
import com.alrevio.byw_xh.util.V;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PersonInformationFragment extends BaseFragment implements View.OnClickListener {
    /**
     * PersonInformationFragment_ViewBinding fills this field from R.id.ll_change_login_passwd. The
     * field's spelling differs from the id, so renaming either one means changing the binding
     * class to match.
     */
    @BindView(R.id.ll_change_login_passwd)
    LinearLayout ll_change_login_paddwd;

    @BindView(R.id.ll_change_pay_passwd)
    LinearLayout ll_change_pay_passwd;

    @BindView(R.id.tv_membership_level)
    TextView tv_membership_level;

    @BindView(R.id.tv_member_account)
    TextView tv_member_account;

    @BindView(R.id.tv_bundle_qq)
    TextView tv_bundle_qq;

    @BindView(R.id.tv_bundle_wx)
    TextView tv_bundle_wx;

    @BindView(R.id.tv_userInfo_contact)
    TextView tv_userInfo_contact;

    /**
     * These views are looked up in the host activity rather than in the fragment layout, which is
     * why ButterKnife does not bind them.
     */
    private LinearLayout ll_back;
    private TextView tv_toolbar_title;

    private ResetFragment resetFragment;

    private ResetPayPasswordFragment resetPayPasswordFragment;

    private CenterActivity centerActivity;

    /**
     * Each picker call builds a new view. The four lists are parallel and are indexed by province
     * p, then city c, then area a.
     */
    private OptionsPickerView options;
    /**
     * options1Items holds the parsed province beans, and the picker callback reads province names
     * from it. options0Items holds the same names as plain strings for the picker's first column.
     */
    private ArrayList<JsonProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<String> options0Items = new ArrayList<>();
    /**
     * options2Items.get(p) holds the city names of province p. options3Items.get(p).get(c) holds
     * the area names of city c in province p.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Each successful getProvince response appends to this list. Nothing in this class clears it,
     * so repeated calls accumulate names.
     */
    private ArrayList<String> provinceList = new ArrayList<>();
    private ArrayList<String> cityList;
    private ArrayList<String> genderList;

    private AlertDialog photoDialog;
    private AlertDialog birthdayDialog;
    private AlertDialog genderDialog;
    private AlertDialog ProvinceDialog;
    private AlertDialog CityDialog;

    /**
     * getUserInfo fills this draft and uploadImage replaces headPic. updateUserInfor requires
     * headPic, realName, gender, birthday and cityId, but it sends only headPic, birthday, cityId
     * and gender.
     */
    private String headPic;
    private String realName;
    private String gender;
    private String birthday;
    private String provinceId;
    private String cityId;
    private String qqNumber;
    private String wxNumber;
    private String levelOfMembership;
    private String emergencyContact;

    private LinearLayout ll_center_person_take_photo, ll_center_person_choice_picture, ll_center_person_take_photo_cancel;
    TextView my_person_address;
    private final static int IMAGE_HEAD = 1001;


    @Override
    public void getBundleData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_center_person;
    }

    @Override
    public void initView() {
        // Both requests deliver on the Android main thread through observeOn. Their callbacks
        // therefore run after initView returns, when my_person_address below is already assigned.
        getUserInfo();
        getProvince();
        ll_back = getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("个人信息");
        my_person_address = getActivity().findViewById(R.id.my_person_address);
        ll_change_login_paddwd.setOnClickListener(this);
        ll_change_pay_passwd.setOnClickListener(this);
        // onClick uses this reference to swap in the password fragments. The cast fails with
        // ClassCastException if the host is not a CenterActivity.
        centerActivity = (CenterActivity) getActivity();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViewData() {

    }


    //获取省
    public void getProvince() {

        // Decodes the result string and parses it as a JSON array of ProvinceData. Each element's
        // province name is appended to provinceList.
        RetrofitHelper.getInstance().getApi().getProvince()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        Gson gson = new Gson();
                        String string = baseResultEntity.getResult();
                        String decode = TestDemo.decode(string);
                        // If the decoded text is not a JSON array, parse or getAsJsonArray throws,
                        // and no names are added.
                        JsonArray array = new JsonParser().parse(decode).getAsJsonArray();
                        for (JsonElement json : array) {

                            ProvinceData provinceData = gson.fromJson(json, ProvinceData.class);
                            provinceList.add(provinceData.getProvinceName());
                        }
                    }

                    @Override
                    public boolean onOther(Object o) {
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

    //弹出地址选择器
    public void addressDialog() {


        // The selection listener joins province, city and area names with two spaces. For example,
        // indices (1, 0, 2) give options1Items.get(1).getName(), then options2Items.get(1).get(0),
        // then options3Items.get(1).get(0).get(2).
        options = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String city = options1Items.get(options1).getName() +
                        "  " +
                        options2Items.get(options1).get(options2) +
                        "  " +
                        options3Items.get(options1).get(options2).get(options3);
                my_person_address.setText(city);

            }
        }).setTitleText("城市选择").setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setContentTextSize(20).build();

        // The first column shows options0Items while the listener reads names from options1Items.
        // initJsonData fills both from the same parse in the same order, so the indices line up.
        options.setPicker(options0Items, options2Items, options3Items);
        options.show();

    }


    //获取个人信息
    public void getUserInfo() {
        // Decodes and parses the profile into UserInfoData, writes it to the page, stores the
        // bound phone in both UserState and UserManager, then copies the editable values into the
        // draft fields.
        RetrofitHelper.getInstance().getApi().getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        Gson gson = new Gson();
                        String string = baseResultEntity.getResult();
                        String decode = TestDemo.decode(string);
                        Log.i(TAG, "onSuccess: " + decode);
                        UserInfoData userInfoData = gson.fromJson(decode, UserInfoData.class);

                        // The address view shows the province id exactly as the server returns it,
                        // not a resolved name.
                        my_person_address.setText(userInfoData.getProvinceId());
                        tv_membership_level.setText(userInfoData.getAccountLevel());


                        tv_member_account.setText(userInfoData.getBindPhone());
                        UserState.getInstance().setMobile(userInfoData.getBindPhone());//将手机号进行存入
                        tv_bundle_qq.setText(userInfoData.getQqNumber());
                        tv_bundle_wx.setText(userInfoData.getWechat());
                        tv_userInfo_contact.setText(userInfoData.getBindPhone());
                        UserManager.getInstance().setMobile(userInfoData.getBindPhone());
                        // These fields hold the draft that updateUserInfor checks and sends.
                        headPic = userInfoData.getUserPic();
                        realName = userInfoData.getRealname();
                        gender = userInfoData.getSex();
                        birthday = userInfoData.getBirthday();
                        levelOfMembership = userInfoData.getAccountLevel();
                        emergencyContact = userInfoData.getAccountName();
                        qqNumber = userInfoData.getQqNumber();
                        wxNumber = userInfoData.getWechat();
                        // cityId is later sent as addressId. provinceId is not assigned here.
                        cityId = userInfoData.getCityId();


                    }

                    @Override
                    public boolean onOther(Object o) {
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

    //更新用户信息
    public void updateUserInfor() {

        // The checks run in a fixed order, and the first empty field stops the update before any
        // request is made. TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(headPic)) {
            V.showShort("请上传用户头像");
            return;
        }

        if (TextUtils.isEmpty(realName)) {
            V.showShort("请上传用户姓名");
            return;
        }
        if (TextUtils.isEmpty(gender)) {
            V.showShort("请选择用户性别");
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            V.showShort("请选择生日日期");
            return;
        }
        if (TextUtils.isEmpty(cityId)) {
            V.showShort("请选择所在城市");
            return;
        }

        // Only these four keys go into the payload. realName is required above but is not sent.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userPic", headPic);
        hashMap.put("birthday", birthday);
        hashMap.put("addressId", cityId);
        hashMap.put("sex", gender);

        // JsonUtil.jsonEnclose turns the map into a JSONObject. Its string form goes through
        // TestDemo.encryption and is posted as the single "data" entry.
        JSONObject jsonObject = JsonUtil.jsonEnclose(hashMap);
        String s = TestDemo.encryption(jsonObject.toString());

        HashMap<String, Object> endHashMap = new HashMap<>();
        endHashMap.put("data", s);


        RetrofitHelper.getInstance().getApi().updateUser(endHashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity baseResultEntity) {
                        V.showShort("修改用户成功");
                    }

                    @Override
                    public boolean onOther(Object o) {
                        // The failure message is shown before returning false to DefaultObserver.
                        V.showShort("修改用户失败");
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

    @Override
    public void onClick(View v) {
        // One handler serves both the page rows and the avatar dialog rows. The dialog ids only
        // get this listener once showAvatar has run.
        switch (v.getId()) {
            case R.id.ll_change_login_passwd:
                // Each password fragment is created on first use and then reused on later clicks.
                if (resetFragment == null) {
                    resetFragment = new ResetFragment();
                }
                centerActivity.ChangeToAnotherFragment(resetFragment);
                break;
            case R.id.ll_change_pay_passwd:
                if (resetPayPasswordFragment == null) {
                    resetPayPasswordFragment = new ResetPayPasswordFragment();
                }
                centerActivity.ChangeToAnotherFragment(resetPayPasswordFragment);
                break;

            case R.id.ll_back:
                getActivity().finish();
                break;
            case R.id.ll_center_person_take_phone:
                takePhoto();
                break;
            case R.id.ll_center_person_choice_photo:
                getPicture();
                break;
            case R.id.ll_center_person_take_photo_cancel:
                // photoDialog is assigned in showAvatar. The cancel row exists only in that
                // dialog, so this click can only come after it has been created.
                photoDialog.dismiss();
                break;

        }
    }

    /**
     * Inflates dialog_photo, wires its three rows to onClick, shows the dialog, and then restyles
     * its window as a full-width sheet at the bottom of the screen.
     */
    public void showAvatar() {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_photo, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.myDialog);
        ll_center_person_take_photo = dialogView.findViewById(R.id.ll_center_person_take_phone);
        ll_center_person_choice_picture = dialogView.findViewById(R.id.ll_center_person_choice_photo);
        ll_center_person_take_photo_cancel = dialogView.findViewById(R.id.ll_center_person_take_photo_cancel);
        ll_center_person_take_photo_cancel.setOnClickListener(this);
        ll_center_person_take_photo.setOnClickListener(this);
        ll_center_person_choice_picture.setOnClickListener(this);
        builder.setCancelable(true);
        builder.setView(dialogView);
        photoDialog = builder.create();
        photoDialog.show();
        Window window = photoDialog.getWindow();
        // Padding is in raw pixels: 50 on the left and right and 36 at the bottom, so the sheet
        // sits inset from the edges.
        window.getDecorView().setPadding(50, 0, 50, 36);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);//添加动画
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Uses the display width in pixels so the dialog spans the whole screen instead of the
        // theme's default width.
        layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);


    }

    //拍照
    private static final int RESULT_IMAGE_CAPTURE = 0x01;
    /**
     * onActivityResult uses these request codes to tell the camera result (0x01) from the gallery
     * result (0x02), so the two codes must stay distinct.
     */
    private static final int RESUTL_PICTURE_GET = 0x02;

    /**
     * The camera starts only if some activity resolves ACTION_IMAGE_CAPTURE; otherwise the call
     * does nothing.
     */
    public void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, RESULT_IMAGE_CAPTURE);
        }
    }

    public void getPicture() {
        // Passes this fragment and RESUTL_PICTURE_GET to PhotoUntil.showPhoto, so the pick is
        // matched by the gallery branch of onActivityResult.
        PhotoUntil.showPhoto(this, RESUTL_PICTURE_GET);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed by requestCode alone. A null data intent skips both branches.
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        switch (requestCode) {
            case RESULT_IMAGE_CAPTURE:
                if (data != null) {
                    Log.i(TAG, "onActivityResult: " + data.getData());
                    // For ACTION_IMAGE_CAPTURE without an output URI, the camera returns a small
                    // thumbnail Bitmap under the "data" extra. Only the gallery branch calls
                    // uploadImage.
                    bitmap = (Bitmap) data.getExtras().get("data");
                }

                break;
            case RESUTL_PICTURE_GET:
                if (data != null) {
                    Uri mImgUri = data.getData();
                    Log.i(TAG, "onActivityResult: " + mImgUri);

                    Cursor cursor = null;
                    try {
                        // Queries the picked URI and reads the MediaStore.Images.Media.DATA column
                        // as a file path. If that column is missing, getColumnIndexOrThrow throws,
                        // which lands in the catch, and the finally closes the cursor on every
                        // path.
                        cursor = getActivity().getContentResolver().query(mImgUri, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA); // 获取图片索引值
                            String path = cursor.getString(index);
                            uploadImage(path);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        V.showShort("图片上传失败");
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                break;
        }
    }


    public void uploadImage(String oldPath) {


        File file = new File(oldPath);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            File file1 = new File(oldPath);
            // The file body is read only when OkHttp writes the request, so a missing or
            // unreadable path fails at send time on the io thread rather than here.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file1);
            builder.addFormDataPart("img", file1.getName(), requestBody);
        }
        MultipartBody multipartBody = builder.build();

        HDRetrofitHelper.getInstance().getApi().uploadImage(multipartBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        Log.i(TAG, "onSuccess: " + baseResultEntity.getResult());
                        String string = baseResultEntity.getResult();
                        String decode = TestDemo.decode(string);
                        // Drops the first and last characters of the decoded text, so a decoded
                        // value like "/img/a.png" wrapped in quotes becomes /img/a.png. A decoded
                        // string shorter than two characters makes substring throw.
                        String substring = decode.substring(1, decode.length() - 1);
                        Log.i(TAG, "onSuccess: " + substring);
                        // updateUserInfor later sends this value as userPic.
                        headPic = substring;
                    }

                    @Override
                    public boolean onOther(Object o) {
                        return false;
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

                    @Override
                    public void onAllFinish() {
                        Log.i(TAG, "onAllFinish: ");
                    }
                }));

    }


    public void birthdayDialog() {

    }

    public void genderDialog() {

    }


    /**
     * AlertDialog.Builder.setView(int) needs API 21, hence the LOLLIPOP requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void showProvinceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.myDialog);
        builder.setView(R.layout.dialog_province);
        builder.setCancelable(true);
        // Another getProvince call appends a fresh copy of the names to provinceList.
        getProvince();

    }


    public void initJsonData() {//解析数据

        // JsonUtil.getJson loads this named file from the activity's context and returns its text.
        String JsonData = JsonUtil.getJson(getActivity(), "province.sjon");

        Log.i(TAG, "initJsonData: " + JsonData);
        ArrayList<JsonProvinceBean> jsonBean = parseData(JsonData);//用Gson 转成实体


        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Worked example: a province with cities A (areas x, y) and B (no areas) adds [A, B] to
        // options2Items and [[x, y], [""]] to options3Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            options0Items.add(jsonBean.get(i).getName());//省份名字
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCity().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串
                if (jsonBean.get(i).getCity().get(c).getArea() == null
                        || jsonBean.get(i).getCity().get(c).getArea().size() == 0) {
                    // A single empty string gives every city at least one third-column entry, so
                    // index 0 always exists when the picker indexes options3Items.
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCity().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCity().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }


    }


    /**
     * Converts each array element to a JSONObject string and maps it with Gson. Invalid JSON
     * yields an empty list. A non-object element makes optJSONObject return null, and the
     * resulting exception ends the loop, so only the entries parsed before it are returned.
     */
    public ArrayList<JsonProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<JsonProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); ++i) {
                JsonProvinceBean entity = gson.fromJson(array.optJSONObject(i).toString(), JsonProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
