/*
 * Lists three fixed order-and-payment questions and answers in a vertical RecyclerView and takes
 * over the host activity's shared back button and title. initView fills the list first, so the
 * generated binding must already have set rv_question_account, then wires back to
 * CenterActivity.BackToLastFragment.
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

public class QuestionOrderPayFragment extends BaseFragment implements View.OnClickListener {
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
     * Each call builds a fresh list, adapter and layout manager, replacing any from an earlier
     * call; entries appear top to bottom in insertion order with their hardcoded labels.
     */
    public void initRecyclerList() {
        List<QuestionData> questionDataList = new ArrayList<>();
        questionDataList.add(new QuestionData("1.", "实际付款金额和商家垫付资金不一致怎么办？", "按照商家实际的金额付款，如果差额过大，请及时联系客服"));
        questionDataList.add(new QuestionData("2.", "不小心用了信用卡或者淘宝客下单了怎么补救？", "请联系客服微信QQ，不可擅自申请退款重拍，切勿隐瞒。"));
        questionDataList.add(new QuestionData("3.", "淘宝内未付款可以在星桥平台提交任务吗？", "不可以。在星桥平台提交付款，在商家淘宝后台却未完成付款的买手一经查出，直接采取封号处罚。"));

        adapter = new QuestionAdapter(getActivity(), questionDataList);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // RecyclerView lays out no rows without a layout manager, so this must be set for the list
        // to appear.
        rv_question_account.setLayoutManager(manager);
        rv_question_account.setAdapter(adapter);
    }

    @Override
    public void initView() {
        initRecyclerList();
        // Looked up in the activity, so this listener replaces any one another fragment set on the
        // same view; back now steps to the previous fragment instead of finishing.
        ll_back = getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        centerActivity = (CenterActivity) getActivity();
        tv_toolbar_title.setText("下单付款问题");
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
