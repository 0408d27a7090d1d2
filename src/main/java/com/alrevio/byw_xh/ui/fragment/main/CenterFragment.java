/*
 * Shows the user's profile page. On every start it fetches the profile figures and fills the
 * header views. While the user is not marked as authenticated, it also fetches the audit status
 * and records it in UserState. Each menu row goes through the shared onClick, which maps the row's
 * view id to a string key and opens CenterActivity with it. That happens through doActivity when
 * login is required, or through doActivityNoCheckActivity when it is not. The annotated view
 * fields must be bound before initListener or the network callbacks touch them.
 */
package com.alrevio.byw_xh.ui.fragment.main;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.AuditStatusData;
import com.alrevio.byw_xh.bean.UserCenterData;
import com.alrevio.byw_xh.ui.activity.OrderSystemActivity;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.DoLogin;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.UserManager;
import com.alrevio.byw_xh.util.UserState;

/**
 * Overrides the BaseFragment hooks for the layout id, bundle data, view setup, view data and
 * listeners, and acts as the single click listener for every menu row.
 */
public class CenterFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Fields annotated with BindView are written directly by CenterFragment_ViewBinding in the
     * same package and reset to null on unbind, so they must stay non-private.
     */
    @BindView(R.id.btn_center_withdraw)
    LinearLayout btn_center_withdraw;
    @BindView(R.id.btn_center_bill)
    LinearLayout btn_center_bill;
    @BindView(R.id.ll_center_manager_account)
    LinearLayout ll_center_manager_account;
    @BindView(R.id.ll_center_violation_record)
    LinearLayout ll_center_violation_record;
    @BindView(R.id.ll_center_query)
    LinearLayout ll_center_query;
    @BindView(R.id.ll_center_recommend)
    LinearLayout ll_center_recommend;
    @BindView(R.id.ll_center_message)
    LinearLayout ll_center_message;
    @BindView(R.id.ll_center_problem)
    LinearLayout ll_center_problem;
    @BindView(R.id.ll_center_violation_punish)
    LinearLayout ll_center_violation_punish;
    @BindView(R.id.ll_center_call)
    LinearLayout ll_center_call;
    @BindView(R.id.ll_center_setting)
    LinearLayout ll_center_setting;
    @BindView(R.id.ll_center_person)
    LinearLayout ll_center_person;
    @BindView(R.id.ll_center_ordersystem)
    LinearLayout ll_center_ordersystem;
    @BindView(R.id.ll_center_bank)
    LinearLayout ll_center_bank;
    @BindView(R.id.iv_center_userPic)
    ImageView iv_center_userPic;
    @BindView(R.id.tv_center_username)
    TextView tv_center_username;
    @BindView(R.id.tv_center_golds)
    TextView tv_center_golds;
    @BindView(R.id.tv_center_money)
    TextView tv_center_money;
    @BindView(R.id.tv_totalGoldIncome)
    TextView tv_totalGoldIncome;
    private TextView tv_toolbar_title;
    private LinearLayout ll_back;
    private boolean doLogin;

    public CenterFragment() {
        doLogin = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_center;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
        // The toolbar title belongs to the host activity's view tree, not this fragment's layout,
        // so the lookup goes through getActivity(). A null activity or a host layout without this
        // id would throw here.
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("个人中心");
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {
        // Every row routes to the same onClick, which tells rows apart by view id. A row added to
        // the layout needs both a line here and a case in onClick.
        btn_center_withdraw.setOnClickListener(this);
        btn_center_bill.setOnClickListener(this);
        ll_center_manager_account.setOnClickListener(this);
        ll_center_violation_record.setOnClickListener(this);
        ll_center_query.setOnClickListener(this);
        ll_center_recommend.setOnClickListener(this);
        ll_center_message.setOnClickListener(this);
        ll_center_problem.setOnClickListener(this);
        ll_center_violation_punish.setOnClickListener(this);
        ll_center_call.setOnClickListener(this);
        ll_center_person.setOnClickListener(this);
        ll_center_setting.setOnClickListener(this);
        ll_center_bank.setOnClickListener(this);
        ll_center_ordersystem.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rows map to keys "0" to "12" for CenterActivity, but no row sends "2": the
        // manager-account row opens BoundleAccountActivity directly, and the order-system row
        // opens OrderSystemActivity with no login check. A click from a view with no matching case
        // does nothing.
        switch (v.getId()) {
            case R.id.btn_center_withdraw:
                doActivity("0");
                break;
            case R.id.btn_center_bill:
                doActivity("1");
                break;
            case R.id.ll_center_manager_account:
                // Same login gate as doActivity, but the target is a different activity, so it
                // cannot reuse that method.
                if (UserState.getInstance().isIsLogin()) {
                    startActivity(BoundleAccountActivity.class);
                } else {
                    DoLogin.doLogin();
                }
                break;
            case R.id.ll_center_violation_record:
                doActivity("3");
                break;
            case R.id.ll_center_query:
                // Only the query ("4") and settings ("11") keys take the path without a login
                // check.
                doActivityNoCheckActivity("4");
                break;
            case R.id.ll_center_recommend:
                doActivity("5");
                break;
            case R.id.ll_center_message:
                doActivity("6");
                break;
            case R.id.ll_center_problem:
                doActivity("7");
                break;
            case R.id.ll_center_violation_punish:
                doActivity("8");
                break;
            case R.id.ll_center_call:
                doActivity("9");
                break;
            case R.id.ll_center_person:
                doActivity("10");
                break;
            case R.id.ll_center_setting:
                doActivityNoCheckActivity("11");
                break;
            case R.id.ll_center_bank:
                doActivity("12");
                break;
            case R.id.ll_center_ordersystem:
                startActivity(new Intent(getActivity(), OrderSystemActivity.class));
                break;
        }
    }

    /**
     * 有限制的跳转，需登录
     */
    public void doActivity(String key) {
        Bundle bundle = new Bundle();
        // The key reaches CenterActivity under the extra name "key". With no user logged in,
        // nothing is started and DoLogin.doLogin runs instead; for example, tapping withdraw while
        // logged out never sends "0".
        if (UserState.getInstance().isIsLogin()) {
            bundle.putString("key", key);
            startActivity(CenterActivity.class, bundle);
        } else {
            DoLogin.doLogin();
        }
    }

    /**
     * 无限制的跳转，不需要登录
     */
    public void doActivityNoCheckActivity(String key) {
        // Uses the same bundle shape as doActivity, with "key" mapped to the row's key, so
        // CenterActivity receives both paths the same way.
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        startActivity(CenterActivity.class, bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the header is requested again each time the fragment comes back,
        // for example after returning from CenterActivity.
        getUserCenter();
        // The audit request is skipped once UserState holds the authenticated flag. While the flag
        // is false it is sent again on every start.
        if (!UserState.getInstance().isIsAuth())
            initAuth();
    }

    /**
     * 获取用户中心的数据
     */
    public void getUserCenter() {
        // The request runs on the IO scheduler and its callbacks arrive on the main thread, which
        // the view updates in onSuccess require.
        RetrofitHelper.getInstance().getApi()
                .getUserCenter()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    // Only onSuccess acts. The other callbacks are empty, so when no success
                    // arrives the header keeps whatever it showed before.
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public boolean onOther(Object other) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        // A reply that arrives after the user has left has no screen to fill.
                        if (getActivity() == null) {
                            return;
                        }
                        // The result string goes through TestDemo.decode, and the decoded text is
                        // logged under TAG and then parsed by Gson into UserCenterData.
                        String result = TestDemo.decode(baseResultEntity.getResult());
                        Log.i(TAG, "onSuccess: " + result);
                        UserCenterData userCenterData = new Gson().fromJson(result, UserCenterData.class);
                        // Glide is tied to the host activity, which is why the activity check
                        // above must come first. Golds, money and total income are shown exactly
                        // as returned, with no formatting.
                        Glide.with(getActivity()).load(userCenterData.getUserPic()).into(iv_center_userPic);
                        tv_center_golds.setText(userCenterData.getGolds());
                        tv_center_username.setText(userCenterData.getUsername());
                        tv_center_money.setText(userCenterData.getMoney());
                        tv_totalGoldIncome.setText(userCenterData.getTotalGoldIncome());
                        // The phone number is kept in the UserManager singleton, which outlives
                        // this fragment, for other screens to read.
                        UserManager.getInstance().setMobile(userCenterData.getUserPhone());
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
                }));
    }

    /**
     * 对认证状态进行判断
     */
    public void initAuth() {
        // Uses the same threading as getUserCenter. Its callback touches no views, so it needs no
        // activity check.
        RetrofitHelper.getInstance().getApi()
                .getAudiStatus()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public boolean onOther(Object other) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        // Decoded and parsed the same way as the profile reply, here into
                        // AuditStatusData.
                        String result = TestDemo.decode(baseResultEntity.getResult());
                        AuditStatusData userCenterData = new Gson().fromJson(result, AuditStatusData.class);
                        // Only audit status "2" marks the user as authenticated; "0", "1", "3" and
                        // any other value clear the flag. For example, a reply of "1" sets it to
                        // false, so the next onStart asks again.
                        switch (userCenterData.getAuditStatus()) {
                            case "0":
                                UserState.getInstance().setIsAuth(false);
                                break;
                            case "1":
                                UserState.getInstance().setIsAuth(false);
                                break;
                            case "2":
                                UserState.getInstance().setIsAuth(true);
                                break;
                            case "3":
                                UserState.getInstance().setIsAuth(false);
                                break;
                            default:
                                UserState.getInstance().setIsAuth(false);
                                break;
                        }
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
                }));
    }

}
