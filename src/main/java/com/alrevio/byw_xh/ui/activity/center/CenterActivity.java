/*
 * Hosts the personal-center screens. The launching intent's "key" extra decides which fragment
 * init places in the ll_center container. Further screens are pushed onto the back stack by
 * ChangeToAnotherFragment and popped by BackToLastFragment. initView opens the first transaction
 * and init commits it, so init depends on initView having prepared a fresh transaction. orderId is
 * stored and read back through setOrderId and getOrderId.
 */
package com.alrevio.byw_xh.ui.activity.center;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.BaseActivity;
import com.alrevio.byw_xh.ui.fragment.main.center.BankManagerFragment;
import com.alrevio.byw_xh.ui.fragment.main.center.BillFragment;
import com.alrevio.byw_xh.ui.fragment.main.center.MessageFragment;
import com.alrevio.byw_xh.ui.fragment.main.center.PersonInformationFragment;
import com.alrevio.byw_xh.ui.fragment.main.center.SettingFragment;
import com.alrevio.byw_xh.ui.fragment.main.center.ViolationPunishFragment;
import com.alrevio.byw_xh.ui.fragment.main.center.ViolationRecodeFragment;
import com.alrevio.byw_xh.ui.fragment.main.center.WithdrawFragment;
import com.alrevio.byw_xh.ui.fragment.main.center.call.CallCenterFragment;
import com.alrevio.byw_xh.ui.fragment.main.center.queryback.QueryBackFragment;
import com.alrevio.byw_xh.ui.fragment.main.center.question.QuestionHelpFragment;
import com.alrevio.byw_xh.ui.fragment.main.center.recommendprize.RecommendPrizeFragment;
import com.alrevio.byw_xh.ui.fragment.main.center.recommendprize.RecommendPrizeOptimizationFragment;

public class CenterActivity extends BaseActivity {

    public String bill_type;

    public String start_time;
    private WithdrawFragment withdrawFragment;

    private ViolationRecodeFragment violationRecodeFragment;
    private MessageFragment messageFragment;
    private QuestionHelpFragment questionHelpFragment;
    private ViolationPunishFragment violationPunishFragment;
    private PersonInformationFragment personInformationFragment;
    private SettingFragment settingFragment;
    private CallCenterFragment callCenterFragment;
    private BankManagerFragment bankManagerFragment;
    private QueryBackFragment queryBackFragment;
    private BillFragment billFragment;
    private RecommendPrizeFragment recommendPrizeFragment;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    /**
     * Fragment shown for key "5".
     */
    private RecommendPrizeOptimizationFragment recommendPrizeOptimizationFragment;
    public String orderId;


    @Override
    public int bindLayout() {
        return R.layout.activity_center;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View view) {
        // getExtras returns null when the intent carries no extras, and a switch on a null String
        // throws. The launching intent must therefore supply a "key" string.
        Bundle bundle=getIntent().getExtras();
        String key=bundle.getString("key");
        manager=getSupportFragmentManager();
        // This transaction is committed only at the end of init. Later navigation opens its own
        // transaction instead of reusing this one.
        transaction=manager.beginTransaction();
        init(key);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    /**
     * 返回到上一个Fragment
     */
    public void BackToLastFragment(){
        // Pops the newest entry added by ChangeToAnotherFragment. The first screen placed by init
        // has no back-stack entry, so popping never goes past it.
        manager.popBackStack();
    }

    /**
     * 跳转到另一个Fragment
     */
    public void ChangeToAnotherFragment(Fragment fragment){
        Log.i(TAG, "ChangeToAnotherFragment: "+fragment.getClass());
        transaction =manager.beginTransaction();
        // Only the last setTransition call takes effect, so the close transition is the one that
        // plays.
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                transaction.replace(R.id.ll_center,fragment);
                // The back-stack entry lets BackToLastFragment bring back the screen replaced
                // here.
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
    }


    public void init(String type){

        // Keys are string codes: for example, "12" shows BankManagerFragment and "10" shows
        // PersonInformationFragment. A key matching no case queues nothing, so the commit below
        // leaves the container unchanged.
        switch (type){
            case "0"://提现
                // Each case creates its fragment only while its field is still null and keeps the
                // instance in that field.
                if (withdrawFragment==null){
                    withdrawFragment=new WithdrawFragment();
                }
                transaction.replace(R.id.ll_center,withdrawFragment);
                break;
            case "1"://账单
                if (billFragment ==null){
                    billFragment =new BillFragment();
                }
                transaction.replace(R.id.ll_center, billFragment);

                break;
            case "10"://个人信息
                if (personInformationFragment==null){
                    personInformationFragment=new PersonInformationFragment();
                }
                transaction.replace(R.id.ll_center,personInformationFragment);
                break;
            case "3"://违章记录
                if (violationRecodeFragment==null){
                    violationRecodeFragment=new ViolationRecodeFragment();
                }
                transaction.replace(R.id.ll_center,violationRecodeFragment);
                break;
            case "6"://信息中心
                if (messageFragment==null){
                    messageFragment=new MessageFragment();
                }
                transaction.replace(R.id.ll_center,messageFragment);
                break;

            case "9"://拨号中心
                if (callCenterFragment==null){
                    callCenterFragment=new CallCenterFragment();
                }
                transaction.replace(R.id.ll_center,callCenterFragment);
                break;
            case "7"://问题帮助
                if (questionHelpFragment==null){
                    questionHelpFragment =new QuestionHelpFragment();
                }
                transaction.replace(R.id.ll_center, questionHelpFragment);
                break;

            case "12"://银行绑定
                if (bankManagerFragment==null){
                    bankManagerFragment=new BankManagerFragment();
                }
                transaction.replace(R.id.ll_center,bankManagerFragment);
                break;
            case "11"://系统设置
               if (settingFragment==null){
                   settingFragment=new SettingFragment();
               }
                transaction.replace(R.id.ll_center,settingFragment);
                break;
            case "8"://违章罚款
                if (violationPunishFragment==null){
                    violationPunishFragment=new ViolationPunishFragment();
                }
                transaction.replace(R.id.ll_center,violationPunishFragment);
                break;

            case "4"://查询退回
                if (queryBackFragment==null){
                    queryBackFragment=new QueryBackFragment();
                }
                transaction.replace(R.id.ll_center,queryBackFragment);
                break;

            case "5"://推荐有奖
                if (recommendPrizeOptimizationFragment==null){
                    recommendPrizeOptimizationFragment=new RecommendPrizeOptimizationFragment();
                }
                transaction.replace(R.id.ll_center,recommendPrizeOptimizationFragment);

                break;

        }

        // A single commit applies whichever replace the switch queued, without a back-stack entry.
        transaction.commitAllowingStateLoss();
    }

    public void setOrderId(String o){
        // Stores the order id that getOrderId later returns; it stays null until this is called.
        this.orderId=o;
    }
    public String getOrderId(){
        return this.orderId;
    }
}
