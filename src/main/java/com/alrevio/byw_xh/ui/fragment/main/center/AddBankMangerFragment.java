/*
 * Edits the user's saved bank card binding. The host may be a BoundleAccountActivity or a
 * CenterActivity, and that choice decides which activity handles back navigation. Loading runs in
 * a chain: getBankList fills bankItemBeans, and only its success calls getBankInfo, which shows
 * the saved name, phone and card number and then calls initSp. initSp builds the spinner and
 * preselects the saved bank. Submitting checks the same four values as adding a card and sends
 * them encrypted as "data" to the BankManager endpoint, and a non-success reply shows the server's
 * reason.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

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
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddBankMangerFragment extends BaseFragment implements View.OnClickListener {
    private TextView tv_toolbar_title;
    private LinearLayout ll_back;

    private String username;
    private String cardNumber;
    private String mobile;
    private String textCode;
    private String imageCode;
    private String type;

    /**
     * Only one of these two host fields is set, matching the host's type; the other stays null.
     */
    private CenterActivity withdrawActivity;
    private BoundleAccountActivity boundleAccountActivity;
    /**
     * Whole bank entries back the spinner. ArrayAdapter shows each entry using its toString text.
     */
    private List<BanksData> bankItemBeans;
    private List<String> bankPositionList;
    private String bankNameChoise;
    private ArrayAdapter<BanksData> banks;
    /**
     * Starts as the saved bank id from getBankInfo and then follows the spinner selection.
     */
    public String bankNameId;

    @BindView(R.id.tv_bank_manager_username)
    TextView tv_bank_manager_username;

    @BindView(R.id.et_bank_manager_card_number)
    EditText et_bank_manager_card_number;
    @BindView(R.id.et_bank_manager_phone)
    EditText et_bank_manager_phone;
    @BindView(R.id.et_bank_manager_text_code)
    EditText et_bank_manager_text_code;
    @BindView(R.id.et_bank_manager_image_code)
    EditText et_bank_manager_image_code;

    @BindView(R.id.btn_bank_manager)
    Button btn_bank_manager;

    @BindView(R.id.sp_bank_manager)
    Spinner sp_bank_manager;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_manager_bank;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

        // If the host is neither type, both fields stay null. The matching instanceof checks in
        // onClick then make the back button do nothing.
        if (getActivity() instanceof BoundleAccountActivity) {
            boundleAccountActivity = (BoundleAccountActivity) getActivity();
        } else if (getActivity() instanceof CenterActivity) {
            withdrawActivity = (CenterActivity) getActivity();
        }


        ll_back = getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        ll_back.setOnClickListener(this);
        tv_toolbar_title.setText("管理银行卡");

        btn_bank_manager.setOnClickListener(this);

        bankItemBeans = new ArrayList<>();

        // Only the list request starts here; getBankInfo is chained from its success, so the
        // spinner has its banks before the saved one is preselected.
        getBankList();
    }


    @Override
    public void initViewData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                if (getActivity() instanceof BoundleAccountActivity) {
                    boundleAccountActivity.BackToLastFragment();
                } else if (getActivity() instanceof CenterActivity) {
                    withdrawActivity.BackToLastFragment();
                }
                break;
            case R.id.btn_bank_manager:
                BankManager();
                break;
        }
    }

    /**
     * Builds the spinner, then scans bankItemBeans for the saved id and selects its row. For
     * example, with ids "3", "7" and "9" and a bankId of "7", setSelection(1) is called. If no id
     * matches, setSelection is not called.
     */
    public void initSp(String bankId) {
        banks = new ArrayAdapter<>(getActivity(), R.layout.spinner_outlook, bankItemBeans);
        banks.setDropDownViewResource(R.layout.spinner_text_item);
        sp_bank_manager.setAdapter(banks);
        sp_bank_manager.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Replaces the saved id whenever the user picks another bank.
                bankNameId = bankItemBeans.get(position).getBankId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        for (int i = 0; i < bankItemBeans.size(); i++) {
            if (bankItemBeans.get(i).getBankId().equals(bankId)) {
                sp_bank_manager.setSelection(i);
            }
        }
        // Sets bankNameId directly so a saved bank id is on hand for submission without a spinner
        // callback.
        this.bankNameId = bankId;
    }

    /**
     * Rereads the card number and phone from their fields, so any edits the user made are sent.
     * The name is the saved account name and cannot be edited here. The first empty value stops
     * submission, in the same order as when adding a card.
     */
    public void BankManager() {
        cardNumber = et_bank_manager_card_number.getText().toString();
        mobile = et_bank_manager_phone.getText().toString();

        if (TextUtils.isEmpty(username)) {
            V.showShort("请输入持卡人姓名");
        } else if (TextUtils.isEmpty(cardNumber)) {
            V.showShort("请输入银行卡号");
        } else if (TextUtils.isEmpty(bankNameId)) {
            V.showShort("请选择开户银行");
        } else if (TextUtils.isEmpty(mobile)) {
            V.showShort("请输入用户手机号");
        } else {
            Log.i(TAG, "BankManager: " + bankNameId);

            HashMap<String, String> params = new HashMap<>();
            params.put("accountName", username);
            params.put("bankId", bankNameId);
            params.put("accountNumber", cardNumber);
            params.put("phone", mobile);

            String data = JsonUtil.jsonEnclose(params).toString();
            data = TestDemo.encryption(data);

            HashMap<String, Object> objectMap = new HashMap<>();
            objectMap.put("data", data);

            RetrofitHelper.getInstance().getApi().BankManager(objectMap)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                        @Override
                        public void onSuccess(BaseResultEntity<String> tBaseResultEntity) {
                            V.showShort("银行卡信息修改成功");
                            // Returns through whichever host type is present.
                            if (getActivity() instanceof BoundleAccountActivity) {
                                boundleAccountActivity.BackToLastFragment();
                            } else if (getActivity() instanceof CenterActivity) {
                                withdrawActivity.BackToLastFragment();
                            }
                        }

                        @Override
                        public boolean onOther(Object o) {
                            // Shows the server's reason text only when the callback's argument is
                            // a BaseResultEntity; any other object is ignored.
                            if (o instanceof BaseResultEntity) {
                                V.showShort(((BaseResultEntity) o).getReason());
                            }
                            return false;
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


    }


    public void getBankInfo() {
        Log.i(TAG, "getBankInfo: ");
        RetrofitHelper.getInstance().getApi().getUserBankInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> tBaseResultEntity) {
                        // A reply that arrives after the user has left has no screen to fill.
                        if (getActivity() == null) {
                            return;
                        }

                        // The result is passed through TestDemo.decode and then parsed into
                        // UserBankInfo.
                        String result = TestDemo.decode(tBaseResultEntity.getResult());

                        Log.i(TAG, "onSuccess: ");

                        Gson gson = new Gson();
                        UserBankInfo bankItem = gson.fromJson(result, UserBankInfo.class);
                        username = bankItem.getAccountName();
                        tv_bank_manager_username.setText(username);

                        cardNumber = bankItem.getAccountNumber();
                        // Adding "" turns whatever getBankId returns into text, so a value of 7
                        // becomes "7" and can be compared with the String ids in bankItemBeans.
                        bankNameId = bankItem.getBankId() + "";

                        // initSp runs before the phone and card fields are filled, and needs
                        // bankItemBeans to be loaded already, which the call chain guarantees.
                        initSp(bankItem.getBankId() + "");
                        mobile = bankItem.getUserPhone();
                        et_bank_manager_phone.setText(mobile);
                        et_bank_manager_card_number.setText(cardNumber);

                    }

                    @Override
                    public boolean onOther(Object o) {
                        return false;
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

    public void getBankList() {
        RetrofitHelper.getInstance().getApi().getBankList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> tBaseResultEntity) {
                        String result = TestDemo.decode(tBaseResultEntity.getResult());
                        Log.i(TAG, "onSuccess: " + result);

                        JsonParser parser = new JsonParser();
                        // The decoded reply must be a JSON array; any other shape makes
                        // getAsJsonArray throw.
                        JsonArray array  = parser.parse(result).getAsJsonArray();
                        Gson gson = new Gson();
                        for (JsonElement jsonElement : array) {
                            //使用GSON，直接转成bean对象
                            BanksData user = gson.fromJson(jsonElement, BanksData.class);
                            // The whole entry is kept so the spinner row and its id come from one
                            // object, with no separate parallel list.
                            bankItemBeans.add(user);
                        }

                        // The saved binding is fetched only after the list succeeds, which is what
                        // lets initSp find the saved bank among the entries.
                        getBankInfo();
                    }

                    @Override
                    public boolean onOther(Object o) {
                        return false;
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
}
