/*
 * Shows a monthly bill screen inside CenterActivity: totals for cash and golds, a paged list of
 * bill records, an order-number search box and a month picker. Every query goes through
 * BillAccount. It builds the request from pageNo, pageSize, the search text and startTime, sends
 * it through RetrofitHelper, and on the main thread fills the totals and appends records to the
 * adapter. Refresh, search and picking a month reset pageNo to 1 and clear the adapter before
 * querying. Loading more increments pageNo and appends. Clicking a record switches to a detail
 * fragment through CenterActivity.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.ERVOAdapter.ERVO_BillAdapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.BillData;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;
import com.alrevio.byw_xh.util.timerUntil;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;
import com.zly.www.easyrecyclerview.d.b_2;
import com.zly.www.easyrecyclerview.d.c_2;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is its own click, tab and list listener; the refresh and load-more callbacks
 * further down are registered on EDRV_bill in initRv.
 */
public class BillFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, View.OnClickListener, b_2, c_2 {
    private static final String TAG = "BillFragment";

    @BindView(R.id.tv_time_choice)
    TextView tv_time;//时间

    @BindView(R.id.EDRV_bill)
    EasyDefRecyclerView EDRV_bill;//支持上拉和下拉的rv

    @BindView(R.id.tv_bill_cash)
    TextView tv_bill_cash;//现金

    @BindView(R.id.tv_bill_golds)
    TextView tv_bill_golds;//金币

    @BindView(R.id.tv_goods_loan)
    TextView tv_goods_loan;//货款
    @BindView(R.id.tv_bounty_income)
    TextView tv_bounty_income;//赏金收入
    @BindView(R.id.tv_payment_goods_spending)
    TextView tv_payment_goods_spending;//付货支出
    @BindView(R.id.tv_bounty_spending)
    TextView tv_bounty_spending;  //赏金支出

    @BindView(R.id.ll_goods_loan)
    LinearLayout ll_goods_loan;//货款
    @BindView(R.id.ll_bounty_income)
    LinearLayout ll_bounty_income; //赏金收入
    @BindView(R.id.ll_payment_goods_spending)
    LinearLayout ll_payment_goods_spending;//付货支出
    @BindView(R.id.ll_bounty_spending)
    LinearLayout ll_bounty_spending;//赏金支出

    @BindView(R.id.iv_search_bill_order)
    ImageView iv_search_bill_order;//搜索订单详情
    @BindView(R.id.tv_bill_order_number)
    EditText et_bill_order_number;//搜索订单编号


    /**
     * Created once in initRv. BillAccount appends each page to it, and the refresh, search and
     * date paths clear it before querying again.
     */
    private ERVO_BillAdapter adapter;

    /**
     * Assigned at the end of initView and never moved forward, so the picker always opens on the
     * date taken then, not on the last month chosen.
     */
    Calendar calendar;
    private String[] tab_bill_title = {"全部", "收入", "支出"};

    /**
     * 1-based page index sent with each request; reset to 1 whenever the list is rebuilt and
     * raised by one for each load-more.
     */
    private long pageNo = 1;
    private long pageSize = 20;
    /**
     * Last search text. BillAccount overwrites it from the edit text on every call and sets it to
     * "" when the box is empty.
     */
    private String orderSubSn;


    private LinearLayout ll_back;//返回按钮
    private TextView tv_toolbar_title;//toolbar上的文字

    /**
     * Reused by the category cases in onClick when already set; clicking a record always replaces
     * it with a new instance.
     */
    private BillDetailFragment billDetailFragment;
    private BillWithDrawFragment billWithDrawFragment;

    /**
     * Month sent as startTime. It is produced by timerUntil.dataToTimeFormat from a "year年month月"
     * string, first for the current month in initView and then for each picked month.
     */
    private String startTime;//开始时间

    /**
     * Cast from getActivity in initView. The fragment writes bill_type, start_time and the record
     * id into it and asks it to switch fragments.
     */
    public CenterActivity centerActivity;

