/*
 * Shows an order detail screen where a cycling type decides which search fragment comes next.
 * initView wires the toolbar back action, the next button and the type button, then requests the
 * order detail and fills a horizontal list with four fixed labels. The type field is shared state
 * between the two buttons: each press of the type button moves it 1→2→3→1, and the next button
 * opens the fragment matching its current value. Back returns to the previous fragment in
 * MissionLookThroughActivity rather than closing the activity.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.String2Adapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.OrderDetialData;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityDetailSoDeeperFragment extends BaseFragment implements View.OnClickListener {
    private static final int NOMAL_ACTIVITY = 1;
    private static final int DEEPER_ACTIVITY = 2;
    /**
     * Here the value is 3, the top of the type button's cycle, so the third branch in onClick can
     * be reached.
     */
    private static final int SODEEPER_ACTIVITY = 3;
    @activity_type
    private int type = NOMAL_ACTIVITY;
    private RecyclerView.LayoutManager manager;
    private String2Adapter adapter;
    private MissionLookThroughActivity missionActivity;
    @BindView(R.id.btn_activity_detial_next)
    Button btn_activity_detial_next;
    @BindView(R.id.btn_change_type)
    Button btn_change_type;
    @BindView(R.id.rv_mission_screenShot)
    RecyclerView rv_mission_screenShot;
    private LinearLayout ll_back;
    private TextView tv_toolbar_title;

    private SearchCommodityFragment searchCommodityFragment;
    private SearchDeeperCommodityFragment searchDeeperCommodityFragment;
    private SearchSoDeeperCommodityFragment searchSoDeeperCommodityFragment;

    private String orderSn;

    @Override
    public void getBundleData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The toolbar views belong to the host activity's layout, so they are found through
        // getActivity().
        ll_back = getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        /**
         * 设置fragment显示名称
         */
        tv_toolbar_title.setText("活动详情");
        ll_back.setOnClickListener(this);
        // The cast requires the host to be a MissionLookThroughActivity; any other host throws
        // ClassCastException here.
        missionActivity = (MissionLookThroughActivity) getActivity();
        btn_activity_detial_next.setOnClickListener(this);
        /**
         * 循环切换活动类型
         */
        btn_change_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values 1 and 2 step up by one and 3 wraps to NOMAL_ACTIVITY, so repeated presses
                // visit the next button's three branches in turn.
                if (type < 3) {
                    type++;
                } else
                    type = NOMAL_ACTIVITY;
            }
        });
        // The request is asynchronous, so initRv fills the list right away without waiting for the
        // response.
        getOrderDetial();
        initRv();

    }

    public void getOrderDetial() {
        HashMap<String, String> map = new HashMap<>();
        // The orderSn field is the only entry; its JSON is passed through TestDemo.encryption and
        // sent as the single "data" field.
        map.put("orderSn", orderSn);
        String plaintext = TestDemo.encryption(JsonUtil.jsonEnclose(map).toString());
        Map<String, Object> paMap = new HashMap<>();
        paMap.put("data", plaintext);
        RetrofitHelper.getInstance()
                .getApi().getOrderDetial(paMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccessFinish() {
                    }

                    @Override
                    public boolean onOther(Object object) {
                        return false;
                    }

                    @Override
                    public void onUnSuccessFinish() {
                    }

                    @Override
                    public void onAllFinish() {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        // The result is decoded with TestDemo.decode before Gson parses it into
                        // OrderDetialData.
                        String enData = TestDemo.decode(baseResultEntity.getResult());
                        Log.i(TAG, "onSuccess: " + enData);
                        OrderDetialData data = new Gson().fromJson(enData, OrderDetialData.class);
                    }
                }));
    }

    /**
     * Builds a new list on each call with the same four labels in fixed order; it does not depend
     * on the order response.
     */
    public List<String> getRvData() {

        List<String> list = new ArrayList<>();
        list.add("落地签收");
        list.add("拍前聊");
        list.add("货比三家");
        list.add("浏览见底");
        return list;
    }

    public void initRv() {
        // A horizontal, non-reversed layout, so the labels sit in one row that scrolls sideways.
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        adapter = new String2Adapter(getRvData());
        rv_mission_screenShot.setLayoutManager(manager);
        rv_mission_screenShot.setAdapter(adapter);
    }

    @Override
    public void initViewData() {
    }

    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    public @interface activity_type {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_deeper_detial;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // Pops back to the previous fragment in the host instead of finishing the
                // activity.
                missionActivity.BackToLastFragment();
                break;
            case R.id.btn_activity_detial_next:
                // Each branch creates its fragment on first use and reuses it afterwards; because
                // the cycle keeps type at 1, 2 or 3, one branch always matches.
                if (type == NOMAL_ACTIVITY) {
                    if (searchCommodityFragment == null)
                        searchCommodityFragment = new SearchCommodityFragment();
                    missionActivity.ChangeToAnotherFragment(searchCommodityFragment);
                } else if (type == DEEPER_ACTIVITY) {
                    if (searchDeeperCommodityFragment == null)
                        searchDeeperCommodityFragment = new SearchDeeperCommodityFragment();
                    missionActivity.ChangeToAnotherFragment(searchDeeperCommodityFragment);
                } else if (type == SODEEPER_ACTIVITY) {
                    if (searchSoDeeperCommodityFragment == null)
                        searchSoDeeperCommodityFragment = new SearchSoDeeperCommodityFragment();
                    missionActivity.ChangeToAnotherFragment(searchSoDeeperCommodityFragment);
                }
                break;
        }
    }
}
