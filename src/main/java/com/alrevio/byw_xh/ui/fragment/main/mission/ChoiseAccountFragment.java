/*
 * Lets the user pick a buyer account for the order held by the host MissionLookThroughActivity,
 * then claim that order with it. initView reads the order number and the enabled account ids from
 * the host and calls getBuyerA. On success, getBuyerA fills a two-column grid through initRv; when
 * the server refuses, it opens a blocking dialog through initDialog instead. Tapping a grid item
 * stores its account id in accountId. The confirm button then runs bundleAccount, which posts
 * accountId and orderSn to TakeOrder and, on success, switches the host to an
 * ActivityDetailFragment.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.BuyerAccountAdapter;
import com.alrevio.byw_xh.adapter.StringAdapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.BuyerAccountData;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChoiseAccountFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.rv_choice_account)
    RecyclerView rv_choice_account;
    @BindView(R.id.btn_choice_account_confirm)
    Button btn_choice_account_confirm;
    @BindView(R.id.ll_choice_account)
    LinearLayout ll_choice_account;
    private StringAdapter adapter;
    /**
     * Built only when initDialog runs, so this stays null until the server refuses the account
     * lookup.
     */
    private AlertDialog payDialog;
    private TextView tv_pay_notice;
    private Button btn_pay_commit;
    private GridLayoutManager manager;
    private BuyerAccountAdapter buyerAccountAdapter;
    /**
     * Created on the first successful TakeOrder and reused on later ones.
     */
    private ActivityDetailFragment activityDetailFragment;
    private MissionLookThroughActivity missionActivity;
    /**
     * orderSn is copied from the host in initView; accountId stays null until a grid item is
     * tapped, which is the case bundleAccount's second check catches.
     */
    private String accountId,orderSn;
    /**
     * Enabled account ids taken from the host in initView and handed to BuyerAccountAdapter.
     */
    private List<String> accountIds;
    private TextView tv_toolbar_title;
    private LinearLayout ll_back;

    /**
     * Checks run in order, so with both values empty only the order-number message appears; the
     * claim is sent only when both are non-empty. The method is reached only through the confirm
     * button, whose listener is set in initView, so missionActivity is already assigned when
     * onSuccess uses it.
     */
    public void bundleAccount(){
        if (TextUtils.isEmpty(orderSn)){
            V.showShort("订单不存在");
        }else if (TextUtils.isEmpty(accountId)){
            V.showShort("请选择合适买号");
        }else {
            HashMap map = new HashMap();
            map.put("accountId", accountId);
            map.put("orderSn", orderSn);
            // the request carries the encrypted JSON under "data"
            String encoderJson = TestDemo.encryption(JsonUtil.jsonEnclose(map).toString());
            HashMap<String, Object> params = new HashMap<>();
            params.put("data", encoderJson);
            // The request runs on the io scheduler and callbacks arrive on the main thread, so
            // onSuccess can touch views and swap fragments directly.
            RetrofitHelper.getInstance().getApi()
                    .TakeOrder(params)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn( AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver(new ServiceListener<String>() {

                        @Override
                        public void onAllFinish() {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public boolean onOther(Object o) {
                            // Only a BaseResultEntity carries a reason to show; any other object
                            // is ignored.
                            if (o instanceof BaseResultEntity) {
                                BaseResultEntity baseResultEntity = (BaseResultEntity) o;
                                V.showShort(baseResultEntity.getReason());

                            }
                            return false;
                        }

                        @Override
                        public void onSuccess(BaseResultEntity baseResultEntity) {
                            V.showShort("抢单成功");
                            // Lazy creation keeps one detail fragment per instance of this
                            // fragment, so repeated successes hand the same object to
                            // ChangeToAnotherFragment.
                            if (activityDetailFragment == null)
                                activityDetailFragment = new ActivityDetailFragment();
                            missionActivity.ChangeToAnotherFragment(activityDetailFragment);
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
    @Override
    public void getBundleData() {

    }

    /**
     * A null or empty order number stops here with a message and no request; otherwise the order
     * number alone is sent to getBuyerAccount.
     */
    public void getBuyerA(String orderNo){
        if (orderNo==null || orderNo.equals("")) {
            V.showShort("订单不存在");
        }
        else{
            HashMap map=new HashMap();
            map.put("orderSn",orderNo);
            // the request carries the encrypted JSON under "data"
            String encoderJson = TestDemo.encryption(JsonUtil.jsonEnclose(map).toString());
            HashMap<String, Object> params = new HashMap<>();
            params.put("data",encoderJson);
            RetrofitHelper.getInstance().getApi()
                    .getBuyerAccount(params)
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
                            if (o instanceof BaseResultEntity) {
                                BaseResultEntity baseResultEntity = (BaseResultEntity) o;
                                Log.i(TAG,"onOther: "+baseResultEntity.getReason());
                                // Any exception thrown while building or showing the dialog is
                                // caught and printed, so it does not escape the callback.
                                try{
                                    initDialog(baseResultEntity.getReason());
                                    }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            return false;
                        }

                        @Override
                        public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                            List<BuyerAccountData> accountList=new ArrayList<>();
                            // The result string goes through TestDemo.decode and must then parse
                            // as a JSON array; any other shape makes getAsJsonArray throw.
                            String orderStr=TestDemo.decode(baseResultEntity.getResult());
                            Log.i(TAG,"onSuccess: "+orderStr);
                            JsonArray orderArray=new JsonParser().parse(orderStr).getAsJsonArray();
                            Gson gson=new Gson();
                            // The empty-state layout is shown only for zero accounts. For example,
                            // a decoded "[]" gives size 0, makes ll_choice_account visible and
                            // leaves an empty grid; one or more accounts hide it.
                            if (orderArray.size()==0){
                                ll_choice_account.setVisibility(View.VISIBLE);
                            }else {
                                ll_choice_account.setVisibility(View.GONE);
                            }
                            // Each array element becomes one BuyerAccountData in response order,
                            // so grid position n maps to element n.
                            for (JsonElement order:orderArray){
                                accountList.add(gson.fromJson(order,BuyerAccountData.class));
                            }
                            initRv(accountList);
                        }

                        @Override
                        public void onSuccessFinish() {

                        }

                        @Override
                        public void onUnSuccessFinish() {
                            Log.i(TAG,"onUnSuccessFinish: ");
                        }
                    }));
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_account;
    }

    /**
     * Builds a non-cancelable dialog showing the given notice. Its commit button is wired to this
     * fragment's onClick, which finishes the host activity, so the dialog gives no way back to the
     * list.
     */
    public void initDialog(String notice){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.myDialog);
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay, null);
        btn_pay_commit = dialog.findViewById(R.id.btn_pay_commit);
        tv_pay_notice=dialog.findViewById(R.id.tv_pay_notice);
        tv_pay_notice.setText(notice);
        btn_pay_commit.setOnClickListener(this);
        builder.setView(dialog);
        builder.setCancelable(false);
        payDialog = builder.create();
        // Gravity, padding, animation and width are applied to the window after show().
        payDialog.show();
        Window window = payDialog.getWindow();
        window.setGravity(Gravity.CENTER); //设置弹出框加载的位置
        // Insets the content 100 px on each side, while the width set below spans the full display
        // width.
        window.getDecorView().setPadding(100,0, 100, 0);
        window.setWindowAnimations(R.style.AnimCenter);
        WindowManager.LayoutParams lp = payDialog.getWindow().getAttributes();
        lp.width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth());
        payDialog.getWindow().setAttributes(lp);
    }

    @Override
    public void initListener() {


    }
    /**
     * Each call builds a new two-span GridLayoutManager and a new adapter, replacing whatever the
     * RecyclerView held before.
     */
    public void initRv(final List<BuyerAccountData> list) {
        manager = new GridLayoutManager(getActivity(), 2);
        Gson gson=new Gson();
        Log.i(TAG, "initRv: "+gson.toJson(accountIds));

        buyerAccountAdapter = new BuyerAccountAdapter(list, getActivity(),accountIds);
        buyerAccountAdapter.setBuyerAccountListener(new BuyerAccountAdapter.BuyerAccountItemClickListener() {
            @Override
            public void rvitemClick(int position) {
                Log.i(TAG, "rvitemClick: "+position);
                // position indexes the same list given to the adapter, so the stored id belongs to
                // the tapped item; a later tap overwrites it.
                accountId=list.get(position).getAccountId();
            }
        });
        rv_choice_account.setAdapter(buyerAccountAdapter);
        rv_choice_account.setLayoutManager(manager);

    }
    @Override
    public void initView() {
        // The toolbar views belong to the host activity's layout, not this fragment's, so they are
        // looked up through getActivity().
        ll_back=getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title=getActivity().findViewById(R.id.tv_toolbar_title);
        ll_back.setOnClickListener(this);
        tv_toolbar_title.setText("选择垫付类型和买号");
        // The cast requires the host to be MissionLookThroughActivity; any other host throws
        // ClassCastException here.
        missionActivity = (MissionLookThroughActivity) getActivity();
        btn_choice_account_confirm.setOnClickListener(this);
        orderSn=missionActivity.orderSn;
        Log.i(TAG, "initView: "+missionActivity.orderSn);
        getBuyerA(orderSn);
        // accountIds is assigned after getBuyerA starts the request, yet it is ready before initRv
        // reads it. The response is posted to the main thread, so it cannot run until this method
        // returns.
        accountIds=missionActivity.accountEnable;
    }

    @Override
    public void initViewData() {


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The dialog's commit button falls through to the back case, so both finish the host
            // activity.
            case R.id.btn_pay_commit:
            case R.id.ll_back:
                getActivity().finish();
                break;
            case R.id.btn_choice_account_confirm:
                bundleAccount();
                break;
            default:
                break;
        }
    }
}
