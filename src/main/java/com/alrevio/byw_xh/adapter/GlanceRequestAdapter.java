/*
 * Filters a list of picture-name entries down to the ones that belong to one glance step (1, 2 or
 * 3) and shows each as a row with a caption, a text button and an image. The constructor drops ids
 * "0" and "1", picks the step's ids, and stores that selection and several flags on the hosting
 * MissionLookThroughActivity, so the activity and this adapter share one list. Tapping a row's
 * image notifies the listener and registers a callback on the step's fragment. When that callback
 * delivers a picture, its path and bitmap are written to the shared list entry and the path is
 * loaded into the row's image. Binding a row whose entry already has a path loads it and copies it
 * into a fragment field chosen by the entry's id. The fragment must be attached to a
 * MissionLookThroughActivity at construction, and setOnItemImageListener must be called before any
 * row is tapped.
 */
package com.alrevio.byw_xh.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.bean.GlanceOver1Data;
import com.alrevio.byw_xh.bean.Shop3Data;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.fragment.main.mission.GlanceOver1Fragment;
import com.alrevio.byw_xh.ui.fragment.main.mission.GlanceOver2Fragment;
import com.alrevio.byw_xh.ui.fragment.main.mission.GlanceOver3Fragment;
import com.alrevio.byw_xh.util.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GlanceRequestAdapter extends RecyclerView.Adapter<GlanceRequestAdapter.GlanceRequest_VH> {

    /**
     * Input entries other than ids "0" and "1", in their original order; these are the same entry
     * objects as in the caller's list, not copies.
     */
    public List<GlanceOver1Data.StepCommonBean.PicNamesBean> picNamesBeans;
    /**
     * Entries for the current step and the list the rows display; this same list object is
     * assigned to the activity's glanceOver1, 2 or 3, so paths written through the activity show
     * up here on the next bind.
     */
    public List<GlanceOver1Data.StepCommonBean.PicNamesBean> selectPicNameBeans;
    /**
     * Receives row taps; it is dereferenced without a null check, so a tap before
     * setOnItemImageListener throws NullPointerException.
     */
    private onItemImageClickListener listener;
    private Fragment fragment;
    /**
     * 1, 2 or 3: selects the id set in the constructor, the activity fields written, and which
     * fragment type is cast to on bind and tap; any other value selects nothing and gives zero
     * rows.
     */
    private int step_glance;
    private HashMap<String, Shop3Data> mapShop;
    private int step;
    /**
     * Ids of bound rows indexed by adapter position, filled in onBindViewHolder.
     */
    public List<String> picNameId;
    /**
     * Id to the ImageView of the row last bound for that id; the image callbacks load into the
     * view found here.
     */
    public HashMap<String, ImageView> map;
    /**
     * Set when the input contained an entry with id "1".
     */
    public Boolean isShopAround = false;
    /**
     * True when the step's selection is non-empty; set only by the constructor.
     */
    public Boolean isShopRequest = false;
    private static final String TAG = "GlanceRequestAdapter";

    /**
     * Does all filtering once, into new lists, so later changes to the caller's list are not seen.
     * Example for step 1 with ids [0, 1, 2, 3, 20]: "0" and "1" are dropped, "1" sets isShopAround
     * and the activity's isGlance1ShopRequest, picNamesBeans becomes [2, 3, 20], the selection is
     * [2, 20], isShopRequest is true and the adapter shows two rows.
     */
    public GlanceRequestAdapter(List<GlanceOver1Data.StepCommonBean.PicNamesBean> picNamesBeans, int step_glance
            , Fragment fragment, HashMap<String, Shop3Data> mapShop) {
        this.step_glance = step_glance;
        this.mapShop = mapShop;
        this.picNameId = new ArrayList<>();
        this.picNamesBeans = new ArrayList<>();
        this.selectPicNameBeans = new ArrayList<>();
        this.fragment = fragment;
        // ids "0" and "1" are not listed as items; "1" marks the shop comparison request
        for (int i = 0; i < picNamesBeans.size(); i++) {
            // equals is called on the entry's own id, so an entry with a null id throws
            // NullPointerException here.
            if (picNamesBeans.get(i).getPicNameId().equals("0") || picNamesBeans.get(i).getPicNameId().equals("1")) {
                if (picNamesBeans.get(i).getPicNameId().equals("1")) {
                    Log.i(TAG, "GlanceRequestAdapter: ");
                    // The activity cast needs fragment.getActivity() to be a
                    // MissionLookThroughActivity, else ClassCastException; a detached fragment
                    // returns null and the field write throws NullPointerException.
                    isShopAround = true;
                    ((MissionLookThroughActivity) this.fragment.getActivity()).isGlance1ShopRequest = true;
                }
            } else {
                this.picNamesBeans.add(picNamesBeans.get(i));
            }
        }
        // pick the items that belong to the current glance step
        switch (step_glance) {
            // Ids "2" and "20"; the activity gets the selection as glanceOver1 and isNormalGlance1
            // is set even when the selection is empty.
            case 1:
                for (int i = 0; i < this.picNamesBeans.size(); i++) {
                    if (this.picNamesBeans.get(i).getPicNameId().equals("2") || this.picNamesBeans.get(i).getPicNameId().equals("20")) {
                        this.selectPicNameBeans.add(this.picNamesBeans.get(i));
                    }
                }
                if (this.selectPicNameBeans.size() > 0) {
                    this.isShopRequest = true;
                } else {
                    this.isShopRequest = false;
                }
                ((MissionLookThroughActivity) this.fragment.getActivity()).isNormalGlance1 = true;
                ((MissionLookThroughActivity) this.fragment.getActivity()).glanceOver1 = this.selectPicNameBeans;
                break;
            // Ids "3" to "5"; unlike step 1, the activity's shop-request flag for this step is set
            // true whatever the selection holds, as in step 3.
            case 2:
                for (int i = 0; i < this.picNamesBeans.size(); i++) {
                    if (this.picNamesBeans.get(i).getPicNameId().equals("3")
                            || this.picNamesBeans.get(i).getPicNameId().equals("4")
                            || this.picNamesBeans.get(i).getPicNameId().equals("5")) {
                        this.selectPicNameBeans.add(this.picNamesBeans.get(i));
                    }
                    // Evaluated after each element, so when the loop ends it reflects the whole
                    // selection; with no entries at all the loop never runs and isShopRequest
                    // keeps its initial false.
                    if (this.selectPicNameBeans.size() > 0) {
                        this.isShopRequest = true;
                    } else {
                        this.isShopRequest = false;
                    }
                }
                ((MissionLookThroughActivity) this.fragment.getActivity()).isNormalGlance2 = true;
                ((MissionLookThroughActivity) this.fragment.getActivity()).glanceOver2 = this.selectPicNameBeans;
                ((MissionLookThroughActivity) this.fragment.getActivity()).isGlance2ShopRequest = true;
                break;
            // Ids "6" to "9", written to glanceOver3 together with the step-3 flags.
            case 3:
                for (int i = 0; i < this.picNamesBeans.size(); i++) {
                    if (this.picNamesBeans.get(i).getPicNameId().equals("6")
                            || this.picNamesBeans.get(i).getPicNameId().equals("7")
                            || this.picNamesBeans.get(i).getPicNameId().equals("8")
                            || this.picNamesBeans.get(i).getPicNameId().equals("9")) {
                        this.selectPicNameBeans.add(this.picNamesBeans.get(i));
                    }
                }
                if (this.selectPicNameBeans.size() > 0) {
                    this.isShopRequest = true;
                } else {
                    this.isShopRequest = false;
                }
                ((MissionLookThroughActivity) this.fragment.getActivity()).isGlance3ShopRequest = true;
                ((MissionLookThroughActivity) this.fragment.getActivity()).glanceOver3 = this.selectPicNameBeans;
                ((MissionLookThroughActivity) this.fragment.getActivity()).isNormalGlance3 = true;
                break;
        }
        // Starts empty and is filled as rows bind.
        map = new HashMap<>();
    }

    /**
     * Counts the step's selection, not picNamesBeans; the log line reports the unfiltered count,
     * so the two can differ (3 against 2 rows in the constructor's example).
     */
    @Override
    public int getItemCount() {
        Log.i(TAG, "getItemCount: " + picNamesBeans.size());
        return selectPicNameBeans == null ? 0 : selectPicNameBeans.size();
    }

    /**
     * position is captured by the click handlers and image callbacks below, so they keep
     * addressing the entry that sat at this position when the row was bound.
     */
    @Override
    public void onBindViewHolder(@NonNull final GlanceRequest_VH holder, final int position) {
        // The id is kept at the row's position, so rebinding a position replaces it.
        ListUtil.putAt(picNameId, position, this.selectPicNameBeans.get(position).getPicNameId());
        holder.tv_shop_request_context.setText(this.selectPicNameBeans.get(position).getPicName());
        map.put(this.selectPicNameBeans.get(position).getPicNameId(), holder.iv_shop_request);
        // The text button reports the row's picture-name id, not its position.
        holder.tv_shop_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemTextClick(selectPicNameBeans.get(position).getPicNameId());
            }
        });

        holder.iv_shop_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears of the tap before the step's fragment gets a callback tied to
                // this row's position.
                listener.itemImageClick(position);
                switch (step_glance) {
                    case 1:
                        // With a fragment of another type the tap only reaches the listener. When
                        // the callback runs, the path and bitmap go to glanceOver1 at this
                        // position, the list the constructor stored there, and a non-empty path is
                        // loaded with Glide into the view map holds for this row's id; an empty
                        // path is still stored but nothing is loaded.
                        if (fragment instanceof GlanceOver1Fragment){
                            ((GlanceOver1Fragment) fragment).setSentImageBack(new GlanceOver1Fragment.sentImageBackListener() {
                                @Override
                                public void imageBack(String path, Bitmap bitmap, int picNameId) {
                                    ((MissionLookThroughActivity)fragment.getActivity()).glanceOver1.get(position).setPicImagePath(path);
                                    ((MissionLookThroughActivity)fragment.getActivity()).glanceOver1.get(position).setPicBitmap(bitmap);
                                    if (!TextUtils.isEmpty(path)){
                                        Glide.with(fragment.getActivity())
                                                .load(path)
                                                .into(map.get(selectPicNameBeans.get(position).getPicNameId()));
                                    }
                                }
                            });
                        }
                        break;
                    case 2:
                        // Same flow as step 1, against GlanceOver2Fragment and glanceOver2.
                        if (fragment instanceof GlanceOver2Fragment){
                            ((GlanceOver2Fragment) fragment).setSentImageBack(new GlanceOver2Fragment.sentImageBackListener() {
                                @Override
                                public void imageBack(String path, Bitmap bitmap, int picNameId) {
                                    ((MissionLookThroughActivity)fragment.getActivity()).glanceOver2.get(position).setPicImagePath(path);
                                    ((MissionLookThroughActivity)fragment.getActivity()).glanceOver2.get(position).setPicBitmap(bitmap);
                                    if (!TextUtils.isEmpty(path)){
                                        Glide.with(fragment.getActivity())
                                                .load(path)
                                                .into(map.get(selectPicNameBeans.get(position).getPicNameId()));
                                    }
                                }
                            });
                        }
                        break;
                    case 3:
                        // Same flow as step 1, against GlanceOver3Fragment and glanceOver3.
                        if (fragment instanceof GlanceOver3Fragment){
                            ((GlanceOver3Fragment) fragment).setSentImageBack(new GlanceOver3Fragment.sentImageBackListener() {
                                @Override
                                public void imageBack(String path, Bitmap bitmap, int picNameId) {
                                    ((MissionLookThroughActivity)fragment.getActivity()).glanceOver3.get(position).setPicImagePath(path);
                                    ((MissionLookThroughActivity)fragment.getActivity()).glanceOver3.get(position).setPicBitmap(bitmap);
                                    if (!TextUtils.isEmpty(path)){
                                        Glide.with(fragment.getActivity())
                                                .load(path)
                                                .into(map.get(selectPicNameBeans.get(position).getPicNameId()));
                                    }
                                }
                            });
                        }
                        break;
                }
            }
        });
        // Only entries that already carry a path, for example one stored by an image callback
        // before this rebind, load the picture and hand the path to the fragment; entries without
        // a path leave both untouched.
        if (!TextUtils.isEmpty(this.selectPicNameBeans.get(position).getPicImagePath())){
            Glide.with(this.fragment.getActivity())
                    .load(this.selectPicNameBeans.get(position).getPicImagePath())
                    .into(holder.iv_shop_request);

            // The id picks the fragment field and step_glance picks the fragment class to cast to;
            // no instanceof test guards these casts, so the fragment must be the GlanceOver
            // fragment for this step or a ClassCastException is thrown. Example: id "4" at step 2
            // stores the path in GlanceOver2Fragment.askEveryone.
            switch (selectPicNameBeans.get(position).getPicNameId()){
                case "1":
                    if(step_glance==1) {
                        if (isShopAround) {
                            ((GlanceOver1Fragment)fragment).shopAround1 = mapShop.get("shop1").getRequestPath();
                            ((GlanceOver1Fragment)fragment).shopAround1 = mapShop.get("shop2").getRequestPath();
                            ((GlanceOver1Fragment)fragment).shopAround1 = mapShop.get("shop3").getRequestPath();
                        }
                    }
                    break;
                case "2":
                    switch (step_glance){
                        case 1:
                            ((GlanceOver1Fragment)fragment).browsePice = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 2:
                            ((GlanceOver2Fragment)fragment).browsePice = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 3:
                            ((GlanceOver3Fragment)fragment).browsePice = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                    }
                    break;
                // From here on each id writes one field whose name is the same in all three
                // fragment classes; which ids can reach a case depends on the step's filter, e.g.
                // only "6" to "9" at step 3.
                case "3":
                    switch (step_glance){
                        case 1:
                            ((GlanceOver1Fragment)fragment).evaluationBrowse = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 2:
                            ((GlanceOver2Fragment)fragment).evaluationBrowse = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 3:
                            ((GlanceOver3Fragment)fragment).evaluationBrowse = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                    }
                    break;
                case "4":
                    switch (step_glance){
                        case 1:
                            ((GlanceOver1Fragment)fragment).askEveryone = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 2:
                            ((GlanceOver2Fragment)fragment).askEveryone = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 3:
                            ((GlanceOver3Fragment)fragment).askEveryone = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                    }
                    break;
                case "5":
                    switch (step_glance){
                        case 1:
                            ((GlanceOver1Fragment)fragment).wwChat = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 2:
                            ((GlanceOver2Fragment)fragment).wwChat = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 3:
                            ((GlanceOver3Fragment)fragment).wwChat = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                    }
                    break;
                case "6":
                    switch (step_glance){
                        case 1:
                            ((GlanceOver1Fragment)fragment).collectionProduct = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 2:
                            ((GlanceOver2Fragment)fragment).collectionProduct = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 3:
                            ((GlanceOver3Fragment)fragment).collectionProduct = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                    }
                    break;
                case "7":
                    switch (step_glance){
                        case 1:
                            ((GlanceOver1Fragment)fragment).collectionshop = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 2:
                            ((GlanceOver2Fragment)fragment).collectionshop = selectPicNameBeans.get(position).getPicImagePath();

                            break;
                        case 3:
                            ((GlanceOver3Fragment)fragment).collectionshop = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                    }
                    break;
                case "8":
                    switch (step_glance){
                        case 1:
                            ((GlanceOver1Fragment)fragment).addShoppingCart = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 2:
                            ((GlanceOver2Fragment)fragment).addShoppingCart = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 3:
                            ((GlanceOver3Fragment)fragment).addShoppingCart = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                    }
                    break;
                case "9":
                    switch (step_glance){
                        case 1:
                            ((GlanceOver1Fragment)fragment).notPay = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 2:
                            ((GlanceOver2Fragment)fragment).notPay = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 3:
                            ((GlanceOver3Fragment)fragment).notPay = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                    }
                    break;
                // "2" and "20" both write browsePice, so when a step's selection holds both, the
                // row bound last sets the value.
                case "20":
                    switch (step_glance){
                        case 1:
                            ((GlanceOver1Fragment)fragment).browsePice = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 2:
                            ((GlanceOver2Fragment)fragment).browsePice = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                        case 3:
                            ((GlanceOver3Fragment)fragment).browsePice = selectPicNameBeans.get(position).getPicImagePath();
                            break;
                    }
                    break;
            }

        }
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    @NonNull
    @Override
    public GlanceRequest_VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent keeps the layout_* attributes on the item's root view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_request_show_image, parent, false);
        return new GlanceRequest_VH(view);
    }

    /**
     * Looks the row's views up once when the holder is created so each bind reuses them.
     */
    public class GlanceRequest_VH extends RecyclerView.ViewHolder {
        private TextView tv_shop_request_title;
        private TextView tv_shop_request_context;
        private TextView tv_shop_request;
        private ImageView iv_shop_request;
        private LinearLayout ll_glanceOverItem;

        public GlanceRequest_VH(View itemView) {
            super(itemView);
            tv_shop_request_context = itemView.findViewById(R.id.tv_shop_request_context);
            tv_shop_request = itemView.findViewById(R.id.tv_shop_request);
            iv_shop_request = itemView.findViewById(R.id.iv_shop_request);
            ll_glanceOverItem = itemView.findViewById(R.id.ll_glanceOver_item);

        }
    }

    /**
     * Must be called before rows are tapped; a second call replaces the first listener.
     */
    public void setOnItemImageListener(onItemImageClickListener listener) {
        this.listener = listener;
    }

    public interface onItemImageClickListener {
        /**
         * Receives the adapter position captured when the row was bound.
         */
        void itemImageClick(int position);

        void itemHeadShow(Boolean bol);

        /**
         * Receives the tapped row's picture-name id.
         */
        void itemTextClick(String status);
    }
}
