/*
 * Runs a multi-step order task as a series of fragments swapped into the ll_mission_lookThrough
 * container, and holds the state those fragments share: order number and type, allowed accounts,
 * search and browse result lists, per-step flags and shop data. initView reads the order and an
 * optional resume step from the launching Intent. With no step it shows the account-choice
 * fragment; with a step, doActivity maps order type and step straight to the matching fragment.
 * Later moves go through ChangeToAnotherFragment, which stacks each replacement on the back stack,
 * and back through BackToLastFragment or the back key.
 */
package com.alrevio.byw_xh.ui.activity.mission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alrevio.byw_xh.DealManager.MyAcCount;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.bean.GlanceOver1Data;
import com.alrevio.byw_xh.bean.SearchDeeper2Data;
import com.alrevio.byw_xh.bean.SearchDeeperData;
import com.alrevio.byw_xh.bean.Shop3Data;
import com.alrevio.byw_xh.ui.activity.BaseActivity;
import com.alrevio.byw_xh.ui.fragment.main.mission.ActivityDetailFragment;
import com.alrevio.byw_xh.ui.fragment.main.mission.ActivityDetailSoDeeperFragment;
import com.alrevio.byw_xh.ui.fragment.main.mission.ChoiseAccountFragment;
import com.alrevio.byw_xh.ui.fragment.main.mission.GlanceOver1Fragment;
import com.alrevio.byw_xh.ui.fragment.main.mission.GlanceOver2Fragment;
import com.alrevio.byw_xh.ui.fragment.main.mission.GlanceOver3Fragment;
import com.alrevio.byw_xh.ui.fragment.main.mission.SearchCommodityFragment;
import com.alrevio.byw_xh.ui.fragment.main.mission.SearchDeeperCommodity2Fragment;
import com.alrevio.byw_xh.ui.fragment.main.mission.SearchDeeperCommodityFragment;
import com.alrevio.byw_xh.ui.fragment.main.mission.SearchSoDeeperCommodityFragment;
import com.alrevio.byw_xh.util.UserState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The public fields and accessors below are the shared state; this class itself only fills the
 * order, account and shop-map fields, and otherwise just stores what other code sets.
 */
