/*
 * Lists seven fixed questions about taking tasks in a vertical RecyclerView and sets up the host
 * activity's shared toolbar. initView first builds the list, which needs rv_question_account
 * already bound, then takes ll_back and tv_toolbar_title from the activity's view tree, casts the
 * host to CenterActivity and writes the title. The back button's clicks come to onClick, which
 * asks CenterActivity to return to the previous fragment.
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

public class QuestionTaskFragment extends BaseFragment implements View.OnClickListener{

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
        // This layout is shared with the review and fund fragments and must hold
        // rv_question_account for the binding lookup.
        return R.layout.fragment_question;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
        initRecyclerList();

        // The toolbar lives in the activity, so it is searched there; a missing ll_back makes the
        // next line throw.
        ll_back=getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        // The cast assumes CenterActivity is the host; any other activity causes
        // ClassCastException.
        centerActivity = (CenterActivity) getActivity();

        // This replaces whatever title an earlier fragment left in the shared toolbar.
        tv_toolbar_title.setText("接收任务问题");
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        // Only the back button is matched; other ids pass through unhandled.
        switch (v.getId()){
            case R.id.ll_back:
                //返回上一页
                centerActivity.BackToLastFragment();
                break;
        }
    }

    public void initRecyclerList(){
        List<QuestionData> mQuestionDataList = new ArrayList<>();

        // Label, question and answer per entry; items show in insertion order, so the labels must
        // follow it, e.g. the next would be "8.".
        mQuestionDataList.add(new QuestionData("1.","在哪里接任务？","首页直接选择要接手的平台以及对应买号，选择自己想要接手的任务即可。"));
        mQuestionDataList.add(new QuestionData("2.","任务接手之后不想做了或者找不到商品怎么办？","不想做或找不到任务可以放弃操作，关闭任务。"));
        mQuestionDataList.add(new QuestionData("3.","不小心把任务关页面了，怎么继续任务呢？","可在任务进度中展开未完成的任务。"));
        mQuestionDataList.add(new QuestionData("4.","每个任务都必须要聊天吗？","目前默认所有任务都是要聊天的，具体根据商家留言要求。"));
        mQuestionDataList.add(new QuestionData("5.","我可以随意更换搜索条件找商品吗？","不能，必须按照任务要求关键词进店来完成任务。"));
        mQuestionDataList.add(new QuestionData("6.","接到同一家任务2次怎么聊天？","以老顾客的身份和商家客服假聊几句。"));
        mQuestionDataList.add(new QuestionData("7.","找到任务商品后必须要浏览店铺其他商品吗？","是的。平台要求找到商品，进入卖店铺必须浏览店铺3分钟，不可直接下单！"));

        //初始化适配器
        adapter = new QuestionAdapter(getActivity(),mQuestionDataList);
        //RecyclerView配置管理器
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The vertical, non-reversed manager keeps "1." at the top and the list scrolling
        // downward.
        rv_question_account.setLayoutManager(manager);
        rv_question_account.setAdapter(adapter);
    }
}
