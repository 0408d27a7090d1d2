/*
 * Fills each order row for its base adapter: the product image, order number, type name, payment
 * and reward text, a button that reports the row to a MissionOrderItemListener, and a nested
 * seven-column grid of fixed activity-type labels.
 */
package com.alrevio.byw_xh.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alrevio.byw_xh.MyApp;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.bean.OrderListData;
import com.alrevio.byw_xh.util.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MissionOrderAdapter extends BaseRvWithFootAdapter<OrderListData.OrdersBean> {

    private MissionOrderItemListener listener;
    private Context context;

    public MissionOrderAdapter(RecyclerView rv, List<OrderListData.OrdersBean> ds, int itemLayoutId, Context context) {
        super(rv, ds, itemLayoutId);
        this.context = context;
    }

    /**
     * p and bean are captured by the button's click handler, so the listener receives the values
     * from this call.
     */
    @Override
    protected void convert(BaseViewHolder vh, final OrderListData.OrdersBean bean, final int p) {
        TextView orderSn = vh.getView(R.id.tv_activity_mission_id);
        TextView orderType = vh.getView(R.id.tv_activity_mission_act_type);
        TextView payment = vh.getView(R.id.tv_activity_mission_payment);
        TextView reward = vh.getView(R.id.tv_activity_mission_reward);
        RecyclerView recyclerView = vh.getView(R.id.rv_activity_mission);
        final Button getMission = vh.getView(R.id.btn_get_mission);

        ImageView imageView = vh.getView(R.id.iv_activity_mission_home);
        // Loading through the application context keeps the request independent of any activity's
        // lifecycle.
        Glide.with(MyApp.getApplication())
                .load(bean.getProductImg())
                .into(imageView);
        getMission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throws NullPointerException if setMissionOrderItemListener was not called first.
                listener.missionClick(p, bean);
            }
        });

        // A new inner adapter and layout manager are created on each call; the labels are the same
        // for every order.
        ActivityTypeAdapter adapter = new ActivityTypeAdapter(getTypeData());
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        recyclerView.setAdapter(adapter);
        // The inner RecyclerView comes with the row view, so adding without this check would stack
        // another spacing decoration each time.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(5));
        }
        recyclerView.setLayoutManager(layoutManager);

        orderSn.setText(bean.getOrderSn());
        orderType.setText(bean.getOrderTypeName());
        payment.setText(bean.getGoodsMoney());
        reward.setText(bean.getGolds());

    }

    /**
     * Nine labels, the last six identical, so the seven-column grid wraps to a second line of two.
     */
    public List<String> getTypeData() {
        List<String> list = new ArrayList<>();
        list.add("落地签收");
        list.add("拍前聊");
        list.add("货比三家");
        list.add("浏览见底");
        list.add("浏览见底");
        list.add("浏览见底");
        list.add("浏览见底");
        list.add("浏览见底");
        list.add("浏览见底");
        return list;
    }

    public void setMissionOrderItemListener(MissionOrderItemListener listener) {
        this.listener = listener;
    }

    public interface MissionOrderItemListener {
        void missionClick(int position, OrderListData.OrdersBean bean);
    }
}
