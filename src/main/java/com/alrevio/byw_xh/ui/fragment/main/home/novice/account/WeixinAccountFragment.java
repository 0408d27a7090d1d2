/*
 * Collects a WeChat ID and sends it to the server after the user confirms. The bind button opens a
 * confirmation dialog. The dialog's commit button is routed to this fragment's onClick, which
 * closes the dialog and calls BundleWx. BundleWx reads the text field, sends it encrypted through
 * updateWeChat, and on success returns the activity to the previous fragment.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice.account;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;

import java.util.HashMap;
import java.util.Map;

public class WeixinAccountFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.btn_bundle_wx)
    Button btn_bundle_wx;
    @BindView(R.id.et_bundle_wx)
    EditText et_bundle_wx;

    private Button btn_pay_commit;
    BoundleAccountActivity accountActivity;

    private TextView tv_toolbar_title;
    private TextView tv_pay_notice;
    private LinearLayout ll_back;

    AddQQAccountFragment fragment ;
    private AlertDialog warnDialog;

    /**
     * Holds the text sent by the most recent BundleWx call.
     */
    private String wxchat;

    @Override
    public void initView() {
        accountActivity = (BoundleAccountActivity) getActivity();
        btn_bundle_wx.setOnClickListener(this);
        // Both are looked up in the activity's views; only the title is changed here.
        ll_back = accountActivity.findViewById(R.id.ll_back);
        tv_toolbar_title = accountActivity.findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("微信号");
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_wx;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_bundle_wx:
                // The dialog is built again on every tap, and warnDialog is replaced by the newest
                // one.
                initDialog("请再次确认微信号填写是否正确,不可修改");
                break;
            case R.id.btn_pay_commit:
                // warnDialog is the dialog opened by the latest tap on btn_bundle_wx, which
                // created this commit button.
                warnDialog.dismiss();
                BundleWx();
                break;
        }
    }
    /**
     * Builds and shows a centred confirmation dialog whose notice text is s.
     */
    public void initDialog(String s){

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.myDialog);
        //获取Dialog布局
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay, null);
        btn_pay_commit= view.findViewById(R.id.btn_pay_commit);
        tv_pay_notice = view.findViewById(R.id.tv_pay_notice);
        tv_pay_notice.setText(s);

        // Routing the commit button to this fragment lets onClick handle both the form button and
        // the dialog button.
        btn_pay_commit.setOnClickListener(this);

        //设置Dialog布局
        builder.setView(view);
        warnDialog = builder.create();
        warnDialog.show();


        // The window is adjusted after show(). The decor view gets 100-pixel side padding, and the
        // width is set to the full display width.
        Window window = warnDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding( 100,0,100,0);
        window.setWindowAnimations(R.style.AnimCenter);

        WindowManager.LayoutParams p = warnDialog .getWindow().getAttributes();  //获取对话框当前的参数值
        p.width =getActivity().getWindowManager().getDefaultDisplay().getWidth() ;
        warnDialog .getWindow().setAttributes(p);
    }
    @Override
    public void initViewData() {

    }

    public void BundleWx(){
        // The text is read at confirmation time, so edits made while the dialog was open are
        // included; an empty field is sent as an empty string.
        wxchat = et_bundle_wx.getText().toString();
        Map<String ,String> map = new HashMap<>();
        map.put("wechat",wxchat);
        String json = TestDemo.encryption(JsonUtil.jsonEnclose(map).toString());
        Map<String,Object> maps = new HashMap<>();
        maps.put("data",json);
        // The network call runs on io and its callbacks on the main thread, so onSuccess can show
        // a toast and change fragments.
        RetrofitHelper.getInstance().getApi().updateWeChat(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity o) {
                        V.showShort("微信绑定成功");
                        // Returns to the previous fragment only after the server reports success;
                        // other outcomes leave this form on screen.
                        accountActivity.BackToLastFragment();
                    }

                    @Override
                    public boolean onOther(Object o) {
                        return false;
                    }



                    @Override
                    public void onUnSuccessFinish() {

                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
