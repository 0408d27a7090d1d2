/*
 * Shows a fixed list of account-binding questions and answers in a vertical RecyclerView and ties
 * the host activity's shared back button to this fragment. initView builds the list first, then
 * looks up the back button and title in the activity's view tree rather than in this fragment's
 * layout, and keeps the host cast to CenterActivity for the back click. The generated binding
 * fills rv_question_account, so it must run before initView.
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

public class QuestionBuyerFragment extends BaseFragment implements View.OnClickListener {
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
     * Builds six entries in display order, each a number label, a question and an answer, and
     * hands them to a new adapter; calling it again replaces both the adapter and the layout
     * manager.
     */
    public void initRecyclerList() {
        List<QuestionData> questionDataList = new ArrayList<>();
        questionDataList.add(new QuestionData("1.", "一个ID可以绑定几个淘宝账号？", "手机ＡＰＰ一个账号目前仅可以绑定２个淘宝号。"));
        questionDataList.add(new QuestionData("2.", "绑定做任务的淘宝账户有什么要求吗？", "绑定做任务的账号需要满足注册时间超过半年、实名认证、信誉等级２心以上、好评率大于９０％。"));
        questionDataList.add(new QuestionData("3.", "绑定的淘宝账户可以进行更换吗？？", "一经绑定，不可以更换。"));
        questionDataList.add(new QuestionData("4.", "绑定的账号，多久可以通过审核？", "绑定的账号需要人工审核，正常24小时内完成。"));
        questionDataList.add(new QuestionData("5.", "绑定的提现账号可以是不同人吗？", "买手账号绑定的支付宝、银行卡必须是实名认证，且二者认证姓名必须保持一致！否则将无法通过审核。"));
        questionDataList.add(new QuestionData("6.", "填写的收货地址可以随意填写吗？", "平台填写的收货信息，务必和淘宝下单时收货信息一致，所有绑定的收货地址必须真实有效。"));

        adapter = new QuestionAdapter(getActivity(), questionDataList);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_question_account.setLayoutManager(manager);
        rv_question_account.setAdapter(adapter);
    }

    @Override
    public void initView() {
        initRecyclerList();
        // ll_back lives in the activity's layout, so setOnClickListener replaces whatever listener
        // another fragment set there; whichever fragment ran initView last decides what back does.
        ll_back = getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        centerActivity = (CenterActivity) getActivity();
        tv_toolbar_title.setText("账号、买号问题");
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
