/*
 * Binds each competing-product row to a nested three-column grid of picture entries run by
 * DeeperSearchShop2Adapter, and handles that inner adapter's two callbacks. An image tap passes
 * the fragment and 1051 to PhotoUntil.showPhoto. A text tap picks an example drawable by the
 * entry's picNameId and shows it in a full-width centered dialog built by showImageDialog. The row
 * position is passed down as a string, and the inner adapter parses it back to index lists held by
 * the fragment and activity, so rows here must line up with those lists.
 */
package com.alrevio.byw_xh.adapter.DeeperSearch2RV;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.BaseRvAdapter;
import com.alrevio.byw_xh.adapter.BaseViewHolder;
import com.alrevio.byw_xh.bean.SearchDeeper2Data;
import com.alrevio.byw_xh.util.PhotoUntil;

import java.util.List;

public class DeeperSearchCompitive2Adapter extends BaseRvAdapter<SearchDeeper2Data.CompetingProductsBean> {
    private Fragment frament;
    private Context context;
    private String orderSn;
    private RecyclerView rv_compitive,rv_deeper_search_shop_request;
    /**
     * Holds the dialog created most recently, so the image click listener in showImageDialog can
     * dismiss it; each call overwrites it.
     */
    private AlertDialog alertDialog;

    public DeeperSearchCompitive2Adapter(RecyclerView recyclerView, List<SearchDeeper2Data.CompetingProductsBean> list, int layoutRes, Context context, Fragment frament, String orderSn) {
        super(recyclerView, list, layoutRes);
        this.context = context;
        this.frament = frament;
        this.orderSn = orderSn;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchDeeper2Data.CompetingProductsBean item, final int position) {
        // A new manager is made on every bind because a layout manager can be attached to only one
        // RecyclerView.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // Overwritten on every bind, so after binding it refers only to the last row's inner list.
        rv_deeper_search_shop_request = helper.getView(R.id.rv_deeper_search_shop_request);
        // position + "" becomes the inner adapter's compition_position; row 0 passes "0", which
        // that adapter parses with Integer.valueOf to index picJsonDemo_step3s and
        // searchDeeper2DataList.
        DeeperSearchShop2Adapter deeperSearchShopRequestAdapter = new DeeperSearchShop2Adapter(rv_deeper_search_shop_request, item.getPicNames(), R.layout.item_shop_request_show_image, frament, position + "", orderSn, context);
        rv_deeper_search_shop_request.setAdapter(deeperSearchShopRequestAdapter);
        rv_deeper_search_shop_request.setLayoutManager(gridLayoutManager);
        deeperSearchShopRequestAdapter.setOnDeeperRequestItemCLickListener(new DeeperSearchShop2Adapter.OnDeeperRequestItemCLickListener() {
            @Override
            public void onItemImageClick(int imagePosition) {
                PhotoUntil.showPhoto(frament, 1051);
            }

            @Override
            public void onItemTextClick(int textPosition) {
                // Ids "1" and "20" show the same drawable, and an id outside the listed cases
                // shows nothing.
                switch (item.getPicNames().get(textPosition).getPicNameId()) {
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
                    case "20":
                        showImageDialog(context, R.drawable.exa1_key_word);
                        break;

                }

            }
        });

    }

    /**
     * 显示比较大的ImageView
     */
    public void showImageDialog(Context context, int resourceId) {
        // The builder uses the fragment's activity while the layout is inflated from the passed
        // context, so the fragment must still be attached when a text is tapped.
        AlertDialog.Builder builder = new AlertDialog.Builder(frament.getActivity(), R.style.myDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_center_image,null);

        ImageView imageView = view.findViewById(R.id.iv_dialog_imageView);
        // Tapping the enlarged image closes the dialog, besides the back-key cancel that
        // setCancelable(true) allows.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Glide.with(context).load(resourceId).into(imageView);
        builder.setView(view);
        builder.setCancelable(true);
        alertDialog = builder.create();
        // show() runs before the window adjustments below, which then change the attributes of the
        // window already on screen.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);//可设置dialog距离四周距离
        window.setWindowAnimations(R.style.AnimCenter);//在style中设置dialog的进出动画
        WindowManager.LayoutParams wl = alertDialog.getWindow().getAttributes();
        // Only the width is changed; the other attributes stay as read, and setAttributes below
        // applies the change.
        wl.width = window.getWindowManager().getDefaultDisplay().getWidth();//设置dialog的宽度为当前手机屏幕的宽度

        alertDialog.getWindow().setAttributes(wl);
    }
}
