/*
 * Binds each SearchDeeperData entry to a row that shows its key word, sort method, price range,
 * delivery address and row number, plus an image slot for the key word's picture. Each row also
 * hosts a vertical list run by a DeeperSearchCompitiveAdapter over the competing-product results
 * of the item's first FrontKeyWordsPic entry. Rows, competitor rows and picture cells therefore
 * nest three levels deep. Tapping the image reports the position through onItemClickListener.
 * Inside a SearchDeeperCommodityFragment, the tap also registers a callback that writes the
 * returned path and bitmap into the host activity's searchDeeperDataList, caches that list as JSON
 * under the order number and shows the bitmap. The click handlers call listener directly, so it
 * must be set before any tap.
 */
package com.alrevio.byw_xh.adapter.DeeperSearchRV;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alrevio.byw_xh.MyApp;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.SPManager.CurrentTaskManager;
import com.alrevio.byw_xh.adapter.BaseRvAdapter;
import com.alrevio.byw_xh.adapter.BaseViewHolder;
import com.alrevio.byw_xh.bean.SearchDeeperData;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.fragment.main.mission.SearchDeeperCommodityFragment;
import com.alrevio.byw_xh.util.timerUntil;
import com.alrevio.byw_xh.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class DeeperSearchKeyWordAdapter extends BaseRvAdapter<SearchDeeperData> {

    private static final String TAG = "DeeperSearchKeyWordAdap";
    private MyCount mc;
    private List<SearchDeeperData> dataList;
    /**
     * imageViews and rv_list hold, at each row's index, the views last bound for that row and are
     * read with get(position).
     */
    public List<ImageView> imageViews;
    public List<TextView> textViews;
    public List<RecyclerView> rv_list;
    private Fragment fragment;
    /**
     * The outer list, scrolled back to a row once a new image for that row arrives.
     */
    private RecyclerView recyclerView;
    private Context context;
    private String orderSn;

    public DeeperSearchKeyWordAdapter(RecyclerView mRecyclerView, List<SearchDeeperData> list, int layoutId, Context context, Fragment fragment, String orderSn) {
        super(mRecyclerView, list, layoutId);
        this.recyclerView = mRecyclerView;
        this.dataList = list;
        this.fragment = fragment;
        this.imageViews = new ArrayList<>();
        this.textViews = new ArrayList<>();
        this.rv_list = new ArrayList<>();
        // Uses the application context rather than the context argument, both for Glide loads and
        // for the nested layout manager and adapters.
        this.context = MyApp.getAppContext();
        this.orderSn = orderSn;
    }

    @SuppressLint("LongLogTag")
    @Override
    protected void convert(BaseViewHolder holder, SearchDeeperData item, final int position) {

        TextView text_key1 = holder.getView(R.id.tv_deeper_search1_word);
        TextView tv_key = holder.getView(R.id.tv_deeper_search_key);
        TextView tv_order2 = holder.getView(R.id.tv_deeper_search_order);
        TextView tv_price = holder.getView(R.id.tv_deeper_search_price_round);
        TextView tv_address = holder.getView(R.id.tv_deeper_search_address);
        TextView tv_otherSearchCondition = holder.getView(R.id.tv_deeper_search_other_condition);
        TextView tv_last_time = holder.getView(R.id.tv_deeper_search_last_time);
        LinearLayout ll_last_time = holder.getView(R.id.ll_deeper_search_last_time);
        TextView tv_step_time = holder.getView(R.id.tv_deeper_search_step_time);
        RecyclerView mrv_shop = holder.getView(R.id.rv_deeper_search_competitive);
        ImageView iv_search_key_condition = holder.getView(R.id.iv_search_key_condition);
        TextView tv_search_key_condition = holder.getView(R.id.tv_search_key_condition);
        TextView tv_search_order = holder.getView(R.id.tv_search_order);
        // The label counts from 1, so position 0 shows 1 and row number tv_search_order shows "1".
        text_key1.setText("前置搜索关键词" + (position + 1) + ":");
        tv_key.setText(item.getSearchKeyWords());
        tv_order2.setText(item.getSortMethod());
        tv_price.setText(item.getPriceRange());
        tv_address.setText(item.getDeliveryAddress());
        // The other-condition and step-time fields are set to "-" and the last-time row is hidden
        // on every bind, whatever the item holds.
        tv_otherSearchCondition.setText("-");
        tv_step_time.setText("-");
        ll_last_time.setVisibility(View.GONE);
        ListUtil.putAt(rv_list, position, mrv_shop);
        ListUtil.putAt(imageViews, position, iv_search_key_condition);
        tv_search_order.setText((position+1)+"");
        // An empty or null path skips the Glide load.
        if (!TextUtils.isEmpty(item.getFrontKeyImage())) {
            Glide.with(context).load(item.getFrontKeyImage()).into(imageViews.get(position));
        }
        // position is captured as final, so the handler acts on the index this row had when it was
        // bound.
        imageViews.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is made focusable in touch mode and given focus before the listener
                // runs.
                imageViews.get(position).setFocusableInTouchMode(true);
                imageViews.get(position).requestFocus();
                listener.searchKeyWordImgClick(position);
                // The callback is handed to the fragment on every tap, and only when the fragment
                // is a SearchDeeperCommodityFragment.
                if (fragment instanceof SearchDeeperCommodityFragment){
                    ((SearchDeeperCommodityFragment) fragment).setImageClickListener(new SearchDeeperCommodityFragment.ImageClickListener() {
                        @Override
                        public void sendImagePath(String path, Bitmap bitmap) {
                            Log.i(TAG, "sendImagePath: ");
                        }

                        @Override
                        public void sendImageSearchPath(String path, Bitmap bitmap) {
                            Log.i(TAG, "sendImageSearchPath: " + path);
                            //设置前置搜索关键词图片
                            ((MissionLookThroughActivity) fragment.getActivity()).searchDeeperDataList.get(position).setFrontKeyImage(path);
                            Gson gson = new Gson();
                            String stringArray = gson.toJson(((MissionLookThroughActivity) fragment.getActivity()).searchDeeperDataList);
                            CurrentTaskManager.getInstance().setOrderCache(orderSn, "2", stringArray);

                            ((MissionLookThroughActivity) fragment.getActivity()).searchDeeperDataList.get(position).setFrontKeyBitmap(bitmap);
                            // The bitmap is set on the row's view directly, and the outer list
                            // then scrolls back to this row.
                            imageViews.get(position).setImageBitmap(bitmap);
                            recyclerView.smoothScrollToPosition(position);
                        }
                    });

                }
            }
        });
        // A text tap only forwards the row position.
        tv_search_key_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.searchKeyWordTextClick(position);
            }
        });

        // Overriding the default params makes each competitor row match the parent's width and
        // wrap its content height.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                );
            }
        };


        // Only element 0 of getFrontKeyWordsPic() is used, and an empty list throws
        // IndexOutOfBoundsException here. position + "" becomes the key-word index passed down to
        // the nested adapters.
        DeeperSearchCompitiveAdapter deeperSearchCompitiveAdapter = new DeeperSearchCompitiveAdapter(rv_list.get(position), item.getFrontKeyWordsPic().get(0).getCompetingProductResults(), R.layout.item_deeper_search_compitive_shop_request, context, fragment, position + "", orderSn);
        // The adapter is attached before the layout manager; both are replaced on every bind.
        rv_list.get(position).setAdapter(deeperSearchCompitiveAdapter);
        rv_list.get(position).setLayoutManager(manager);

    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * A CountDownTimer that, on each tick, writes timerUntil.generateTime of the remaining
     * milliseconds into tv; onFinish does nothing.
     */
    public class MyCount extends CountDownTimer {

        private TextView tv;

        public MyCount(long millisInFuture, long countDownInterval, TextView tv) {
            super(millisInFuture, countDownInterval);
            this.tv = tv;
        }


        @Override
        public void onTick(long l) {
            String generateTime = timerUntil.generateTime(l);
            tv.setText(generateTime);
        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * Callbacks for a row's image and condition text, both given the row position.
     */
    public interface onItemClickListener {
        void searchKeyWordImgClick(int position);

        void searchKeyWordTextClick(int position);
    }

    public onItemClickListener listener;

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
}
