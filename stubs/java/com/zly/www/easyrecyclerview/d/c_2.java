// Stand-in for EasyRecyclerView's refresh listener (not the real library): told when the list is pulled down to refresh.
package com.zly.www.easyrecyclerview.d;

public interface c_2 {
    void onRefreshListener();
}
