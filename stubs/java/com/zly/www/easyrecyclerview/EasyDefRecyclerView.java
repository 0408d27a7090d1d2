// Stand-in for EasyRecyclerView's EasyDefRecyclerView (not the real library): a RecyclerView with pull-to-refresh and load-more at the list end, plus a footer line for the load state.
package com.zly.www.easyrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zly.www.easyrecyclerview.a.a_2;
import com.zly.www.easyrecyclerview.d.b_2;
import com.zly.www.easyrecyclerview.d.c_2;

/**
 * A refresh or a load is over when the adapter's data changes or when e(), f() or g() is called.
 * When the adapter's data is replaced (update or clear), load-more is on again and the footer hidden.
 */
public class EasyDefRecyclerView extends LinearLayout {
    private final SwipeRefreshLayout swipe;
    private final RecyclerView recyclerView;
    private final TextView footer;
    private c_2 refreshListener;
    private b_2 loadListener;
    /** false after f() (no more data) or g() (load failed) until e(), a pull-to-refresh or new data. */
    private boolean canLoad = true;
    private boolean loading;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            e();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            finish();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            finish();
        }
    };

    public EasyDefRecyclerView(Context context) {
        this(context, null);
    }

    public EasyDefRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        swipe = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipe.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipe, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(pad, pad, pad, pad);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener == null) {
                    swipe.setRefreshing(false);
                    return;
                }
                canLoad = true;
                loading = false;
                footer.setVisibility(GONE);
                refreshListener.onRefreshListener();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !rv.canScrollVertically(1) && canLoad && !loading
                        && loadListener != null && !swipe.isRefreshing()) {
                    loading = true;
                    showFooter("正在加载...");
                    loadListener.onLoadListener();
                }
            }
        });
    }

    public void setAdapter(a_2<?, ?> adapter) {
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(observer);
    }

    /** The real view shows a "last updated" time kept per object; this stand-in shows no such time. */
    public void setLastUpdateTimeRelateObject(Object object) {
    }

    public void setOnRefreshListener(c_2 listener) {
        refreshListener = listener;
    }

    public void setOnLoadListener(b_2 listener) {
        loadListener = listener;
    }

    /** addItemDecoration */
    public void a(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /** loading: more pages may be loaded again */
    public void e() {
        finish();
        canLoad = true;
        footer.setVisibility(GONE);
    }

    /** noMore: the list has reached its last page */
    public void f() {
        finish();
        canLoad = false;
        showFooter("没有更多数据了");
    }

    /** loadFail: loading the next page failed */
    public void g() {
        finish();
        canLoad = false;
        showFooter("加载失败");
    }

    private void finish() {
        swipe.setRefreshing(false);
        if (loading) {
            loading = false;
            footer.setVisibility(GONE);
        }
    }

    private void showFooter(String text) {
        footer.setText(text);
        footer.setVisibility(VISIBLE);
    }
}
