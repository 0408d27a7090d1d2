/*
 * Lets the user bind a bank card: it loads the selectable banks and the account holder's name from
 * the server, then validates the form and submits an encrypted binding request. getBankList fills
 * two parallel lists, names for display and ids for the request. initSp wires those lists to the
 * spinner, so the selected position picks bankNameId. getBankInfo fills the read-only holder-name
 * field. addBank reads the form and checks it, and on a successful reply it returns to the
 * previous fragment through the host activity.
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
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddBankAccountFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.sp_add_bank)
    Spinner sp_add_bank;
    @BindView(R.id.tv_add_bank_username)
    TextView tv_add_bank_username;
    @BindView(R.id.et_add_bank_mobile)
    EditText et_add_bank_mobile;
    @BindView(R.id.et_add_bank_bankcard_number)
    EditText et_add_bank_bankcard_number;
    @BindView(R.id.btn_add_bundle_bank)
    Button btn_add_bundle_bank;

    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    /**
     * Host activity; it owns the toolbar views and the fragment navigation used both by back and
     * by a successful submission.
     */
    private BoundleAccountActivity boundleAccountActivity;

    private String bankNumber;

    /**
     * Id of the bank chosen in the spinner. It stays null until a selection callback fires, and
     * addBank refuses to submit while it is empty.
     */
    private String bankNameId;
    private String mobile;
    private String username;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_bundle_bank;
    }

    @Override
    public void initView() {
        // The cast ties this fragment to BoundleAccountActivity; any other host throws
        // ClassCastException here.
        boundleAccountActivity = (BoundleAccountActivity) getActivity();
        ll_back = boundleAccountActivity.findViewById(R.id.ll_back);
        tv_toolbar_title = boundleAccountActivity.findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("绑定银行卡");
        ll_back.setOnClickListener(this);
        // Both requests start at once and complete independently on the main thread; neither
        // depends on the other's result.
        getBankList();
        getBankInfo();
        btn_add_bundle_bank.setOnClickListener(this);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                boundleAccountActivity.BackToLastFragment();
                break;
            case R.id.btn_add_bundle_bank:
                addBank();
                break;
        }
    }

    /**
     * Parallel lists: index i of bankList is the display name whose server id is index i of
     * bankIdList, and the spinner position indexes both.
     */
    private List<String> bankList;
    private List<String> bankIdList;
    /**
     * Requests the bank catalogue; the reply fills both lists and then the spinner.
     */
    public void getBankList() {
        RetrofitHelper.getInstance().getApi()
                .getBankList()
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
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                      // A reply that arrives after the user has left has no screen to fill.
                      if (getActivity() == null) {
                          return;
                      }
                      // The result arrives encoded and is decoded into a JSON array of bank
                      // objects before it is parsed.
                      String response = TestDemo.decode(baseResultEntity.getResult());
                        Log.i(TAG, "onSuccess: "+response);
                        // Fresh lists are built on each reply, so a repeated reply replaces the
                        // previous banks instead of appending to them.
                        bankList = new ArrayList<>();
                        bankIdList = new ArrayList<>();
                        JsonParser jsonParser = new JsonParser();
                        // A reply that is not a JSON array throws here, before the spinner is
                        // touched.
                        JsonArray jsonArray = jsonParser.parse(response).getAsJsonArray();
                        Gson gson = new Gson();
                        for (JsonElement bank : jsonArray){
                            BanksData beans = gson.fromJson(bank, BanksData.class);
                            bankList.add(beans.getBankName());
                            bankIdList.add(beans.getBankId());
                        }
                        // Called only after both lists are complete, so the adapter never sees a
                        // partial list.
                        initSp();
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
     * Requests the user's stored bank account info to prefill the holder name.
     */
    public void getBankInfo() {
        RetrofitHelper.getInstance().getApi()
                .getUserBankInfo()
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
                                                                     public void onSuccess(BaseResultEntity<String> baseResultEntity) {

                                                                         String response = TestDemo.decode(baseResultEntity.getResult());
                                                                         Log.i(TAG, "onSuccess: "+response);
                                                                         // The decoded reply is read as a single object, and
                                                                         // only its account name is used.
                                                                         UserBankInfo beans = new Gson().fromJson(response, UserBankInfo.class);
                                                                         String accountName = beans.getAccountName();

                                                                         // The holder name comes only from this reply,
                                                                         // because the field is a TextView. If the name is
                                                                         // empty, addBank stops at its first check.
                                                                         tv_add_bank_username.setText(accountName);
                                                                     }

                                                                     @Override
                                                                     public void onSuccessFinish() {

                                                                     }

                                                                     @Override
                                                                     public void onUnSuccessFinish() {

                                                                     }


                                                                 }
                ));

    }

    public void initSp() {
        // The adapter wraps bankList itself, so selected positions stay valid only while the two
        // lists keep matching order.
        banks = new ArrayAdapter<String>(getActivity(), R.layout.spinner_outlook, bankList);
        banks.setDropDownViewResource(R.layout.spinner_text_item);
        sp_add_bank.setAdapter(banks);
        sp_add_bank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {

                // Example: with names [A, B] and ids [x, y], choosing position 1 sets bankNameId
                // to y.
                bankNameId = bankIdList.get(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    private ArrayAdapter<String> banks,bankAdapter;



    /**
     * Checks run in the order holder name, card number, bank, phone. The first empty value shows
     * its prompt and stops the submission, so at most one prompt appears per tap. No format check
     * is made on the card number or the phone.
     */
    public void addBank() {
        // Form values are copied into fields on each tap, overwriting those from the previous
        // attempt.
        username = tv_add_bank_username.getText().toString();
        bankNumber = et_add_bank_bankcard_number.getText().toString();
        mobile = et_add_bank_mobile.getText().toString();
        if (TextUtils.isEmpty(username)) {
            V.showShort("请输入持卡人姓名");
            return;
        } else if (TextUtils.isEmpty(bankNumber)) {
            V.showShort("请输入银行卡号");
            return;
        } else if (TextUtils.isEmpty(bankNameId)) {
            V.showShort("请选择开户银行");
            return;
        } else if (TextUtils.isEmpty(mobile)) {
            V.showShort("请输入用户手机号");
            return;
        }
        // These keys are the names the binding request sends. The whole map is turned into JSON,
        // encrypted, and sent as the single parameter data.
        HashMap map = new HashMap();
        map.put("accountName", username);
        map.put("bankId", bankNameId);
        map.put("accountNumber", bankNumber);
        map.put("phone", mobile);
        String data = TestDemo.encryption(JsonUtil.jsonEnclose(map).toString());
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("data", data);
        RetrofitHelper.getInstance().getApi()
                .BundleBanks(parameters)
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
                    public void onSuccess(BaseResultEntity baseResultEntity) {
                        // On success the user sees a confirmation and is taken back one fragment;
                        // the failure callbacks here are empty.
                        V.showShort("绑定银行卡成功");
                        boundleAccountActivity.BackToLastFragment();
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
