// Stand-in for EasyRecyclerView's load listener (not the real library): asked for the next page when the list is scrolled to its end.
package com.zly.www.easyrecyclerview.d;

public interface b_2 {
    void onLoadListener();
}
