/*
 * Binds the picture entries of one competing-product result to grid cells, each showing the
 * entry's name, an image slot and a text label. Each cell's ImageView is kept in a list reached
 * through two maps keyed by the key-word and competitor position strings given to the constructor.
 * Every adapter builds its own maps holding that one chain. Tapping an image calls the listener.
 * Inside a SearchDeeperCommodityFragment, the tap also registers a callback that shows the
 * returned bitmap, writes the path and bitmap into the matching entry of the host activity's
 * searchDeeperDataList, and caches the list as JSON under the order number. Tapping the label
 * reports the position and the entry id.
 */
package com.alrevio.byw_xh.adapter.DeeperSearchRV;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.alrevio.byw_xh.util.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeeperSearchShopAdapter extends BaseRvAdapter<SearchDeeperData.FrontKeyWordsPicBean.CompetingProductResultsBean.PicNamesBean> {
    private static final String TAG = "DeeperSearchShopAdapter";
    /**
     * Maps the key-word position string to imageMap_compitive, which maps the competitor position
     * string to imageViews. The constructor puts exactly one key in each map, so lookups with
     * these same strings find that list.
     */
    private HashMap<String, HashMap<String, List<ImageView>>> imageMap_search;
    private HashMap<String, List<ImageView>> imageMap_compitive;
    private List<ImageView> imageViews;
    private Fragment fragment;
    private String search_key_word_position;
    private DeeperSearchShopAdapter this_adapter;
    private RecyclerView recyclerView;
    private Context context;
    private String compition_position;
    private String orderSn;

    public DeeperSearchShopAdapter(RecyclerView mRecyclerView, List<SearchDeeperData.FrontKeyWordsPicBean.CompetingProductResultsBean.PicNamesBean> list, int layoutId, Fragment fragment, String search_key_word_position, String compition_position, String orderSn) {
        super(mRecyclerView, list, layoutId);
        this.orderSn = orderSn;
        this.recyclerView = mRecyclerView;
        this.fragment = fragment;
        this.search_key_word_position = search_key_word_position;
        this.compition_position = compition_position;
        imageMap_search = new HashMap<>();
        imageMap_compitive = new HashMap<>();
        imageViews = new ArrayList<>();
        // The list is registered under the competitor key first, and that map is then registered
        // under the key-word key.
        imageMap_compitive.put(this.compition_position, imageViews);
        imageMap_search.put(this.search_key_word_position, imageMap_compitive);
        // The application context is used for every Glide load in this adapter.
        this.context = MyApp.getAppContext();
    }

    @Override
    protected void convert(BaseViewHolder holder, final SearchDeeperData.FrontKeyWordsPicBean.CompetingProductResultsBean.PicNamesBean item, final int position) {
        Log.i(TAG, "convert: DeeperSearchShopAdapter____" + position);
        ImageView iv_shop_request = holder.getView(R.id.iv_shop_request);
        TextView tv_shop_request_context = holder.getView(R.id.tv_shop_request_context);
        TextView tv_shop_request_name = holder.getView(R.id.tv_shop_request);
        tv_shop_request_context.setText(item.getPicName());
        // The list holds each cell's view at the cell's position and is read with get(position).
        ListUtil.putAt(imageMap_search.get(this.search_key_word_position).get(this.compition_position), position, iv_shop_request);
        // An empty or null path skips the load.
        if (!TextUtils.isEmpty(item.getPicNamePath())) {
            Glide.with(context).load(item.getPicNamePath()).into(imageMap_search.get(this.search_key_word_position).get(this.compition_position).get(position));
        }
        iv_shop_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view stored at this position is made focusable and given focus before the
                // listener is called.
                imageMap_search.get(search_key_word_position).get(compition_position).get(position).setFocusableInTouchMode(true);
                imageMap_search.get(search_key_word_position).get(compition_position).get(position).requestFocus();
                listener.onItemImageClick(position);

                if (fragment instanceof SearchDeeperCommodityFragment) {
                    ((SearchDeeperCommodityFragment) fragment).setImageClickListener(new SearchDeeperCommodityFragment.ImageClickListener() {
                        @Override
                        public void sendImagePath(String path, Bitmap bitmap) {
                            Log.i(TAG, "sendImagePath: " + path);
                            // The bitmap is shown and the grid scrolled before the data is
                            // updated. The two position strings are parsed with Integer.valueOf to
                            // walk from searchDeeperDataList to the first FrontKeyWordsPic entry,
                            // then to the competing result and then to the picture entry. With
                            // "0", "2" and position 1, for example, picNames[1] of result 2 under
                            // key word 0 is updated. A non-numeric string would throw
                            // NumberFormatException.
                            imageMap_search.get(search_key_word_position).get(compition_position).get(position).setImageBitmap(bitmap);
                            recyclerView.smoothScrollToPosition(position);
                            ((MissionLookThroughActivity) fragment.getActivity()).searchDeeperDataList.get(Integer.valueOf(search_key_word_position)).getFrontKeyWordsPic().get(0).getCompetingProductResults().get(Integer.valueOf(compition_position)).getPicNames().get(position).setPicNamePath(path);
                            ((MissionLookThroughActivity) fragment.getActivity()).searchDeeperDataList.get(Integer.valueOf(search_key_word_position)).getFrontKeyWordsPic().get(0).getCompetingProductResults().get(Integer.valueOf(compition_position)).getPicNames().get(position).setPicBitmap(bitmap);
                            // The whole list is serialised after both setters run, so the cached
                            // JSON includes the new path.
                            Gson gson = new Gson();
                            String stringArray = gson.toJson(((MissionLookThroughActivity) fragment.getActivity()).searchDeeperDataList);
                            CurrentTaskManager.getInstance().setOrderCache(orderSn, "2", stringArray);
                        }

                        @Override
                        public void sendImageSearchPath(String path, Bitmap bitmap) {
                            // In this adapter the search-path callback only logs.
                            Log.i(TAG, "sendImageSearchPath: ");
                        }
                    });


                }
            }
        });
        // The label tap passes the entry's id, which DeeperSearchCompitiveAdapter switches on to
        // choose a dialog image.
        tv_shop_request_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemTextClick(position, item.getPicNameId());
            }
        });


    }

    /**
     * Implemented by DeeperSearchCompitiveAdapter; picName receives the entry id, not its name.
     */
    public interface OnDeeperRequestItemCLickListener {
        void onItemImageClick(int position);

        void onItemTextClick(int position, String picName);
    }

    public OnDeeperRequestItemCLickListener listener;

    public void setOnDeeperRequestItemCLickListener(OnDeeperRequestItemCLickListener listener) {
        this.listener = listener;
    }
}
