/*
 * Shows a notice screen. onCreate binds the annotated views with ButterKnife, and initView then
 * sets the toolbar title, wires the back button and fills the RecyclerView from getMessageList
 * through NoticeAdapter. addQQ and openQQ try to open a chat through an mqqwpa URI and show a
 * toast when no app can handle it. showImageDialog shows a drawable resource in a centred,
 * screen-wide dialog that the user closes by tapping the image. alertDialog_showImage holds that
 * dialog, so a later call can dismiss an open one first.
 */
package com.alrevio.byw_xh.ui.activity.home;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.NoticeAdapter;
import com.alrevio.byw_xh.bean.QuestionData;
import com.alrevio.byw_xh.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity implements View.OnClickListener{
    private AlertDialog alertDialog_showImage;

    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.btn_get_location)
    Button btn_get_location;
    @BindView(R.id.rv_notice)
    RecyclerView rv_notice;

    private NoticeAdapter adapter;
    private LinearLayoutManager manager;


    public void addQQ(String qq) {
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1";
        try {
            // ACTION_VIEW is resolved by the URI scheme, and ActivityNotFoundException comes when
            // no installed app registers mqqwpa.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this,"尚未安装QQ", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_notice;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(View view) {
        ll_back.setOnClickListener(this);
        tv_toolbar_title.setText("消息公告");
        btn_get_location.setOnClickListener(this);
        initRecyclerView();
    }

    @Override
    public void setListener() {

    }


    @Override
    public void onClick(View v) {
        // Only ll_back has a case here, which closes the screen; every other id falls to default
        // and does nothing.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four @BindView fields through NoticeActivity_ViewBinding; code that touches
        // those views before this line finds them null.
        ButterKnife.bind(this);
    }

    public void openQQ(String qq){
        try {
            // Unlike addQQ, this URI carries no version parameter, and the broad catch turns any
            // failure, not just a missing app, into the toast.
            String url="mqqwpa://im/chat?chat_type=wpa&uin="+qq;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(this,"尚未安装QQ", Toast.LENGTH_SHORT).show();
        }
    }
    public List<QuestionData> getMessageList() {
        // Builds a fixed list of three entries afresh on every call; nothing is loaded from
        // outside.
        List<QuestionData> al = new ArrayList<>();
        al.add(new QuestionData("1", "title1", "内容介绍"));
        al.add(new QuestionData("2", "title2", "content"));
        al.add(new QuestionData("2", "title2", "content"));
        return al;

    }

    public void initRecyclerView() {
        // Each call creates a new adapter over a new list, replacing whatever the RecyclerView
        // showed.
        adapter = new NoticeAdapter(NoticeActivity.this, getMessageList());
        manager = new LinearLayoutManager(NoticeActivity.this, LinearLayoutManager.VERTICAL, false);
        rv_notice.setAdapter(adapter);
        rv_notice.setLayoutManager(manager);
        adapter.setOnNoticeItemClickListener(new NoticeAdapter.OnNoticeItemClickListener() {
            @Override
            public void arrowOnClick(int position) {

            }
        });
    }

    public void showImageDialog(Context context, int id) {
        // Dismisses the previous dialog before the field is overwritten; otherwise it would stay
        // on screen with no reference left to close it.
        if (null != alertDialog_showImage && alertDialog_showImage.isShowing()) {
            alertDialog_showImage.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.myDialog);
        // Inflating with a null parent drops the root's XML layout params, which is why explicit
        // MATCH_PARENT/WRAP_CONTENT params are set below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_center_image, null);
        ImageView iv_dialog_imageView = view.findViewById(R.id.iv_dialog_imageView);
        iv_dialog_imageView.setVisibility(View.VISIBLE);
        // id must name a bitmap drawable; if it cannot be decoded, decodeResource returns null and
        // the image view stays empty.
        iv_dialog_imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), id));
        iv_dialog_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field when clicked, and by then it holds this dialog, because it is
                // assigned before show().
                alertDialog_showImage.dismiss();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        builder.setView(view);
        builder.setCancelable(true);
        alertDialog_showImage = builder.create();
        // The window changes below come after show(); setAttributes on a showing dialog updates it
        // in place.
        alertDialog_showImage.show();


        Window dialogWindow = alertDialog_showImage.getWindow();
        dialogWindow.setGravity(Gravity.CENTER); // 显示的位置
        // Clearing the decor padding lets the width set below reach the screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setWindowAnimations(R.style.AnimCenter);  // 添加动画

        WindowManager.LayoutParams lp = alertDialog_showImage.getWindow().getAttributes();  //获取对话框当前的参数值
        // Uses the full display width in pixels; on a 1080-pixel-wide screen the dialog becomes
        // 1080 pixels wide.
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth(); // 宽度
        alertDialog_showImage.getWindow().setAttributes(lp);
    }
}
