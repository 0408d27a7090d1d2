/*
 * Shows one image per URL string in a BaseRvAdapter row, loading it with Glide into
 * iv_shop_recommend_image_request. Tapping an image runs DownLoadImageService on a new
 * single-thread executor. A successful download is saved to the public Pictures directory under a
 * name built from the current time stamp plus ".png". Null or empty entries get a cleared image
 * and no click handler.
 */
package com.alrevio.byw_xh.adapter;

import android.content.Context;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.util.FileUntil;
import com.alrevio.byw_xh.util.ImageDownLoad.DownLoadImageService;
import com.alrevio.byw_xh.util.ImageDownLoad.ImageDownLoadCallBack;
import com.alrevio.byw_xh.util.timerUntil;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShopImageAdapter extends BaseRvAdapter<String> {
    private final static String TAG = "ShopImageAdapter";
    private Context mContext;

    public ShopImageAdapter(RecyclerView recyclerView, List<String> data, int layoutId, Context context) {
        super(recyclerView, data, layoutId);
        // The Glide loads and the download service both use this context.
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, final String item, int position) {
        // Null and empty entries clear the image and the click handler left by an earlier row.
        if (TextUtils.isEmpty(item)) {
            ImageView emptyView = holder.getView(R.id.iv_shop_recommend_image_request);
            Glide.with(mContext).load((String) null).into(emptyView);
            emptyView.setOnClickListener(null);
            return;
        }
        if (TextUtils.isEmpty(item)) {

        } else {

            ImageView imageView = holder.getView(R.id.iv_shop_recommend_image_request);
            Glide.with(mContext).load(item).into(imageView);


            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // download the image and save it to the public pictures folder
                    ExecutorService pool = Executors.newSingleThreadExecutor();
                    DownLoadImageService serviceImg = new DownLoadImageService(mContext, item, new ImageDownLoadCallBack() {
                        @Override
                        public void onDownLoadSuccess(File file) {
                            // The path is computed on success, just before saving, and is passed
                            // with the generated name and the downloaded file to
                            // FileUntil.saveFile.
                            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
                            Log.i(TAG, "onResourceReady: " + path);//每次图片名是唯一的
                            FileUntil.saveFile(path, timerUntil.getNowTimeStamp() + ".png", file);
                        }


                        @Override
                        public void onDownLoadFailed() {
                        }
                    });
                    pool.submit(serviceImg);
                    // Calling shutdown after submit still lets the queued download run. The pool's
                    // thread then ends, so each tap's pool lasts only for its one task.
                    pool.shutdown();
                }
            });
        }
    }
}
