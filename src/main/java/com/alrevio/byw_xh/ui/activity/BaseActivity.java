package com.alrevio.byw_xh.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.alrevio.byw_xh.util.ActivityCollector;
import com.alrevio.byw_xh.util.UserState;
import com.alrevio.byw_xh.weight.LoadDialog;

/**
 * Base for the app's activities. onCreate reads the extras through initParms, sets the content
 * view (bindView, else bindLayout; neither when bindView is null and bindLayout is 0), binds
 * ButterKnife fields, then calls initView, setListener and doBusiness, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    private LoadDialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.getInstance().addActivity(this);
        // Set before initView, so requests made while the activity builds show its own dialog.
        loadDialog = new LoadDialog(this);
        UserState.getInstance().setLoadDialog(loadDialog);
        initParms(getIntent().getExtras());
        View contentView = bindView();
        if (contentView == null && bindLayout() != 0) {
            contentView = LayoutInflater.from(this).inflate(bindLayout(), null);
        }
        if (contentView != null) {
            setContentView(contentView);
        }
        ButterKnife.bind(this);
        initView(contentView);
        setListener();
        doBusiness(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserState.getInstance().setCurActivity(this);
        UserState.getInstance().setLoadDialog(loadDialog);
    }

    @Override
    protected void onDestroy() {
        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        ActivityCollector.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public abstract int bindLayout();

    public abstract View bindView();

    public abstract void initParms(Bundle parms);

    public abstract void initView(View view);

    public abstract void doBusiness(Context mContext);

    public abstract void setListener();

    public void startActivity(Class<?> cl) {
        startActivity(new Intent(this, cl));
    }

    public void startActivity(Class<?> cl, Bundle data) {
        Intent intent = new Intent(this, cl);
        if (data != null) {
            intent.putExtras(data);
        }
        startActivity(intent);
    }

    /**
     * versionName from the manifest, or "" if the package cannot be read.
     */
    public String getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
