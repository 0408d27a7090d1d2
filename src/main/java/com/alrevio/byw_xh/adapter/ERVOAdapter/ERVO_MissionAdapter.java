/*
 * Binds order beans into mission rows. Each bind wires the grab button to the listener, fills a
 * nested four-column grid with the order's tags, writes the order number, type name, goods money
 * and golds, and loads the product image with Glide using the constructor's context. MyCount is a
 * countdown timer that writes the formatted remaining time into a text view on each tick and
 * rebinds the whole list when it finishes. CancelCount runs that finish step on every timer held
 * in counts.
 */
package com.alrevio.byw_xh.adapter.ERVOAdapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.ActivityTypeAdapter;
import com.alrevio.byw_xh.bean.OrderListData;
import com.alrevio.byw_xh.util.timerUntil;
import com.zly.www.easyrecyclerview.a.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务ERVOAdapter
 */
public class ERVO_MissionAdapter extends a_2<OrderListData.OrdersBean, ERVO_MissionAdapter.EVH_Mission> {
    private static final String TAG ="ERVO_MissionAdapter" ;
    private EV_MissionOnItemClickListener ev_orderOnItemClickListener;
    private ActivityTypeAdapter adapter;
    private GridLayoutManager manager;
    private Context mContext;
    /**
     * Static, so a single instance is shared by all adapter objects, and the block in
     * bindCustomViewHolder replaces it on each bind.
     */
    private static ActivityTypeAdapter activityTypeAdapter;
    private List<View> shade_view = new ArrayList<>();
    /**
     * Timers walked by CancelCount, which leaves the list's contents as they are.
     */
    private List<MyCount>counts = new ArrayList<>();

    /**
     * The context is kept for the grid layout managers and the Glide loads made in each bind.
     */
    public  ERVO_MissionAdapter(Context mContext){
        this.mContext = mContext;
    }
    /**
     * Calls onFinish on each timer in order. Since onFinish calls notifyDataSetChanged, three
     * stored timers cause three full refreshes of the list.
     */
    public void CancelCount(){
        for (int i = 0; i < counts.size(); i++) {
            counts.get(i).onFinish();
        }
    }
        @Override
    public void bindCustomViewHolder(EVH_Mission holder, OrderListData.OrdersBean data, int position) {
            holder.btn_get_mission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position and bean captured at this bind. The listener must be
                    // set first, or the tap throws.
                    ev_orderOnItemClickListener.missionOnClick(position,data);
                }
            });
            List<String> activitytypes = data.getTags();
            // The adapter field is never assigned in this class, so this test passes on every
            // bind. Each row therefore gets a new ActivityTypeAdapter built from its own tags,
            // stored in the shared static field and then set on that row's grid.
            if (adapter == null){
                activityTypeAdapter = new ActivityTypeAdapter(activitytypes);
            }
            // A new manager is needed for each bind because a layout manager can belong to only
            // one RecyclerView. Span count 4 puts tags four to a line, so six tags take two lines.
            manager = new GridLayoutManager(mContext, 4);
            holder.rv_activity_mission.setAdapter(activityTypeAdapter);
            holder.rv_activity_mission.setLayoutManager(manager);
            holder.tv_activity_mission_id.setText(data.getOrderSn());
            holder.tv_activity_mission_act_type.setText(data.getOrderTypeName());
            holder.tv_activity_mission_payment.setText(data.getGoodsMoney());
            holder.tv_activity_mission_reward.setText(data.getGolds());
		    // Glide replaces any pending load for this image view, so a reused row ends up showing
		    // this order's image.
		    Glide.with(mContext).load(data.getProductImg()).into(holder.iv_activity_mission_home);
    }

    public void getShadeView(FrameLayout rv_mission_shade, OrderListData.OrdersBean leftTime, EVH_Mission holder, int adapterPosition) {
    }
    public class MyCount extends CountDownTimer {
    	private TextView textView;
    	private EVH_Mission holder;
        private int position;

    	/**
    	 * This form leaves textView null, so a timer built this way throws in onTick.
    	 */
    	public  MyCount(long millisInFuture, long countDownInterval){
    		super(millisInFuture, countDownInterval);
    	}
        public MyCount(long millisInFuture, long countDownInterval,TextView view,EVH_Mission holder, int adapterPosition) {
            super(millisInFuture, countDownInterval);
            textView = view;
            this.holder = holder;
            position = adapterPosition;
        }
        @Override
        public void onFinish() {
            // As an inner class, this calls the enclosing adapter's notifyDataSetChanged, so every
            // visible row rebinds.
            notifyDataSetChanged();
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Runs once per interval with the remaining milliseconds, formatted by
            // timerUntil.generateTime.
            textView.setText(timerUntil.generateTime(millisUntilFinished));
        }
    }
    @Override
    public EVH_Mission createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mission, parent,false);
        return new EVH_Mission(view);
    }
    public void setEv_orderOnItemClickListener(EV_MissionOnItemClickListener ev_orderOnItemClickListener){
        this.ev_orderOnItemClickListener = ev_orderOnItemClickListener;
    }
    public interface EV_MissionOnItemClickListener {
        void missionOnClick(int position, OrderListData.OrdersBean Data);
    }
    public class EVH_Mission extends com.zly.www.easyrecyclerview.a.b.a_2{
        private TextView tv_activity_mission_id;
        private TextView tv_activity_mission_act_type;
        private TextView tv_activity_mission_payment;
        private TextView tv_activity_mission_reward;
        private ImageView iv_activity_mission_home;
        private RecyclerView rv_activity_mission;
        private Button btn_get_mission;
        private LinearLayout ll_mission_shade;
        private FrameLayout rv_mission_shade;

        public EVH_Mission(View v) {
            super(v);
           tv_activity_mission_id =  v.findViewById(R.id.tv_activity_mission_id);
           tv_activity_mission_act_type =  v.findViewById(R.id.tv_activity_mission_act_type);
           tv_activity_mission_payment =  v.findViewById(R.id.tv_activity_mission_payment);
           tv_activity_mission_reward =  v.findViewById(R.id.tv_activity_mission_reward);
           iv_activity_mission_home =  v.findViewById(R.id.iv_activity_mission_home);
           rv_activity_mission =  v.findViewById(R.id.rv_activity_mission);
            btn_get_mission =  v.findViewById(R.id.btn_get_mission);
           ll_mission_shade =  v.findViewById(R.id.ll_mission_shade);
           rv_mission_shade =  v.findViewById(R.id.rv_mission_shade);
        }
    }
}
