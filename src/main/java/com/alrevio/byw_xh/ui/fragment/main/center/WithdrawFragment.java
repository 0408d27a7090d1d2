/*
 * Submits withdrawals of cash and gold amounts, protected by a pay password. initView wires the
 * click handlers. It then calls getUserInfo, which shows the last four digits of the bound card,
 * and getFoudAccount, which shows usable balances; both read encrypted server replies. The
 * withdraw button goes through onClick, which allows doWithDraw only while the GMT+08 hour is
 * below 12. doWithDraw sends the amounts and the password, and on success reloads both views and
 * clears the inputs. initDialog shows each outcome in a dialog kept in payDialog, and the dialog's
 * own button dismisses it through the same onClick.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.CapitalAccountData;
import com.alrevio.byw_xh.bean.UserBankInfo;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.ui.fragment.main.home.novice.account.AddBankAccountFragment;
import com.alrevio.byw_xh.util.BankCardCheck;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class WithdrawFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Host activity, used to switch to the bank and pay-password screens; those fragments are
     * created on their first click and reused afterwards.
     */
    private CenterActivity withdrawActivity;
    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    @BindView(R.id.ll_add_bank)
    LinearLayout ll_add_bank;
    @BindView(R.id.ll_manager_bank)
    LinearLayout ll_manager_bank;
    private AddBankAccountFragment addBankAccountFragment;
    private AddBankFragment addBankFragment;
    private AddBankMangerFragment addBankMangerFragment;
    @BindView(R.id.btn_get_withdraw)
    Button btn_get_withdraw;
    @BindView(R.id.bank_end_card)
    TextView bank_end_card;
    @BindView(R.id.et_cash_withdraw)
    EditText et_case_withdraw;
    @BindView(R.id.tv_cash_withdraw)
    TextView tv_case_withdraw;
    @BindView(R.id.et_glad_withdraw)
    EditText et_glad_withdraw;
    @BindView(R.id.tv_glad_withdraw)
    TextView tv_glad_withdraw;
    @BindView(R.id.et_pay_password)
    EditText et_pay_password;
    @BindView(R.id.tv_withdraw_edit_pay_password)
    TextView tv_withdraw_edit_pay_password;
    private ResetPayPasswordFragment resetPayPasswordFragment;
    @BindView(R.id.tv_account_cash)
    TextView tv_account_cash;
    @BindView(R.id.tv_account_golds)
    TextView tv_account_golds;
    /**
     * The most recently built notice dialog; a btn_pay_commit click dismisses only this one.
     */
    private AlertDialog payDialog;
    private Button btn_pay_commit;
    private TextView tv_pay_notice;
    /**
     * Inputs captured when the user submits; empty amount fields are replaced by "0" before
     * sending.
     */
    private String cash;
    private String golds;
    private String payPassword;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdraw;
    }

    @Override
    public void initView() {
        withdrawActivity = (CenterActivity) getActivity();
        ll_back = getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        ll_back.setOnClickListener(this);
        tv_toolbar_title.setText("提现");

        btn_get_withdraw.setOnClickListener(this);
        tv_case_withdraw.setOnClickListener(this);
        tv_glad_withdraw.setOnClickListener(this);
        tv_withdraw_edit_pay_password.setOnClickListener(this);
        getUserInfo();
        getFoudAccount();
    }


    /**
     * Formats the current time in GMT+08 as yyyy-MM-dd HH:mm:ss and cuts out the hour. The last
     * eight characters are HH:mm:ss, so substring(length-8, length-6) takes HH; for a value ending
     * in 09:30:15 the result is "09". The result is always two digits between 00 and 23, which
     * onClick parses.
     */
    public String checkTime(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        //这里日期和时间格式可换成yyyy-MM-dd hh:mm:ss.SSS
        String d=simpleDateFormat.format(new Date());
        Log.i(TAG, "getTime: "+d);

        String hour=d.substring(d.length()-8,d.length()-6);
        Log.i(TAG, "getTime: "+hour);

        return hour;
    }

    /**
     * 提现
     */
    public void doWithDraw() {
        cash=et_case_withdraw.getText().toString();
        golds=et_glad_withdraw.getText().toString();
        payPassword=et_pay_password.getText().toString();

        Log.i(TAG, "doWithDraw: "+cash+golds);

        // Either amount may be left blank. For example, cash "100" with gold empty is sent as
        // money "100" and golds "0".
        if (TextUtils.isEmpty(cash)){
            cash="0";
        }

        if (TextUtils.isEmpty(golds)){
            golds="0";
        }

        // The pay password is the only required input; without it a dialog asks for the password
        // and nothing is sent.
        if (TextUtils.isEmpty(payPassword)){
            initDialog("请输入支付密码");
            return;
        }
        HashMap<String,Object> params=new HashMap<>();
        params.put("money",cash);
        params.put("golds",golds);
        params.put("payPasswd",payPassword);
        // Uses the same encoding as the other requests: JSON text passed through
        // TestDemo.encryption and sent as the only entry "data".
        String s=TestDemo.encryption(JsonUtil.jsonEnclose(params).toString());
        HashMap<String,Object> sendData=new HashMap<>();
        sendData.put("data",s);

        // The button stays disabled until onAllFinish re-enables it, which blocks repeated taps
        // while the request is in flight.
        btn_get_withdraw.setEnabled(false);
        RetrofitHelper.getInstance().getApi().doWithDraw(sendData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> data) {
                        initDialog(  "提现成功");
                        // After a successful withdrawal, the card info and the balances are both
                        // fetched again, so the labels show the new usable amounts.
                        getUserInfo();

                        getFoudAccount();
                        et_case_withdraw.setText("");
                        et_glad_withdraw.setText("");
                        et_pay_password.setText("");
                        refresh();
                    }

                    @Override
                    public boolean onOther(Object reasonData) {
                        if (reasonData instanceof BaseResultEntity) {
                            // The server's reason text is shown to the user in the notice dialog.
                            initDialog(((BaseResultEntity) reasonData).getReason());

                        }
                        return false;
                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onAllFinish() {
                        // Re-enables the button that doWithDraw disabled before sending.
                        btn_get_withdraw.setEnabled(true);
                    }
                }));

    }

    /**
     * 查询账户余额
     */
    public void getFoudAccount() {
        RetrofitHelper.getInstance().getApi().getCapitalAccount()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> data) {

                        /*
                         * 密文解码
                         */
                        String d = TestDemo.decode(data.getResult());
                        Log.i(TAG, "onSuccess: " + d);
                        Gson gson = new Gson();
                        // Usable cash and gold are shown exactly as returned; tv_cash_withdraw and
                        // tv_glad_withdraw later copy this label text into the inputs.
                        CapitalAccountData capitalAccountData = gson.fromJson(d, CapitalAccountData.class);
                        tv_account_cash.setText(capitalAccountData.getUsablePrice());
                        tv_account_golds.setText(capitalAccountData.getUsableGold());


                    }

                    @Override
                    public boolean onOther(Object reasonData) {

                        return false;
                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onAllFinish() {

                    }
                }));


    }


    /**
     * 初始化对话框
     */
    public void initDialog(String notice){
        // Returns early when the fragment is detached, because a late network callback can arrive
        // after getActivity() has started returning null.
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.myDialog);
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay,null);
        btn_pay_commit=view.findViewById(R.id.btn_pay_commit);
        tv_pay_notice=view.findViewById(R.id.tv_pay_notice);
        tv_pay_notice.setText(notice);
        btn_pay_commit.setOnClickListener(this);
        builder.setView(view);
        // Each call builds a new dialog and stores it in payDialog; the dialog's commit button
        // sends its click to onClick, which dismisses payDialog.
        payDialog=builder.create();

        // The window settings are applied after show(). The width is set to the full display
        // width, while the decor view keeps 100 px of padding on the left and right.
        payDialog.show();
        Window dialogWindow = payDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(100, 0, 100, 0);
        dialogWindow.setWindowAnimations(R.style.AnimCenter);
        WindowManager.LayoutParams lp = payDialog.getWindow().getAttributes();
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth(); // 宽度
        payDialog.getWindow().setAttributes(lp);

    }


    /**
     * 获取用户银行卡信息
     */
    public void getUserInfo() {
        Log.i(TAG, "getUserInfo: ");
        RetrofitHelper.getInstance().getApi().getUserBankInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> data) {
                        /*
                         * 密文解码
                         */
                        String d = TestDemo.decode(data.getResult());

                        Log.i(TAG, "onSuccess: " + d);
                        UserBankInfo userBankInfo = new Gson().fromJson(d, UserBankInfo.class);
                        // The add-card row is shown only when no account number comes back;
                        // otherwise it is hidden.
                        if (!TextUtils.isEmpty(userBankInfo.getAccountNumber())) {
                            ll_add_bank.setVisibility(View.GONE);
                        } else {
                            ll_add_bank.setVisibility(View.VISIBLE);

                        }


                        String accountNumber=userBankInfo.getAccountNumber();
                        // Only a number that passes BankCardCheck.checkBankCard is shown, cut down
                        // to its last four characters; a number ending in 1234 shows "1234". Any
                        // other value shows a prompt to check the card information.
                        if (BankCardCheck.checkBankCard(accountNumber)){
                            String end_four=accountNumber.substring(accountNumber.length()-4,accountNumber.length());
                            bank_end_card.setText(end_four);
                        }else {
                            bank_end_card.setText("核对银行卡信息");
                        }

                    }

                    @Override
                    public boolean onOther(Object reasonData) {
                        if (reasonData instanceof BaseResultEntity) {
                            Log.i(TAG, "onOther: " + ((BaseResultEntity) reasonData).getReason());
                        }
                        return false;
                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onAllFinish() {

                    }
                }));

    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {
        // The add-card and manage-card rows get their listeners here, not in initView.
        ll_add_bank.setOnClickListener(this);
        ll_manager_bank.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getActivity().finish();
                break;
            case R.id.ll_add_bank:
                if (addBankFragment == null) {
                    addBankFragment = new AddBankFragment();
                }
                withdrawActivity.ChangeToAnotherFragment(addBankFragment);

                break;
            case R.id.ll_manager_bank:
                if (addBankMangerFragment == null) {
                    addBankMangerFragment = new AddBankMangerFragment();
                }
                withdrawActivity.ChangeToAnotherFragment(addBankMangerFragment);
                break;
            // Copies the usable-gold label into the gold input, so the whole balance is requested.
            case R.id.tv_glad_withdraw:
                et_glad_withdraw.setText(tv_account_golds.getText().toString());
                break;
            // Copies the usable-cash label into the cash input, in the same way.
            case R.id.tv_cash_withdraw:
                et_case_withdraw.setText(tv_account_cash.getText().toString());
                break;
            case R.id.btn_get_withdraw:
                //平台提现申请时间：0:00-12:00，请各位小蜜蜂们在明天早上记得提交申请哦。

                String hour=checkTime();
                // Submission is allowed only for hours 0 to 11 in GMT+08. For example, "09" goes
                // on to doWithDraw, while "12" or later shows the time-window message instead.
                if (Integer.valueOf(hour)>=0&&Integer.valueOf(hour)<12){
                    doWithDraw();
                }else {

                    V.showShort("平台提现申请时间：0:00-12:00，请各位小蜜蜂们在明天早上记得提交申请哦。");
                }


                break;
            case R.id.tv_withdraw_edit_pay_password:
                if (resetPayPasswordFragment == null) {
                    resetPayPasswordFragment = new ResetPayPasswordFragment();
                }
                withdrawActivity.ChangeToAnotherFragment(resetPayPasswordFragment);
                break;
            // The commit button inside the notice dialog built by initDialog.
            case R.id.btn_pay_commit:

                payDialog.dismiss();
                break;

        }
    }
}
