/*
 * Shows the customer-service contact list and routes taps to detail screens. initView retitles the
 * shared toolbar, wires the click handlers and starts getCustomerService, which fetches on an IO
 * thread and fills rv_kefu on the main thread. A tap on a list row builds a fresh CallFontFragment
 * filled from that contact and hands it to the host CenterActivity. The two fixed rows open a
 * CallBackFragment or CallFontFragment instead. Both paths share callFontFragment, so the fixed
 * row reopens whichever instance a list tap last built.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.call;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.ChatAdapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.CustomerServiceData;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:客服中心
 */
public class CallCenterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Package-private because CallCenterFragment_ViewBinding assigns these fields directly.
     */
    @BindView(R.id.ll_call_font)
    LinearLayout ll_call_font;
    @BindView(R.id.ll_call_back)
    LinearLayout ll_call_back;
    @BindView(R.id.rv_kefu)
    RecyclerView rv_kefu;

    /**
     * Created on the first tap and reused afterwards, so the host receives the same instance each
     * time.
     */
    private CallBackFragment callBackFragment;
    /**
     * Either an empty instance from the fixed row or the filled instance from the latest list tap.
     */
    private CallFontFragment callFontFragment;

    /**
     * Cast from getActivity in initView, so a host of any other type throws ClassCastException
     * there.
     */
    private CenterActivity centerActivity;

    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    private ChatAdapter adapter;

    /**
     * Rebuilt on each successful response; adapter positions index straight into this list.
     */
    private List<CustomerServiceData> customerServiceDataList;

    private RecyclerView.LayoutManager manager;

    @Override
    public void getBundleData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_center_call;
    }

    /**
     * 获取客服信息
     */
    public void getCustomerService() {

        // Work runs on the IO scheduler and callbacks on the main thread, which is why onSuccess
        // may touch views directly.
        RetrofitHelper.getInstance()
                .getApi()
                .getCustomer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> entity) {
                        JsonParser parser = new JsonParser();
                        // The result string must pass through TestDemo.decode before it parses;
                        // getAsJsonArray throws if the decoded text is not a JSON array.
                        String result = TestDemo.decode(entity.getResult());
                        Log.i(TAG, "onSuccess: " + result);

                        Gson gson = new Gson();

                        JsonArray jsonArray = parser.parse(result).getAsJsonArray();

                        customerServiceDataList = new ArrayList<>();

                        // One CustomerServiceData per array element, so an empty array gives an
                        // empty list and an empty RecyclerView.
                        for (JsonElement jsonElement : jsonArray) {
                            CustomerServiceData entity1 = gson.fromJson(jsonElement, CustomerServiceData.class);
                            customerServiceDataList.add(entity1);
                        }

                        Log.i(TAG, "onSuccess: " + customerServiceDataList.size());

                        // A new adapter and layout manager replace the old ones, so a repeated
                        // fetch shows only the new rows.
                        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        adapter = new ChatAdapter(customerServiceDataList, getActivity());
                        rv_kefu.setAdapter(adapter);
                        rv_kefu.setLayoutManager(manager);
                        adapter.setOnChatCenterItemClickListener(new ChatAdapter.OnChatCenterItemClickListener() {
                            @Override
                            public void chatItemClick(int position) {
                                // A new instance per tap keeps the previous contact's fields out
                                // of this one.
                                callFontFragment = new CallFontFragment();
                                // Only types "1" and "2" open the detail screen; any other value
                                // leaves callFontFragment holding an unfilled instance and shows
                                // nothing.
                                switch (customerServiceDataList.get(position).getType()) {
                                    case "1":
                                        // call_number carries the row index as text, e.g. position
                                        // 2 becomes "2".
                                        callFontFragment.setCall_kefu_number(customerServiceDataList.get(position).getQqNumber());
                                        callFontFragment.setCall_type("1");
                                        callFontFragment.setCall_number(position + "");
                                        callFontFragment.setKefu_name(customerServiceDataList.get(position).getCustomerServiceName());
                                        callFontFragment.setKefu_image(customerServiceDataList.get(position).getPic());
                                        centerActivity.ChangeToAnotherFragment(callFontFragment);
                                        break;

                                    case "2":
                                        // Type "2" passes the WeChat id instead of the QQ number;
                                        // CallFontFragment shows the picture only for this type.
                                        callFontFragment.setCall_kefu_number(customerServiceDataList.get(position).getWechat());
                                        callFontFragment.setCall_type("2");
                                        callFontFragment.setCall_number(position + "");
                                        callFontFragment.setKefu_name(customerServiceDataList.get(position).getCustomerServiceName());
                                        callFontFragment.setKefu_image(customerServiceDataList.get(position).getPic());
                                        centerActivity.ChangeToAnotherFragment(callFontFragment);
                                        break;
                                }
                            }
                        });
                    }

                    @Override
                    public boolean onOther(Object result) {
                        return false;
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
    public void initView() {

        // Each fragment in this flow retitles the activity's toolbar and takes over its back
        // listener in its own initView.
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("客服中心");
        ll_back = getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        ll_call_back.setOnClickListener(this);
        ll_call_font.setOnClickListener(this);

        // Set before the fetch starts, so it is ready when list taps arrive.
        centerActivity = (CenterActivity) getActivity();
        getCustomerService();
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_call_back:
                if (callBackFragment == null) {
                    callBackFragment = new CallBackFragment();
                }
                centerActivity.ChangeToAnotherFragment(callBackFragment);
                break;
            case R.id.ll_call_font:
                if (callFontFragment == null) {
                    callFontFragment = new CallFontFragment();
                }
                centerActivity.ChangeToAnotherFragment(callFontFragment);
                break;
            case R.id.ll_back:
                // At this level back closes the whole activity, whereas the child screens pop the
                // back stack.
                getActivity().finish();
                break;
        }
    }
}
