/*
 * Shows the customer service screen inside BoundleAccountActivity. One row opens a
 * CallBackFragment, another opens a CallFontFragment, and the toolbar back button returns to the
 * previous fragment. initView takes the toolbar from the host activity, sets its title and
 * registers this fragment as the click listener for all three views. onClick then hands navigation
 * over to the activity.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.ui.fragment.main.center.call.CallBackFragment;
import com.alrevio.byw_xh.ui.fragment.main.center.call.CallFontFragment;

public class BundleCallCenterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled by BundleCallCenterFragment_ViewBinding; these fields must be bound before initView,
     * which attaches listeners to them.
     */
    @BindView(R.id.ll_call_font)
    LinearLayout ll_call_font;
    @BindView(R.id.ll_call_back)
    LinearLayout ll_call_back;
    private TextView tv_toolbar_title;
    private LinearLayout ll_back;
    /**
     * The host cast once in initView; it stays null until then, and onClick relies on it.
     */
    private BoundleAccountActivity boundleAccountActivity;
    /**
     * Created on first click and kept, so later clicks show the same instance again.
     */
    private CallFontFragment callFontFragment;
    private CallBackFragment callBackFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_center_call;
    }



    @Override
    public void initView() {
        // The toolbar lives in the activity's layout, not this fragment's, so it is looked up
        // through getActivity.
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("客服中心");
        ll_back = getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        ll_call_back.setOnClickListener(this);
        ll_call_font.setOnClickListener(this);
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        boundleAccountActivity = (BoundleAccountActivity) getActivity();
    }

    @Override
    public void initListener() {


    }

    @Override
    public void initViewData() {

    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                // Clicks from ids this fragment did not register are ignored.
                return;
            case R.id.ll_back:
                boundleAccountActivity.BackToLastFragment();
                break;
            case R.id.ll_call_back:
                // Lazy creation means the child fragment is built only if the user actually opens
                // it.
                if (callBackFragment == null) {
                    callBackFragment = new CallBackFragment();
                }
                boundleAccountActivity.ChangeToAnotherFragment(callBackFragment);
                break;
            case R.id.ll_call_font:
                if (callFontFragment == null) {
                    callFontFragment = new CallFontFragment();
                }
                boundleAccountActivity.ChangeToAnotherFragment(callFontFragment);
                break;

        }
    }
}
