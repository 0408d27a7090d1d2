/*
 * Shows a swipeable pager of account records fetched from the server. initView wires the activity
 * toolbar's back button and title, then calls getQueryDetail. That method requests the data on an
 * IO thread, decodes the result on the main thread, parses it as a JSON array of QueryDataBean and
 * installs a MyPagerAdapter on vp_query_back. Each page is inflated from the account layout and
 * shows the account name, opening state, a record date and two capped progress rings. When there
 * are several accounts, it also shows a row of dots built by createIndicator to mark its position;
 * those dots are held in indicatorImages, shared between the adapter and createIndicator.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.queryback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alrevio.byw_xh.bean.QueryDataBean;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.timerUntil;
import com.alrevio.byw_xh.weight.SuccessMissionProgressBar;
import com.alrevio.byw_xh.weight.ViolationProgressBar;

import java.util.ArrayList;
import java.util.List;

public class QueryBackFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.vp_query_back)
    ViewPager vp_query_back;
    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    /**
     * createIndicator clears this list before filling it, so it must be non-null when called;
     * instantiateItem assigns a new list just before each call.
     */
    private List<ImageView> indicatorImages;
    private CenterActivity centerActivity;
    private MyPagerAdapter myPagerAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_center_backquery;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
        // The cast requires the host to be a CenterActivity; back clicks later finish the activity
        // through this reference.
        centerActivity = (CenterActivity) getActivity();
        // 实例化顶部的导航栏
        ll_back = getActivity().findViewById(R.id.ll_back);
        // The toolbar belongs to the activity's layout, so these lookups go through getActivity
        // rather than the fragment's own view.
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("立返查询");
        ll_back.setOnClickListener(this);
        //获取立返查询的用户信息
        getQueryDetail();
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * The request runs on the IO scheduler and callbacks arrive on the main thread, which
     * onSuccess needs because it touches the ViewPager. Only onSuccess does any work; the other
     * callbacks are empty and onOther returns false.
     */
    public void getQueryDetail() {
        RetrofitHelper.getInstance().getApi().getForthWithInfo().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver(new ServiceListener<String>() {
            @Override
            public void onAllFinish() {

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
            public boolean onOther(Object object) {
                return false;
            }

            @Override
            public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                // The result field arrives encoded; TestDemo.decode turns it into the JSON text
                // that is parsed below.
                String s = TestDemo.decode(baseResultEntity.getResult());
                Log.i(TAG, "onSuccess: "+s);
                // The decoded text must be a top-level JSON array; each element becomes one
                // QueryDataBean and so one pager page, in array order.
                JsonArray jsonArray = new JsonParser().parse(s).getAsJsonArray();
                List<QueryDataBean> datas = new ArrayList<>();
                for (JsonElement jsonElement : jsonArray) {
                    datas.add(new Gson().fromJson(jsonElement, QueryDataBean.class));
                }
                // Every successful response builds a fresh adapter that replaces any earlier one,
                // using the activity as the Context for inflating pages.
                myPagerAdapter = new MyPagerAdapter(getActivity(), datas);
                vp_query_back.setAdapter(myPagerAdapter);
            }
        }));
    }

    /**
     * Only ll_back is registered with this listener; clicking it finishes the whole CenterActivity
     * rather than returning to an earlier fragment.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                centerActivity.finish();
                break;
        }
    }

    /**
     * 创建导航的指示灯
     *
     * @param linearLayout
     * @param number
     * @param selectIndex
     */
    public void createIndicator(LinearLayout linearLayout, int number, int selectIndex) {
        // Rebuilds the dot row from scratch: the list and the container are both emptied, then
        // number dots are added, and only the one at selectIndex is drawn white.
        indicatorImages.clear();
        int width = getActivity().getResources().getDisplayMetrics().widthPixels;
        // The dot side is one eightieth of the screen width using integer division, e.g. a
        // 1080-pixel-wide screen gives 1080 / 80 = 13 pixels.
        int size = width / 80;
        linearLayout.removeAllViews();
        for (int i = 0; i < number; i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // The margins are raw pixels, leaving 10 pixels between neighbouring dots.
            params.leftMargin = 5;
            params.rightMargin = 5;
            imageView.setImageResource(i == selectIndex ? R.drawable.circle_white : R.drawable.circle_gray);
            indicatorImages.add(imageView);
            linearLayout.addView(imageView, params);
        }
    }

    /**
     * Pages over the parsed account list. The key object returned by instantiateItem is the page
     * view itself, which is why isViewFromObject compares by identity.
     */
    public class MyPagerAdapter extends PagerAdapter {
        private List<QueryDataBean> queryDataBeans;
        private Context mContext;

        public MyPagerAdapter(Context mContext, List<QueryDataBean> queryDataBeans) {
            this.queryDataBeans = queryDataBeans;
            this.mContext = mContext;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        //获取当前要显示条目的总数量
        @Override
        public int getCount() {
            return queryDataBeans.size();
        }

        //类似于getView,设置数据并且创建每个条目
        //container就是viewpager
        //创建条目
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new page view is inflated on every call with no reuse; destroyItem detaches it
            // again when the pager drops that position.
            View inflate = View.inflate(mContext, R.layout.fragment_queryback_account, null);
            SuccessMissionProgressBar circle_success = inflate.findViewById(R.id.circle_success);//完成任务数
            ViolationProgressBar circle_violation = inflate.findViewById(R.id.circle_violation);//违规任务数
            TextView tv_query_back_username = inflate.findViewById(R.id.tv_query_back_username);//后台账号名称
            LinearLayout ll_circle = inflate.findViewById(R.id.ll_circle);//指示灯容器
            TextView tv_query_back_state = inflate.findViewById(R.id.tv_query_back_state);//开通状态
            TextView tv_query_back_time = inflate.findViewById(R.id.tv_query_back_time);//申请时间
            LinearLayout ll_query_back_time = inflate.findViewById(R.id.ll_query_back_time);
            tv_query_back_username.setText(queryDataBeans.get(position).getAccountName());
            // equals is called on this flag, so it must be non-null. Values other than "0" and "1"
            // leave the state text as inflated and the time row hidden.
            String result = queryDataBeans.get(position).getIsForthwithFlage();//立返开通状态
            QueryDataBean.EndRecordBean endRecord = queryDataBeans.get(position).getEndRecord();
            QueryDataBean.StartRecordBean startRecord = queryDataBeans.get(position).getStartRecord();
            //默认将时间线布局隐藏
            ll_query_back_time.setVisibility(View.GONE);
            //0代表申请 1代表通过
            if (result.equals("0")) {
                tv_query_back_state.setText("暂未开通");
                //0代表申请
                if (queryDataBeans.get(position).getEndRecord() != null) {
                    String dateC = timerUntil.getDateC(endRecord.getCreateTime());
                    if (TextUtils.isEmpty(dateC)) {
                        ll_query_back_time.setVisibility(View.GONE);
                    } else {
                        tv_query_back_time.setText(dateC);
                        ll_query_back_time.setVisibility(View.VISIBLE);
                    }

                }
            } else if (result.equals("1")) {
                tv_query_back_state.setText("开通立返");
                //1代表通过
                if (queryDataBeans.get(position).getStartRecord() != null) {
                    String dateC = timerUntil.getDateC(startRecord.getCreateTime());
                    if (TextUtils.isEmpty(dateC)) {
                        ll_query_back_time.setVisibility(View.GONE);
                    } else {
                        tv_query_back_time.setText(dateC);
                        ll_query_back_time.setVisibility(View.VISIBLE);
                    }

                }
            }
            // Both counts arrive as strings, and Integer.valueOf throws NumberFormatException on a
            // non-numeric value. The completed count is capped at the ring's maximum of 50, e.g.
            // 72 is drawn as 50 while 30 stays 30.
            int completeOrderCount = Integer.valueOf(queryDataBeans.get(position).getCompleteOrderCount());
            if (completeOrderCount >= 50) {
                completeOrderCount = 50;
            } else {
                completeOrderCount = completeOrderCount;
            }
            // Capped at 3 to match the violation ring's maximum, e.g. a count of 5 is drawn as 3.
            int receiveOrderCount = Integer.valueOf(queryDataBeans.get(position).getReceiveOrderCount());
            if (receiveOrderCount >= 3) {
                receiveOrderCount = 3;
            } else {
                receiveOrderCount = receiveOrderCount;
            }
            // Each maximum is set before update, so the capped value is drawn against the matching
            // scale.
            circle_success.setMaxStepNum(50);
            circle_success.update(completeOrderCount, 500);
            circle_violation.setMaxStepNum(3);
            circle_violation.update(receiveOrderCount, 500);
            // Gives createIndicator a fresh list to fill with this page's dots.
            indicatorImages = new ArrayList<>();
            // Dots appear only when there are two or more accounts; with a single page the
            // ll_circle container stays empty.
            if (queryDataBeans.size() > 1) {
                createIndicator(ll_circle, queryDataBeans.size(), position);
            }
            for (int i = 0; i < queryDataBeans.size(); i++) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            }
            // The page has to be attached to the container here, because the pager only displays
            // views that instantiateItem added itself.
            container.addView(inflate);
            return inflate;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this position.
            container.removeView((View) object);
        }

    }
}
