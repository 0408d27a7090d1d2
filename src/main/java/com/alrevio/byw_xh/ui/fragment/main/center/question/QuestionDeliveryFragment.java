/*
 * Shows four fixed delivery questions and answers in a vertical RecyclerView and takes over the
 * host activity's shared back button and title. initRecyclerList runs before the toolbar lookups,
 * so the generated binding must already have filled rv_question_account. Back returns through
 * CenterActivity.BackToLastFragment instead of closing the activity.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.question;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.QuestionAdapter;
import com.alrevio.byw_xh.bean.QuestionData;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class QuestionDeliveryFragment extends BaseFragment implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_question;
    }

    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    private CenterActivity centerActivity;
    @BindView(R.id.rv_question_account)
    RecyclerView rv_question_account;
    private QuestionAdapter adapter;
    private LinearLayoutManager manager;

    @Override
    public void getBundleData() {
    }


    /**
     * Entries are shown in insertion order; the number label is part of each entry's data, not
     * computed from position, so reordering means changing both.
     */
    public void initRecyclerList() {
        List<QuestionData> questionDataList = new ArrayList<>();
        questionDataList.add(new QuestionData("1.", "做的任务什么时候可以收货好评？", "需在淘宝物流显示已签收状态方可确认收货好评，不可提前收货。"));
        questionDataList.add(new QuestionData("2.", "淘宝商家不发货怎么办？", "商家一般会在48小时内发货，如超出时间请联系客服"));
        questionDataList.add(new QuestionData("3.", "商家真实发货了怎么办？", "可电话联系快递员直接拒签，如已收到包裹，请联系在线客服。"));
        questionDataList.add(new QuestionData("4.", "收到包裹寄回的快递费谁承担呢？", "买手问题买手承担，商家问题商家承担。"));

        adapter = new QuestionAdapter(getActivity(), questionDataList);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_question_account.setLayoutManager(manager);
        rv_question_account.setAdapter(adapter);
    }

    @Override
    public void initView() {
        initRecyclerList();
        // Found in the activity, not in this fragment's view; setOnClickListener replaces any
        // listener a sibling fragment set on it earlier.
        ll_back = getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        // Throws ClassCastException if this fragment is hosted by any other activity.
        centerActivity = (CenterActivity) getActivity();
        tv_toolbar_title.setText("收货问题");
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                centerActivity.BackToLastFragment();
                break;
        }
    }
}
