/*
 * Runs the app's three main tabs (home, orders and personal center) inside fl_main_content.
 * initView registers the activity with UserState and opens the home tab. Each tab click, and each
 * ChangeToAnotherFragment call, goes through showTab. showTab hides every other created fragment,
 * creates the chosen one if its slot is empty, adds or shows it, commits, then recolours the tab
 * labels and toggles the toolbar. The fragments array, the tabs array and the toolbar are the
 * state these methods share.
 */
package com.alrevio.byw_xh;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrevio.byw_xh.ui.activity.BaseActivity;
import com.alrevio.byw_xh.ui.fragment.main.CenterFragment;
import com.alrevio.byw_xh.ui.fragment.main.HomeFragment;
import com.alrevio.byw_xh.ui.fragment.main.ScheduleFragment;
import com.alrevio.byw_xh.util.UserState;

/**
 * Main screen with three tabs: home, orders and personal center. Tabs are added on first use and
 * then only hidden and shown, so each keeps its state.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index 1 has no constant: it is the schedule tab. Indexes follow the order of the tabs array
     * built in initView.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_CENTER = 2;

    /**
     * One slot per tab, indexed like tabs. A slot is null until its tab is first shown.
     */
    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;
    // Holds tv_toolbar_title, which CenterFragment looks up on this activity.
    private LinearLayout ll_main_toolbar;

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        // DeliverGoodsFragment and PaymentFragment find this activity under this key.
        UserState.getInstance().saveActivity("MainActivity", this);
        ll_main_toolbar = findViewById(R.id.ll_main_toolbar);
        tabs = new TextView[]{(TextView) findViewById(R.id.tv_tab_home),
                (TextView) findViewById(R.id.tv_tab_schedule),
                (TextView) findViewById(R.id.tv_tab_center)};
        // Must run after tabs and ll_main_toolbar are assigned, because showTab recolours every
        // tab and sets the toolbar's visibility.
        showTab(getSupportFragmentManager().beginTransaction(), TAB_HOME);
    }

    @Override
    public void setListener() {
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onClick(View v) {
        // Finds the tapped label by reference. Tapping the tab already shown still runs showTab,
        // which shows that fragment again and commits.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(getSupportFragmentManager().beginTransaction(), i);
            }
        }
    }

    /**
     * Puts fragment in the home tab in place of the current one and shows that tab.
     */
    public void ChangeToAnotherFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The old home fragment is removed only when it is a different instance. The new fragment
        // is not added yet, so showTab adds it in the same transaction. Passing the current home
        // fragment just shows it again.
        if (fragments[TAB_HOME] != null && fragments[TAB_HOME] != fragment) {
            transaction.remove(fragments[TAB_HOME]);
        }
        fragments[TAB_HOME] = fragment;
        showTab(transaction, TAB_HOME);
    }

    /**
     * Example: the first tap on tab 2 hides the home fragment (and the schedule fragment if it
     * exists), creates a CenterFragment, adds it, commits, paints tab 2 accent and the rest gray,
     * and makes the toolbar visible.
     */
    private void showTab(FragmentTransaction transaction, int index) {
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            // Any index other than home or center, which is 1 here, gets a ScheduleFragment.
            fragments[index] = index == TAB_HOME ? new HomeFragment()
                    : index == TAB_CENTER ? new CenterFragment() : new ScheduleFragment();
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fl_main_content, fragments[index]);
        }
        // Unlike commit, this does not throw if the activity's state has already been saved. The
        // change may then be lost if the state is restored.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.colorAccent : R.color.tv_gray));
        }
        // The toolbar, which holds the title CenterFragment uses, is shown only on the center tab.
        ll_main_toolbar.setVisibility(index == TAB_CENTER ? View.VISIBLE : View.GONE);
    }
}
