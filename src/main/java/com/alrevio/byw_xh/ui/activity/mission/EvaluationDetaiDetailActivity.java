/*
 * Shows the evaluation details of one order. initView reads the order number from the
 * missionOrderSn extra and calls getEvaluationDetail with it. The reply is decoded and parsed into
 * a RecDetailDataBean. Its shop text goes to a text view, its shop picture list fills a
 * five-column grid, and its buyer picture is loaded with Glide. Tapping the buyer picture or any
 * grid item calls showImageDialog, which opens a full-width dialog with the picture enlarged. Only
 * one such dialog is kept in a field, and one still showing is dismissed before a new one is
 * built.
 */
package com.alrevio.byw_xh.ui.activity.mission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.ShopRecDetailAdapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.RecDetailDataBean;
import com.alrevio.byw_xh.ui.activity.BaseActivity;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;

import java.util.HashMap;
import java.util.List;

public class EvaluationDetaiDetailActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;

    @BindView(R.id.tv_shop_recommend_content)
    TextView tv_shop_recommend_content;
    @BindView(R.id.iv_buyer_submit_image)
    ImageView iv_buyer_submit_image;

    @BindView(R.id.rv_shop_recommend_request)
    RecyclerView rv_shop_recommend_request;

    private ShopRecDetailAdapter adapter;
    private RecyclerView.LayoutManager manager;

    private static final String TAG = "EvaluationDetaiDetailAc";


    @Override
    public int bindLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * Set once in initView from the intent; the parameter of getOrderDetail with the same name
     * shadows it inside that method.
     */
    private String orderSn;

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        tv_toolbar_title.setText("评论详细");
        orderSn = getIntent().getStringExtra("missionOrderSn");
        // Loading starts as soon as the views are bound, with no retry; onOther does nothing, so
        // after a failed request the content views stay as the layout set them.
        getOrderDetail(orderSn);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /*
     * 获取订单详细
     * */
    public void getOrderDetail(String orderSn) {
        Log.i(TAG, "getOrderDetail: " + orderSn);
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("orderSn", orderSn);
        // Same scheme as the other request calls: the JSON of the one-key map goes through
        // TestDemo.encryption and is sent under the key data.
        String encode = TestDemo.encryption(JsonUtil.jsonEnclose(map1).toString());
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", encode);
        RetrofitHelper.getInstance().getApi().getEvaluationDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> resultData) {
                        String decode = TestDemo.decode(resultData.getResult());
                        Log.i(TAG, "onSuccess: " + decode);
                        Gson gson = new Gson();
                        // Gson maps the decoded JSON onto RecDetailDataBean by field name; its
                        // shop picture list feeds the grid.
                        RecDetailDataBean detailBean = gson.fromJson(decode, RecDetailDataBean.class);
                        tv_shop_recommend_content.setText(detailBean.getShopEvaluation());
                        // initRv builds a new adapter and layout manager on each call, replacing
                        // any from an earlier reply.
                        initRv(detailBean.getShopPics());
                        Glide.with(EvaluationDetaiDetailActivity.this)
                                .load(detailBean.getBuyerEvaluationPic())
                                .into(iv_buyer_submit_image);

                        // The listener captures detailBean, so the picture it enlarges is the
                        // buyer picture from this reply.
                        iv_buyer_submit_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showImageDialog(EvaluationDetaiDetailActivity.this, detailBean.getBuyerEvaluationPic());
                            }
                        });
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

    public void initRv(final List<String> datas) {
        // Each grid cell uses the item_shop_recommend_image_request layout; the adapter also
        // receives the RecyclerView and this activity.
        adapter = new ShopRecDetailAdapter(rv_shop_recommend_request, datas, R.layout.item_shop_recommend_image_request, this);
        // Five columns per row: for example, 7 pictures fill one full row and the first two cells
        // of a second row.
        manager = new GridLayoutManager(this, 5);
        rv_shop_recommend_request.setLayoutManager(manager);
        rv_shop_recommend_request.setAdapter(adapter);
        // Each grid tap reports the picture's address string, which is passed directly to the
        // dialog as the URL to load.
        adapter.setListener(new ShopRecDetailAdapter.ItemViewClickListener() {
            @Override
            public void itemClick(String address) {
                showImageDialog(EvaluationDetaiDetailActivity.this, address);
            }
        });
    }

    /**
     * Holds the dialog most recently built; the image's click listener reads it to close the
     * dialog.
     */
    private AlertDialog showImageDialog;

    /*
     * 展示大图
     * */
    public void showImageDialog(Context context, String pictureUrl) {
        // Closing a dialog that is still visible keeps at most one enlarged picture on screen.
        if (null != showImageDialog && showImageDialog.isShowing()) {
            showImageDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.myDialog);
        LayoutInflater inflaterImage = LayoutInflater.from(context);
        View layout = inflaterImage.inflate(R.layout.dialog_center_image, null); // 获取自定义布局
        ImageView imageView = layout.findViewById(R.id.iv_dialog_imageView);
        Glide.with(context).load(pictureUrl).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads the field, not a captured local, so a tap closes whichever dialog the
                // field holds at that moment.
                showImageDialog.dismiss();
            }
        });
        // -1 is MATCH_PARENT, so the layout asks for the full width and height of the dialog.
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        builder.setView(layout); // 设置dialog布局
        builder.setCancelable(true);
        showImageDialog = builder.create();
        showImageDialog.show();
        Window dialogWindow = showImageDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Zero padding on the decor view lets the picture reach the edges of the dialog window.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setWindowAnimations(R.style.AnimCenter);

        WindowManager.LayoutParams param = showImageDialog.getWindow().getAttributes();
        //宽度设为屏幕宽度
        param.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        // Writing the attributes back applies the new width to the window, which is already
        // showing.
        showImageDialog.getWindow().setAttributes(param);
    }
}
