/*
 * Shows the violation-penalty screen from its layout, sets the host activity's toolbar title, and
 * makes the shared back control finish the host activity.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class ViolationPunishFragment extends BaseFragment implements View.OnClickListener
{
    private CenterActivity centerActivity;
    private LinearLayout ll_back;
    private TextView tv_toolbar_title;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_center_punishes_cases;
    }

    @Override
    public void getBundleData()
    {

    }

    @Override
    public void initView()
    {
        // The toolbar views come from the host activity's layout, so initView depends on the
        // activity having inflated them; otherwise findViewById returns null and
        // setOnClickListener throws.
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        ll_back = getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_toolbar_title.setText("违规处罚");
    }

    @Override
    public void initViewData()
    {

    }

    @Override
    public void onClick(View view)
    {
        // Only the back control is handled; any other id falls through to default and does
        // nothing.
        switch (view.getId()){
            case R.id.ll_back:
                getActivity().finish();
                break;
            default:break;
        }
    }

    @Override
    public void initListener()
    {

    }
}
