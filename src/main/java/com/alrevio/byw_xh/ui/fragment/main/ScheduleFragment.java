/*
 * Shows four order tiles, and each tile starts TaobaoOrderActivity with its own code in the
 * bundle. Only ll_back comes from view binding; the tiles are looked up with $ in initView.
 * initView also hides ll_back and attaches every listener, so the binding must be complete before
 * initView runs.
 */
package com.alrevio.byw_xh.ui.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alrevio.byw_xh.MainActivity;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.TaobaoOrderActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

/**
 * Order tab where each shop entry opens TaobaoOrderActivity with an OrderType code.
 */
public class ScheduleFragment extends BaseFragment implements View.OnClickListener {

    /**
     * One code per tile, chosen in onClick and sent as the OrderType string extra.
     */
    private static final String TAOBAOMISSION = "0";
    private static final String JINGDONGMISSION = "1";
    private static final String PDDMISSION = "2";
    private static final String MOBILEMISSION = "3";

    private MainActivity mainActivity;
    private LinearLayout ll_taobao_order, ll_jingDong_order, ll_pdd_order, ll_mobile_order;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @Override
    public void getBundleData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mission;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Throws ClassCastException if the host activity is not MainActivity.
        mainActivity = (MainActivity) getActivity();
        ll_taobao_order = (LinearLayout) $(R.id.ll_order_taobao);
        ll_jingDong_order = (LinearLayout) $(R.id.ll_order_jingdong);
        ll_pdd_order = (LinearLayout) $(R.id.ll_order_pdd);
        ll_mobile_order = (LinearLayout) $(R.id.ll_order_mobile);

        // ll_back is hidden, yet it still gets this fragment as its click listener below, so
        // onClick receives its id if it is ever shown.
        ll_back.setVisibility(View.GONE);

        ll_taobao_order.setOnClickListener(this);
        ll_jingDong_order.setOnClickListener(this);
        ll_pdd_order.setOnClickListener(this);
        ll_mobile_order.setOnClickListener(this);
        ll_back.setOnClickListener(this);
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onClick(View view) {
        // Every click reaches startActivity, and ids without a case pass a bundle with no
        // OrderType.
        Bundle bundle=new Bundle();
        switch (view.getId()) {
            case R.id.ll_order_taobao:
                bundle.putString("OrderType",TAOBAOMISSION);
                break;
            case R.id.ll_order_jingdong:
                bundle.putString("OrderType",JINGDONGMISSION);
                break;
            case R.id.ll_order_pdd:
                bundle.putString("OrderType",PDDMISSION);
                break;
            case R.id.ll_order_mobile:
                bundle.putString("OrderType",MOBILEMISSION);
                break;

            default:
        }
        startActivity(TaobaoOrderActivity.class,bundle);
    }


}
