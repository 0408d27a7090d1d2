/*
 * Shows a two-tab order screen that swaps between two fragments inside a frame layout. Clicks on
 * the tab rows go through onClick, which maps each row to an index. chooseIndex then styles the
 * tab headers and builds one fragment transaction. That transaction hides every known fragment,
 * lazily adds the selected one under the tag "order_tab_<index>" and shows it. The weak-reference
 * array is the only record of created fragments; fragments the manager restores are picked up
 * again by tag.
 */
package com.alrevio.byw_xh.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.fragment.MyLinkOrderFragment;
import com.alrevio.byw_xh.ui.fragment.MyOrderFragment;

import java.lang.ref.WeakReference;

public class OrderSystemActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.rl_record_return)
    LinearLayout rlRecordReturn;
    @BindView(R.id.rl_record_borrow)
    LinearLayout rlRecordBorrow;
    @BindView(R.id.v_return)
    View vReturn;
    @BindView(R.id.v_borrow)
    View vBorrow;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_brrow)
    TextView tvBrrow;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;

    //定义数组来存放Fragment界面
    private WeakReference<Fragment> fragmentsWeakReference[] = new WeakReference[2];


    @Override
    public int bindLayout() {
        return R.layout.activity_order_system;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(final View view) {
        tv_toolbar_title.setText("工单列表");
        ll_back.setOnClickListener(this);
        rlRecordReturn.setOnClickListener(this);
        rlRecordBorrow.setOnClickListener(this);
        // Opens on tab 0, so MyOrderFragment is added and shown on first display.
        chooseIndex(0);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
    /*
       点击事件
        */
    @Override
    public void onClick(View v) {
        // Tab 0 is the default; ids other than the three handled ones return early without
        // touching the fragments.
        int index=0;
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.rl_record_return:
                // The return row selects index 1 and the borrow row selects index 0, matching the
                // order in checkRbtnStyle.
                index=1;
                break;
            case R.id.rl_record_borrow:
                index=0;
                break;
            default:
                return;
        }
        chooseIndex(index);
    }
    /*
   设置被选中的标签的样式
    */
    private void checkRbtnStyle(int index){
        // Resets both headers to gray through clearColor, then colors the chosen one. An index
        // other than 0 or 1 leaves both headers gray.
        switch (index) {
            case 0:
                clearColor();
                tvBrrow.setTextColor(getResources().getColor(R.color.colorAccent));
                vBorrow.setVisibility(View.VISIBLE);
                break;
            case 1:
                clearColor();
                tvReturn.setTextColor(getResources().getColor(R.color.colorAccent));
                vReturn.setVisibility(View.VISIBLE);
                break;
        }
    }




    /**
     * The steps run in a fixed order: style the headers, adopt restored fragments, hide all known
     * fragments, create the missing one, show the selected one, and commit. Because hiding comes
     * before creation, a fragment newly added in this transaction is never hidden in it.
     */
    private void chooseIndex(int index){
        //设置选中标签的样式
        checkRbtnStyle(index);
        //开启Fragment的事务
        FragmentTransaction transaction=getSupportFragmentManager().
                beginTransaction();
        // Pick up fragments the fragment manager already restored, so they are reused and hidden.
        for(int i=0;i<fragmentsWeakReference.length;i++){
            // The tag is built the same way as in the add calls below. For example, i = 1 looks up
            // "order_tab_1".
            Fragment restored=getSupportFragmentManager().findFragmentByTag("order_tab_"+i);
            // Only empty slots are filled. A reference already held is kept, so the same fragment
            // is never wrapped twice.
            if(fragmentsWeakReference[i]==null&&restored!=null){
                fragmentsWeakReference[i]=new WeakReference<Fragment>(restored);
            }
        }
        //隐藏所有的界面
        hideFragment(transaction);
        switch (index) {
            case 0:
                // The fragment is created once, on the first visit to its tab. Later visits only
                // show it again.
                if(fragmentsWeakReference[0]==null){
                    fragmentsWeakReference[0]=new WeakReference<Fragment>
                            (new MyOrderFragment());
                    transaction.add(R.id.frameLayout,fragmentsWeakReference[0].get(),"order_tab_0");
                }
                break;
            case 1:
                if(fragmentsWeakReference[1]==null){
                    fragmentsWeakReference[1]=new WeakReference<Fragment>
                            (new MyLinkOrderFragment());
                    transaction.add(R.id.frameLayout,fragmentsWeakReference[1].get(),"order_tab_1");
                }
                break;

        }
        //显示对应的界面
        transaction.show(fragmentsWeakReference[index].get())
                .commitAllowingStateLoss();
    }

    /**
     * Both headers go gray. Each indicator is set INVISIBLE rather than GONE, so it keeps its
     * space and the tab rows do not shift when one is highlighted.
     */
    private void clearColor() {
        tvBrrow.setTextColor(getResources().getColor(R.color.tv_gray));
        vBorrow.setVisibility(View.INVISIBLE);
        tvReturn.setTextColor(getResources().getColor(R.color.tv_gray));
        vReturn.setVisibility(View.INVISIBLE);

    }



    //隐藏Fragment的界面
    private void hideFragment(FragmentTransaction transaction){
        // Null slots belong to tabs that have not been created yet, so they are skipped.
        for(WeakReference<Fragment> fragmentWeakReference:fragmentsWeakReference){
            if(fragmentWeakReference!=null){
            transaction.hide(fragmentWeakReference.get());
            }
        }
    }
}