public class MissionLookThroughActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;

    /**
     * Assigned once in initView; ChangeToAnotherFragment, BackToLastFragment and getFragmentCount
     * all depend on it, so none of them may run before initView.
     */
    private FragmentManager manager;
    /**
     * Holds the most recently begun transaction; ChangeToAnotherFragment overwrites it each time
     * it runs.
     */
    private FragmentTransaction transaction;

    /**
     * Each fragment field is created lazily by doActivity on first use and reused if the same step
     * is shown again on this instance.
     */
    private ActivityDetailFragment activityDetailFragment;//活动详情
    private ChoiseAccountFragment choiseAccountFragment;//选择账号碎片
    private ActivityDetailSoDeeperFragment activityDetailSoDeeperFragment;  //活动详情

    //一般搜索碎片
    private SearchCommodityFragment searchCommodityFragment;
    //深度搜索碎片1
    private SearchDeeperCommodityFragment searchDeeperCommodityFragment;
    private SearchSoDeeperCommodityFragment searchSoDeeperCommodityFragment;
    //深度搜索碎片2
    private SearchDeeperCommodity2Fragment searchDeeperCommodity2Fragment;

    //3张浏览碎片
    private GlanceOver1Fragment glanceOver1Fragment;
    private GlanceOver2Fragment glanceOver2Fragment;
    private GlanceOver3Fragment glanceOver3Fragment;
    //全局配置
    public String orderSn = "1";
    public String orderType = "-1";
    /**
     * A value of -1 (also the Intent default) means a fresh start; any other value is the step to
     * resume at.
     */
    public int activityStep = -1;
    /**
     * Set only when initView resumes at a step, so onBackPressed knows no account-choice fragment
     * sits beneath the restored one.
     */
    private boolean resumedAtStep = false;

    /**
     * The browse and search flags are not read or written anywhere in this class except through
     * their accessors.
     */
    public boolean isNormalGlance1 = false;
    public boolean isNormalGlance2 = false;
    public boolean isNormalGlance3 = false;

    public boolean isDeeperSearch1 = false;
    public boolean isDeeperSearch2 = false;

    public boolean isDeeperGlanceOver1 = false;
    public boolean isDeeperGlanceOver2 = false;
    public boolean isDeeperGlanceOver3 = false;

    //深度搜索第一页实体类
    public List<SearchDeeperData> searchDeeperDataList = new ArrayList<SearchDeeperData>();

    //深度搜索第二页实体类
    public List<SearchDeeper2Data.CompetingProductsBean> searchDeeper2DataList = new ArrayList<SearchDeeper2Data.CompetingProductsBean>();

    //一般浏览实体类
    public List<GlanceOver1Data.StepCommonBean.PicNamesBean> glanceOver1 = new ArrayList<GlanceOver1Data.StepCommonBean.PicNamesBean>();
    /**
     * Each flag pairs with the browse list just above it and is exposed through
     * isIsGlanceNShopRequest and setIsGlanceNShopRequest.
     */
    public boolean isGlance1ShopRequest = false;

    public List<GlanceOver1Data.StepCommonBean.PicNamesBean> glanceOver2 = new ArrayList<GlanceOver1Data.StepCommonBean.PicNamesBean>();
    public boolean isGlance2ShopRequest = false;

    public List<GlanceOver1Data.StepCommonBean.PicNamesBean> glanceOver3 = new ArrayList<GlanceOver1Data.StepCommonBean.PicNamesBean>();
    public boolean isGlance3ShopRequest = false;

    //指定账户
    public List<String> accountEnable;  //指定可用账户编号集合
    /**
     * Raw JSON array text from the missionAccountId extra; initView parses it into accountEnable.
     */
    public String accountIds;  //指定账户编号

    /**
     * Whatever is stored here is cancelled in onDestroy, so a value set through this setter is
     * tied to the activity's lifetime.
     */
    public MyAcCount getMyAcCount() {
        return myAcCount;
    }

    public void setMyAcCount(MyAcCount myAcCount) {
        this.myAcCount = myAcCount;
    }

    public MyAcCount myAcCount;

    /**
     * Never assigned inside this class; they start as null until other code sets them.
     */
    public String path_shopAround1;  //3张浏览图
    public String path_shopAround2;
    public String path_shopAround3;

    public String getEndActTime() {
        return endActTime;
    }

    public void setEndActTime(String endActTime) {
        this.endActTime = endActTime;
    }

    //  3张浏览结束时间
    public String endActTime;

    @Override
    public int bindLayout() {
        return R.layout.activity_mission_lookthrough;
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * Keyed "shop1" to "shop3"; initView puts an empty placeholder under each key that is still
     * missing.
     */
    public HashMap<String, Shop3Data> map = new HashMap<>();  //暂存店铺数据

    /**
     * Left empty because all launch parameters are read from getIntent() in initView.
     */
    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public void initView(View view) {
        // Only absent keys get a placeholder, so an entry already present is never replaced.
        if (map.get("shop1") == null) {
            map.put("shop1", new Shop3Data("", null));
        }
        if (map.get("shop2") == null) {
            map.put("shop2", new Shop3Data("", null));
        }
        if (map.get("shop3") == null) {
            map.put("shop3", new Shop3Data("", null));
        }

        // A fresh list on every initView; the Gson call below then replaces this reference with
        // the parsed list.
        accountEnable = new ArrayList<>();
        //初始化参数
        Intent intent = getIntent();
        // These extra keys must match what the launching code puts; a missing string extra leaves
        // the field null.
        orderSn = intent.getStringExtra("missionOrderSn");
        orderType = intent.getStringExtra("missionOrderType");
        activityStep = intent.getIntExtra("activityStep", -1);
        accountIds = intent.getStringExtra("missionAccountId");  //可用账户编号集合
        accountEnable.clear();
        Log.i(TAG, "initView: " + activityStep);
        Log.i(TAG, "initView: " + accountIds);
        JSONArray.parseArray(accountIds);
        // The anonymous TypeToken keeps the generic type at runtime so Gson builds a List<String>;
        // for example ["12","15"] yields two strings, "12" and "15".
        accountEnable = new Gson().fromJson(accountIds, new TypeToken<List<String>>() {
        }.getType());

        Log.i(TAG, "initView: " + accountIds);

        // Registers this instance with the UserState singleton under the name
        // "MissionLookThroughActivity".
        UserState.getInstance().saveActivity("MissionLookThroughActivity", this);

        Log.i(TAG, "initView: " + orderSn + orderType);
        // This transaction is committed either inside doActivity or in the else branch below,
        // depending on the resume step.
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();

        if (choiseAccountFragment == null) {
            choiseAccountFragment = new ChoiseAccountFragment();  //账户选择碎片
        }
        // Example: activityStep 3 with orderType "2" resumes at GlanceOver1Fragment. With no step,
        // the account-choice fragment is committed without a back-stack entry and so becomes the
        // base page.
        if (activityStep != -1) { //判断是否中断返回，如不是，则从头开始
            resumedAtStep = true;
            doActivity(orderSn, orderType, activityStep, transaction);
        } else {
            transaction.replace(R.id.ll_mission_lookThrough, choiseAccountFragment);
            transaction.commitAllowingStateLoss();
        }

        ll_back.setOnClickListener(this);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * The caller passes an uncommitted transaction; the method adds the chosen replacement, pushes
     * it on the back stack and commits it. Every early return leaves the transaction uncommitted,
     * so nothing changes on screen.
     */
    public void doActivity(String orderSn, String orderType, int activityStep, FragmentTransaction transaction) {
        //根据订单类型和中断时的步骤恢复对应碎片
        int type = -1;   //本地自定义订单类型 细化  策略
        // Maps the server order type to a local strategy number; for example "5" becomes 2 and "3"
        // becomes 3. Any other string leaves -1, which hits the outer default and returns.
        switch (orderType) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 1;
                break;
            case "3":
                type = 3;
                break;
            case "4":
                type = 4;
                break;
            case "5":
                type = 2;
                break;
        }

        // Strategy 0 runs detail, then two deep-search pages (steps 2 and 3), then three browse
        // pages (steps 4 to 6); strategies 3 and 4 below use the same table.
        switch (type) {
            case 0:

                switch (activityStep) {
                    case 1: //订单详情
                        if (activityDetailFragment == null) {
                            activityDetailFragment = new ActivityDetailFragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, activityDetailFragment);
                        break;
                    case 2: //深度搜索商品1
                        if (searchDeeperCommodityFragment == null) {
                            searchDeeperCommodityFragment = new SearchDeeperCommodityFragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, searchDeeperCommodityFragment);
                        break;
                    case 3://深度搜索商品2
                        if (searchDeeperCommodity2Fragment == null) {
                            searchDeeperCommodity2Fragment = new SearchDeeperCommodity2Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, searchDeeperCommodity2Fragment);
                        break;
                    case 4://3张浏览 订单详情
                        if (glanceOver1Fragment == null) {
                            glanceOver1Fragment = new GlanceOver1Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, glanceOver1Fragment);
                        break;
                    case 5://3张浏览 订单详情2
                        if (glanceOver2Fragment == null) {
                            glanceOver2Fragment = new GlanceOver2Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, glanceOver2Fragment);
                        break;
                    case 6://3张浏览 订单详情3
                        if (glanceOver3Fragment == null) {
                            glanceOver3Fragment = new GlanceOver3Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, glanceOver3Fragment);
                        break;
                    default:
                        return;
                }
                break;


            // Strategy 1 has a single ordinary search page at step 2, so the three browse pages
            // move to steps 3 to 5.
            case 1:


                switch (activityStep) {
                    case 1://订单详情
                        if (activityDetailFragment == null) {
                            activityDetailFragment = new ActivityDetailFragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, activityDetailFragment);
                        break;
                    case 2://订单搜索
                        if (searchCommodityFragment == null) {
                            searchCommodityFragment = new SearchCommodityFragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, searchCommodityFragment);
                        break;
                    case 3://3张浏览 订单详情
                        if (glanceOver1Fragment == null) {
                            glanceOver1Fragment = new GlanceOver1Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, glanceOver1Fragment);
                        break;
                    case 4: //3张浏览 订单详情2
                        if (glanceOver2Fragment == null) {
                            glanceOver2Fragment = new GlanceOver2Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, glanceOver2Fragment);
                        break;
                    case 5://3张浏览 订单详情3
                        if (glanceOver3Fragment == null) {
                            glanceOver3Fragment = new GlanceOver3Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, glanceOver3Fragment);
                        break;
                    default:
                        return;
                }
                break;


            // Strategy 2 uses the "so deeper" search at step 2, browse pages at steps 3 to 5, and
            // step 6 leaves this activity.
            case 2:
                switch (activityStep) {
                    case 1://订单详情
                        if (activityDetailFragment == null) {
                            activityDetailFragment = new ActivityDetailFragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, activityDetailFragment);
                        break;
                    case 2://订单搜索
                        if (searchSoDeeperCommodityFragment == null) {
                            searchSoDeeperCommodityFragment = new SearchSoDeeperCommodityFragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, searchSoDeeperCommodityFragment);
                        break;
                    case 3://3张浏览 订单详情
                        if (glanceOver1Fragment == null) {
                            glanceOver1Fragment = new GlanceOver1Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, glanceOver1Fragment);
                        break;
                    case 4: //3张浏览 订单详情2
                        if (glanceOver2Fragment == null) {
                            glanceOver2Fragment = new GlanceOver2Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, glanceOver2Fragment);
                        break;
                    case 5://3张浏览 订单详情3
                        if (glanceOver3Fragment == null) {
                            glanceOver3Fragment = new GlanceOver3Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, glanceOver3Fragment);
                        break;
                    case 6://所有活动执行完毕，进入完成填写界面
                        // The order number goes under "missionOrderSn", the same key
                        // MissionOrderActivity reads in its initView.
                        Bundle bundle = new Bundle();
                        bundle.putString("missionOrderSn", orderSn);
                        startActivity(MissionOrderActivity.class, bundle);
                        // Returning here skips the back-stack push and commit, so the passed
                        // transaction is never committed.
                        return;
                    default:
                        return;
                }
                break;
            // Same step table as strategy 0.
            case 3:
                switch (activityStep) {
                    case 1://订单详情
                        if (activityDetailFragment == null) {
                            activityDetailFragment = new ActivityDetailFragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, activityDetailFragment);
                        break;
                    case 2: //深度搜索商品1
                        if (searchDeeperCommodityFragment == null) {
                            searchDeeperCommodityFragment = new SearchDeeperCommodityFragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, searchDeeperCommodityFragment);
                        break;
                    case 3://深度搜索商品2
                        if (searchDeeperCommodity2Fragment == null) {
                            searchDeeperCommodity2Fragment = new SearchDeeperCommodity2Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, searchDeeperCommodity2Fragment);
                        break;
                    case 4://3张浏览 订单详情
                        if (glanceOver1Fragment == null) {
                            glanceOver1Fragment = new GlanceOver1Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, glanceOver1Fragment);
                        break;
                    case 5: //3张浏览 订单详情2
                        if (glanceOver2Fragment == null) {
                            glanceOver2Fragment = new GlanceOver2Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, glanceOver2Fragment);
                        break;
                    case 6://3张浏览 订单详情3
                        if (glanceOver3Fragment == null) {
                            glanceOver3Fragment = new GlanceOver3Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, glanceOver3Fragment);
                        break;
                    default:
                        return;
                }
                break;


            // Same step table as strategy 0 and strategy 3.
            case 4:
                switch (activityStep) {


                    case 1://订单详情
                        if (activityDetailFragment == null) {
                            activityDetailFragment = new ActivityDetailFragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, activityDetailFragment);
                        break;
                    case 2: //深度搜索商品1
                        if (searchDeeperCommodityFragment == null) {
                            searchDeeperCommodityFragment = new SearchDeeperCommodityFragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, searchDeeperCommodityFragment);
                        break;
                    case 3://深度搜索商品2
                        if (searchDeeperCommodity2Fragment == null) {
                            searchDeeperCommodity2Fragment = new SearchDeeperCommodity2Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, searchDeeperCommodity2Fragment);
                        break;
                    case 4://3张浏览 订单详情
                        if (glanceOver1Fragment == null) {
                            glanceOver1Fragment = new GlanceOver1Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, glanceOver1Fragment);
                        break;
                    case 5: //3张浏览 订单详情2
                        if (glanceOver2Fragment == null) {
                            glanceOver2Fragment = new GlanceOver2Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, glanceOver2Fragment);
                        break;
                    case 6://3张浏览 订单详情3
                        if (glanceOver3Fragment == null) {
                            glanceOver3Fragment = new GlanceOver3Fragment();
                        }
                        transaction.replace(R.id.ll_mission_lookThrough, glanceOver3Fragment);
                        break;
                    default:
                        return;
                }
                break;
            default:
                return;
        }

        // This single entry is what onBackPressed counts when the activity was resumed at a step.
        transaction.addToBackStack(null);

        // commitAllowingStateLoss does not throw if the activity's state is already saved, but the
        // change can then be lost on restore.
        transaction.commitAllowingStateLoss();

    }

    //跳转
    public void ChangeToAnotherFragment(Fragment mFragment) {
        //获取事务
        transaction = manager.beginTransaction();
        //替换
        transaction.replace(R.id.ll_mission_lookThrough, mFragment);
        //加入返回栈
        transaction.addToBackStack(null);
        //提交
        transaction.commitAllowingStateLoss();
    }

    //返回上一页
    public void BackToLastFragment() {
        // Pops the top back-stack entry asynchronously; with an empty stack it does nothing.
        manager.popBackStack();
    }

    //返回碎片数量
    public int getFragmentCount() {
        // Only transactions pushed with addToBackStack count, so the account-choice base page on a
        // fresh start is not included.
        return manager.getBackStackEntryCount();
    }

    @Override
    public void onBackPressed() {
        // On a resumed run the restored fragment is the only entry; popping it would leave the
        // container empty, so the activity finishes instead.
        if (resumedAtStep && getFragmentCount() == 1) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Both ids finish the activity, but initView attaches this listener only to ll_back.
        switch (view.getId()) {
            case R.id.btn_pay_commit:
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until setMyAcCount or a direct field write supplies one.
        if (myAcCount != null) {
            myAcCount.cancel();
        }

    }

    //深度搜索第一页实体类

    public List<SearchDeeperData> getSearchDeeperDataList() {
        return searchDeeperDataList;
    }

    /**
     * Each setter stores the given list reference itself rather than a copy, so later changes to
     * the caller's list are seen here too.
     */
    public void setSearchDeeperDataList(List<SearchDeeperData> searchDeeperDataList) {
        this.searchDeeperDataList = searchDeeperDataList;
    }

    public List<SearchDeeper2Data.CompetingProductsBean> getSearchDeeper2DataList() {
        return searchDeeper2DataList;
    }

    public void setSearchDeeper2DataList(List<SearchDeeper2Data.CompetingProductsBean> searchDeeper2DataList) {
        this.searchDeeper2DataList = searchDeeper2DataList;
    }

    //一般浏览实体类

    public List<GlanceOver1Data.StepCommonBean.PicNamesBean> getGlanceOver1() {
        return glanceOver1;
    }

    public void setGlanceOver1(List<GlanceOver1Data.StepCommonBean.PicNamesBean> glanceOver1) {
        this.glanceOver1 = glanceOver1;
    }

    public List<GlanceOver1Data.StepCommonBean.PicNamesBean> getGlanceOver2() {
        return glanceOver2;
    }

    public void setGlanceOver2(List<GlanceOver1Data.StepCommonBean.PicNamesBean> glanceOver2) {
        this.glanceOver2 = glanceOver2;
    }

    public List<GlanceOver1Data.StepCommonBean.PicNamesBean> getGlanceOver3() {
        return glanceOver3;
    }

    public void setGlanceOver3(List<GlanceOver1Data.StepCommonBean.PicNamesBean> glanceOver3) {
        this.glanceOver3 = glanceOver3;
    }

    public boolean isIsNormalGlance1() {
        return isNormalGlance1;
    }

    public void setIsNormalGlance1(boolean isNormalGlance1) {
        this.isNormalGlance1 = isNormalGlance1;
    }

    public boolean isIsNormalGlance2() {
        return isNormalGlance2;
    }

    public void setIsNormalGlance2(boolean isNormalGlance2) {
        this.isNormalGlance2 = isNormalGlance2;
    }

    public boolean isIsNormalGlance3() {
        return isNormalGlance3;
    }

    public void setIsNormalGlance3(boolean isNormalGlance3) {
        this.isNormalGlance3 = isNormalGlance3;
    }

    public boolean isIsDeeperSearch1() {
        return isDeeperSearch1;
    }

    public void setIsDeeperSearch1(boolean isDeeperSearch1) {
        this.isDeeperSearch1 = isDeeperSearch1;
    }

    public boolean isIsDeeperSearch2() {
        return isDeeperSearch2;
    }

    public void setIsDeeperSearch2(boolean isDeeperSearch2) {
        this.isDeeperSearch2 = isDeeperSearch2;
    }

    public boolean isIsGlance1ShopRequest() {
        return isGlance1ShopRequest;
    }

    /**
     * Despite the parameter name, only the boolean flag is written; the glanceOver1 list is
     * untouched, and the same holds for the two setters below.
     */
    public void setIsGlance1ShopRequest(boolean glanceOver1) {
        this.isGlance1ShopRequest = glanceOver1;
    }

    public boolean isIsGlance2ShopRequest() {
        return isGlance2ShopRequest;
    }

    public void setIsGlance2ShopRequest(boolean glanceOver2) {
        this.isGlance2ShopRequest = glanceOver2;
    }

    public boolean isIsGlance3ShopRequest() {
        return isGlance3ShopRequest;
    }

    public void setIsGlance3ShopRequest(boolean glanceOver3) {
        this.isGlance3ShopRequest = glanceOver3;

    }
}
