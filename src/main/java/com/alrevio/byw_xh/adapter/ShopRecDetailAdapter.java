/*
 * Shows one image per URL string through BaseRvAdapter. Each image is loaded with Glide into
 * iv_shop_recommend_image_request, and a tapped image's URL is reported to the
 * ItemViewClickListener set through setListener.
 */
package com.alrevio.byw_xh.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alrevio.byw_xh.R;

import java.util.List;

public class ShopRecDetailAdapter extends BaseRvAdapter<String> {

    private Context context;

    public ShopRecDetailAdapter(RecyclerView recyclerView, List<String> data, int layoutId, Context context) {
        super(recyclerView, data, layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final String item, int position) {
        ImageView imageView = holder.getView(R.id.iv_shop_recommend_image_request);
        Glide.with(context).load(item).into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setListener must be called before any image is tapped, because this call has no
                // null check.
                listener.itemClick(item);
            }
        });
    }

    /**
     * Read when an image is tapped rather than at bind time, so a listener set after binding still
     * receives taps.
     */
    private ItemViewClickListener listener;

    public void setListener(ItemViewClickListener listener1) {
        this.listener = listener1;
    }

    public interface ItemViewClickListener {
        void itemClick(String str);
    }
}
