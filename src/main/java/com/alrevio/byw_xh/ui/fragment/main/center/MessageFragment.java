/*
 * Shows a vertical notice list in a RecyclerView and takes over the hosting activity's toolbar
 * title and back button. initView sets the toolbar, then builds the list from getMessageList. That
 * method returns a new empty list, so no notices appear, and item clicks reach a listener that
 * does nothing. Back finishes the whole activity.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.NoticeAdapter;
import com.alrevio.byw_xh.bean.QuestionData;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 消息通知
 */
public class MessageFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.rv_notice)
    RecyclerView rv_notice;
    private LinearLayout ll_back;
    private CenterActivity centerActivity;
    private TextView tv_toolbar_title;
    private NoticeAdapter adapter;
    private LinearLayoutManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_announcement;
    }

    @Override
    public void initView() {
        // Toolbar views come from the activity's layout, so the title and listener set here
        // replace any set before.
        ll_back = getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("消息通知");
        ll_back.setOnClickListener(this);
        initRecyclerView();
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // Unlike the bill fragment, back closes the host activity rather than returning to
                // a previous fragment.
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    public void initRecyclerView() {
        // The adapter gets its data once, here; with getMessageList returning an empty list the
        // RecyclerView stays empty.
        adapter = new NoticeAdapter(getActivity(), getMessageList());
        // Vertical orientation and false for reverseLayout, so items run top to bottom.
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_notice.setAdapter(adapter);
        rv_notice.setLayoutManager(manager);

        adapter.setOnNoticeItemClickListener(new NoticeAdapter.OnNoticeItemClickListener() {
            @Override
            public void arrowOnClick(int position) {
                //如有需要可以设置点击监听

            }
        });
    }

    /**
     * Builds a fresh, empty ArrayList on each call; no items are added before it is returned.
     */
    public List<QuestionData> getMessageList() {
        List<QuestionData> msgList = new ArrayList<>();
        return msgList;
    }
}
