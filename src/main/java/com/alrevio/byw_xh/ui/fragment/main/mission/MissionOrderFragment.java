/*
 * Lists phone mission orders inside MissionActivity. It titles the activity's shared toolbar from
 * the activity's missionOrderType. A press on the snatch button swaps in an account-choosing
 * fragment through the activity. The back row closes the whole activity instead of stepping back a
 * fragment.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.mission.MissionActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;

public class MissionOrderFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.ervo_activity_mission)
    EasyDefRecyclerView ervo_activity_mission;
    @BindView(R.id.btn_snatch)
    Button btn_snatch;
    @BindView(R.id.tv_order_list_number)
    TextView tv_order_list_number;
    private TextView tv_toolbar_title;
    private LinearLayout ll_back;
    private MissionActivity missionActivity;
    private static final String TAG = "MissionOrderFragment";
    private String orderCount;
    private int pageNumber;
    private int pageSize;
    private EasyDefRecyclerView erv_order;
    /**
     * Created on the first snatch press and reused afterwards, so repeated presses hand the
     * activity the same instance.
     */
    private ChoiseAccountFragment choiseAccountFragment;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mission_order;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initListener() {

    }


    @Override
    public void initView() {
        missionActivity=(MissionActivity) getActivity();
        // Looked up in the host activity rather than this fragment's layout, so the same toolbar
        // views are shared with other fragments that set their own titles.
        ll_back= getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title=  getActivity().findViewById(R.id.tv_toolbar_title);
        ll_back.setOnClickListener(this);
        btn_snatch.setOnClickListener(this);
        Log.i(TAG, "initView: "+missionActivity.missionOrderType);
        // Picks the title from missionOrderType, which holds "0" to "3". Any other value leaves
        // the toolbar title unchanged, and a null value makes the String switch throw a
        // NullPointerException.
        switch (missionActivity.missionOrderType) {
            case "0":
                tv_toolbar_title.setText("淘宝手机任务");
                break;
            case "1":
                tv_toolbar_title.setText("京东手机任务");
                break;
            case "2":
                tv_toolbar_title.setText("拼多多手机任务");
                break;
            case "3":
                tv_toolbar_title.setText("手机浏览单");
                break;
        }
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // Finishes the activity itself, unlike the fragment-level back used by other
                // mission steps.
                getActivity().finish();
                break;
            case R.id.btn_snatch:
                Log.i(TAG, "onClick: btn_snatch");
                // The fragment is built lazily on the first press. For example, with two presses,
                // only the first one constructs it.
                if (choiseAccountFragment == null) {
                    choiseAccountFragment = new ChoiseAccountFragment();
                }
                missionActivity.ChangeToAnotherFragment(choiseAccountFragment);
                break;
        }
    }

}
