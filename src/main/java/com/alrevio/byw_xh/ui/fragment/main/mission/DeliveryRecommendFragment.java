/*
 * Drives a screen where the user confirms receipt of an order, reads the required review type with
 * its sample text and pictures, uploads a review screenshot and an optional buyer-show picture,
 * and submits them. initView takes orderSn from the host DeliveryRecommendActivity and calls
 * getRecommend, whose reply fills the title, the text and the picture grid. Picking a photo runs
 * PhotoUntil.showPhoto, then onActivityResult, getImageData and uploadImage, which stores the
 * returned server path in recommend_image_path or delivery_image_path according to the request
 * code. doCommitRecommend sends those paths only after both check boxes are ticked and a review
 * path exists; on success it switches the host to RefundActivityFragment and records a deadline in
 * SharedPreferences. Both requests send the JSON of a map, passed through TestDemo.encryption,
 * under a single "data" key.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import butterknife.BindView;

import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.ShopImageAdapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.RecoData;
import com.alrevio.byw_xh.ui.activity.mission.DeliveryRecommendActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.FileUtil;
import com.alrevio.byw_xh.util.HDRetrofitHelper;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.PhotoUntil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;
import com.alrevio.byw_xh.util.compresshelper.CompressHelper;
import com.alrevio.byw_xh.util.timerUntil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeliveryRecommendFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.cb_delivery_to_sign)
    CheckBox cb_delivery_to_sign;
    @BindView(R.id.cb_delivery_sure)
    CheckBox cb_delivery_sure;
    @BindView(R.id.iv_delivery_recommend)
    ImageView iv_delivery_recommend;
    @BindView(R.id.iv_delivery_buyer_show)
    ImageView iv_delivery_buyer_show;
    @BindView(R.id.btn_take_delivery_to_commend)
    Button btn_take_delivery_to_commend;
    @BindView(R.id.tv_recommend_title)
    TextView tv_recommend_title;
    @BindView(R.id.tv_recommend_content)
    TextView tv_recommend_content;
    @BindView(R.id.ll_recommend_text)
    LinearLayout ll_recommend_text;
    @BindView(R.id.tv_image_request)
    TextView tv_image_request;
    @BindView(R.id.ll_recommend_content)
    LinearLayout ll_recommend_content;
    @BindView(R.id.rv_shop_image_request)
    RecyclerView rv_show_image_request;
    /**
     * Grid layout manager with 5 columns, created anew in getRecommend each time pictures are
     * shown.
     */
    private RecyclerView.LayoutManager manager;
    private ShopImageAdapter shopImageAdapter;
    @BindView(R.id.ll_shop_image_recommend_request)
    LinearLayout ll_shop_image_recommend_request;
    private LinearLayout ll_back;
    private AlertDialog alertDialog;
    private TextView tv_toolbar_title;
    /**
     * Order number copied from the host activity in initView; it is the key sent in both requests
     * and part of the SharedPreferences key.
     */
    private String orderSn;
    /**
     * Mirrors of the two check boxes, kept up to date by their listeners; doCommitRecommend and
     * endActivity refuse to go on until both are true.
     */
    private boolean isDeliverySure = false;
    private boolean isSign = false;
    /**
     * These values serve both as the photo-picker tag and as the request codes that
     * onActivityResult accepts; any other request code is ignored.
     */
    private static final int IMAGE_RECOMMEND = 1;
    private static final int IMAGE_DELIVERY = 2;
    /**
     * These hold server paths returned by uploadImage, not local file paths, and stay null until
     * an upload succeeds. The review path is required to commit, while the buyer-show path is put
     * in the request as is, null included.
     */
    private String recommend_image_path;
    private String delivery_image_path;
    //type: 1 不评价 2 5星好评（无文字） 3 5星好评（好评） 4 优质好评 5 [图文]
    RefundActivityFragment refundActivityFragment;
    DeliveryRecommendActivity deliveryRecommendActivity;
    private GridLayoutManager gridLayoutManager;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_take_delivery_to_commend;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
        // The cast means this fragment only works inside DeliveryRecommendActivity, and that
        // activity's orderSn must already be set when initView runs.
        deliveryRecommendActivity = (DeliveryRecommendActivity) getActivity();
        orderSn = deliveryRecommendActivity.orderSn;
        // The back row and the title belong to the activity's toolbar, so they are looked up on
        // the activity rather than on the fragment's view.
        ll_back = deliveryRecommendActivity.findViewById(R.id.ll_back);
        tv_toolbar_title = deliveryRecommendActivity.findViewById(R.id.tv_toolbar_title);
        ll_back.setOnClickListener(this);
        iv_delivery_recommend.setOnClickListener(this);
        iv_delivery_buyer_show.setOnClickListener(this);
        btn_take_delivery_to_commend.setOnClickListener(this);
        tv_image_request.setOnClickListener(this);
        tv_toolbar_title.setText("确认收货/评价");
        // Hidden until getRecommend returns non-empty sample text.
        ll_recommend_text.setVisibility(View.GONE);
        cb_delivery_to_sign.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSign = isChecked ? true : false;
            }
        });
        cb_delivery_sure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isDeliverySure = isChecked ? true : false;
            }
        });
        // Fetched once per initView; every view change made from the reply runs on the main thread
        // because of observeOn.
        getRecommend();
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        // onActivityResult expects the same values, 1 or 2, as its request codes, and uses them to
        // pick which image gets the photo.
        int tag = 0;
        switch (v.getId()){
            case R.id.ll_back:
                deliveryRecommendActivity.finish();
                break;
            case R.id.iv_delivery_recommend:
                tag = IMAGE_RECOMMEND;
                PhotoUntil.showPhoto(DeliveryRecommendFragment.this, tag);
                break;
            case R.id.iv_delivery_buyer_show:
                tag = IMAGE_DELIVERY;
                PhotoUntil.showPhoto(DeliveryRecommendFragment.this, tag);
                break;
            case R.id.btn_take_delivery_to_commend:
                doCommitRecommend();
                break;
            case R.id.tv_image_request:
                // request_path stays 0 until getRecommend sets an example drawable, so a tap
                // before the reply arrives, or for type "1", does nothing.
                if(request_path!=0)
                    showImageDialog(getActivity(),request_path);
                break;
        }

    }
    /**
     * Drawable resource id of the example picture for the required review type; 0 means there is
     * none.
     */
    private int request_path = 0;
    /**
     * Sends {"orderSn": orderSn} as JSON through TestDemo.encryption under the single key "data",
     * then decodes the reply with TestDemo.decode and parses it as RecoData.
     */
    public void getRecommend() {
        HashMap map = new HashMap<>();
        map.put("orderSn",orderSn);
        String s = TestDemo.encryption(JsonUtil.jsonEnclose(map).toString());
        HashMap<String,Object> tmap = new HashMap<>();
        tmap.put("data",s);
        RetrofitHelper.getInstance().getApi()
                .getRecommend(tmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public boolean onOther(Object baseResultEntity) {
                        if(baseResultEntity instanceof BaseResultEntity){
                            V.showShort(((BaseResultEntity)baseResultEntity).getReason());
                        }
                        return false;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> data) {
                        String decode = TestDemo.decode(data.getResult());
                        Log.i(TAG, "onSuccess: "+decode);
                        Gson gson = new Gson();
                        RecoData recoData = gson.fromJson(decode, RecoData.class);
                        Log.i(TAG, "onSuccess: "+recoData.getContext());
                        final String recommend_context = recoData.getContext();
                        // Empty or null sample text hides the whole text row; otherwise the text
                        // scrolls inside its view and a tap copies it to the clipboard through
                        // getCopy.
                        if(TextUtils.isEmpty(recommend_context)){
                            ll_recommend_text.setVisibility(View.GONE);
                        }else {
                            ll_recommend_text.setVisibility(View.VISIBLE);
                            tv_recommend_content.setText(recommend_context);
                            tv_recommend_content.setMovementMethod(ScrollingMovementMethod.getInstance());
                            tv_recommend_content.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getCopy(recommend_context);
                                }
                            });
                        }
                        Log.i(TAG, "onSuccess: "+recoData.getEvaluateType());
                        String evaluateType = recoData.getEvaluateType();
                        //type: 1 不评价 2 5星好评（无文字） 3 5星好评（好评） 4 优质好评 5 [图文]
                        switch (evaluateType){
                            case "1":
                                tv_recommend_title.setText("不评价");
                                tv_image_request.setVisibility(View.GONE);
                                break;
                            case "2":
                                tv_recommend_title.setText("5星好评（无文字）");
                                request_path = R.drawable.start5;
                                break;
                            case "3":
                                tv_recommend_title.setText("5星好评（好评）");
                                request_path = R.drawable.haoping;
                                break;
                            case "4":
                                tv_recommend_title.setText("优质好评");
                                request_path = R.drawable.haoping;
                                break;
                            case "5":
                                tv_recommend_title.setText("图文好评");
                                request_path = R.drawable.tuwenhaoping;
                                break;
                        }
                        List<String> path = recoData.getPics();
                        List<String> realPath = new ArrayList<>();
                        // Blank entries are dropped, so a list of three entries where only the
                        // middle one is non-empty leaves a one-entry list.
                        for (int i = 0; i < path.size(); i++) {
                            if(!TextUtils.isEmpty(path.get(i))) {
                                realPath.add(path.get(i));
                            }
                        }
                        Log.i(TAG, "onSuccess: "+path.size());
                        // With no usable picture the grid row is hidden; otherwise a new adapter
                        // and a new 5-column grid replace any earlier ones.
                        if(realPath.size()==0||(realPath.size()==1&&TextUtils.isEmpty(realPath.get(0)))){
                            ll_shop_image_recommend_request.setVisibility(View.GONE);
                        }else {
                            ll_shop_image_recommend_request.setVisibility(View.VISIBLE);
                            manager = new GridLayoutManager(getActivity(),5);
                            shopImageAdapter = new ShopImageAdapter(rv_show_image_request,realPath,R.layout.item_shop_recommend_image_request,getActivity());
                            rv_show_image_request.setAdapter(shopImageAdapter);
                            rv_show_image_request.setLayoutManager(manager);
                        }
                    }

                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }
                }));
    }
    /**
     * Reads this order's deadline written by SaveEndTime from the "GlanceOver" preferences; ""
     * means none has been saved yet.
     */
    public String getNextTime() {
        SharedPreferences preferences = getActivity().getSharedPreferences("GlanceOver", Context.MODE_PRIVATE);
        return preferences.getString(orderSn+"recommend", "");
    }
    public void SaveEndTime(){
        // 1000*60*60*24 is one day in milliseconds; times 3 and then halved it is 129,600,000,
        // which is 36 hours. The intermediate 259,200,000 still fits in an int before the
        // division.
        long nowTime = timerUntil.getNowTimeStamp()+1000*60*60*24*3/2;
        String endTime = nowTime+"";
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("GlanceOver",Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Keyed by orderSn plus "recommend", so each order keeps its own deadline; apply writes to
        // disk in the background.
        edit.putString(orderSn+"recommend",endTime);
        edit.apply();
    }
    /**
     * Puts message on the system clipboard as plain text labelled "wx_phone", replacing whatever
     * clip was there before.
     */
    public void getCopy(String message){
        ClipboardManager systemService = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("wx_phone",message);
        systemService.setPrimaryClip(clip);
        V.showShort("复制成功");
    }
    public  void doCommitRecommend(){
        // Checks run in this order and stop at the first failure: the receipt check box, the
        // delivery check box, then a successful review-screenshot upload.
        if(!isSign){
            V.showShort("确定签收物流信息");
        }else if(!isDeliverySure){
            V.showShort("确定在淘宝上收货");
        }else {
            if(TextUtils.isEmpty(recommend_image_path))
                V.showShort("请上传评论截图");
            else {
                // Builds a map with "orderSn", "evaluationPic" and "buyersShow" and sends it
                // encoded the same way as getRecommend.
                String commit_recommend_path = recommend_image_path;
                String commit_delivery_path = delivery_image_path;
                HashMap map = new HashMap<>();
                map.put("orderSn",orderSn);
                map.put("evaluationPic",commit_recommend_path);
                map.put("buyersShow",commit_delivery_path);
                String enclose = JsonUtil.jsonEnclose(map).toString();
                String s = TestDemo.encryption(enclose);
                HashMap<String,Object> map2 = new HashMap<>();
                map2.put("data",s);
                RetrofitHelper.getInstance().getApi().commitRecommend(map2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver(new ServiceListener<String>() {
                            @Override
                            public boolean onOther(Object baseResultEntity) {
                                if(baseResultEntity instanceof BaseResultEntity){
                                    V.showShort(((BaseResultEntity) baseResultEntity).getReason());
                                    Log.i(TAG, "onOther: "+new Gson().toJson(baseResultEntity));
                                }
                                return false;
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSuccess(BaseResultEntity<String> data) {
                                V.showShort("评论上传成功");
                                // The RefundActivityFragment is created once and reused if a
                                // commit succeeds again.
                                if(refundActivityFragment==null)
                                    refundActivityFragment = new RefundActivityFragment();
                                deliveryRecommendActivity.ChangeToAnotherFragment(refundActivityFragment);
                                // Only the first successful commit for an order stores a deadline;
                                // later commits keep the earlier value.
                                if(TextUtils.isEmpty(getNextTime()))
                                    SaveEndTime();
                            }

                            @Override
                            public void onAllFinish() {

                            }

                            @Override
                            public void onSuccessFinish() {

                            }

                            @Override
                            public void onUnSuccessFinish() {

                            }
                        }));
            }
        }

    }
    /**
     * Compresses the chosen file with CompressHelper, posts it as the multipart form field "img"
     * through HDRetrofitHelper, and on success stores the decoded server path in the field picked
     * by image_code.
     */
    public void uploadImage(final String compressImagePath,final int image_code, Uri path) {
        try {
            File file = new File(compressImagePath);
            if (file == null) {
                return;
            }
            final File compressedImageFile = CompressHelper.getDefault(getActivity()).compressToFile(file);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File file2 = CompressHelper.getDefault(getActivity()).compressToFile(file);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file2);
            builder.addFormDataPart("img",file2.getName(),requestBody);
            MultipartBody build = builder.build();
            HDRetrofitHelper.getInstance().getApi().uploadImage(build)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver(new ServiceListener<String>() {
                        @Override
                        public boolean onOther(Object o) {
                            return false;
                        }

                        @Override
                        public void onComplete() {
                            Log.i(TAG, "onComplete: ");
                        }

                        @Override
                        public void onSuccess(BaseResultEntity<String> data) {
                            String result = data.getResult();
                            String decode = TestDemo.decode(result);
                            // Drops the first and last character of the decoded result, so a
                            // decoded result of 7 characters yields the 5 between its ends.
                            String substring = decode.substring(1, decode.length() - 1);
                            // An image_code other than 1 or 2 discards the returned path.
                            switch (image_code){
                                case IMAGE_RECOMMEND:
                                    recommend_image_path = substring;
                                    break;
                                case IMAGE_DELIVERY:
                                    delivery_image_path = substring;
                                    break;
                            }
                            Log.i(TAG, "onSuccess: "+substring);
                        }

                        @Override
                        public void onAllFinish() {
                            Log.i(TAG, "onAllFinish: ");
                        }

                        @Override
                        public void onSuccessFinish() {
                            Log.i(TAG, "onSuccessFinish: ");
                        }

                        @Override
                        public void onUnSuccessFinish() {
                            V.showShort("图片上传失败");
                            Log.i(TAG, "onUnSuccessFinish: ");

                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            V.showShort("图片上传失败");
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so data may arrive null; getImageData ignores that case.
        int image_code = 0;
        switch (requestCode) {
            case IMAGE_RECOMMEND:
                image_code = IMAGE_RECOMMEND;
                break;
            case IMAGE_DELIVERY:
                image_code = IMAGE_DELIVERY;
                break;
            default:
                return;
        }
        getImageData(data,image_code);
    }

    /**
     * Acts only when the result holds exactly one path under "select_result". It starts the upload
     * and shows a preview at once, so the preview can appear even if the upload later fails.
     */
    public void getImageData(Intent data,int image_code){
        if(data!=null){
            Uri image = data.getData();
            Log.i(TAG, "onActivityResult: "+image);
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
            if(stringArrayListExtra.size()==1){
                String imagePath = stringArrayListExtra.get(0);
                if(!TextUtils.isEmpty(imagePath)){
                    uploadImage(imagePath,image_code,image);
                    // The preview is decoded from the local file and passed through
                    // FileUtil.changeBitmap before it is shown on the image that was tapped.
                    Bitmap changeBitmap = FileUtil.changeBitmap(BitmapFactory.decodeFile(imagePath));
                    ImageView imageView = null;
                    switch (image_code){
                        case IMAGE_RECOMMEND:
                            imageView = iv_delivery_recommend;
                            break;
                        case IMAGE_DELIVERY:
                            imageView = iv_delivery_buyer_show;
                            break;
                        default:
                            return;
                    }
                    imageView.setImageBitmap(changeBitmap);
                }
            }
        }
    }
    /**
     * Applies the same two check-box checks as doCommitRecommend, but it only finishes the
     * activity and needs no uploaded image.
     */
    public void endActivity(){
        if(!isSign){
            V.showShort("确定签收物流信息");
        }else if(!isDeliverySure){
            V.showShort("确定在淘宝上收货");
        }else {
            deliveryRecommendActivity.finish();

        }
    }
    /**
     * Shows image_path in a centred, full-width dialog. The dialog is kept in alertDialog so that
     * a tap on the image can dismiss it. Each call builds a new dialog and overwrites the field.
     */
    public void showImageDialog(Context context, int image_path) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.myDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_center_image, null);
        ImageView iv_dialog_image = view.findViewById(R.id.iv_dialog_imageView);
        iv_dialog_image.setImageResource(image_path);
        iv_dialog_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        builder.setView(view);
        builder.setCancelable(true);
        alertDialog = builder.create();
        alertDialog.show();
        // Gravity, padding, animation and width are set after show(), on the window that the
        // dialog has created.
        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0,0,0,0);
        dialogWindow.setWindowAnimations(R.style.AnimCenter);
        WindowManager.LayoutParams p =  alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // The width becomes the display width in pixels, while the height follows the view's
        // WRAP_CONTENT.
        p.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();//宽度设置为屏幕
        alertDialog.getWindow().setAttributes(p);
    }
}
