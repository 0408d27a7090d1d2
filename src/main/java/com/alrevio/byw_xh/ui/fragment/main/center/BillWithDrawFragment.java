/*
 * Shows the detail of one bill record, fetched from the server by the order id that the hosting
 * CenterActivity holds. initView reads that id and starts the request, then takes over the
 * activity's toolbar title and back button. The request runs on the Rx io scheduler and its result
 * comes back on the main thread through a ServiceListener. The decoded JSON is parsed into a
 * BillWithDrawDetailBean, whose values fill the nine bound TextViews. Back returns to the previous
 * fragment in the same activity.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.BillWithDrawDetailBean;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;

import java.util.HashMap;

public class BillWithDrawFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bound to the id tv_bill_detail_time2 although the field ends in 1; onSuccess fills it with
     * the record's create time.
     */
    @BindView(R.id.tv_bill_detail_time2)
    TextView tv_bill_detail_time1;
    @BindView(R.id.tv_bill_detail_goods_money1)
    TextView tv_bill_detail_goods_money1;//类型
    @BindView(R.id.tv_bill_detail_change_cash_money)
    TextView tv_bill_detail_change_cash_money;//变化的现金
    @BindView(R.id.tv_bill_detail_change_gold_money)
    TextView tv_bill_detail_change_gold_money;//变化的金币
    @BindView(R.id.tv_bill_detail_charge)
    TextView tv_bill_detail_charge;//手续费
    @BindView(R.id.tv_bill_detail_get_money)
    TextView tv_bill_detail_get_money;//到账金额
    @BindView(R.id.tv_bill_detail_cash_money)
    TextView tv_bill_detail_cash_money;//有多少现金余额
    @BindView(R.id.tv_bill_detail_gold_money)
    TextView tv_bill_detail_gold_money;//有多少金币余额
    @BindView(R.id.tv_bill_detail_flow_order_number1)
    TextView tv_bill_detail_flow_order_number1;
    /**
     * The host activity, cast in initView; it supplies the order id and handles back navigation.
     */
    private CenterActivity centerActivity;
    private LinearLayout ll_back;
    private TextView tv_title;
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill_withdraw_detail;
    }

    @Override
    public void initView() {
        // The cast assumes the fragment sits inside CenterActivity; any other host throws
        // ClassCastException here.
        centerActivity = (CenterActivity) getActivity();
        orderId = centerActivity.getOrderId();
        // The id is passed unchecked; whatever CenterActivity returns, null included, goes into
        // the request map as recordId.
        getBillDetailData(orderId);

        // These views are looked up in the activity's layout, not the fragment's, so the title and
        // click listener set here replace those left by any earlier fragment.
        tv_title = getActivity().findViewById(R.id.tv_toolbar_title);
        ll_back = getActivity().findViewById(R.id.ll_back);
        tv_title.setText("交易详情");
        ll_back.setOnClickListener(this);
    }

    @Override
    public void getBundleData() {
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // Pops back to the previous fragment inside CenterActivity instead of closing the
                // activity.
                centerActivity.BackToLastFragment();
                break;
            default:
                break;
        }
    }

    /**
     * 获取账单详情
     *
     * @param recordId 详单id
     */
    public void getBillDetailData(String recordId) {

        // The body is built in two layers: the recordId map is wrapped by JsonUtil.jsonEnclose and
        // turned into a string, that string goes through TestDemo.encryption, and the output is
        // sent as the single "data" entry.
        HashMap<String, String> map = new HashMap<>();

        map.put("recordId", recordId);
        String data = JsonUtil.jsonEnclose(map).toString();
        data = TestDemo.encryption(data);
        HashMap<String, Object> mAp = new HashMap<>();
        mAp.put("data", data);

        // Network work runs on the io scheduler and callbacks run on the Android main thread,
        // which is why onSuccess may touch the TextViews directly.
        RetrofitHelper.getInstance().getApi().getBillDetail(mAp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver(new ServiceListener<String>() {
            @Override
            public void onAllFinish() {

            }

            @Override
            public void onSuccess(BaseResultEntity<String> entity) {
                // The server's result string goes through TestDemo.decode before it is parsed as
                // JSON, so the response must be in the form that decode accepts.
                String result = TestDemo.decode(entity.getResult());
                Log.i(TAG, "onSuccess: " + result);
                BillWithDrawDetailBean billWithDrawDetailBean = new Gson().fromJson(result, BillWithDrawDetailBean.class);
                // Each bean value goes straight into its view; the two balance views show the
                // payment and gold balances, and the order-number view shows the serial number.
                tv_bill_detail_time1.setText(billWithDrawDetailBean.getCreateTime());
                tv_bill_detail_goods_money1.setText(billWithDrawDetailBean.getTypeName());
                tv_bill_detail_change_cash_money.setText(billWithDrawDetailBean.getChangeMoney());
                tv_bill_detail_change_gold_money.setText(billWithDrawDetailBean.getChangeGolds());
                tv_bill_detail_get_money.setText(billWithDrawDetailBean.getArrivalMoney());
                tv_bill_detail_charge.setText(billWithDrawDetailBean.getHandlingFee());
                tv_bill_detail_cash_money.setText(billWithDrawDetailBean.getPaymentBalance());
                tv_bill_detail_gold_money.setText(billWithDrawDetailBean.getGoldsBalance());
                tv_bill_detail_flow_order_number1.setText(billWithDrawDetailBean.getSerialNumber());
                return;
            }

            @Override
            public void onComplete() {
            }

            @Override
            public boolean onOther(Object o) {
                // Only BaseResultEntity objects are logged, serialized as JSON with Gson; other
                // objects pass without output, and both cases return false.
                if (o instanceof BaseResultEntity) {
                    Log.i(TAG, "onOther: " + new Gson().toJson(o));
                }
                return false;
            }

            @Override
            public void onSuccessFinish() {

            }

            @Override
            public void onUnSuccessFinish() {

            }
        }));
    }
}
