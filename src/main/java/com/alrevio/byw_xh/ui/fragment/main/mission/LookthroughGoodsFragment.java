/*
 * Shows a goods-browsing step inside MissionActivity. It sets the activity's shared toolbar title
 * and sends back clicks to the activity so it can return to the previous fragment. The next button
 * is wired to this fragment's click handler.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.mission.MissionActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class LookthroughGoodsFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.btn_look_through_next)
    Button btn_look_through_next;
    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    private MissionActivity missionActivity;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_look_through;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initListener() {

    }


    /**
     * The back row and title are found with getActivity().findViewById, so they live in the host
     * activity's toolbar, not in this fragment's layout. The cast requires the host to be a
     * MissionActivity.
     */
    @Override
    public void initView() {
        btn_look_through_next.setOnClickListener(this);
        ll_back= getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title= getActivity().findViewById(R.id.tv_toolbar_title);
        ll_back.setOnClickListener(this);
        tv_toolbar_title.setText("主宝贝浏览");
        // The activity is assigned after the listeners are set. Clicks arrive later on the main
        // thread, so the field is set before onClick can use it.
        missionActivity= (MissionActivity) getActivity();
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id, since this fragment is the listener for both the back row
        // and the button.
        switch (v.getId()) {
            case R.id.ll_back:
                missionActivity.BackToLastFragment();
                break;
            case R.id.btn_look_through_next:
                break;


        }
    }
}
