/*
 * Shows either the user's bank card or an add-card button inside CenterActivity. initView sets up
 * the activity's toolbar, where the back area closes the activity, sets the title and starts
 * getUserInfo. getUserInfo fetches bank info through Retrofit on the io scheduler and decodes the
 * result string with TestDemo.decode. It parses that with Gson into UserBankInfo and shows either
 * the add button or the card panel, depending on whether an account number is present. The add
 * button passes a lazily created AddBankFragment to the activity. ButterKnife binds views in
 * onCreateView and unbinds them in onDestroyView.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.UserBankInfo;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;

public class BankManagerFragment extends BaseFragment {
    @BindView(R.id.btn_add_bank_manager)
    Button btnAddBankManager;
    /**
     * Set in onCreateView and released in onDestroyView; both must pair up, or a second unbind
     * throws.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_manager_bank_number)
    TextView tv_manager_bank_number;
    @BindView(R.id.tv_manager_bank_name)
    TextView tv_manager_bank_name;
    @BindView(R.id.ll_manager_bank_card)
    LinearLayout ll_manager_bank_card;
    private CenterActivity centerActivity;
    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    /**
     * Created on the first click and reused after that, so repeated clicks hand the activity the
     * same instance.
     */
    private AddBankFragment addBankFragment;

    @Override
    public void getBundleData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bank_manager;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The cast assumes the fragment is hosted by CenterActivity; any other host raises
        // ClassCastException here.
        centerActivity = (CenterActivity) getActivity();
        // The back area and toolbar title belong to the activity's layout, not the fragment's own
        // view, so they are looked up on the activity.
        ll_back = centerActivity.findViewById(R.id.ll_back);
        tv_toolbar_title = centerActivity.findViewById(R.id.tv_toolbar_title);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               centerActivity.finish();
            }
        });
        tv_toolbar_title.setText("我的银行卡");

           getUserInfo();//获取用户信息，
    }

    @Override
    public void initViewData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view returned by the base
        // class; the Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound view field is null, which the null check in getUserInfo's
        // onSuccess relies on.
        unbinder.unbind();
    }

    public void getMyBankInfo() {
    }

    @OnClick(R.id.btn_add_bank_manager)
    public void onViewClicked() {
        //调转到填写银行页面
        if (addBankFragment == null) {
            addBankFragment = new AddBankFragment();
        }
        centerActivity.ChangeToAnotherFragment(addBankFragment);
    }

    //获取用户信息，银行信息，判断是否完善信息；
    public void getUserInfo() {
        Log.i(TAG, "getUserInfo: ");
        // subscribeOn(io) runs the network call off the main thread; observeOn(mainThread)
        // delivers the callbacks on the UI thread, so onSuccess can touch views directly.
        RetrofitHelper.getInstance().getApi().getUserBankInfo().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean onOther(Object t) {
                        // Only BaseResultEntity results have their reason logged; results of any
                        // other type are ignored.
                        if (t instanceof BaseResultEntity) {
                            Log.i(TAG, "onOther: " + ((BaseResultEntity) t).getReason());
                        }
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> baseModel) {
                        // The button is null once onDestroyView has unbound the views, so a
                        // response that arrives late is dropped instead of touching cleared views.
                        if (btnAddBankManager == null) {
                            return;
                        }
                        // The result arrives as encoded text; decode turns it into the JSON string
                        // that Gson parses below.
                        String decode = TestDemo.decode(baseModel.getResult());
                        Log.i(TAG, "onSuccess: ");
                        UserBankInfo userInfoBean = new Gson().fromJson(decode, UserBankInfo.class);
                             // TextUtils.isEmpty treats null and "" alike. A reply without an
                             // account number shows the add button and hides the card panel. A
                             // number such as "1234" hides the button and fills in the account
                             // name and number.
                             if (TextUtils.isEmpty(userInfoBean.getAccountNumber())) {
                                 btnAddBankManager.setVisibility(View.VISIBLE);
                                 ll_manager_bank_card.setVisibility(View.GONE);
                             }else {
                                 btnAddBankManager.setVisibility(View.GONE);
                                 ll_manager_bank_card.setVisibility(View.VISIBLE);
                                 tv_manager_bank_name.setText(userInfoBean.getAccountName());
                                 tv_manager_bank_number.setText(userInfoBean.getAccountNumber());
                             }
                  userInfoBean.getAccountNumber();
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