    @BindView(R.id.ll_order_date)
    LinearLayout ll_order_date;//时间选择

    /**
     * 初始化xml
     */
    @Override
    public int getLayoutId() {

        return R.layout.fragment_order;
    }

    /**
     * 获取bundle
     */

    @Override
    public void getBundleData() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initView() {

        // The back button and title belong to the host activity's toolbar, not this layout, so
        // they are looked up on the activity.
        ll_back = getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        ll_back.setOnClickListener(this);
        tv_toolbar_title.setText("账单");
        centerActivity = (CenterActivity) getActivity();

        String nowData = getNowData();
        String year = getYear();
        String month = getMonth();
        tv_time.setText(nowData);
        // getMonth zero-pads, so month nine reaches dataToTimeFormat as "09月"; the date-picker
        // path passes months unpadded.
        startTime = timerUntil.dataToTimeFormat(year + "年" + month + "月");

        // The request is sent before initRv creates the adapter. This works because the result is
        // observed on the main thread and arrives after initView returns, by which time the
        // adapter exists and the clear below has already run.
        BillAccount(orderSubSn, startTime);

        ll_order_date.setOnClickListener(this);
        initRv();
        adapter.clear();
        iv_search_bill_order.setOnClickListener(this);
        calendar = Calendar.getInstance();
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * 初始化recycleView
     */
    public void initRv() {
        if (adapter == null) {
            EDRV_bill.a(new com.zly.www.easyrecyclerview.a.a.a_2
                    (getActivity()));
            EDRV_bill.setAdapter(adapter = new ERVO_BillAdapter());
            EDRV_bill.setLastUpdateTimeRelateObject(this);
            EDRV_bill.setOnLoadListener(this);
            EDRV_bill.setOnRefreshListener(this);
        }
    }

    /**
     * 获取账单信息
     */

    public void BillAccount(String orderSN, String start_time) {

        HashMap<String, Object> hashMap = new HashMap<>();
        // The order number is taken from the edit text at call time rather than from the orderSN
        // argument, so text typed after a search is used by the next refresh or page.
        this.orderSubSn = et_bill_order_number.getText().toString();
        // An empty box sends no orderSubSn key, and the field becomes "" for later calls.
        if (!TextUtils.isEmpty(orderSubSn) && orderSubSn != null) {
            hashMap.put("orderSubSn", orderSubSn);
        } else {
            orderSubSn = "";
        }
        hashMap.put("pageNo", pageNo);
        hashMap.put("pageSize", pageSize);
        hashMap.put("startTime", start_time);

            // The parameter map is turned into JSON by JsonUtil.jsonEnclose, passed through
            // TestDemo.encryption, and sent as the single "data" entry of the outer map.
            String bill_data = TestDemo.encryption(JsonUtil.jsonEnclose(hashMap).toString());

        HashMap<String, Object> map = new HashMap<>();
        map.put("data", bill_data);

        // Network work runs on the io scheduler, and the callbacks run on the main thread, which
        // the view updates below need.
        RetrofitHelper.getInstance().getApi().getBillList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        Log.i(TAG, "onSuccess: " + new Gson().toJson(baseResultEntity));
                        // The result string goes through TestDemo.decode before it is parsed as
                        // BillData JSON; both the raw and decoded forms are logged.
                        String l = TestDemo.decode(baseResultEntity.getResult());

                        Log.i(TAG, "onSuccess: " + l);

                        BillData data = new Gson().fromJson(l, BillData.class);
                        // The header totals are replaced with each response's values while records
                        // are appended. After load-more, the list therefore holds all pages but
                        // the header shows the latest response.
                        tv_bill_cash.setText(data.getMoney());
                        tv_bill_golds.setText(data.getGolds());

                        List<BillData.BillRecordsBean> recordsBeanList = data.getBillRecords();
                        if (recordsBeanList != null) {
                            // Pages are appended with no duplicate check, so callers that rebuild
                            // the list must clear the adapter first, as refresh, search and the
                            // date picker do.
                            adapter.addAll(recordsBeanList);
                        }

                        // The listener is set again after every response, each time replacing the
                        // previous one.
                        adapter.setItemClickListener(new ERVO_BillAdapter.ItemClickListener() {
                            @Override
                            public void clickPosition(int position, BillData.BillRecordsBean data) {

                               // Type "1" opens a new BillDetailFragment and "2" a new
                               // BillWithDrawFragment. Any other type returns before the record id
                               // is stored, so clicking it does nothing.
                               if (data.getType().equals("1")){
                                   billDetailFragment = new BillDetailFragment();
                                   centerActivity.ChangeToAnotherFragment(billDetailFragment);
                               }
                               else if (data.getType().equals("2")){
                                    billWithDrawFragment = new BillWithDrawFragment();
                                   centerActivity.ChangeToAnotherFragment(billWithDrawFragment);
                                }else {
                                   if (data.getType().equals("3")) {

                                   }
                                   return;
                               }
                                // The record id is stored on the activity only after the switch
                                // has been requested.
                                centerActivity.setOrderId(data.getRecordId());

                            }
                        });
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

                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public boolean onOther(Object obj) {
                        // Only BaseResultEntity values are logged, and the method returns false in
                        // every case.
                        if (obj instanceof BaseResultEntity) {
                            Log.i(TAG, "onOther: " + new Gson().toJson(obj));
                        }
                        return false;
                    }
                }));

    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every position falls through to break, so selecting a tab changes nothing here.
        int position = tab.getPosition();
        switch (position) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Reaches TabLayout's private mTabStrip field by reflection and gives each tab an equal share
     * of the strip's width, with the given side margins. Example: leftDip 10 on a display of
     * density 2.0 gives a 20-pixel left margin.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;

        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);

        LinearLayout llTab = null;

        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dips are converted with the system display metrics, not the fragment's context
        // resources.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly among the tabs; padding is cleared so
            // that only the margins space them.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onRefreshListener() {
        // Returning to page 1 and clearing the adapter first keeps the refreshed list from
        // stacking on top of the old pages.
        pageNo = 1;

        adapter.clear();

        BillAccount(orderSubSn, startTime);
    }

    @Override
    public void onLoadListener() {

        // Requests the next page and appends it, keeping the current search text and month.
        pageNo += 1;
        BillAccount(orderSubSn, startTime);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_order_date:

                showDatePickerDialog(getActivity(), 3, tv_time, calendar);

                break;
            case R.id.ll_back:
                getActivity().finish();
                break;
            case R.id.iv_search_bill_order:
                // An empty box is rejected with a toast; otherwise the list restarts from page 1
                // using the new number.
                orderSubSn = et_bill_order_number.getText().toString();
                if (TextUtils.isEmpty(orderSubSn)) {
                    V.showShort("请输入订单号");
                    return;
                } else {
                    //根据订单号获取账单信息
                    adapter.clear();
                    pageNo = 1;
                    BillAccount(orderSubSn, startTime);
                }
                break;
            // The category cases set centerActivity.bill_type to "3", "4", "2" or "1" and open the
            // shared BillDetailFragment, but only when startTime is not empty. The goods-loan case
            // sets bill_type before that check, so its value changes even when the toast is shown.
            case R.id.ll_payment_goods_spending:
                if (TextUtils.isEmpty(startTime)) {
                    V.showShort("请选择时间");
                    return;
                } else {
                    centerActivity.bill_type = "3";
                    if (billDetailFragment == null) {

                        billDetailFragment = new BillDetailFragment();
                        centerActivity.ChangeToAnotherFragment(billDetailFragment);
                    } else {
                        centerActivity.ChangeToAnotherFragment(billDetailFragment);
                    }
                }
                break;
            case R.id.ll_bounty_spending:
                if (TextUtils.isEmpty(startTime)) {
                    V.showShort("请选择时间");
                    return;
                } else {
                    centerActivity.bill_type = "4";
                    if (billDetailFragment == null) {
                        billDetailFragment = new BillDetailFragment();
                        centerActivity.ChangeToAnotherFragment(billDetailFragment);

                    } else {
                        centerActivity.ChangeToAnotherFragment(billDetailFragment);
                    }
                }
                break;
            case R.id.ll_bounty_income:
                if (TextUtils.isEmpty(startTime)) {
                    V.showShort("请选择时间");
                    return;
                } else {
                    centerActivity.bill_type = "2";
                    if (billDetailFragment == null) {
                        billDetailFragment = new BillDetailFragment();
                        centerActivity.ChangeToAnotherFragment(billDetailFragment);

                    } else {
                        centerActivity.ChangeToAnotherFragment(billDetailFragment);
                    }
                }
                break;
            case R.id.ll_goods_loan:
                centerActivity.bill_type = "1";
                if (TextUtils.isEmpty(startTime)) {
                    V.showShort("请选择时间");
                    return;
                } else {
                    if (billDetailFragment == null) {
                        billDetailFragment = new BillDetailFragment();
                        centerActivity.ChangeToAnotherFragment(billDetailFragment);
                    } else {
                        centerActivity.ChangeToAnotherFragment(billDetailFragment);
                    }
                }
                break;
            default:
                break;
        }
    }


    //时间选择器完成
    public void showDatePickerDialog(Activity activity, int theme, final TextView tv, Calendar calendar) {
        // 设置按钮点击监听事件

        DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override

            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months start at 0, hence the +1. The month is not zero-padded here,
                // so month index 8 gives "9月", unlike the "09月" built in initView.
                tv.setText(year + "年" + (month + 1) + "月");

                String data = (year + "年" + (month + 1) + "月");

                startTime = timerUntil.dataToTimeFormat(data);

                // Only a picked month is copied to centerActivity.start_time; the month set in
                // initView is not.
                centerActivity.start_time = startTime;
                adapter.clear();
                pageNo = 1;
                BillAccount(orderSubSn, startTime);
            }

        };

        // The calendar supplies the initial year, month and day. Because it is never updated,
        // reopening the dialog starts from the date captured in initView.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, theme, mDateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        datePickerDialog.show();

        // 直接隐藏了日
        DatePicker datePicker = findDatePicker(
                (ViewGroup) datePickerDialog.getWindow().getDecorView());
        // The dialog is shown before this lookup so that its window and views exist. The hide
        // depends on the DatePicker's internal nesting, taking the third child two levels inside
        // the picker.
        if (datePicker != null) {
            ((ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(
                    View.GONE);
        }

    }

    /**
     * 从当前Dialog中查找DatePicker子控件
     */
    private DatePicker findDatePicker(ViewGroup group) {
        // Searches depth-first and returns the first DatePicker found, checking each child before
        // descending into it. Returns null when the group is null or holds no DatePicker.
        if (group != null) {
            for (int i = 0, j = group.getChildCount(); i < j; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null)
                        return result;
                }
            }
        }
        return null;
    }

    //返回当前时间
    public String getNowData() {

        Calendar c = Calendar.getInstance();// 获得一个日历的实例
        c.setTime(new Date()); // 初始化日历实例的时间

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;

        // Example: month index 2 becomes 3 and is padded, so the text ends in "03月".
        return (String.valueOf(year) + "年") + (month < 10 ? "0" + String.valueOf(
                month) : String.valueOf(month)) + "月";

    }

    public String getYear() {

        Calendar c = Calendar.getInstance();// 获得一个日历的实例
        c.setTime(new Date()); // 初始化日历实例的时间

        int year = c.get(Calendar.YEAR);

        return (String.valueOf(year));

    }

    public String getMonth() {

        Calendar c = Calendar.getInstance();// 获得一个日历的实例
        c.setTime(new Date()); // 初始化日历实例的时间

        int month = c.get(Calendar.MONTH) + 1;

        // Returns only the month, 1-based and zero-padded to two digits, for example "04" or "11".
        return (month < 10 ? "0" + String.valueOf(month) : String.valueOf(month));

    }

}
