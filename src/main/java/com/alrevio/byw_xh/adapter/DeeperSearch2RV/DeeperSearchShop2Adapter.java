/*
 * Binds one competing product's picture entries, each a caption, a tappable label and an image
 * slot, and keeps chosen image paths in step with state owned by the hosting fragment and
 * activity. On bind, a non-empty picImagePath is loaded into the slot and copied into the
 * fragment's picJsonDemo_step3s entry for this product through a setter picked by picNameId. An
 * image tap calls the registered listener, then installs a callback on the fragment, replacing any
 * earlier one. When the fragment reports an image, the callback updates the slot, the activity's
 * searchDeeper2DataList, the order cache and picJsonDemo_step3s. Label taps go only to the
 * listener.
 */
package com.alrevio.byw_xh.adapter.DeeperSearch2RV;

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
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.SPManager.CurrentTaskManager;
import com.alrevio.byw_xh.adapter.BaseRvAdapter;
import com.alrevio.byw_xh.adapter.BaseViewHolder;
import com.alrevio.byw_xh.bean.SearchDeeper2Data;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.fragment.main.mission.SearchDeeperCommodity2Fragment;
import com.alrevio.byw_xh.util.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeeperSearchShop2Adapter extends BaseRvAdapter<SearchDeeper2Data.CompetingProductsBean.PicNamesBean> {

    private static final String TAG = "DeeperSearchShopAdapter";
    /**
     * String form of the outer row position; every lookup into the fragment and activity lists
     * parses it with Integer.valueOf, so it must be a decimal index.
     */
    public String compition_position;
    /**
     * Both click handlers call it without a null check, so it must be set through
     * setOnDeeperRequestItemCLickListener before the first tap.
     */
    public OnDeeperRequestItemCLickListener listener;
    private Fragment fragment;
    private String orderSn;
    private Context mContext;
    /**
     * Gets exactly one key, compition_position, in the constructor, mapped to imageViews, so
     * map.get(compition_position) returns that list throughout this adapter.
     */
    private HashMap<String, List<ImageView>> map;
    private List <ImageView> imageViews;
    /**
     * These three fields are reassigned on every bind and describe only the item bound last; the
     * click handlers look the image view up through the map by position instead.
     */
    private ImageView iv_shop_request;
    private TextView tv_shop_request_context, tv_shop_request;

    public DeeperSearchShop2Adapter(RecyclerView recyclerView, List<SearchDeeper2Data.CompetingProductsBean.PicNamesBean> list, int layoutRes
            , Fragment fragment, String compition_position, String orderSn, Context mContext) {
        super(recyclerView, list, layoutRes);
        this.fragment = fragment;
        this.compition_position = compition_position;
        map=new HashMap<>();
        imageViews =new ArrayList<>();
        map.put(this.compition_position,imageViews);
        this.orderSn = orderSn;
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchDeeper2Data.CompetingProductsBean.PicNamesBean
            picNamesBean, final int position) {
        Log.i(TAG, "convert: DeeperSearchShopAdapter____" + position);
        iv_shop_request = helper.getView(R.id.iv_shop_request);
        tv_shop_request_context = helper.getView(R.id.tv_shop_request_context);
        tv_shop_request = helper.getView(R.id.tv_shop_request);
        tv_shop_request_context.setText(picNamesBean.getPicName());
        // Each bind stores its image view at its position, replacing any view bound there before.
        ListUtil.putAt(map.get(compition_position), position, iv_shop_request);

        // Entries without a path leave the slot's current content and picJsonDemo_step3s
        // untouched.
        if (!TextUtils.isEmpty(picNamesBean.getPicImagePath())) {
            Glide.with(mContext).load(picNamesBean.getPicImagePath()).into( map.get(compition_position).get(position));
            // The cast is unguarded, so a non-empty path requires the fragment to be a
            // SearchDeeperCommodity2Fragment whose picJsonDemo_step3s has an entry at this
            // product's index; compition_position "1" reads element 1. Id "1" clears the sub-order
            // id instead of storing the path, and "9" runs on into the empty "20" case.
            switch (picNamesBean.getPicNameId()) {
                case "1":
                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf(compition_position)).setActivitySubOrderId("");
                    break;
                case "2":
                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf(compition_position)).setBrowsePice(picNamesBean.getPicImagePath());
                    break;
                case "3":
                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf(compition_position)).setEvaluationBrowse(picNamesBean.getPicImagePath());
                    break;
                case "4":
                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf(compition_position)).setAskEveryone(picNamesBean.getPicImagePath());
                    break;
                case "5":
                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf(compition_position)).setWwChat(picNamesBean.getPicImagePath());
                    break;
                case "6":
                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf(compition_position)).setCollectionProduct(picNamesBean.getPicImagePath());
                    break;
                case "7":
                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf(compition_position)).setCollectionShop(picNamesBean.getPicImagePath());
                    break;
                case "8":
                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf(compition_position)).setAddShoppingCart(picNamesBean.getPicImagePath());
                    break;
                case "9":
                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf(compition_position)).setNotPay(picNamesBean.getPicImagePath());

                case "20":
            }

        }
        // The listener goes on the view just stored for this position, which at this moment is the
        // same view as iv_shop_request.
        map.get(compition_position).get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In DeeperSearchCompitive2Adapter this call goes to PhotoUntil.showPhoto; the
                // fragment's ImageClickListener set next is what receives the chosen image and
                // bitmap.
                listener.onItemImageClick(position);
                // The fragment holds a single ImageClickListener, so each image tap replaces it
                // and the next reported image goes to the cell tapped last.
                if(fragment instanceof SearchDeeperCommodity2Fragment)
                {
                    //这个图片接口在Fragment中实现
                    ((SearchDeeperCommodity2Fragment)fragment).setImageClickListener(new SearchDeeperCommodity2Fragment.ImageClickListener() {
                        @Override
                        public void sendImagePath(final String imagePath, Bitmap bitmap) {

                            // The view is looked up when the image arrives, from the map entry for
                            // the captured position, rather than from the shared iv_shop_request
                            // field.
                            map.get(compition_position).get(position).setImageBitmap(bitmap);
                            Log.i(TAG, "sendImagePath: "+imagePath);
                            ((MissionLookThroughActivity) fragment.getActivity()).searchDeeper2DataList.get(Integer.valueOf(compition_position)).getPicNames().get(position).setPicImagePath(imagePath);
                            ((MissionLookThroughActivity) fragment.getActivity()).searchDeeper2DataList.get(Integer.valueOf(compition_position)).getPicNames().get(position).setPicBitmap(bitmap);
                            // The activity must be a MissionLookThroughActivity. After the path
                            // and bitmap are written at [row][position], the whole list is
                            // serialized and passed to setOrderCache with orderSn and "3", so the
                            // cache holds every row, not just this one.
                            String deeper2ListJson = new Gson().toJson(((MissionLookThroughActivity) fragment.getActivity()).searchDeeper2DataList);
                            CurrentTaskManager.getInstance().setOrderCache(orderSn, "3", deeper2ListJson);
                            // Repeats the bind-time switch with the newly reported path, so
                            // picJsonDemo_step3s matches the cache before the row is bound again.
                            switch (picNamesBean.getPicNameId()) {
                                case "1":
                                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf(compition_position)).setActivitySubOrderId("");
                                    break;
                                case "2":
                                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf(compition_position)).setBrowsePice(imagePath);
                                    break;
                                case "3":
                                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf(compition_position)).setEvaluationBrowse(imagePath);
                                    break;
                                case "4":
                                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf(compition_position)).setAskEveryone(imagePath);
                                    break;
                                case "5":
                                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf(compition_position)).setWwChat(imagePath);
                                    break;
                                case "6":
                                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf(compition_position)).setCollectionProduct(imagePath);
                                    break;
                                case "7":
                                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf(compition_position)).setCollectionShop(imagePath);
                                    break;
                                case "8":
                                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf   (compition_position)).setAddShoppingCart(imagePath);
                                    break;
                                case "9":
                                    ((SearchDeeperCommodity2Fragment) fragment).picJsonDemo_step3s.get(Integer.valueOf   (compition_position)).setNotPay(imagePath);
                                    break;
                                case "20":
                            }
                        }


                        @Override
                        public void sendImageSearchPath(String imageSearchPath, Bitmap bitmap) {
                        }
                    });
                }

            }
        });
        // Label taps only forward the position; the owner decides what to show, such as an example
        // image picked by picNameId.
        tv_shop_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onItemTextClick(position);
            }
        });

    }

    /**
     * Replaces any previous listener; one listener serves both image and label taps of every item.
     */
    public void setOnDeeperRequestItemCLickListener(OnDeeperRequestItemCLickListener listener) {
        this.listener = listener;

    }

    /**
     * Positions passed here index this adapter's list of picture entries, not the outer product
     * rows.
     */
    public interface OnDeeperRequestItemCLickListener {
        void onItemImageClick(int imagePosition);

        void onItemTextClick(int textPosition);
    }

}
