/*
 * Binds each competing-product result to a row whose nested three-column grid shows that result's
 * picture entries through a DeeperSearchShopAdapter. Image taps in the grid are passed to
 * PhotoUntil.showPhoto with the fragment. Text taps choose a drawable from the entry's id string
 * and show it in a centered, full-width dialog that closes when its picture is tapped. The
 * key-word position and order number given to the constructor are handed to the nested adapter
 * built on each bind, together with that row's position as a string.
 */
package com.alrevio.byw_xh.adapter.DeeperSearchRV;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.BaseRvAdapter;
import com.alrevio.byw_xh.adapter.BaseViewHolder;
import com.alrevio.byw_xh.bean.SearchDeeperData;
import com.alrevio.byw_xh.util.PhotoUntil;
import com.alrevio.byw_xh.util.SpaceItemDecoration;

import java.util.List;

public class DeeperSearchCompitiveAdapter extends BaseRvAdapter<SearchDeeperData.FrontKeyWordsPicBean.CompetingProductResultsBean> {
    private static final String TAG = "DeeperSearchCompitiveAd";

    private static final int IMAGE_HOMEGOODES = 1020;
    private static final int IMAGE_HUOBISANJIA_1 = 1021;
    private static final int IMAGE_HUOBISANJIA_2 = 1022;
    private static final int IMAGE_HUOBISANJIA_3 = 1023;
    private static final int IMAGE_EVALUATIONBROWSE = 1024;
    private static final int IMAGE_WWCHAT = 1025;
    private static final int IMAGE_ASKEVERYONE = 1026;
    private static final int IMAGE_COLLECTIONPRODUCT = 1028;
    private static final int IMAGE_COLLECTIONSHOP = 1029;
    private static final int IMAGE_ADDSHOPPINTCART = 1027;
    private static final int IMAGE_NOTPAY = 1030;
    private static final int IMAGE_SEARCHKEY = 1031;

    private Context context;
    private Fragment frament;
    /**
     * Passed unchanged to each nested DeeperSearchShopAdapter, which parses it with
     * Integer.valueOf as the index into the host activity's searchDeeperDataList.
     */
    public String search_key_word_position;
    /**
     * Holds the dialog most recently built by showImageDialog; the picture's click listener
     * dismisses whatever this field holds when the tap happens.
     */
    private AlertDialog alertDialog;
    private String orderSn;

    public DeeperSearchCompitiveAdapter(RecyclerView mRecyclerView, List<SearchDeeperData.FrontKeyWordsPicBean.CompetingProductResultsBean> list, int layoutId, Context context, Fragment frament, String search_key_word_position, String orderSn) {
        super(mRecyclerView, list, layoutId);
        this.context = context;
        this.frament = frament;
        this.search_key_word_position = search_key_word_position;
        this.orderSn = orderSn;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchDeeperData.FrontKeyWordsPicBean.CompetingProductResultsBean item, final int position) {
        // Each bind builds a fresh layout manager and a fresh nested adapter over
        // item.getPicNames(), so a recycled row shows only the current item's entries.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        RecyclerView rv_deeper_search = holder.getView(R.id.rv_deeper_search_shop_request);
        // The spacing decoration is added only when none is present, so rebinding a recycled row
        // does not stack another 20-unit gap each time.
        if (rv_deeper_search.getItemDecorationCount() == 0) {
            rv_deeper_search.addItemDecoration(new SpaceItemDecoration(20));
        }
        // position + "" becomes the nested adapter's competitor index; row 2, for example, passes
        // "2", which the shop adapter later parses back to 2 to find this result in the activity's
        // data.
        DeeperSearchShopAdapter deeperSearchShopAdapter = new DeeperSearchShopAdapter(rv_deeper_search, item.getPicNames(), R.layout.item_shop_request_show_image, frament, search_key_word_position, position + "", orderSn);
        rv_deeper_search.setLayoutManager(gridLayoutManager);
        rv_deeper_search.setAdapter(deeperSearchShopAdapter);


        deeperSearchShopAdapter.setOnDeeperRequestItemCLickListener(new DeeperSearchShopAdapter.OnDeeperRequestItemCLickListener() {
            @Override
            public void onItemImageClick(int position) {
                // Passes request code 1051 and the tapped cell's position to PhotoUntil.showPhoto.
                PhotoUntil.showPhoto(frament, 1051, position);
            }

            @Override
            public void onItemTextClick(int position, String picNameId) {
                Log.i(TAG, "onItemTextClick: " + picNameId);
                // A string switch: ids "20" and "1" show the same drawable, any id without a case
                // shows nothing, and a null id would throw NullPointerException.
                switch (picNameId) {
                    case "20":
                        showImageDialog(context, R.drawable.exa1_key_word);
                        break;
                    case "1":
                        showImageDialog(context, R.drawable.exa1_key_word);
                        break;
                    case "2":
                        showImageDialog(context, R.drawable.exa1_see_bottom);
                        break;
                    case "3":
                        showImageDialog(context, R.drawable.recommend_lookthrough);
                        break;
                    case "4":
                        showImageDialog(context, R.drawable.ask_another);
                        break;
                    case "5":
                        showImageDialog(context, R.drawable.exa1_ww_chat);
                        break;
                    case "6":
                        showImageDialog(context, R.drawable.collect_product);
                        break;
                    case "7":
                        showImageDialog(context, R.drawable.collect_shop);
                        break;
                    case "8":
                        showImageDialog(context, R.drawable.add_shopping_cart);
                        break;
                    case "9":
                        showImageDialog(context, R.drawable.take_order_no_pay);
                        break;
                }
            }
        });
    }

    /**
     * The dialog is built on the fragment's activity with R.style.myDialog, while the layout is
     * inflated and Glide loads with the context argument.
     */
    public void showImageDialog(Context context, int resourceId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(frament.getActivity(), R.style.myDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_center_image, null);
        ImageView iv_dialog = view.findViewById(R.id.iv_dialog_imageView);
        // Layout params are set before setView: full width and content height.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Glide.with(context).load(resourceId).into(iv_dialog);
        builder.setView(view);
        builder.setCancelable(true);
        alertDialog = builder.create();
        // show() runs before the window is adjusted, so the gravity, padding, animation and width
        // below are applied to a window that already exists.
        alertDialog.show();
        iv_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        Window w = alertDialog.getWindow();
        w.setGravity(Gravity.CENTER);
        // Removing the decor view's padding lets the content span the whole window width set
        // below.
        w.getDecorView().setPadding(0, 0, 0, 0);
        w.setWindowAnimations(R.style.AnimCenter);

        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        WindowManager windowManager = w.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // Width is the display width in pixels; on a 1080-pixel-wide screen lp.width becomes 1080.
        lp.width = display.getWidth();
        alertDialog.getWindow().setAttributes(lp);
    }
}
