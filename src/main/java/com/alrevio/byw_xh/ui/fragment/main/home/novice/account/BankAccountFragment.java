/*
 * Lets the user bind a bank card from a screen hosted inside BoundleAccountActivity. initView sets
 * the activity's toolbar and fires two requests through RetrofitHelper. One request fills parallel
 * lists of bank names and ids and then builds the bank spinner; the other fetches the card
 * holder's name. Tapping submit runs addBank, which checks the inputs, sends them under a single
 * key, and on success returns the activity to its previous fragment; the back area does the same
 * without sending.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice.account;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.BanksData;
import com.alrevio.byw_xh.bean.UserBankInfo;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.BankCardCheck;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BankAccountFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.sp_add_bank)
    Spinner sp_add_bank;
    @BindView(R.id.tv_add_bank_username)
    TextView tv_add_bank_username;
    /**
     * Adapter shown by sp_add_bank, built by initSp over bankList once the bank list has arrived.
     */
    private ArrayAdapter<String> banks;
    /**
     * Host activity, set in initView by casting getActivity(); the cast throws if this fragment
     * sits in any other activity type.
     */
    private BoundleAccountActivity boundleAccountActivity;
    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    @BindView(R.id.et_add_bank_mobile)
    EditText et_add_bank_mobile;
    @BindView(R.id.et_add_bank_bankcard_number)
    EditText et_add_bank_bankcard_number;
    @BindView(R.id.btn_add_bundle_bank)
    Button btn_add_bundle_bank;
    /**
     * mobile and bankNumber are read from the inputs inside addBank, username comes from
     * getBankInfo's reply, and bankNameId comes from the spinner's selection.
     */
    private String mobile;
    private String username;
    private String bankNumber;
    private String bankNameId;
    /**
     * bankList and bankIdList stay in step: index i in each holds the name and id of the same
     * bank, which lets a spinner position pick the id.
     */
    private List<String> bankList;
    private List<String> bankIdList;
    private ArrayAdapter<String> bankAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_bundle_bank;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
        // The toolbar views belong to the activity's layout, not this fragment's, so they are
        // looked up through the activity.
        boundleAccountActivity = (BoundleAccountActivity) getActivity();
        ll_back = boundleAccountActivity.findViewById(R.id.ll_back);
        tv_toolbar_title = boundleAccountActivity.findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("绑定银行卡");
        ll_back.setOnClickListener(this);
        // Both lists must exist before getBankList runs, because its reply appends into them.
        bankList = new ArrayList<>();
        bankIdList = new ArrayList<>();
        getBankList();
        getBankInfo();
        btn_add_bundle_bank.setOnClickListener(this);
    }

    /**
     * Validates in a fixed order and stops at the first failure with a short message. The card
     * number must pass BankCardCheck.checkBankCard first. username is not typed here, so the
     * holder check fails until getBankInfo has answered. bankNameId stays null until the spinner
     * reports a selection, which needs the bank list to have loaded.
     */
    public void addBank() {
        bankNumber = et_add_bank_bankcard_number.getText().toString();
        if (!BankCardCheck.checkBankCard(bankNumber)){
            V.showShort("请输入正确的银行卡号");
            return;
        }
        mobile = et_add_bank_mobile.getText().toString();
        if (TextUtils.isEmpty(username)){
            V.showShort("请输入持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(bankNumber)){
            V.showShort("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(bankNameId)){
            V.showShort("请选择开户银行");
            return;
        }
        if (TextUtils.isEmpty(mobile)){
            V.showShort("请输入用户手机号");
            return;
        }
        // The four values go into a map, are turned into JSON text by JsonUtil.jsonEnclose and
        // passed through TestDemo.encryption; only that string is sent, under the key data.
        HashMap bundleBanks = new HashMap<>();
        bundleBanks.put("accountName",username);
        bundleBanks.put("bankId",bankNameId);
        bundleBanks.put("accountNumber",bankNumber);
        bundleBanks.put("phone",mobile);
        String s = TestDemo.encryption(JsonUtil.jsonEnclose(bundleBanks).toString());
        HashMap<String,Object> t = new HashMap<>();
        t.put("data",s);
        // The request runs on an io thread and reports on the main thread, so the listener can
        // touch views and the activity directly.
        RetrofitHelper.getInstance().getApi().BundleBanks(t)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
                    @Override
                    public boolean onOther(Object code) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> t) {
                        V.showShort("绑定银行卡成功");
                        boundleAccountActivity.BackToLastFragment();
                    }

                    @Override
                    public void onComplete() {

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
    public void initViewData() {
    }

    @Override
    public void initListener() {

    }

    /**
     * Fetches the card holder's name. The result is passed through TestDemo.decode and parsed by
     * Gson into UserBankInfo. Its account name becomes both the name shown and the username that
     * addBank sends.
     */
    public void getBankInfo() {
        RetrofitHelper.getInstance().getApi().getUserBankInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
                    @Override
                    public boolean onOther(Object code) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> t) {
                        String data = TestDemo.decode(t.getResult());
                        Log.i(TAG, "onSuccess: "+data);
                        Gson gson = new Gson();
                        UserBankInfo userBankInfo = gson.fromJson(data, UserBankInfo.class);
                        username = userBankInfo.getAccountName();
                        tv_add_bank_username.setText(username);
                    }

                    @Override
                    public void onComplete() {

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
    /**
     * Fetches the banks offered in the spinner. The decoded reply must be a JSON array, or
     * getAsJsonArray throws. Each element maps to BanksData, whose name and id are appended at the
     * same index; a second call appends to the existing lists.
     */
    public void getBankList() {
        RetrofitHelper.getInstance().getApi().getBankList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
                    @Override
                    public boolean onOther(Object code) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> t) {
                        // A reply that arrives after the user has left has no screen to fill.
                        if (getActivity() == null) {
                            return;
                        }
                        String data = TestDemo.decode(t.getResult());
                        Log.i(TAG, "onSuccess: "+data);
                        JsonParser parser = new JsonParser();
                        JsonArray jsonArray = parser.parse(data).getAsJsonArray();
                        Gson gson = new Gson();//创建Gson
                        for (JsonElement jsonElement : jsonArray) {//取出其中一个对象
                            BanksData userBean = gson.fromJson(jsonElement, BanksData.class);
                                bankList.add(userBean.getBankName());
                                bankIdList.add(userBean.getBankId());
                        }
                        // The spinner is built only after both lists are full, so position i
                        // matches bankIdList entry i.
                        initSp();
                    }

                    @Override
                    public void onComplete() {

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
    /**
     * Builds the spinner adapter over bankList, with separate layouts for the closed view and
     * drop-down rows, and records the chosen bank's id on each selection.
     */
    public void initSp(){

        banks = new ArrayAdapter<>(getActivity(), R.layout.spinner_outlook, bankList);
        banks.setDropDownViewResource(R.layout.spinner_text_item);
        sp_add_bank.setAdapter(banks);
        sp_add_bank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes bankIdList directly; this relies on the two lists being
                // filled together in getBankList.
                bankNameId = bankIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Shared handler for the toolbar back area and the submit button, told apart by view id; other
     * ids are ignored.
     */
    @Override
    public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_back:
                    boundleAccountActivity.BackToLastFragment();
                    break;
                case R.id.btn_add_bundle_bank:
                    addBank();
                    break;

            }

    }
}
