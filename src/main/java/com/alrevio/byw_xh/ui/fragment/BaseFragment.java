/*
 * Base for the app's fragments that fixes the order of setup. Subclasses name their layout and
 * read their arguments in onCreate. Once the activity exists, they build views, fill data and
 * attach listeners. The inflated root is kept in a field and reused when the view is created
 * again. ButterKnife binds subclass fields to that root before any init hook runs.
 */
package com.alrevio.byw_xh.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    protected final String TAG = getClass().getSimpleName();

    /**
     * Last lifecycle step reached: -1 before onCreate, then 0 onCreate, 1 view created, 2 init
     * hooks done, 3 onStart, 4 onResume, 5 onStop, 6 onDestroy.
     */
    private int life_state = -1;
    private int begin_state = -1;

    private View view;

    private Bundle bundleState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
        getBundleData();
        life_state = 0;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater
            , ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView: ");
        // Inflating only while the field is null means a later onCreateView hands back the same
        // view, so what was set on it earlier stays.
        if (view == null) {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        ButterKnife.bind(this, view);
        life_state = 1;
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.bundleState = savedInstanceState;
        Log.i(TAG, "onActivityCreated: ");

        // These hooks run after binding in onCreateView, so fields injected by ButterKnife are
        // ready inside initView.
        initView();
        initViewData();
        initListener();
        life_state = 2;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: ");
        life_state = 3;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
        life_state = 4;
    }

    @Override
    public void onStop() {
        super.onStop();
        life_state = 5;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        life_state = 6;
    }

    public abstract int getLayoutId();

    public abstract void getBundleData();

    public abstract void initView();

    public abstract void initViewData();

    public abstract void initListener();

    public void startActivity(Class<?> cl) {
        startActivity(new Intent(getActivity(), cl));
    }

    public void startActivity(Class<?> cl, Bundle data) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cl);
        // Extras are copied only when a bundle is given, so a null bundle starts the activity with
        // a bare intent.
        if (data != null) {
            intent.putExtras(data);
        }
        startActivity(intent);
    }

    public <T> T $(int layId) {
        return (T) (T) getView().findViewById(layId);
    }

    /**
     * Passing null replays initView, initViewData and initListener and leaves bundleState null.
     */
    public void refresh() {
        onActivityCreated(null);
    }

    public View returnView() {
        return view;
    }

}
