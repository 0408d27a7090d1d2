/*
 * Lists the user's bound accounts and opens the screen for adding or editing one, inside a
 * BoundleAccountActivity. initView reads the account type from the activity, sets the toolbar
 * title and starts getAccountList. That request sends an encrypted "data" parameter, decodes the
 * reply into BundleAccountData rows and hands them to initRV. Tapping a row opens an edit form for
 * that account. The add button branches on the same account type: type "0" first asks the server
 * through checkAdd, while "1" and "2" open a cached add fragment at once. The activity's back row
 * is routed to onClick, which returns to the previous fragment.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice.account;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.AccountBundleAdapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.BundleAccountData;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绑定账号界面，根据传递的账号类型参数，对布局数据进行显示
 */
public class TaobaoAccountFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.btn_bundle_account_taobao)
    Button btn_bundle_account_taobao;
    @BindView(R.id.rv_bundle_account)
    RecyclerView rv_bundle_account;

    /**
     * Set to the row count of the last successful list load, before initRV runs; for example, a
     * three-element reply gives 3.
     */
    private int accountNumber;
    /**
     * Read once from the activity in initView; both the toolbar title and the add button's branch
     * depend on it.
     */
    private String account_type;
    private BoundleAccountActivity activity;

    private AddTaobaoAccountFragment addTaobaoAccountFragment;
    private AddJingDongAccountFragment addJingDongAccountFragment;
    private AddPddAccountFragment addPddAccountFragment;

    private AccountBundleAdapter adapter;

    /**
     * Found in the activity's view tree, not in this fragment's layout, so they hold the host's
     * shared toolbar views.
     */
    LinearLayout ll_back;
    TextView tv_toolbar_title;
    private int limit_accountNumber = 2;

    private LinearLayoutManager manager;

    /**
     * The request runs on the io scheduler and its callbacks on the main thread, so onSuccess may
     * touch the RecyclerView directly.
     */
    public void getAccountList(){
        Map<String ,String> map = new HashMap<>();
        map.put("type","1");
        // The parameter map is turned into JSON, encrypted, and sent as the single "data" field
        // built below.
        String json = TestDemo.encryption(JsonUtil.jsonEnclose(map).toString());
        Map<String,Object> maps = new HashMap<>();
        maps.put("data",json);
        RetrofitHelper.getInstance().getApi().getAccountList(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> o) {
                        List<BundleAccountData> dataList =  new ArrayList<>();
                        String result = TestDemo.decode(o.getResult());
                        Log.i(TAG, "onSuccess: "+result);
                        JsonParser parser = new JsonParser();
                        // The decoded text must be a JSON array; each element becomes one
                        // BundleAccountData, in the server's order.
                        JsonArray jsonArray = parser.parse(result).getAsJsonArray();
                        Gson gson = new Gson();
                        for (JsonElement jj:jsonArray
                                ) {
                            BundleAccountData data = gson.fromJson(jj,BundleAccountData.class);
                            dataList.add(data);
                        }
                        TaobaoAccountFragment.this.accountNumber = dataList.size();
                        Log.i(TAG, "onSuccess: "+accountNumber);
                        // Each successful load builds a new adapter rather than updating the old
                        // one, so the list always reflects this reply only.
                        initRV(dataList);

                    }

                    @Override
                    public boolean onOther(Object o) {
                        V.showShort(((BaseResultEntity<String>)o).getReason());
                        return false;
                    }



                    @Override
                    public void onUnSuccessFinish() {

                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));


    }

    @Override
    public void initListener() {

    }

    /**
     * The click listener captures dataListr, so a row position indexes the same list the adapter
     * shows.
     */
    public void initRV(List<BundleAccountData> dataListr){
        manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        adapter = new AccountBundleAdapter(dataListr);
        adapter.setOnBundleAccountItemClickListener(new AccountBundleAdapter.OnBundleAccountItemClickListener() {
            @Override
            public void AccountItemClick(int position, String shop_id) {
                // Each row click creates a new AddTaobaoAccountFragment, sets buyerAccountId to
                // that row's id and isChange to true before switching.
                addTaobaoAccountFragment = new AddTaobaoAccountFragment();
                addTaobaoAccountFragment.buyerAccountId = dataListr.get(position).getBuyerAccountId();
                addTaobaoAccountFragment.isChange = true;
                activity.ChangeToAnotherFragment(addTaobaoAccountFragment);
            }
        });
        rv_bundle_account.setAdapter(adapter);
        rv_bundle_account.setLayoutManager(manager);
    }

    @Override
    public void initView() {
        activity = (BoundleAccountActivity)getActivity();
        // A null type throws NullPointerException in the String switch below. A value other than
        // "0", "1" or "2" leaves the title as it was.
        account_type = activity.getAccount_type();
        btn_bundle_account_taobao.setOnClickListener(this);
        ll_back = getActivity().findViewById(R.id.ll_back);
        // This replaces any click listener already on the activity's back row, so back taps reach
        // this fragment's onClick while it is initialised.
        ll_back.setOnClickListener(this);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);


        switch (account_type){
            case "0":
                tv_toolbar_title.setText("绑定淘宝账号");

                break;
            case "1":
                tv_toolbar_title.setText("绑定京东账号");
                break;
            case "2":
                tv_toolbar_title.setText("绑定拼多多账号");
                break;
        }


        // Runs each time initView runs, so the list is fetched again whenever the view is
        // initialised.
        getAccountList();
    }

    @Override
    public void getBundleData() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_bundle_toabao;
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_bundle_account_taobao:
                BaseFragment fragment;
                switch (account_type){
                    case "0":
                        // Type "0" opens the add form only when the server allows it. The check is
                        // asynchronous, so the switch happens later, in onSuccess.
                        RetrofitHelper.getInstance().getApi().checkAdd()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                                    @Override
                                    public void onSuccess(BaseResultEntity<String> o) {
                                        String s = TestDemo.decode(o.getResult());
                                        Log.i(TAG, "onSuccess: "+s);
                                        // re stays 0 when the decoded text is not an integer, so a
                                        // reply such as "abc" is treated like "0" and shows the
                                        // limit message.
                                        int re = 0;
                                        try{
                                            re = Integer.valueOf(s);
                                        }catch (Exception e){

                                        }
                                        // For example, a decoded "2" gives re = 2 and opens the
                                        // form, while "0" or a negative number shows the limit
                                        // message.
                                        if(re>0){
                                            // This branch creates a new fragment on every allowed
                                            // click, as list-row clicks do.
                                            addTaobaoAccountFragment = new AddTaobaoAccountFragment();
                                            activity.ChangeToAnotherFragment(addTaobaoAccountFragment);
                                        }else {
                                            V.showShort("淘宝账号上限");
                                        }

                                    }

                                    @Override
                                    public boolean onOther(Object o) {
                                        return false;
                                    }



                                    @Override
                                    public void onUnSuccessFinish() {

                                    }

                                    @Override
                                    public void onSuccessFinish() {

                                    }

                                    @Override
                                    public void onAllFinish() {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                }));



                        break;
                    case "1":
                        // Types "1" and "2" skip the server check and reuse one instance each, so
                        // returning to the form keeps its earlier state.
                        if(addJingDongAccountFragment==null){
                            addJingDongAccountFragment = new AddJingDongAccountFragment();
                        }
                        fragment = addJingDongAccountFragment;
                        activity.ChangeToAnotherFragment(fragment);
                        break;
                    case "2":
                        if(addPddAccountFragment==null){
                            addPddAccountFragment = new AddPddAccountFragment();
                        }
                        fragment = addPddAccountFragment;
                        activity.ChangeToAnotherFragment(fragment);
                        break;
                }

                break;
            case R.id.ll_back:
                // Reached through the listener that initView puts on the activity's back row.
                activity.BackToLastFragment();
                break;
        }
    }
}
