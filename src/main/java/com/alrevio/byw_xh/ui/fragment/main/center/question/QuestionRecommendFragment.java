/*
 * Shows a fixed list of three review questions with answers in a vertical RecyclerView and reuses
 * the host activity's toolbar. initView fills the list first, then takes the back button and title
 * from the activity's view tree, casts the activity to CenterActivity and sets the title. onClick
 * later routes back-button taps to CenterActivity. rv_question_account must already be bound when
 * initView runs, because initRecyclerList uses it at once.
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

public class QuestionRecommendFragment extends BaseFragment implements View.OnClickListener{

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
        // This layout is shared with the task and fund fragments and must contain
        // rv_question_account for the binding to find it.
        return R.layout.fragment_question;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
        initRecyclerList();

        // Looked up through the activity, not the fragment's layout, because the toolbar belongs
        // to the host; if the activity lacks ll_back, the next line throws.
        ll_back=getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        // This cast fails with ClassCastException if any other activity hosts this fragment.
        centerActivity = (CenterActivity) getActivity();

        // The toolbar is shared, so the title is overwritten every time initView runs.
        tv_toolbar_title.setText("评价问题");
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        // Only ll_back is handled; any other id does nothing.
        switch (v.getId()){
            case R.id.ll_back:
                //返回上一页
                centerActivity.BackToLastFragment();
                break;
        }
    }

    public void initRecyclerList(){
        List<QuestionData> mQuestionDataList = new ArrayList<>();

        // Each entry holds a number label, a question and an answer, and list order is display
        // order, so a fourth item would take the label "4.".
        mQuestionDataList.add(new QuestionData("1.","什么时候可以评价，评价有什么要求？","在物流签收后按照商家的要求进行评价。"));
        mQuestionDataList.add(new QuestionData("2.","图文任务的评价忘记上传怎么办？","先在平台确认收货的页面下载商家提供的图片，然后淘宝上评价上传。"));
        mQuestionDataList.add(new QuestionData("3.","评价不小心给了差评怎么办？","请登入淘宝找到“评价管理”、给他人的评价找到相应订单，并对评价进行修改。"));


        //初始化适配器
        adapter = new QuestionAdapter(getActivity(),mQuestionDataList);
        //RecyclerView配置管理器
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Vertical with reverseLayout false, so item "1." sits at the top.
        rv_question_account.setLayoutManager(manager);
        rv_question_account.setAdapter(adapter);
    }
}
