/*
 * Shows the user's identity-verification state and the binding state of six accounts, and sends a
 * tap on each row to the matching child screen of the host BoundleAccountActivity. Each onResume
 * fires two independent requests. Their replies are decoded with TestDemo.decode, parsed by Gson
 * and written onto the rows. They may finish in either order because each touches its own views
 * and fields. onClick then reads the flags and captured strings those replies leave behind.
 * initView must run before any click, because it stores the host reference that onClick uses.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.AuditStatusData;
import com.alrevio.byw_xh.bean.BindStatusData;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.ui.fragment.Authen.RealNameAuthDetailfragment;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.ui.fragment.main.center.AddBankMangerFragment;
import com.alrevio.byw_xh.ui.fragment.main.home.mission_orders.JingDongOrderFragment;
import com.alrevio.byw_xh.ui.fragment.main.home.mission_orders.PddOrderFragment;
import com.alrevio.byw_xh.ui.fragment.main.home.novice.account.BankAccountFragment;
import com.alrevio.byw_xh.ui.fragment.main.home.novice.account.QQAccountFragment;
import com.alrevio.byw_xh.ui.fragment.main.home.novice.account.TaobaoAccountFragment;
import com.alrevio.byw_xh.ui.fragment.main.home.novice.account.WeixinAccountFragment;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.UserState;
import com.alrevio.byw_xh.util.V;

public class AccountFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.ll_realname_auth)
    LinearLayout ll_realname_auth;

    @BindView(R.id.ll_taobao_account)
    LinearLayout ll_taobao_account;

    @BindView(R.id.ll_jingdong_account)
    LinearLayout ll_jingdong_account;

    @BindView(R.id.ll_pdd_account)
    LinearLayout ll_pdd_account;

    @BindView(R.id.ll_bundle_bank)
    LinearLayout ll_bundle_bank;

    @BindView(R.id.ll_bundle_WEIXIN)
    LinearLayout ll_bundle_WEIXIN;

    @BindView(R.id.ll_bundle_QQ)
    LinearLayout ll_bundle_QQ;

    //返回
    private LinearLayout ll_back;

    //标题
    private TextView tv_toolbar_title;

    //审核状态，淘宝，QQ
    @BindView(R.id.iv_account_audit_status)
    ImageView iv_account_audit_status;
    @BindView(R.id.iv_account_taobao_status)
    ImageView iv_account_taobao_status;
    @BindView(R.id.iv_account_qq_status)
    ImageView iv_account_qq_status;
    //审核文案，淘宝，QQ
    @BindView(R.id.tv_account_audit_status)
    TextView tv_account_audit_status;
    @BindView(R.id.tv_account_taobao_status)
    TextView tv_account_taobao_status;
    @BindView(R.id.tv_account_qq_status)
    TextView tv_account_qq_status;
    //各个页面
    private WeixinAccountFragment weixinAccountFragment;

    private PddOrderFragment pddOrderFragment;
    private JingDongOrderFragment jingDongOrderFragment;
    /**
     * The bank, taobao and QQ screens, like weixinAccountFragment, are created on the first tap in
     * onClick and reused on later taps. The two real-name screens are built fresh on every tap.
     */
    private AddBankMangerFragment addBankMangerFragment;
    private TaobaoAccountFragment taobaoAccountFragment;
    private QQAccountFragment qqAccountFragment;
    private RealNameAuthDetailfragment realNameAuthDetailFragment;
    private RealnameAuthFragment realnameAuthFragment;
    private BankAccountFragment bankAccountFragment;

    /**
     * True after an auth reply of "1" or "2". It gates the QQ, weixin, bank and platform rows. It
     * starts false, so a tap made before the first reply lands is treated as unverified.
     */
    private boolean isAuth = false;
    /**
     * True for status "2" or "3". Those two states open the detail screen with the captured
     * fields; "0" and "1" open the submission form.
     */
    private boolean isAuthMessage = false;
    /**
     * Written only by the bank branch of the binding reply. In onClick it chooses
     * AddBankMangerFragment when true and BankAccountFragment when false.
     */
    private boolean isBundleBank = false;

    //平台账号相关
    private BoundleAccountActivity boundleAccountActivity;
    @BindView(R.id.iv_account_bank_status)
            ImageView iv_account_bank_status;
    @BindView(R.id.tv_account_bank_status)
    TextView tv_account_bank_status;
    @BindView(R.id.iv_account_wx_status)
    ImageView iv_account_wx_status;
    @BindView(R.id.tv_account_wx_status)
    TextView tv_account_wx_status;
    @BindView(R.id.iv_account_pdd_status)
    ImageView iv_account_pdd_status;
    @BindView(R.id.iv_account_jingdong_status)
    ImageView iv_account_jingdong_status;
    @BindView(R.id.tv_account_pdd_status)
    TextView tv_account_pdd_status;
    @BindView(R.id.tv_account_jingdong_status)
    TextView tv_account_jingdong_status;

    /**
     * These four strings are copied from the latest auth reply and handed to
     * RealNameAuthDetailfragment. They stay null until the first reply arrives.
     */
    private String authFaileReasion;
    private String authState;
    private String idCard;
    private String accountName;

    //实名认证
    public void initAuth() {
        // The request runs on the io scheduler and its callbacks are delivered on the main thread,
        // so onSuccess may touch views directly. Only onSuccess does any work. A failed request
        // therefore leaves the previous texts, flags and UserState untouched.
        RetrofitHelper.getInstance().getApi().getAudiStatus()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean onOther(Object object) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> stringBaseResultEntity) {
                        // The payload is a string that is first passed through TestDemo.decode.
                        // Only the decoded text is JSON that Gson can map onto AuditStatusData.
                        String result =TestDemo.decode(stringBaseResultEntity.getResult());

                        Log.i(TAG, "onSuccess: auth "+result);

                        AuditStatusData auditStatusData = new Gson().fromJson(result, AuditStatusData.class);
                        // All four fields are captured before the switch, so the detail screen
                        // gets them whatever the status turns out to be.
                        accountName=auditStatusData.getRealName();
                        authFaileReasion=auditStatusData.getFailReason();
                        authState=auditStatusData.getAuditStatus();
                        idCard = auditStatusData.getIdCard();
                        // Every case enables ll_realname_auth. Only "2" sets UserState to
                        // authenticated. "1" (submitted, awaiting review) makes the local isAuth
                        // true but leaves UserState false, so this screen already opens the
                        // binding rows while UserState still records the user as unverified. A
                        // value outside "0" to "3" matches no case and changes nothing.
                        switch (auditStatusData.getAuditStatus()) {
                            case "0":
                                ll_realname_auth.setEnabled(true);
                                isAuthMessage=false;
                                tv_account_audit_status.setText("未认证"); //　０：新注册用户（未认证）
                                iv_account_audit_status.setVisibility(View.VISIBLE);
                                iv_account_audit_status.setEnabled(true);
                                isAuth=false;
                                UserState.getInstance().setIsAuth(false);
                                break;
                            case "1":
                                ll_realname_auth.setEnabled(true);
                                isAuthMessage=false;
                                tv_account_audit_status.setText("待审"); //　　1　：用户认证提交后状态
                                iv_account_audit_status.setVisibility(View.GONE);
                                iv_account_audit_status.setEnabled(false);
                                isAuth=true;
                                UserState.getInstance().setIsAuth(false);
                                break;
                            case "2":
                                ll_realname_auth.setEnabled(true);
                                isAuthMessage=true;
                                tv_account_audit_status.setText("认证成功"); //　　　２：用户认证成功状态
                                iv_account_audit_status.setVisibility(View.GONE);
                                iv_account_audit_status.setEnabled(false);
                                isAuth=true;
                                UserState.getInstance().setIsAuth(true);
                                break;
                            case "3":
                                ll_realname_auth.setEnabled(true);
                                isAuthMessage=true;
                                tv_account_audit_status.setText("认证失败"); //　３：用户认证被拒绝状态
                                iv_account_audit_status.setVisibility(View.VISIBLE);
                                iv_account_audit_status.setEnabled(true);
                                isAuth=false;
                                UserState.getInstance().setIsAuth(false);
                                break;
                        }
                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }

                    @Override
                    public void onSuccessFinish() {

                    }
                }));
    }

    //平台账号绑定
    public void initBundleAccount() {
        // Same threading as initAuth. Each of the six binding fields in the reply drives its own
        // switch, and a field whose value is neither "0" nor "1" leaves that row as it was.
        RetrofitHelper.getInstance().getApi().getBindStatus()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean onOther(Object object) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> stringBaseResultEntity) {
                        // A reply that arrives after the user has left has no screen to fill.
                        if (getActivity() == null) {
                            return;
                        }
                        // The reply is decoded with TestDemo.decode before Gson maps it to
                        // BindStatusData, exactly as in initAuth.
                        String results = TestDemo.decode(stringBaseResultEntity.getResult());
                        BindStatusData bindStatusData = new Gson().fromJson(results, BindStatusData.class);
                        Log.i(TAG, "onSuccess: " + results);
                        //淘宝
                        switch (bindStatusData.getIsBindTaobao()) {
                            case "0":
                                ll_taobao_account.setEnabled(true);
                                tv_account_taobao_status.setText("未绑定");
                                iv_account_taobao_status.setVisibility(View.VISIBLE);
                                tv_account_taobao_status.setTextColor(getResources().getColor(R.color.tv_red));
                                break;
                            case "1":
                                ll_taobao_account.setEnabled(true);
                                tv_account_taobao_status.setText("已绑定");
                                iv_account_taobao_status.setVisibility(View.GONE);
                                tv_account_taobao_status.setTextColor(getResources().getColor(R.color.tv_green));
                                break;
                        }
                        //京东
                        switch (bindStatusData.getIsBindJd()) {
                            case "0":
                                ll_jingdong_account.setEnabled(true);
                                tv_account_jingdong_status.setText("未绑定");
                                iv_account_jingdong_status.setVisibility(View.VISIBLE);
                                tv_account_jingdong_status.setTextColor(getResources().getColor(R.color.tv_red));
                                break;
                            case "1":
                                ll_jingdong_account.setEnabled(true);
                                tv_account_jingdong_status.setText("已绑定");
                                iv_account_jingdong_status.setVisibility(View.GONE);
                                tv_account_jingdong_status.setTextColor(getResources().getColor(R.color.tv_green));
                                break;
                        }
                        //拼多多
                        switch (bindStatusData.getIsBindPdd()) {
                            case "0":
                                ll_pdd_account.setEnabled(true);
                                tv_account_pdd_status.setText("未绑定");
                                iv_account_pdd_status.setVisibility(View.VISIBLE);
                                tv_account_pdd_status.setTextColor(getResources().getColor(R.color.tv_red));
                                break;
                            case "1":
                                ll_pdd_account.setEnabled(false);
                                tv_account_pdd_status.setText("已绑定");
                                iv_account_pdd_status.setVisibility(View.GONE);
                                tv_account_pdd_status.setTextColor(getResources().getColor(R.color.tv_green));
                                break;
                        }
                        //银行卡
                        switch (bindStatusData.getIsBindBank()) {
                            case "0":
                                // Both bank cases enable the row. This undoes the
                                // setEnabled(false) from onResume once a reply arrives.
                                ll_bundle_bank.setEnabled(true);
                                tv_account_bank_status.setText("未绑定");
                                iv_account_bank_status.setVisibility(View.VISIBLE);
                                tv_account_bank_status.setTextColor(getResources().getColor(R.color.tv_red));
                                // isBundleBank is the only binding state that onClick reads. The
                                // other rows are handled entirely through their enabled state.
                                isBundleBank = false;
                                break;
                            case "1":
                                ll_bundle_bank.setEnabled(true);
                                tv_account_bank_status.setText("已绑定");
                                iv_account_bank_status.setVisibility(View.GONE);
                                tv_account_bank_status.setTextColor(getResources().getColor(R.color.tv_green));
                                isBundleBank = true;
                                break;
                        }
                        //Q Q
                        switch (bindStatusData.getQqBindStatus()) {
                            case "0":
                                ll_bundle_QQ.setEnabled(true);
                                tv_account_qq_status.setText("未绑定");
                                iv_account_qq_status.setVisibility(View.VISIBLE);
                                tv_account_qq_status.setTextColor(getResources().getColor(R.color.tv_red));
                                break;
                            case "1":
                                ll_bundle_QQ.setEnabled(false);
                                iv_account_qq_status.setVisibility(View.GONE);
                                //绑定的QQ
                                tv_account_qq_status.setTextColor(getResources().getColor(R.color.tv_green));
                                // For a bound QQ row the status text shows the account number from
                                // the reply instead of a fixed label.
                                tv_account_qq_status.setText(bindStatusData.getQqNumber());
                                break;
                        }
                        //wechat
                        switch (bindStatusData.getWechatStatus()) {
                            case "0":
                                ll_bundle_WEIXIN.setEnabled(true);
                                tv_account_wx_status.setText("未绑定");
                                iv_account_wx_status.setVisibility(View.VISIBLE);
                                tv_account_wx_status.setTextColor(getResources().getColor(R.color.tv_red));
                                break;
                            case "1":
                                // A bound weixin row stays disabled, as onResume left it, so a
                                // second binding cannot be started from here.
                                ll_bundle_WEIXIN.setEnabled(false);
                                tv_account_wx_status.setText("已绑定");
                                iv_account_wx_status.setVisibility(View.GONE);
                                tv_account_wx_status.setTextColor(getResources().getColor(R.color.tv_green));
                                break;
                        }

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }

                    @Override
                    public void onSuccessFinish() {

                    }
                }));
    }



    @Override
    public int getLayoutId() {
        // The layout that holds every @BindView row above.
        return R.layout.fragment_bundle_account;
    }

    /**
     * Left empty. This screen loads its data in onResume, not here.
     */
    @Override
    public void getBundleData() {

    }

    /**
     * ll_back is not registered here because it lives in the host activity; initView wires it.
     */
    @Override
    public void initListener() {
        ll_realname_auth.setOnClickListener(this);
        ll_taobao_account.setOnClickListener(this);
        ll_jingdong_account.setOnClickListener(this);
        ll_pdd_account.setOnClickListener(this);
        ll_bundle_bank.setOnClickListener(this);
        ll_bundle_QQ.setOnClickListener(this);
        ll_bundle_WEIXIN.setOnClickListener(this);
    }

    /**
     * The cast throws ClassCastException if this fragment is hosted by any other activity. Both
     * toolbar views are found through getActivity(), so they belong to the host's layout, not this
     * fragment's.
     */
    @Override
    public void initView() {
        // 标题数据状况
        boundleAccountActivity = (BoundleAccountActivity) getActivity();
        ll_back = getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("绑定信息");
    }

    @Override
    public void initViewData() {

    }

    /**
     * Clicks come from the seven bound rows and from ll_back. The platform rows are handled in two
     * steps: the switch records account_type, then the check after the switch navigates.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                getActivity().finish();
                break;
            case R.id.ll_realname_auth:
                // The detail fragment's public fields are filled before the switch, so it opens
                // with the strings captured from the last auth reply. Example: status "3" sets
                // isAuthMessage true, so the detail screen receives the stored failReason.
                if (isAuthMessage){
                    realNameAuthDetailFragment = new RealNameAuthDetailfragment();
                    realNameAuthDetailFragment.accountName =accountName;
                    realNameAuthDetailFragment.auth_state =authState;
                    realNameAuthDetailFragment.failReason =authFaileReasion;
                    realNameAuthDetailFragment.idCard =idCard;
                    boundleAccountActivity.ChangeToAnotherFragment(realNameAuthDetailFragment);
                }else {
                    realnameAuthFragment = new RealnameAuthFragment();
                    boundleAccountActivity.ChangeToAnotherFragment(realnameAuthFragment);
                }
                break;

            // Account type codes written to the host are taobao "0", jingdong "1", pdd "2", bank
            // "3", QQ "4", weixin "5". They are written even when the user is unverified and no
            // navigation follows.
            case R.id.ll_taobao_account:
                boundleAccountActivity.account_type = "0";
                break;
            case R.id.ll_jingdong_account:
                boundleAccountActivity.account_type = "1";
                break;
            case R.id.ll_pdd_account:
                boundleAccountActivity.account_type = "2";
                break;
            case R.id.ll_bundle_QQ:
                boundleAccountActivity.account_type = "4";
                // An unverified tap on QQ, and likewise on weixin, does nothing visible. Only the
                // bank and platform rows show the short prompt.
                if (isAuth){
                    if (qqAccountFragment == null) {
                        qqAccountFragment = new QQAccountFragment();
                    }
                    boundleAccountActivity.ChangeToAnotherFragment(qqAccountFragment);
                }

                break;
            case R.id.ll_bundle_WEIXIN:
                boundleAccountActivity.account_type = "5";
                if (isAuth){
                    if (weixinAccountFragment == null) {
                        weixinAccountFragment = new WeixinAccountFragment();
                    }
                    boundleAccountActivity.ChangeToAnotherFragment(weixinAccountFragment);
                }

                break;
            case R.id.ll_bundle_bank:
                boundleAccountActivity.account_type = "3";
                if (isAuth){
                    // A bound card opens the bank manager screen and an unbound one opens the
                    // add-card form. isBundleBank keeps its last value until the next binding
                    // reply.
                    if (isBundleBank) {
                        if (addBankMangerFragment == null) {
                            addBankMangerFragment = new AddBankMangerFragment();
                        }
                        boundleAccountActivity.ChangeToAnotherFragment(addBankMangerFragment);
                    } else {
                        if (bankAccountFragment == null) {
                            bankAccountFragment = new BankAccountFragment();
                        }
                        boundleAccountActivity.ChangeToAnotherFragment(bankAccountFragment);
                    }
                }else {
                    V.showShort("请先进行实名认证");
                }
                break;
        }
        // The three platform rows share one cached TaobaoAccountFragment. Only the account_type
        // set in the switch above tells them apart. Example: tapping the pdd row stores "2" and
        // then opens the same screen that the taobao row opens.
        if (v.getId() == R.id.ll_taobao_account || v.getId() == R.id.ll_jingdong_account || v.getId() == R.id.ll_pdd_account) {
            //跳转
            if (isAuth){
                if (taobaoAccountFragment == null) {
                    taobaoAccountFragment = new TaobaoAccountFragment();
                }
                boundleAccountActivity.ChangeToAnotherFragment( taobaoAccountFragment);
            }else {
                V.showShort("请先进行实名认证");
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The bank and weixin rows start disabled on every resume until the binding reply decides
        // their state. The bank row is always re-enabled by a "0" or "1" reply, but the weixin row
        // only by "0". The auth row is not touched here and keeps its previous enabled state.
        ll_bundle_bank.setEnabled(false);
        ll_bundle_bank.setEnabled(false);
        ll_bundle_WEIXIN.setEnabled(false);
                //绑定账号
        initBundleAccount();
        //实名认证
        initAuth();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
