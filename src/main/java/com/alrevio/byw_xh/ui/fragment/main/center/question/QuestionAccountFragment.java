/*
 * Shows a fixed list of six registration and login questions with their answers in a vertical
 * RecyclerView. initView builds the list and its adapter, then wires the activity toolbar's back
 * button and sets the title. Back clicks ask CenterActivity to return to the previous fragment
 * rather than finishing the activity. The adapter's click callbacks are left empty.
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

public class QuestionAccountFragment extends BaseFragment implements View.OnClickListener {

    private final static String TAG = "QuestionAccountFragment";
    @BindView(R.id.rv_question_account)
    RecyclerView rv_question_account;
    private LinearLayout ll_back;
    private LinearLayoutManager manager;
    private QuestionAdapter adapter;
    private CenterActivity centerActivity;
    private TextView tv_toolbar_title;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
        // Runs before the toolbar setup and depends on rv_question_account having been bound
        // already.
        initRecyclerList();
        //退出页面
        ll_back = getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);

        //实例化顶部的导航栏
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        //获取CenterActivity
        centerActivity = (CenterActivity) getActivity();
        tv_toolbar_title.setText("注册登录问题");
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    public void initRecyclerList() {
        // Each entry holds a number label, a question and its answer; the order of insertion is
        // the order on screen.
        List<QuestionData> datas = new ArrayList<QuestionData>();
        QuestionData data = new QuestionData("1.", "一个手机可以注册几个星帆账号？", "一个手机只能注册绑定一个星帆账号，如果已经注册过星帆账号的手机不能再登录其他账号，违规操作者封禁星帆ID，账户余额不予提现。");
        datas.add(data);
        data = new QuestionData("2.", "怎么注册，收费吗？", "平台推荐注册不收取注册费");
        datas.add(data);
        data = new QuestionData("3.", "账号不用了可以注销吗？", "平台暂不提供用户主动注销功能");
        datas.add(data);
        data = new QuestionData("4.", "注册除了手机号注册，还有其他注册方式吗？", "暂时只支持手机号注册，确保买手账号的唯一性哦。");
        datas.add(data);
        data = new QuestionData("5.", "手机号换了，对账户安全，做任务有影响吗？", "没有的哦，可以正常使用原来的手机号进行登录做任务的。");
        datas.add(data);
        data = new QuestionData("6.", "注册时，进行手机验证，收不到验证码怎么办？", "收不到验证码可能是网络略有延迟，请买手耐心等待。如果60秒后还没收到验证码，请点击“重新发送”获取新验证码。如果长时间收不到请联系平台客服处理。");
        datas.add(data);
        adapter = new QuestionAdapter(getActivity(), datas);
        // A vertical, non-reversed layout, so the items read from top to bottom in insertion
        // order.
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_question_account.setLayoutManager(manager);
        rv_question_account.setAdapter(adapter);
        adapter.setOnItemClickListener(new QuestionAdapter.onItemClickListener() {
            @Override
            public void onImageViewClick(int position) {
            }

            @Override
            public void onHolderViewListener() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // Goes back within CenterActivity instead of finishing it, unlike the back button
                // in QueryBackFragment.
                centerActivity.BackToLastFragment();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        // onStart and onResume only call through to the superclass.
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
