/*
 * Shows one work order, identified by the int extra "intent_data", and lets the user view its two
 * images, reply to messages and close the order. initView reads the id and requests the detail. A
 * successful reply fills the text views, loads both images with Glide, remembers their URLs and
 * replaces the message list. Replying and closing are refused locally when the displayed status
 * text is "已处理". Each request is a map serialized to JSON, encrypted through TestDemo.encryption
 * and sent as "data". A successful close posts OrderCloseMessageEvent on EventBus and finishes; a
 * successful reply requests the detail again.
 */
package com.alrevio.byw_xh.ui.activity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.OrderDetailMsgListAdapter;
import com.alrevio.byw_xh.adapter.OrderListAdapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.OrderCloseMessageEvent;
import com.alrevio.byw_xh.bean.OrderDetailBean;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderListAdapter.OnItemClickListener {
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.tv_order_createtime)
    TextView tvOrderCreatetime;
    @BindView(R.id.tv_ordernum)
    TextView tvOrdernum;
    @BindView(R.id.tv_order_questiondesc)
    TextView tvOrderQuestiondesc;
    @BindView(R.id.tv_orderstatus)
    TextView tvOrderstatus;
    @BindView(R.id.iv_order_pic1)
    ImageView ivOrderPic1;
    @BindView(R.id.iv_order_pic2)
    ImageView ivOrderPic2;
    @BindView(R.id.btn_close)
    Button btn_close;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ervo_violation)
    RecyclerView ervo_violation;

    /**
     * Work order id read from the intent; -1 means the extra was missing.
     */
    int orderid;

    /**
     * Created once in initView; the detail response clears it and fills it again.
     */
    OrderDetailMsgListAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_order_detail2;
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
        // initData starts the request before the adapter exists. The reply is delivered on the
        // main thread, so it is handled only after initView returns and adapter is set. If the id
        // is missing, finish() is called, but the listener setup below still runs.
        initData();
        ll_back.setOnClickListener(this);
        ivOrderPic1.setOnClickListener(this);
        ivOrderPic2.setOnClickListener(this);
        btn_close.setOnClickListener(this);

        // The null check keeps an existing adapter, and its data, if initView runs again.
        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            ervo_violation.setLayoutManager(linearLayoutManager);
            ervo_violation.setAdapter(adapter = new OrderDetailMsgListAdapter());
            // Registers this activity, so row clicks arrive in onItemClick.
            adapter.setClickListener(this);
        }
    }


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

        // The image cases pass the URLs saved by the detail response; both are null until that
        // response arrives.
        switch (v.getId()) {
            case R.id.btn_close: //关闭订单
                closeOrder();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_order_pic1:

                showImageDialog(this, imagePath_01);
                break;
            case R.id.iv_order_pic2:

                showImageDialog(this, imagePath_02);
                break;
        }
    }

    /*
   * 关闭订单
   * */
    private void closeOrder() {
        // The check compares the displayed status text, so it depends on the server's statusStr
        // being exactly "已处理"; before the detail loads, the layout's own text is compared.
        if ("已处理".equals(tvOrderstatus.getText().toString())) {
            ToastUtil.showShort(this, "订单已被关闭");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("workOrderId", orderid);
        String json = JsonUtil.jsonEnclose(map).toString();
        String value = TestDemo.encryption(json); //进行密钥加密
        HashMap<String, Object> params = new HashMap<>();
        params.put("data", value);

        RetrofitHelper.getInstance().getApi()
                .closeWorkOrder(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//指定让被订阅者 在io线程中进行
                .observeOn(AndroidSchedulers.mainThread())//指定让订阅者 在主线程中进行
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public boolean onOther(Object o) {
                        // Returns false and does nothing else, so on failure the screen stays
                        // open.
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {


                        ToastUtil.showShort(OrderDetailActivity.this, "关闭工单成功");
                        // The event is posted before finish(), so any EventBus subscriber learns
                        // that the order closed.
                        EventBus.getDefault().post(new OrderCloseMessageEvent());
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

    /*
    * 初始化页面信息
    * */
    private void initData() {
        Intent intent = getIntent();
        // A missing extra yields the default -1, for example when the intent has no "intent_data";
        // that shows a toast and closes the screen.
        orderid = (int) intent.getIntExtra("intent_data", -1);
        if (orderid == -1) {
            ToastUtil.showShort(this, "无法获取到工单id");
            finish();
            return;
        }
        tv_toolbar_title.setText("工单详情");
        sendHttpRequest();
    }

    /**
     * Both URLs are set in the detail onSuccess and read by the image click handlers.
     */
    private String imagePath_01;
    private String imagePath_02;
    private int flag;

    /*
    * 请求网络数据
    * */
    private void sendHttpRequest() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("workOrderId", orderid);
        String json = JsonUtil.jsonEnclose(map).toString();
        String value = TestDemo.encryption(json); //进行密钥加密
        HashMap<String, Object> params = new HashMap<>();
        params.put("data", value);

        RetrofitHelper.getInstance().getApi()
                .queryWorkOrderDetail(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//指定让被订阅者 在io线程中进行
                .observeOn(AndroidSchedulers.mainThread())//指定让订阅者 在主线程中进行
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public boolean onOther(Object o) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {

                        // The result is decoded before Gson parses it into OrderDetailBean.
                        String string = TestDemo.decode(baseResultEntity.getResult());
                        Log.i(TAG, "onSuccess: " + string);
                        OrderDetailBean orderDetailBean
                                = new Gson().fromJson(string, OrderDetailBean.class);
                        tvOrderCreatetime.setText(orderDetailBean.workOrder.createTimeStr);
                        tvOrdernum.setText(orderDetailBean.workOrder.activitySubOrderSn);
                        tvOrderQuestiondesc.setText(orderDetailBean.workOrder.problemDescription);
                        tvOrderstatus.setText(orderDetailBean.workOrder.statusStr);
                        Glide.with(OrderDetailActivity.this).load(orderDetailBean.workOrder.platformSystemImg).into(ivOrderPic1);
                        imagePath_01 = orderDetailBean.workOrder.platformSystemImg;
                        Glide.with(OrderDetailActivity.this).load(orderDetailBean.workOrder.taobaoSystemImg).into(ivOrderPic2);
                        imagePath_02 = orderDetailBean.workOrder.taobaoSystemImg;
                        // Clearing before addAll makes a refresh after a reply replace the list
                        // instead of appending to it.
                        adapter.clear();
                        adapter.addAll(orderDetailBean.exchangeList);
                        //是否有回复权限
                        flag = orderDetailBean.exchangeFlag;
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

    @Override
    public void onItemClick(int position) {
        // Replies are blocked by the same status-text check that closeOrder uses; the clicked
        // position plays no part.
        if ("已处理".equals(tvOrderstatus.getText().toString())) {
            ToastUtil.showShort(this, "该订单类型不支持回复");
            return;
        }
        final EditText et = new EditText(this);
        new AlertDialog.Builder(this).setTitle("回复消息")
                .setView(et)
                .setPositiveButton("提交", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the exact empty string is rejected; input of spaces alone passes.
                        // Either way the dialog closes after the button is tapped.
                        if ("".equals(et.getText().toString())) {
                            ToastUtil.showShort(OrderDetailActivity.this, "输入文字不能为空哦~");
                            return;
                        }
                        sendMsgCommit(et.getText().toString());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /*
    * 提交消息
    * */
    private void sendMsgCommit(String msg) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("workOrderId", orderid);
        map.put("content", msg);
        map.put("toUserType", 3);

        String json = JsonUtil.jsonEnclose(map).toString();
        String value = TestDemo.encryption(json); //进行密钥加密
        HashMap<String, Object> params = new HashMap<>();
        params.put("data", value);

        RetrofitHelper.getInstance().getApi()
                .createOrderExchange(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//指定让被订阅者 在io线程中进行
                .observeOn(AndroidSchedulers.mainThread())//指定让订阅者 在主线程中进行
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public boolean onOther(Object o) {
                        // The failure reason is logged only when the object is a BaseResultEntity;
                        // other objects are ignored.
                        if (o instanceof BaseResultEntity) {
                            Log.i(TAG, "onOther: " + ((BaseResultEntity) o).getReason());

                        }
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        // On success the detail is fetched again, which reloads the list, so the
                        // new message appears.
                        ToastUtil.showShort(OrderDetailActivity.this, "提交成功");
                        //刷新适配器数据
                        sendHttpRequest();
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
     * Holds the image dialog most recently built; each showImageDialog call replaces it.
     */
    private AlertDialog alertDialog;

    /**
     * 显示图片的dialog
     */
    public void showImageDialog(Context context, String url) {
        //设置展示的dialog样式
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.myDialog);
        //得到视图
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_center_image, null);
        //得到点击的控件
        final ImageView iv_dialog_imageView = view.findViewById(R.id.iv_dialog_imageView);
        // CENTER_INSIDE scales the image down to fit and never enlarges it.
        iv_dialog_imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iv_dialog_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, which is this dialog, because a new field value
                // is assigned only when another dialog is shown.
                alertDialog.dismiss();
            }
        });
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Glide.with(context).load(url).into(iv_dialog_imageView);
        builder.setView(view);
        // Unlike the startup update dialogs, this one closes on Back or an outside tap.
        builder.setCancelable(true);
        alertDialog = builder.create();
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        //去掉dialog默认的padding
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setWindowAnimations(R.style.AnimCenter);
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        // The width is set to the full display width after show(), once the window exists.
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        alertDialog.getWindow().setAttributes(lp);
    }

}
