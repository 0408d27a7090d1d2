/*
 * Shows the payment-success screen inside MissionOrderActivity and offers a button that closes the
 * whole mission flow. The back arrow returns to the host's previous fragment. The home button runs
 * initFinish, which finishes the mission activities registered in UserState, switches MainActivity
 * to a HomeFragment and then finishes the host.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.MainActivity;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.mission.ActivityMissionActivity;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.activity.mission.MissionOrderActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.ui.fragment.main.HomeFragment;
import com.alrevio.byw_xh.util.UserState;

public class DeliverGoodsFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.btn_mission_order_back_to_home)
    Button btn_mission_order_back_to_home;
    private TextView tv_toolbar_title;
    private LinearLayout ll_back;
    private HomeFragment homeFragment;
    MissionOrderActivity missionOrderActivity;
    @Override
    public void getBundleData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_diliver;
    }

    /**
     * Each lookup goes through instanceof, so a key with no registered activity (null) or with an
     * activity of another type is skipped instead of cast. The HomeFragment is created once and
     * reused on later calls.
     */
    public void initFinish(){
        if(UserState.getInstance().getActivity("ActivityMissionActivity") instanceof ActivityMissionActivity){
            ((ActivityMissionActivity)UserState.getInstance().getActivity("ActivityMissionActivity")).finish();
        }
        if(UserState.getInstance().getActivity("MissionLookThroughActivity") instanceof MissionLookThroughActivity){
            ((MissionLookThroughActivity)UserState.getInstance().getActivity("MissionLookThroughActivity")).finish();
        }

        if(homeFragment==null)
            homeFragment = new HomeFragment();
        if(UserState.getInstance().getActivity("MainActivity") instanceof MainActivity){
            ((MainActivity)UserState.getInstance().getActivity("MainActivity")).ChangeToAnotherFragment(homeFragment);
        }
        // The host is finished last, after the other activities are closed and MainActivity has
        // been told to show the home fragment.
        getActivity().finish();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The cast requires the host to be MissionOrderActivity; the toolbar views are then found
        // in that activity's layout.
        missionOrderActivity =(MissionOrderActivity)getActivity();
        tv_toolbar_title=missionOrderActivity.findViewById(R.id.tv_toolbar_title);
        ll_back=missionOrderActivity.findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_toolbar_title.setText("支付成功");
        btn_mission_order_back_to_home.setOnClickListener(this);
        // This listener replaces the one set on ll_back just above, so back goes to
        // BackToLastFragment and never reaches onClick.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                missionOrderActivity.BackToLastFragment();
            }
        });
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onClick(View v) {
        // Only the home button is handled; any other id does nothing.
        switch (v.getId()){
            case R.id.btn_mission_order_back_to_home:
                initFinish();
                break;
        }
    }
}
