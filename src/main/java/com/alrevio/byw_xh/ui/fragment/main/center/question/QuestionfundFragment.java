/*
 * Shows four fixed questions about withdrawing funds in a vertical RecyclerView and borrows the
 * host activity's toolbar. initView fills the list first, so rv_question_account must be bound
 * before it runs. It then fetches ll_back and tv_toolbar_title from the activity, casts the
 * activity to CenterActivity and sets the title. Back-button taps reach onClick, which calls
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

public class QuestionfundFragment extends BaseFragment implements View.OnClickListener{

    //布局
    @BindView(R.id.rv_question_account)
    RecyclerView rv_question_account;
    //顶部TooLBar
    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    //声明CenterActivity
    private CenterActivity centerActivity;

    private QuestionAdapter adapter;
    private LinearLayoutManager manager;

    @Override
    public int getLayoutId() {
        // This layout is shared with the review and task fragments and must include
        // rv_question_account.
        return R.layout.fragment_question;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
        initRecyclerList();

        // Searched in the activity's views, where the toolbar lives; without ll_back,
        // setOnClickListener throws on null.
        ll_back=getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        // The host must be CenterActivity or this cast throws.
        centerActivity = (CenterActivity) getActivity();

        // The shared toolbar keeps whichever title the last initView wrote.
        tv_toolbar_title.setText("资金提现问题");
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        // Only ll_back triggers navigation; other ids are ignored.
        switch (v.getId()){
            case R.id.ll_back:
                //返回上一页
                centerActivity.BackToLastFragment();
                break;
        }
    }

    public void initRecyclerList(){
        List<QuestionData> mQuestionDataList = new ArrayList<>();

        // Entries are label, question and answer, shown in insertion order, so a fifth would use
        // "5.".
        mQuestionDataList.add(new QuestionData("1.","任务佣金多少可以提现？","货款提现必须大于1元，金币提现收取5%的手续费，每日仅限一次。"));
        mQuestionDataList.add(new QuestionData("2.","提现多久可以到账？","提现处理时间每日12:00-24:00，预计1-2个工作日可到帐，节假日顺延。"));
        mQuestionDataList.add(new QuestionData("3.","提现的账号可以更换吗？","可以在提现-银行卡管理中进行更改绑定。"));
        mQuestionDataList.add(new QuestionData("4.","本金、佣金提现失败如何处理？","如果提现失败请先确认绑定的银行卡是否有误，如果有误请先重新绑定后再提交申请。"));

        //初始化适配器
        adapter = new QuestionAdapter(getActivity(),mQuestionDataList);
        //RecyclerView配置管理器
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The manager is set before the adapter; it is vertical and not reversed, so the list
        // reads top to bottom.
        rv_question_account.setLayoutManager(manager);
        rv_question_account.setAdapter(adapter);
    }
}
