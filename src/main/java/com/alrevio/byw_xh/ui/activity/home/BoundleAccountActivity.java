/*
 * Hosts a stack of fragments inside the R.id.ll_bundle_accout container. init places an
 * AccountFragment there without a back-stack entry. ChangeToAnotherFragment swaps in later
 * fragments and records each swap on the back stack, and BackToLastFragment undoes the newest
 * swap. All three use the manager field, which only init assigns, so init (reached through
 * initView) must run before the other two. Hosted fragments can read account_type through
 * getAccount_type.
 */
package com.alrevio.byw_xh.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.BaseActivity;
import com.alrevio.byw_xh.ui.fragment.main.home.novice.AccountFragment;

public class BoundleAccountActivity extends BaseActivity {
    private FragmentTransaction transaction;
    public FragmentManager manager;
    private AccountFragment accountFragment;
    /**
     * Stays "-1" unless some caller assigns the public field.
     */
    public String account_type = "-1";

//账户类型
    public String getAccount_type() {
        return account_type;
    }
//返回上一个fragment
    public void BackToLastFragment() {
        // Reverses only the most recent addToBackStack transaction; the AccountFragment placed by
        // init is not on the stack, so with nothing pushed this pops nothing.
        manager.popBackStack();
    }

    @Override
    public void initParms(Bundle parms) {

    }

//切换至另一个fragment
    public void ChangeToAnotherFragment(Fragment fragment) {
        // A transaction can be committed only once, so each switch begins a new one and overwrites
        // the field.
        transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        transaction.replace(R.id.ll_bundle_accout, fragment);
        // Recording the replace lets BackToLastFragment or the back key restore the fragment it
        // removed.
        transaction.addToBackStack(null);
        // Does not throw when the activity state is already saved, but then the change can be lost
        // if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bundle_account;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {

    }


    @Override
    public void initView(View view) {
        init();
    }

    public void init() {
        // Reuses the same AccountFragment instance if init runs again.
        if (null == accountFragment) {
            accountFragment = new AccountFragment();
        }
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        transaction.replace(R.id.ll_bundle_accout, accountFragment);
        // No addToBackStack here, so the account fragment stays at the bottom of the stack and
        // back leaves the activity rather than emptying the container.
        transaction.commitAllowingStateLoss();


    }

    @Override
    public void setListener() {

    }
}
