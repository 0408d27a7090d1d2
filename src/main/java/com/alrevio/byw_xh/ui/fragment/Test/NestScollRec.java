/*
 * Activity that fills a vertical RecyclerView with five string rows, then grows or resets the list
 * on scrolling and on the onRefreshListener and onLoadListener callbacks. initView calls initRv,
 * which builds the layout manager and nestscollAdapter over getListData() and installs a scroll
 * listener. Appends always use addNewData and resets always use refreshData, and both build a new
 * list on each call. number is the only state they share; it advances once per appended page.
 */
package com.alrevio.byw_xh.ui.fragment.Test;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.BaseActivity;
import com.zly.www.easyrecyclerview.d.b_2;
import com.zly.www.easyrecyclerview.d.c_2;

import java.util.ArrayList;
import java.util.List;

public class NestScollRec extends BaseActivity implements b_2, c_2 {
    @BindView(R.id.rv_nestscroll)
    RecyclerView rv_nestscroll;
    private LinearLayoutManager manager;
    private nestscollAdapter nestscollAdapter;
    /**
     * Page counter. addNewData increments it before use, so the first appended page is labelled 2,
     * the next 3, and so on.
     */
    private int number=1;

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_test_nestscollrec;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        initRv();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    public List<String> getListData() {
        List<String> data = new ArrayList();
        data.add("1");
        data.add("2");
        data.add("3");
        data.add("4");
        data.add("5");
        return data;
    }

    public void initRv(){
        manager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        nestscollAdapter=new nestscollAdapter(rv_nestscroll,getListData(),R.layout.item_test_nestscollrec);
        rv_nestscroll.setLayoutManager(manager);
        rv_nestscroll.setAdapter(nestscollAdapter);
        rv_nestscroll.setOnScrollListener(new RecyclerView.OnScrollListener() {
             // Holds the position found by the latest onScrolled call. It stays 0 until the first
             // scroll event.
             int lastVisibleItem;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i(TAG, "onScrolled: ");
                LinearLayoutManager layoutManager=(LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem=layoutManager.findLastVisibleItemPosition();

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.i(TAG, "onScrollStateChanged: ");
                // Appends a page once each time scrolling stops.
                int itemCount=nestscollAdapter.getItemCount();
                // itemCount was read just before this append, so the check below compares against
                // the size from before it. With 5 rows and position 4 last visible, an idle event
                // appends 3 rows and then also calls refresh.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    nestscollAdapter.addData(addNewData());
                }
                Log.i(TAG, "onScrollStateChanged: lastVisibleItem"+lastVisibleItem+"count"+nestscollAdapter.getItemCount());
                if(newState ==RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem==itemCount-1){
                    nestscollAdapter.refresh(refreshData());
                }
            }
        });
    }

    @Override
    public void onRefreshListener() {
        refreshDataRv();

    }

    public void refreshDataRv(){
        nestscollAdapter.refresh(refreshData());
    }

    @Override
    public void onLoadListener() {
        addDataRv();
    }


    public void addDataRv(){
        nestscollAdapter.addData(addNewData());
    }

    /**
     * Each call returns a new three-item list: the advanced counter followed by two fixed entries.
     */
    public List<String>addNewData(){
        number++;
        List<String> data = new ArrayList();
        data.add(""+number);
        data.add("9090");
        data.add("9090");
        return data;
    }

    public List<String>refreshData(){
        List<String> data = new ArrayList();
        data.add("opo00");
        data.add("ioio");
        data.add("ioio");
        data.add("ioio");
        return data;
    }
}
