/*
 * Shows violation records in a paged list that fetches further pages through its load callback and
 * restarts from page one on refresh. initView takes the toolbar views from the host activity,
 * builds the list once through initRv and requests page one through initData. initData sends the
 * page number and page size as a single encrypted "data" field, then decodes the reply into a JSON
 * array of ViolationDataBean and appends those rows to the adapter. pageNo is the shared cursor: a
 * full page advances it, onRefreshListener resets it and clears the adapter, and onLoadListener
 * requests whatever page it currently holds.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.ERVOAdapter.ERVO_ViolationAdapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.ViolationDataBean;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;
import com.zly.www.easyrecyclerview.d.b_2;
import com.zly.www.easyrecyclerview.d.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViolationRecodeFragment extends BaseFragment implements View.OnClickListener, b_2, c_2 {
    private CenterActivity centerActivity;
    private TextView tv_toolbar_title;
    private LinearLayout ll_back;
    @BindView(R.id.ervo_violation)
    EasyDefRecyclerView ervo_violation;

    /**
     * Page to request next; starts at 1 and is advanced only after a full page arrives, so a load
     * after a short page asks for the same page again.
     */
    private int pageNo=1;
    /**
     * Rows asked for per request; onSuccess compares the reply size against the literal 15, so
     * both values have to agree.
     */
    private int pageSize=15;
    private ERVO_ViolationAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_center_violations;
    }

    @Override
    public void initView() {
        centerActivity= (CenterActivity) getActivity();
        tv_toolbar_title=getActivity().findViewById(R.id.tv_toolbar_title);
        ll_back=getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);

        tv_toolbar_title.setText("违规记录");


        initRv();
        // Reset before the first request so that running initView again starts from page one.
        pageNo=1;
        initData();

    }

    public void initData() {
        HashMap<String,Object> params=new HashMap<>();
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        // Params are wrapped by JsonUtil.jsonEnclose, turned into text, passed through
        // TestDemo.encryption and sent as the only entry "data".
        String sendMap=TestDemo.encryption(JsonUtil.jsonEnclose(params).toString());
        HashMap<String,Object> sendMapData=new HashMap<>();
        sendMapData.put("data",sendMap);
        // The request runs on the io scheduler and the callbacks run on the Android main thread,
        // which lets onSuccess update the adapter and the list view directly.
        RetrofitHelper.getInstance().getApi().getViolationRecord(sendMapData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> data) {
                        /**
                         * 密文解码
                         */
                        String d=TestDemo.decode(data.getResult());
                        Log.i(TAG, "onSuccess: "+ d);

                        List<ViolationDataBean> violationDataBeanList=new ArrayList<>();
                        Gson gson=new Gson();
                        JsonParser parser=new JsonParser();
                        // The decoded text must be a JSON array; each element becomes one
                        // ViolationDataBean, kept in server order.
                        JsonElement jsonElement=parser.parse(d);
                        JsonArray array=jsonElement.getAsJsonArray();
                        for (JsonElement element:array) {
                            ViolationDataBean violationDataBean=gson.fromJson(element,ViolationDataBean.class);
                            violationDataBeanList.add(violationDataBean);
                        }

                        adapter.addAll(violationDataBeanList);
                        // A full page means more rows may follow, so the cursor moves on. For
                        // example, page 1 returns 15 rows and pageNo becomes 2; if page 2 then
                        // returns 7 rows, pageNo stays at 2 and ervo_violation.f() is called
                        // instead.
                        if (violationDataBeanList.size()==15){
                            pageNo++;
                        }else {
                            ervo_violation.f();
                        }
                    }

                    @Override
                    public boolean onOther(Object reasonData) {
                        if (reasonData instanceof BaseResultEntity) {
                            Log.i(TAG, "onOther: "+((BaseResultEntity) reasonData).getReason());
                        }
                        return false;

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onAllFinish() {

                    }
                }));

    }

    public void initRv(){
        // Guarded so that the adapter, the list decoration and the listeners are set up only once,
        // even if initView runs again.
        if (adapter==null){
            ervo_violation.a(new com.zly.www.easyrecyclerview.a.a.a_2(getActivity()));
            adapter=new ERVO_ViolationAdapter();
            ervo_violation.setAdapter(adapter);

            // This fragment itself is registered as both the load listener and the refresh
            // listener of the list.
            ervo_violation.setLastUpdateTimeRelateObject(this);
            ervo_violation.setOnLoadListener(this);
            ervo_violation.setOnRefreshListener(this);
        }
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onLoadListener() {
        // Requests pageNo as it stands; the only place that advances it is onSuccess.
        initData();
    }

    @Override
    public void onRefreshListener() {
        // The cursor is reset and the adapter is cleared before loading, so the refreshed first
        // page replaces the old rows instead of being appended after them.
        pageNo=1;
        adapter.clear();
        initData();
    }
}
