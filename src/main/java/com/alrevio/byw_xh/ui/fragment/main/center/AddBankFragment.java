/*
 * Lets the user bind a new bank card. Setting up the view starts two independent requests: one
 * fills the bank spinner and one fetches the account holder's name. The submit button sends the
 * holder name, the chosen bank id, the card number and the phone number to the server as one
 * encrypted "data" value. The spinner's listener keeps bankNameId matched to the chosen row, and
 * addBank refuses to submit until the name has arrived and a bank has been chosen. Tapping the
 * code image requests a picture for the typed phone number and shows it. Each request runs on the
 * io scheduler and delivers its result on the main thread.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import okhttp3.ResponseBody;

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
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddBankFragment extends BaseFragment implements View.OnClickListener {


    /**
     * The toolbar views belong to the host activity's layout, not this fragment's, so they are
     * looked up through getActivity().findViewById.
     */
    private TextView tv_toolbar_title;
    private LinearLayout ll_back;

    private CenterActivity centerActivity;
    private String username;
    private String cardNumber;
    /**
     * Id of the bank chosen in the spinner. Only the spinner's onItemSelected sets it, and while
     * it is null addBank refuses to submit.
     */
    private String bankNameId;
    private String mobile;
    private String textCode;
    private String type;
    private ArrayAdapter<String> banks;
    private String imageCode;
    /**
     * Holds the bank names in display order and is the backing list of the spinner adapter.
     */
    private List<String> bankList;
    /**
     * Holds the same CenterActivity instance as centerActivity. The back button uses this field
     * and a successful submit uses centerActivity.
     */
    private CenterActivity withdrawActivity;
    /**
     * Parallel to bankList, so index i in both lists comes from the same BanksData entry: if the
     * user picks row 2, bankIdList.get(2) gives that bank's id.
     */
    private List<String> bankIdList;

    /**
     * These bound fields are assigned by AddBankFragment_ViewBinding from the fragment's layout.
     */
    @BindView(R.id.tv_add_bank_username)
    TextView tv_add_bank_username;

    @BindView(R.id.et_add_bank_bankcard_number)
    EditText et_add_bank_bankcard_number;
    @BindView(R.id.et_add_bank_mobile)
    EditText et_add_bank_mobile;
    @BindView(R.id.et_add_bank_text_code)
    EditText et_add_bank_text_code;
    @BindView(R.id.iv_add_bank_code)
    ImageView iv_add_bank_code;
    @BindView(R.id.et_add_bank_image_code)
    EditText et_add_bank_image_code;
    @BindView(R.id.sp_add_bank)
    Spinner sp_add_bank;

    @BindView(R.id.btn_add_bundle_bank)
    Button btn_add_bundle_bank;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_bundle_bank;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The casts below assume a CenterActivity host, and any other host makes them throw
        // ClassCastException.
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        ll_back = getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);

        withdrawActivity = (CenterActivity) getActivity();
        tv_toolbar_title.setText("绑定银行卡");

        centerActivity = (CenterActivity) getActivity();

        iv_add_bank_code.setOnClickListener(this);
        btn_add_bundle_bank.setOnClickListener(this);

        // Both lists must exist before getBankList runs, because its reply appends to them.
        bankList = new ArrayList<>();
        bankIdList = new ArrayList<>();

        // The two requests may finish in either order. addBank needs both results: the bank list
        // to choose from and the holder name.
        getBankList();
        getBankInfo();
    }


    @Override
    public void initViewData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.ll_back:
                withdrawActivity.BackToLastFragment();
                break;
            case R.id.btn_add_bundle_bank:
                addBank();
                break;
            case R.id.iv_add_bank_code:
                getImageCode();
                break;
        }
    }

    /**
     * Reads the card number and phone at click time. The holder name is not typed; it comes from
     * getBankInfo. Only the first empty value is reported, so with an empty card number and an
     * empty phone only the card number prompt appears.
     */
    public void addBank() {
        cardNumber = et_add_bank_bankcard_number.getText().toString();
        mobile = et_add_bank_mobile.getText().toString();


        // TextUtils.isEmpty treats null as empty, so this branch also catches the case where the
        // name request has not succeeded yet.
        if (TextUtils.isEmpty(username)) {
            V.showShort("请输入持卡人姓名");
        } else if (TextUtils.isEmpty(cardNumber)) {
            V.showShort("请输入银行卡号");
        } else if (TextUtils.isEmpty(bankNameId)) {
            V.showShort("请选择开户银行");
        } else if (TextUtils.isEmpty(mobile)) {
            V.showShort("请输入用户手机号");
        } else {

            HashMap<String, String> params = new HashMap<>();
            params.put("accountName", username);
            params.put("bankId", bankNameId);
            params.put("accountNumber", cardNumber);
            params.put("phone", mobile);

            // The parameter map is turned into JSON text, passed through TestDemo.encryption, and
            // sent as the only "data" entry.
            String data = JsonUtil.jsonEnclose(params).toString();
            data = TestDemo.encryption(data);

            HashMap<String, Object> objectMap = new HashMap<>();
            objectMap.put("data", data);

            RetrofitHelper.getInstance().getApi().BundleBanks(objectMap)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                        @Override
                        public void onSuccess(BaseResultEntity<String> tBaseResultEntity) {
                            V.showShort("绑定银行卡成功");
                            // Returns to the previous fragment once the card is bound.
                            centerActivity.BackToLastFragment();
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

    public void getBankInfo() {
        RetrofitHelper.getInstance().getApi().getUserBankInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> tBaseResultEntity) {
                        // The result is passed through TestDemo.decode and then parsed into
                        // UserBankInfo. Only the account name is kept, and it is shown read-only.
                        String result = TestDemo.decode(tBaseResultEntity.getResult());
                        Log.i(TAG, "onSuccess: ");

                        Gson gson = new Gson();
                        UserBankInfo bankItem = gson.fromJson(result, UserBankInfo.class);
                        username = bankItem.getAccountName();
                        tv_add_bank_username.setText(username);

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
                        // A reply that arrives after the user has left has no screen to fill.
                        if (getActivity() == null) {
                            return;
                        }
                        String result = TestDemo.decode(tBaseResultEntity.getResult());
                        Log.i(TAG, "onSuccess: " + result);

                        JsonParser parser = new JsonParser();
                        // The decoded reply must be a JSON array; getAsJsonArray throws
                        // IllegalStateException for any other JSON shape.
                        JsonArray array  = parser.parse(result).getAsJsonArray();
                        Gson gson = new Gson();
                        for (JsonElement jsonElement : array) {
                            //使用GSON，直接转成bean对象
                            BanksData user = gson.fromJson(jsonElement, BanksData.class);
                            // The name and the id are added in the same iteration, which keeps the
                            // two lists index-aligned.
                            bankList.add(user.getBankName());
                            bankIdList.add(user.getBankId());
                        }

                        // The adapter is built only after the list is filled, so the spinner opens
                        // with every bank present.
                        initSp();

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


    public void initSp() {
        // The adapter wraps bankList itself. spinner_outlook styles the closed spinner and
        // spinner_text_item styles each row of the drop-down.
        banks = new ArrayAdapter<>(getActivity(), R.layout.spinner_outlook, bankList);
        banks.setDropDownViewResource(R.layout.spinner_text_item);
        sp_add_bank.setAdapter(banks);
        sp_add_bank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes bankIdList, which works because that list is aligned with
                // the bankList shown in the spinner.
                bankNameId = bankIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Sends the phone number exactly as typed, possibly empty, wrapped and encrypted in the same
     * way as addBank. The reply is read as raw bytes rather than through DefaultObserver.
     */
    public void getImageCode() {
        String phone = et_add_bank_mobile.getText().toString();


        HashMap<String, String> params = new HashMap<>();
        params.put("userPhone", phone);

        String data = JsonUtil.jsonEnclose(params).toString();
        data = TestDemo.encryption(data);

        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("data", data);

        RetrofitHelper.getInstance().getApi().getImageCode(objectMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i(TAG, "onSubscribe: ");
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        InputStream inputStream = value.byteStream();

                        Log.i(TAG, "onNext: " + inputStream);
                        // BitmapFactory.decodeStream returns null when the bytes are not an image,
                        // and setImageBitmap(null) then clears the view.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        // The body is closed after decoding to release the underlying response.
                        value.close();
                        iv_add_bank_code.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged, and the image view keeps whatever it showed
                        // before.
                        Log.i(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.i(TAG, "onComplete: ");
                    }
                });
    }
}
