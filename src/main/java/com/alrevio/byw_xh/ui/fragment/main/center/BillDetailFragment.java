/*
 * Shows the details of one bill transaction inside CenterActivity and lets the user copy its two
 * order numbers. initView reads the order id from the activity, passes it to getBillDetailData,
 * sets the toolbar and registers this fragment as the click listener for the back area and both
 * copy buttons. The request turns {recordId} into JSON with JsonUtil, encrypts it with
 * TestDemo.encryption and sends it under the key "data". On success it decodes the reply with
 * TestDemo.decode, parses it into BillDataDetailBean and fills ten text views. onClick dispatches
 * by view id: back returns to the previous fragment, and each copy button puts its shown number on
 * the clipboard.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.BillDataDetailBean;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;

import java.util.HashMap;

/**
 * Implements OnClickListener so that one onClick, switching on the view id, serves the back area
 * and both copy buttons.
 */
public class BillDetailFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_bill_detail_time)
    TextView tv_bill_detail_time;
    @BindView(R.id.tv_bill_detail_goods_money)
    TextView tv_bill_detail_goods_money;
    @BindView(R.id.tv_bill_detail_change_money)
    TextView tv_bill_detail_change_money;
    @BindView(R.id.tv_bill_detail_child_order_number)
    TextView tv_bill_detail_child_order_number;
    @BindView(R.id.tv_bill_detail_flow_order_number)
    TextView tv_bill_detail_flow_order_number;
    @BindView(R.id.tv_bill_detail_account)
    TextView tv_bill_detail_account;
    @BindView(R.id.tv_bill_detail_shop_name)
    TextView tv_bill_detail_shop_name;
    @BindView(R.id.tv_bill_detail_activity_payment)
    TextView tv_bill_detail_activity_payment;
    @BindView(R.id.tv_bill_detail_activity_goods_money)
    TextView tv_bill_detail_activity_goods_money;
    @BindView(R.id.tv_bill_detail_activity_golds)
    TextView tv_bill_detail_activity_golds;
    @BindView(R.id.btn_child_copy)
    Button btn_clild_copy;
    @BindView(R.id.btn_flow_copy)
    Button btn_flow_copy;

    /**
     * Taken from CenterActivity in initView and sent to the server as recordId.
     */
    private String orderId;
    private LinearLayout ll_back;
    private TextView tv_title;
    private CenterActivity centerActivity;

    @Override
    public void getBundleData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill_detail;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        centerActivity = (CenterActivity) getActivity();
        orderId = centerActivity.getOrderId();
        // The request is issued before the listeners are set; its text views are filled later, on
        // the main thread, when the response arrives.
        getBillDetailData(orderId);     //请求交易详情接口
        tv_title = getActivity().findViewById(R.id.tv_toolbar_title);
        ll_back = getActivity().findViewById(R.id.ll_back);
        tv_title.setText("交易详情");
        ll_back.setOnClickListener(this);
        btn_clild_copy.setOnClickListener(this);
        btn_flow_copy.setOnClickListener(this);
    }

    @Override
    public void initViewData() {

    }

     /*
     账单详情接口请求
     */
    public void getBillDetailData(String recordId) {
        // map holds the plain request fields; params holds only the encrypted payload that is
        // actually sent.
        HashMap<String,String> map = new HashMap<>();
        HashMap<String,Object> params = new HashMap<>();
        map.put("recordId",recordId);
        // The whole map is turned into JSON text and encrypted as one string; only that string
        // goes into params, under the key "data".
        String encryption = TestDemo.encryption(JsonUtil.jsonEnclose(map).toString());
        params.put("data",encryption);
        RetrofitHelper.getInstance().getApi().getBillDetail(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean onOther(Object t) {
                        if (t instanceof BaseResultEntity) {
                            // For a BaseResultEntity the whole entity is logged as JSON; other
                            // result types are not logged.
                            Log.i(TAG, "onOther: "+new Gson().toJson(t));

                        }
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> baseModel) {
                        // The reply's result is encoded text; decode yields the JSON that Gson
                        // maps to BillDataDetailBean, whose getters then fill each text view.
                        String decode = TestDemo.decode(baseModel.getResult());
                        Log.i(TAG, "onSuccess: "+decode);
                        BillDataDetailBean billDataBean = new Gson().fromJson(decode, BillDataDetailBean.class);
                        tv_bill_detail_time.setText(billDataBean.getCreateTime());
                        tv_bill_detail_goods_money.setText(billDataBean.getType());
                        tv_bill_detail_change_money.setText(billDataBean.getFunds());
                        tv_bill_detail_child_order_number.setText(billDataBean.getSubOrderSn());
                        tv_bill_detail_flow_order_number.setText(billDataBean.getSerialNumber());
                        tv_bill_detail_account.setText(billDataBean.getBuyerAccount());
                        tv_bill_detail_shop_name.setText(billDataBean.getShopName());
                        tv_bill_detail_activity_payment.setText(billDataBean.getProductPrice());
                        tv_bill_detail_activity_goods_money.setText(billDataBean.getActualPrice());
                        tv_bill_detail_activity_golds.setText(billDataBean.getBounty());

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
    public void onClick(View v) {
        String number;
        switch (v.getId()) {
            case R.id.ll_back:
              // Back returns to the previous fragment in CenterActivity rather than closing the
              // activity, unlike BankManagerFragment, which finishes it.
              centerActivity.BackToLastFragment();
                break;
            case R.id.btn_child_copy:
                // The copied value is read back from the text view, so it is whatever onSuccess
                // put there; if the view is still empty, for example before the response arrives,
                // the click does nothing.
                number = tv_bill_detail_child_order_number.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    return;
                }
                getCopy(number);
                break;
            case R.id.btn_flow_copy:
                number = tv_bill_detail_flow_order_number.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    return;
                }
                getCopy(number);
                break;
        }
    }

    public void getCopy(String number) {
        // Gets the system clipboard through the hosting activity's Context.
        ClipboardManager systemService = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // "wx_phone" is only the clip's label; the copied text is number, and it replaces any
        // previous primary clip.
        systemService.setPrimaryClip(ClipData.newPlainText("wx_phone",number));
        V.showShort("复制成功");
    }
}
