/*
 * Drives real-name verification inside BoundleAccountActivity. A picked photo goes through
 * onActivityResult to uploadImage, which stores the server path for the side given by the request
 * code, while the preview appears at once. submit checks the two text fields and both stored paths
 * before it sends the form. Images go through HDRetrofitHelper and the form through
 * RetrofitHelper. Replies reach the ServiceListener callbacks through DefaultObserver on the main
 * thread.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.HDRetrofitHelper;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.PhotoUntil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;
import com.alrevio.byw_xh.util.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Real-name form: name, ID number and both sides of the ID card. Each photo is uploaded as soon
 * as it is picked; the form is submitted with the uploaded paths, then the review screen opens.
 * idCard and accountName, when set before the view is built, fill the form in advance.
 */
public class RealnameAuthFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request codes for the picker; they come back in onActivityResult and decide which side a
     * photo fills and which path field its upload sets.
     */
    private static final int PHOTO_ID_CARD_FRONT = 21;
    private static final int PHOTO_ID_CARD_BACK = 22;

    @BindView(R.id.btn_review_realname_auth)
    Button btn_review_realname_auth;
    @BindView(R.id.et_realname_username)
    EditText et_realname_username;
    @BindView(R.id.et_realname_id_card)
    EditText et_realname_id_card;
    @BindView(R.id.ll_add_id_font)
    LinearLayout ll_add_id_font;
    @BindView(R.id.ll_add_id_back)
    LinearLayout ll_add_id_back;
    @BindView(R.id.iv_id_card_front)
    ImageButton iv_id_card_front;
    @BindView(R.id.iv_id_card_back)
    ImageButton iv_id_card_back;
    @BindView(R.id.iv_add_id_card_front)
    ImageView iv_add_id_card_font;
    @BindView(R.id.iv_add_id_card_back)
    ImageView iv_add_id_card_back;
    @BindView(R.id.ll_id_card_front)
    LinearLayout ll_id_card_front;
    @BindView(R.id.ll_id_card_back)
    LinearLayout ll_id_card_back;

    /**
     * Read once, in initView; assigning them after the view is built does not change the form.
     */
    public String idCard;
    public String accountName;

    /**
     * Cast in initView, so this fragment only works when hosted by BoundleAccountActivity; any
     * other host throws ClassCastException there.
     */
    private BoundleAccountActivity boundleAccountActivity;
    // Server paths of the uploaded photos; empty until each upload succeeds.
    private String idCardFrontPath = "";
    private String idCardBackPath = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_realname_auth;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
        // The toolbar belongs to BoundleAccountActivity's layout.
        boundleAccountActivity = (BoundleAccountActivity) getActivity();
        ((TextView) boundleAccountActivity.findViewById(R.id.tv_toolbar_title)).setText("实名认证");
        // The back button lives in the activity, but its clicks land in this fragment's onClick as
        // ll_back.
        boundleAccountActivity.findViewById(R.id.ll_back).setOnClickListener(this);
        // Only non-empty values replace the field's text; null or "" leaves the layout's own text
        // in place.
        if (!TextUtils.isEmpty(accountName)) {
            et_realname_username.setText(accountName);
        }
        if (!TextUtils.isEmpty(idCard)) {
            et_realname_id_card.setText(idCard);
        }
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {
        // Both the add box and the preview open the picker, so a side's photo can be replaced by
        // tapping the preview.
        ll_add_id_font.setOnClickListener(this);
        ll_add_id_back.setOnClickListener(this);
        iv_id_card_front.setOnClickListener(this);
        iv_id_card_back.setOnClickListener(this);
        btn_review_realname_auth.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                boundleAccountActivity.BackToLastFragment();
                break;
            case R.id.ll_add_id_font:
            case R.id.iv_id_card_front:
                PhotoUntil.showPhoto(this, PHOTO_ID_CARD_FRONT);
                break;
            case R.id.ll_add_id_back:
            case R.id.iv_id_card_back:
                PhotoUntil.showPhoto(this, PHOTO_ID_CARD_BACK);
                break;
            case R.id.btn_review_realname_auth:
                submit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read; only whether the intent exists and what it holds decide whether
        // anything happens.
        if (data == null) {
            return;
        }
        ArrayList<String> images = data.getStringArrayListExtra("select_result");
        // Exactly one non-empty path is needed; a list of two paths, or a single empty string, is
        // ignored.
        if (images == null || images.size() != 1 || TextUtils.isEmpty(images.get(0))) {
            return;
        }
        String path = images.get(0);
        // The request runs in the background while the preview below shows at once, so a visible
        // photo does not mean its path is stored yet.
        uploadImage(path, requestCode);
        // The photo replaces the "add" box on its side.
        if (requestCode == PHOTO_ID_CARD_FRONT) {
            // The preview decodes the picked file itself, not the compressed copy that uploadImage
            // may send.
            iv_id_card_front.setImageBitmap(BitmapFactory.decodeFile(path));
            ll_add_id_font.setVisibility(View.GONE);
            ll_id_card_front.setVisibility(View.VISIBLE);
        } else if (requestCode == PHOTO_ID_CARD_BACK) {
            iv_id_card_back.setImageBitmap(BitmapFactory.decodeFile(path));
            ll_add_id_back.setVisibility(View.GONE);
            ll_id_card_back.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uploads the photo (compressed from 3 MB up, as the size is counted in whole megabytes) and
     * keeps the returned path for its side.
     */
    public void uploadImage(String filePath, final int requestCode) {
        File file = new File(filePath);
        // Sizes are cut down to whole numbers at each step. A 3,000,000-byte file gives 2929 KB,
        // then 2 MB, so it is sent as is; compression starts at 3,145,728 bytes.
        if ((file.length() / 1024L / 1024L) > 2L) {
            file = CompressHelper.getDefault(getActivity()).compressToFile(file);
        }
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("img", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        HDRetrofitHelper.getInstance().getApi().uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> result) {
                        // The reply must go through TestDemo.decode before the quotes can be
                        // stripped.
                        String decode = TestDemo.decode(result.getResult());
                        // The path comes back as a JSON string; the quotes are dropped.
                        String path = decode.substring(1, decode.length() - 1);
                        // A second upload for the same side overwrites the first path; if two
                        // replies overlap, the one handled last is kept.
                        if (requestCode == PHOTO_ID_CARD_FRONT) {
                            idCardFrontPath = path;
                        } else if (requestCode == PHOTO_ID_CARD_BACK) {
                            idCardBackPath = path;
                        }
                    }

                    @Override
                    public boolean onOther(Object data) {
                        return false;
                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {
                        // Runs for any code other than 200 and for errors, because DefaultObserver
                        // calls it on both paths.
                        V.showShort("图片上传失败");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onAllFinish() {

                    }
                }));
    }

    /**
     * Checks the form, then sends realName, idCard, idCardFront and idCardBack to realNameAuth.
     * On success the review screen replaces this one.
     */
    public void submit() {
        // Trimmed first, so input made only of spaces counts as empty.
        String realName = et_realname_username.getText().toString().trim();
        String idCardNumber = et_realname_id_card.getText().toString().trim();
        // The checks run in this order and stop at the first failure, so at most one toast is
        // shown.
        if (TextUtils.isEmpty(realName)) {
            V.showShort("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idCardNumber)) {
            V.showShort("请输入身份证号");
            return;
        }
        // A side whose upload has not yet succeeded leaves its path empty and blocks the submit.
        if (TextUtils.isEmpty(idCardFrontPath) || TextUtils.isEmpty(idCardBackPath)) {
            V.showShort("请上传身份证正反面照片");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("realName", realName);
        map.put("idCard", idCardNumber);
        map.put("idCardFront", idCardFrontPath);
        map.put("idCardBack", idCardBackPath);
        HashMap<String, Object> params = new HashMap<>();
        // The map becomes JSON through JsonUtil.jsonEnclose, goes through TestDemo.encryption, and
        // is sent as the single data parameter.
        params.put("data", TestDemo.encryption(JsonUtil.jsonEnclose(map).toString()));
        RetrofitHelper.getInstance().getApi().realNameAuth(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> result) {
                        // Runs only for code 200; on any other answer the form stays on screen.
                        boundleAccountActivity.ChangeToAnotherFragment(new RealnameAuthScheduleFragment());
                    }

                    @Override
                    public boolean onOther(Object data) {
                        // data is a BaseResultEntity for a non-200 reply and a Throwable on error;
                        // only the first shows its reason, and errors show nothing here.
                        if (data instanceof BaseResultEntity) {
                            V.showShort(((BaseResultEntity<?>) data).getReason());
                        }
                        return false;
                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onAllFinish() {

                    }
                }));
    }
}
