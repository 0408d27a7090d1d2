/*
 * Shows a paged list of recommendation reward entries under three summary totals, loaded from a
 * request whose parameters are encrypted and whose reply is decoded before JSON parsing.
 * pageNumber is shared state: onStart and pull-to-refresh reset it to 1 and empty the adapter,
 * load-more increments it, and each getShokeyDetail call fetches that page and appends its rows.
 * Tapping an entry that has detail rows opens a ShokeyDetialsFragment loaded with those rows and
 * the entry's user name. onStart needs the adapter that initRV creates, so initRV has to have run
 * first.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.shokey;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.ERVOAdapter.ERVO_ShokeyAdapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.RecommendDetialDataBean;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;
import com.zly.www.easyrecyclerview.d.b_2;
import com.zly.www.easyrecyclerview.d.c_2;

import java.util.HashMap;

/**
 * The fragment is its own back-button listener, and initRV also registers it as the list's refresh
 * and load-more listener.
 */
public class ShokeyRewordDetialFragment extends BaseFragment implements View.OnClickListener, b_2, c_2 {
    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    private ShokeyDetialsFragment shokeyDetialsFragment;
    private CenterActivity centerActivity;
    /**
     * 1-based page index sent as pageNo; reset to 1 on start and on refresh, and raised by one on
     * each load-more.
     */
    private int pageNumber = 1;
    private ERVO_ShokeyAdapter ervo_shokeyAdapter;
    @BindView(R.id.edrv_shokey_detial)
    EasyDefRecyclerView edrv_shokey_detial;
    @BindView(R.id.tv_success_register)
    TextView tv_success_register;
    @BindView(R.id.tv_invite_number)
    TextView tv_invite_number;
    @BindView(R.id.tv_golds_reword)
    TextView tv_golds_reword;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_center_user_detialk;
    }

    @Override
    public void initView() {
        centerActivity = (CenterActivity) getActivity();
        // These toolbar views belong to the host CenterActivity, so the fixed title set here
        // replaces whatever the previous fragment showed.
        ll_back = centerActivity.findViewById(R.id.ll_back);
        tv_toolbar_title = centerActivity.findViewById(R.id.tv_toolbar_title);
        ll_back.setOnClickListener(this);
        tv_toolbar_title.setText("试客奖励明细");
        initRV();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViewData() {

    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void onClick(View view) {
        // Only ll_back is handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                centerActivity.BackToLastFragment();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getShokeyDetail appends rows, so starting again from page 1 with an empty adapter keeps
        // rows from repeating each time the fragment comes back into view.
        pageNumber = 1;
        ervo_shokeyAdapter.clear();
        getShokeyDetail();
    }

    public void getShokeyDetail() {
        // The map {pageNo, pageSize} is wrapped by JsonUtil.jsonEnclose, turned into a string,
        // encrypted by TestDemo and sent as the single field "data". pageNo goes in as an integer
        // and pageSize as the string "10". Example: after three load-mores, pageNumber is 4, so
        // pageNo is 4.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNumber);
        map.put("pageSize", "10");
        String encryption = TestDemo.encryption(JsonUtil.jsonEnclose(map).toString());
        HashMap<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("data", encryption);
        // The request runs on the io scheduler and its callbacks on the Android main thread, which
        // the view updates in onSuccess require.
        RetrofitHelper.getInstance().getApi()
                .getRecommendDetail(jsonMap)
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
                    public boolean onOther(Object o) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> o) {
                        Log.i(TAG, "onSuccess: " + pageNumber);
                        // The result string is decoded by TestDemo first, then Gson parses it into
                        // RecommendDetialDataBean, all on the main thread.
                        String decode = TestDemo.decode(o.getResult());
                        Log.i(TAG, "onSuccess: " + decode);
                        RecommendDetialDataBean dataBean = new Gson().fromJson(decode, RecommendDetialDataBean.class);
                        // Each response overwrites the three summary views, so they show the
                        // values of the most recent page loaded.
                        tv_success_register.setText(dataBean.getSuccessRegister());
                        tv_golds_reword.setText(dataBean.getTotalPrice());
                        tv_invite_number.setText(dataBean.getCompleteActivity());
                        // Rows are appended, not replaced. Only onStart and onRefreshListener clear
                        // the adapter first.
                        ervo_shokeyAdapter.addAll(dataBean.getRecommendDetails());
                        ervo_shokeyAdapter.setOnItemClickListener(new ERVO_ShokeyAdapter.ItemOnClickListner() {
                            @Override
                            public void itemClick(int position, RecommendDetialDataBean.RecommendDetailsBean detailsBean) {
                                // Entries with an empty detail list do nothing when tapped.
                                if (detailsBean.getDetail().size() > 0) {
                                    // A new detail fragment is built on each tap, and its public
                                    // fields are filled before ChangeToAnotherFragment because its
                                    // initView reads them.
                                    shokeyDetialsFragment = new ShokeyDetialsFragment();
                                    shokeyDetialsFragment.detailBeanList = detailsBean.getDetail();
                                    shokeyDetialsFragment.accountName = detailsBean.getUserName();
                                    centerActivity.ChangeToAnotherFragment(shokeyDetialsFragment);
                                }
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

    public void initRV() {
        ervo_shokeyAdapter = new ERVO_ShokeyAdapter(getActivity());
        // RecyclerView does not allow stable ids to be switched while the adapter has observers,
        // so this call must come before setAdapter.
        ervo_shokeyAdapter.setHasStableIds(true);
        edrv_shokey_detial.setAdapter(ervo_shokeyAdapter);
        edrv_shokey_detial.setLastUpdateTimeRelateObject(this);
        // This fragment itself receives the refresh and load-more events.
        edrv_shokey_detial.setOnRefreshListener(this);
        edrv_shokey_detial.setOnLoadListener(this);
    }

    @Override
    public void onLoadListener() {
        // Example: after the first page, pageNumber goes from 1 to 2, and the second page's rows
        // are added below the first.
        pageNumber++;
        getShokeyDetail();
    }

    @Override
    public void onRefreshListener() {
        // Same reset as onStart: page 1 and an empty adapter, then a new load.
        pageNumber = 1;
        ervo_shokeyAdapter.clear();
        getShokeyDetail();
    }
}
