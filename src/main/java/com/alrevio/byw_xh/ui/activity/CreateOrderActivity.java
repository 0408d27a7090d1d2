/*
 * Lets the user fill in a work order for the sub-order number passed in the launching intent:
 * choose an order type and a problem type, attach two images, and submit. Every server call builds
 * a map, passes its JSON through TestDemo.encryption, and sends the result as the single "data"
 * parameter. The reply is handled on the main thread through a ServiceListener. The fields type,
 * infotype, left_image and right_image are shared state: the dialogs and image uploads fill them,
 * and isDataPrepared and commitOrder read them. Choosing an order type clears the problem type, so
 * the problem type must be picked after it.
 */
package com.alrevio.byw_xh.ui.activity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.alrevio.byw_xh.MyApp;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.order.OrderBean;
import com.alrevio.byw_xh.util.FileUtil;
import com.alrevio.byw_xh.util.HDRetrofitHelper;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.LogUtil;
import com.alrevio.byw_xh.util.PhotoUntil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.StringUtil;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.ToastUtil;
import com.alrevio.byw_xh.util.V;
import com.alrevio.byw_xh.util.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateOrderActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_ordertype)
    TextView tvOrdertype;
    @BindView(R.id.tv_orderinfotype)
    TextView tvOrderinfotype;
    @BindView(R.id.tv_ordernum)
    TextView tvOrdernum;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.mbtn_order_tab1)
    ImageButton mbtnOrderTab1;
    @BindView(R.id.mbtn_order_tab2)
    ImageButton mbtnOrderTab2;
    @BindView(R.id.btn_create)
    Button btnCreate;
    /**
     * Server reference for the left image, set only after its upload succeeds; commitOrder sends
     * it as platformSystemImg and isDataPrepared requires it to be non-empty.
     */
    private String left_image;
    /**
     * Server reference for the right image, set only after its upload succeeds; commitOrder sends
     * it as taobaoSystemImg and isDataPrepared requires it to be non-empty.
     */
    private String right_image;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    /**
     * Sub-order number read from the intent extra "intent_data" in initView and shown in
     * tvOrdernum, whose text is what every request actually sends as activitySubOrderSn.
     */
    private String orderNum;
    /**
     * Selected problem type id; -1 means none is chosen or the server check rejected the choice,
     * and isDataPrepared refuses to submit while it is negative.
     */
    private int infotype = -1;
    /**
     * Order type sent as workOrderType: 1 or 2 from the order-type dialog (item position plus
     * one), starting at 1 so the problem list can be loaded before any choice is made.
     */
    private int type = 1;

    /**
     * 检测问题类型
     */
    private void checkTypeIegal() {
        // Sends the current type pair plus the sub-order number for a server check. Only rejection
        // has an effect: onOther resets infotype to -1 and writes the server's reason onto the
        // problem-type label, so a rejected pairing blocks submission until another problem type
        // is picked; a success reply changes nothing.
        HashMap<String, Object> orderMap = new HashMap<>();
        orderMap.put("workOrderType", type);
        orderMap.put("problemType", infotype);
        orderMap.put("activitySubOrderSn", tvOrdernum.getText().toString());
        String encryption = TestDemo.encryption(JsonUtil.jsonEnclose(orderMap).toString());
        HashMap<String, Object> params = new HashMap<>();
        params.put("data", encryption);
        RetrofitHelper.getInstance().getApi()
                .checkBuyOrderType(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public boolean onOther(Object other) {
                        // Only a BaseResultEntity reply is acted on; any other object passed here
                        // is ignored.
                        if (other instanceof BaseResultEntity) {
                            BaseResultEntity error = (BaseResultEntity) other;
                            V.showShort(error.getReason());
                            infotype = -1;
                            tvOrderinfotype.setText(error.getReason());
                        }

                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> entity) {
                    }

                    @Override
                    public void onComplete() {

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

                }));
    }

    /**
     * 提交订单
     */
    private void commitOrder() {
        // Builds the full work order from the shared fields and the text views; called only from
        // the create button after isDataPrepared passes. On success it shows a confirmation and
        // closes the activity; the failure callbacks do nothing, so the screen stays open with its
        // inputs intact.
        HashMap<String, Object> orderMap = new HashMap<>();
        orderMap.put("workOrderType", type);
        orderMap.put("activitySubOrderSn", tvOrdernum.getText().toString());
        orderMap.put("problemType", infotype);
        orderMap.put("problemDescription", etInfo.getText().toString());
        orderMap.put("platformSystemImg", left_image);
        orderMap.put("taobaoSystemImg", right_image);
        String encryption = TestDemo.encryption(JsonUtil.jsonEnclose(orderMap).toString());
        HashMap<String, Object> params = new HashMap<>();
        params.put("data", encryption);
        RetrofitHelper.getInstance().getApi()
                .createOrder(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public boolean onOther(Object other) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> entity) {
                        ToastUtil.showShort(CreateOrderActivity.this, "创建工单成功");
                        finish();
                    }

                    @Override
                    public void onComplete() {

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

                }));
    }

    /**
     * Checks the inputs in a fixed order and stops at the first gap, showing only that message:
     * description text, left image, right image, order type, problem type. For example, with text
     * entered but no images yet, the user is asked for the left image first. Returns true only
     * when all five checks pass.
     */
    private boolean isDataPrepared() {
        String info="";
        if (StringUtil.isEmpty(etInfo.getText().toString()))
            info = "请输入详细需要的问题";
        else if (StringUtil.isEmpty(left_image))
            info = "请上传左边的相关问题图片";
        else if (StringUtil.isEmpty(right_image))
            info = "请上传右边的相关问题图片";
        else if (type < 0)
            info = "请选择任务类型";

        else if (infotype < 0)
            info = "请选择问题类型";
        else
            return true;
        ToastUtil.showShort(CreateOrderActivity.this, info);
        return false;
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_create_order;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        tv_toolbar_title.setText("创建工单");
        ll_back.setOnClickListener(this);
        orderNum = getIntent().getStringExtra("intent_data");
        tvOrdernum.setText(orderNum);
    }


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {

    }

    /**
     * Handles the photo picker result; the request code is the 1 or 2 passed through selectPhoto,
     * marking the left or right slot. Only a selection of exactly one path is processed, and an
     * empty path shows a message and stops. Results other than RESULT_OK fall straight through to
     * the superclass call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Log.i(TAG, "onActivityResult: ");
            Uri uri = null;
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        uri = data.getData();

                        ArrayList<String> images =
                                data.getStringArrayListExtra("select_result");
                        if (images.size() == 1) {
                            String imagePath = images.get(0);
                            if (TextUtils.isEmpty(imagePath)) {
                                V.showShort("没有获取到图片");
                                break;
                            }
                            LogUtil.d("wow", "imagePath ==" + imagePath);
                            uploadImage(imagePath, "1", uri);
                        }
                    }
                    break;
                case 2:
                    if (data != null) {
                        uri = data.getData();

                        ArrayList<String> images =
                                data.getStringArrayListExtra("select_result");

                        if (images.size() == 1) {
                            String imagePath = images.get(0);
                            if (TextUtils.isEmpty(imagePath)) {
                                V.showShort("没有获取到图片");
                                break;
                            }
                            LogUtil.d("wow", "imagePath ==" + imagePath);
                            uploadImage(imagePath, "2", uri);
                            // For the right slot the local file is also displayed at once, before
                            // the upload finishes; the left slot's preview appears only in the
                            // upload's success callback.
                            FileUtil.displayImage(imagePath, mbtnOrderTab2);

                        }
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives clicks only from ll_back, registered in initView; the other clickable views go
     * through onViewClicked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Target of the clicks wired up by CreateOrderActivity_ViewBinding. The two image buttons pass
     * 1 or 2 as the picker request code, which onActivityResult later maps back to the left or
     * right image.
     */
    @OnClick({R.id.tv_ordertype, R.id.tv_orderinfotype, R.id.mbtn_order_tab1, R.id.mbtn_order_tab2, R.id.btn_create})
    public void onViewClicked(View view) {
        int result = -1;
        switch (view.getId()) {
            case R.id.tv_ordertype:
                showOrderTypeDialog();
                break;
            case R.id.tv_orderinfotype:
                showInfoTypeDialog();
                break;
            case R.id.mbtn_order_tab1:
                result = 1;
                selectPhoto(result);
                break;
            case R.id.mbtn_order_tab2:
                result = 2;
                selectPhoto(result);
                break;
            case R.id.btn_create:
                // Submits only when isDataPrepared passes; otherwise it has already shown what is
                // missing.
                if (isDataPrepared())
                    commitOrder();
                break;
        }

    }

    private void selectPhoto(int RESULT) {
        PhotoUntil.showPhoto(CreateOrderActivity.this, RESULT);
    }

    /**
     * 选择问题类型
     */
    private void showInfoTypeDialog() {
        // Loads the problem types for the current order type from the server each time the label
        // is tapped, then shows them in a single-choice dialog. The decoded reply must parse as a
        // JSON array. Each element becomes an OrderBean whose description goes into lista and
        // whose bean goes into bean at the same index, so one dialog position selects both the
        // label text and the id.
        HashMap<String, Object> orderMap = new HashMap<>();
        orderMap.put("workOrderType", type);
        String encryption = TestDemo.encryption(JsonUtil.jsonEnclose(orderMap).toString());
        HashMap<String, Object> params = new HashMap<>();

        params.put("data", encryption);
        RetrofitHelper.getInstance().getApi()
                .getQuestionList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {

                    @Override
                    public boolean onOther(Object other) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> entity) {
                        String result = TestDemo.decode(entity.getResult());
                        Log.i(TAG, "onSuccess: " + result);
                        final List<String> lista = new ArrayList<>();
                        final List<OrderBean> bean = new ArrayList<>();
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonArray array = parser.parse(result).getAsJsonArray();
                        for (JsonElement json : array) {
                            OrderBean orderBean = gson.fromJson(json, OrderBean.class);
                            lista.add(orderBean.buyerProblemTypeDesc);
                            bean.add(orderBean);
                        }
                        final String[] stringItems = lista.toArray(new String[lista.size()]);
                        final AlertDialog dialog = new AlertDialog.Builder(CreateOrderActivity.this)
                                .setTitle("问题类型")
                                .setSingleChoiceItems(stringItems, -1, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        tvOrderinfotype.setText(lista.get(which));
                                        // Stores the chosen id and immediately asks the server to
                                        // confirm the pairing; a rejection there sets infotype
                                        // back to -1.
                                        infotype = bean.get(which).buyerProblemTypeId;
                                        checkTypeIegal();
                                        dialog.dismiss();
                                    }
                                })
                                .create();
                        dialog.show();
                    }

                    @Override
                    public void onComplete() {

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
                }));
    }

    /**
     * 选择工单类型
     */
    private void showOrderTypeDialog() {
        // Offers two fixed order types; adding one to the position gives the stored code, so the
        // first item sets type 1 and the second sets type 2.
        final String[] stringItems = {"任务工单", "咨询工单"};
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("工单类型")
                .setSingleChoiceItems(stringItems, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvOrdertype.setText(stringItems[which]);
                        type = which + 1;
                        dialog.dismiss();
                        // The problem-type list depends on the order type, so any earlier problem
                        // choice is discarded and the label asks for a new one.
                        infotype = -1;
                        tvOrderinfotype.setText("请重新选择问题类型");
                    }
                })
                .create();
        dialog.show();
    }


    /**
     * Uploads one picked image as a multipart form part named "img" through HDRetrofitHelper. It
     * then stores the returned reference in left_image or right_image according to code_type ("1"
     * or "2"). Files over 1.4 MB are compressed first. Any exception while building the request is
     * printed and otherwise swallowed, leaving that slot's reference unchanged.
     */
    public void uploadImage(String imagePath, String code_type, Uri imageUri) {
        if (TextUtils.isEmpty(imagePath)) {
            V.showShort("图片路径错误");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File imageFile = null;
        try {
            imageFile = new File(imagePath);
            if (imageFile == null) {
                return;
            }
            double length = imageFile.length();
            // Converts bytes to megabytes. For example, 2,097,152 bytes gives 2.0, which is above
            // 1.4 and triggers compression, while 1,048,576 bytes gives 1.0 and the original file
            // is sent.
            length = length / 1024 / 1024;
            if (length > 1.4) {
                imageFile = CompressHelper.getDefault(CreateOrderActivity.this).compressToFile(imageFile);
            } else {
                imageFile = new File(imagePath);
            }
            builder.addFormDataPart("img", imageFile.getName(), RequestBody.create(MediaType.parse("image/*"),
                    imageFile));
            MultipartBody body = builder
                    .build();

            HDRetrofitHelper.getInstance().getApi()
                    .uploadImage(body)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver(new ServiceListener<String>() {
                        @Override
                        public boolean onOther(Object other) {
                            return false;
                        }

                        @Override
                        public void onSuccess(BaseResultEntity<String> entity) {
                            V.showShort(entity.getReason());
                            String result = TestDemo.decode(entity.getResult());
                            // Drops the first and last characters of the decoded reply before
                            // storing it, so the reply needs at least two characters or substring
                            // throws.
                            result = result.substring(1, result.length() - 1);
                            Log.i(TAG, "onSuccess: " + result);
                            switch (code_type) {
                                case "1":
                                    left_image = result;
                                    // The preview is loaded from the local path, not from the
                                    // returned server reference.
                                    Glide.with(MyApp.getAppContext()).load(imagePath).into(mbtnOrderTab1);
                                    break;
                                case "2":
                                    right_image = result;
                                    Glide.with(CreateOrderActivity.this).load(imagePath).into(mbtnOrderTab2);
                                    break;
                            }


                        }

                        @Override
                        public void onComplete() {
                            Log.i(TAG, "onComplete: ");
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
                            V.showShort("图片上传失败");
                        }

                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }



    }
}
