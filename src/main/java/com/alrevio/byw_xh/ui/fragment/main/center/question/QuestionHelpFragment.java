/*
 * Acts as a menu of question categories: each of seven bound rows opens one detail fragment
 * through the host CenterActivity, while the activity's shared back button closes the whole
 * activity. initView sets the title, claims the back button, and registers this fragment as the
 * click listener for every row, so the generated binding must already have filled the row fields.
 * Detail fragments are created on first tap and kept in fields, so later taps pass the same
 * instance again instead of a new one.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.question;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class QuestionHelpFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "QuestionHelpFragment";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_center_question_help;
    }

    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    @BindView(R.id.ll_question_account)
    LinearLayout ll_question_account;
    @BindView(R.id.ll_question_fund)
    LinearLayout ll_question_fund;
    @BindView(R.id.ll_question_mission)
    LinearLayout ll_question_mission;
    @BindView(R.id.ll_question_payment_manager)
    LinearLayout ll_question_payment_manager;
    @BindView(R.id.ll_question_delivery_manager)
    LinearLayout ll_question_delivery_manager;
    @BindView(R.id.ll_question_recommend_manager)
    LinearLayout ll_question_recommend_manager;
    @BindView(R.id.ll_question_person_manager)
    LinearLayout ll_question_person_manager;
    private CenterActivity centerActivity;
    /**
     * Cached detail fragments, one per row, each null until its row is first tapped and then
     * reused for the life of this fragment.
     */
    private QuestionAccountFragment questionAccountFragment;
    private QuestionRecommendFragment questionRecommendFragment;
    private QuestionTaskFragment questionTaskFragment;
    private QuestionBuyerFragment questionBuyerFragment;
    private QuestionDeliveryFragment questionDeliveryFragment;
    private QuestionOrderPayFragment questionOrderPayFragment;
    private QuestionfundFragment questionfundFragment;

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
        // Back button and title belong to the activity's layout, so registering here replaces the
        // listener any detail fragment set on the same view; whichever fragment ran initView last
        // decides what the click does.
        ll_back = getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("常见问题");
        ll_back.setOnClickListener(this);
        centerActivity = (CenterActivity) getActivity();


        ll_question_account.setOnClickListener(this);
        ll_question_fund.setOnClickListener(this);
        ll_question_mission.setOnClickListener(this);
        ll_question_payment_manager.setOnClickListener(this);
        ll_question_delivery_manager.setOnClickListener(this);
        ll_question_recommend_manager.setOnClickListener(this);
        ll_question_person_manager.setOnClickListener(this);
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
                // From the menu, back ends the activity rather than calling BackToLastFragment as
                // the detail fragments do.
                getActivity().finish();
                break;
            case R.id.ll_question_account:
                Log.i(TAG, "onClick: ll_question_account");
                // A null field means this row was never tapped; the instance built here is reused
                // on every later tap of the same row.
                if (questionAccountFragment == null) {
                    questionAccountFragment = new QuestionAccountFragment();
                }
                centerActivity.ChangeToAnotherFragment(questionAccountFragment);
                break;
            case R.id.ll_question_fund:
                if (questionfundFragment == null) {
                    questionfundFragment = new QuestionfundFragment();
                }
                centerActivity.ChangeToAnotherFragment(questionfundFragment);
                break;
            // The mission row opens QuestionTaskFragment; rows map to fragments only through this
            // switch, not by matching names, so check it when adding rows.
            case R.id.ll_question_mission:
                if (questionTaskFragment == null) {
                    questionTaskFragment = new QuestionTaskFragment();
                }
                centerActivity.ChangeToAnotherFragment(questionTaskFragment);
                break;
            // The payment row opens QuestionOrderPayFragment.
            case R.id.ll_question_payment_manager:
                if (questionOrderPayFragment == null) {
                    questionOrderPayFragment = new QuestionOrderPayFragment();
                }
                centerActivity.ChangeToAnotherFragment(questionOrderPayFragment);
                break;
            case R.id.ll_question_delivery_manager:
                if (questionDeliveryFragment == null) {
                    questionDeliveryFragment = new QuestionDeliveryFragment();
                }
                centerActivity.ChangeToAnotherFragment(questionDeliveryFragment);
                break;
            case R.id.ll_question_recommend_manager:
                if (questionRecommendFragment == null) {
                    questionRecommendFragment = new QuestionRecommendFragment();
                }
                centerActivity.ChangeToAnotherFragment(questionRecommendFragment);
                break;
            // The person row opens QuestionBuyerFragment.
            case R.id.ll_question_person_manager:
                if (questionBuyerFragment == null) {
                    questionBuyerFragment = new QuestionBuyerFragment();
                }
                centerActivity.ChangeToAnotherFragment(questionBuyerFragment);
                break;
        }
    }
}
