/*
 * Fills each order row from one MyOrderListData.OrdersBean: its text fields, product image, the
 * action buttons chosen by its operate list, and an optional countdown. Every button forwards the
 * row position and order data to the EV_OrderOnItemClickListener that was set through
 * setEv_orderOnItemClickListener. Each holder keeps its current MyCount. On rebind, the old timer
 * is cancelled and the countdown container is cleared before a new timer can start. Every click
 * handler calls the listener directly, so it must be set before any row button is tapped.
 */
package com.alrevio.byw_xh.adapter.ERVOAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alrevio.byw_xh.MyApp;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.bean.MyOrderListData;
import com.alrevio.byw_xh.util.timerUntil;
import com.zly.www.easyrecyclerview.a.a_2;

public class ERVO_OrderAdapter extends a_2<MyOrderListData.OrdersBean, ERVO_OrderAdapter.EVH_Order> {
    /**
     * Used here only to read color resources for the countdown label.
     */
    private Context mContext;
    /**
     * Receives every button click. It stays null until setEv_orderOnItemClickListener is called.
     */
    private EV_OrderOnItemClickListener ev_orderOnItemClickListener;
    private static final String TAG = "ERVO_OrderAdapter";

    public ERVO_OrderAdapter(Context mContext) {

        this.mContext = mContext;
    }

    @Override
    public void bindCustomViewHolder(EVH_Order holder, final MyOrderListData.OrdersBean bean, final int position) {

         final int activityType = bean.getActivityId();
         final int activityStep = bean.getStep();
         final String orderSn = bean.getOrderSn();
         // Stays -1 when the operate list is empty or has more than two entries, because neither
         // inner switch runs in those cases. This value is what the continue button reports.
         int orderType = -1;
        // The operate list must be non-null. Only its size and the operate id of one entry decide
        // the buttons.
        if (bean.getOperate().size() != 0) {
            int size = bean.getOperate().size();
            switch (size) {
                // With one operation, only the continue button shows and it carries that entry.
                case 1:
                    holder.activity_continue.setVisibility(View.VISIBLE);
                    holder.activity_close.setVisibility(View.GONE);
                    // Ids 2, 3 and 4 pass through unchanged. Any other id, including 1, is
                    // reported as 0.
                    switch (bean.getOperate().get(0).getOperateId()) {
                        case 2://取消订单
                            orderType = 2;
                            break;
                        case 3://继续任务
                            orderType = 3;
                            break;
                        case 4://继续下单
                            orderType = 4;
                            break;
                        default:
                            orderType = 0;
                            break;
                    }
                    //操作类型(1商家关闭 2取消订单 3继续任务 4继续下单)
                    holder.activity_continue.setText(bean.getOperate().get(0).getOperateName());
                    break;
                // With two operations, both buttons show, and the continue button carries the
                // second entry. The first entry is not read.
                case 2:
                    holder.activity_continue.setVisibility(View.VISIBLE);
                    holder.activity_close.setVisibility(View.VISIBLE);
                    switch (bean.getOperate().get(1).getOperateId()) {
                        case 2://取消订单
                            orderType = 2;
                            break;
                        case 3://继续任务
                            orderType = 3;
                            break;
                        case 4://继续下单
                            orderType = 4;
                            break;
                        default:
                            orderType = 0;
                            break;
                    }
                    holder.activity_continue.setText(bean.getOperate().get(1).getOperateName());
                    break;
            }
        } else {
            holder.activity_continue.setVisibility(View.GONE);
            holder.activity_close.setVisibility(View.GONE);

        }
        // Empty or null values are written as "" so that a recycled holder does not keep the
        // previous order's text.
        if (!TextUtils.isEmpty(orderSn)){
            holder.eventCode.setText(orderSn);
        }else {
            holder.eventCode.setText("");
        }
        if (!TextUtils.isEmpty(bean.getShopName())){
            holder.eventTitle.setText(bean.getShopName());
        }else {
            holder.eventTitle.setText(bean.getShopName());
        }
        if (!TextUtils.isEmpty(bean.getTesterName())){
            holder.username.setText(bean.getTesterName());
        }else {
            holder.username.setText("");
        }
        if (!TextUtils.isEmpty(bean.getGoodsMoney())){
            holder.pay_price.setText(bean.getGoodsMoney());
        }else {
            holder.pay_price.setText("");
        }
        if (!TextUtils.isEmpty(bean.getStepName())) {
            holder.current_step.setText(bean.getStepName());
            Log.i(TAG, "bindCustomViewHolder: " + bean.getActivityType());
            // The refund shortcut shows only when the step name is exactly "待返款". Any other step
            // name, or an empty one, hides it.
            if ("待返款".equals(bean.getStepName())) {
                holder.tv_activity_detail_tobe_refund.setVisibility(View.VISIBLE);
            } else {
                holder.tv_activity_detail_tobe_refund.setVisibility(View.GONE);
            }
        } else {
            holder.current_step.setText("");
            holder.tv_activity_detail_tobe_refund.setVisibility(View.GONE);

        }
        if (!TextUtils.isEmpty(bean.getQqNumber())){
            holder.merachant.setText(bean.getQqNumber());
        }else {
            holder.merachant.setText("");
        }
        if (!TextUtils.isEmpty(bean.getGolds())){
            holder.money_reward.setText(bean.getGolds());
        }else {
            holder.money_reward.setText("");
        }
        if (!TextUtils.isEmpty(bean.getActivityType())){
            holder.event_type.setText(bean.getActivityType());
        }else {
            holder.event_type.setText("");
        }
        if (!TextUtils.isEmpty(bean.getTesterPayPrice())){
            holder.tv_my_order_payed.setText(bean.getTesterPayPrice());
        }else {
            holder.tv_my_order_payed.setText("");
        }
        //加载图片

        Glide.with(MyApp.getApplication()).load(bean.getProductImg()).into(holder.event_home);
//倒计时

        // 1 待支付   2 待返款
        if (holder.countdown != null) {
            // The holder is reused for other rows, so the previous row's timer is stopped here and
            // would otherwise keep ticking into its old label.
            holder.countdown.cancel();
            holder.countdown = null;
        }
        // Each bind builds a fresh label, so the container holds at most the one view added below.
        holder.ll_my_order_step_time_last.removeAllViews();
       TextView textView=new TextView(MyApp.getApplication());
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setBackgroundColor(mContext.getResources().getColor(R.color.ll_nomal));
        textView.setTextColor(mContext.getResources().getColor(R.color.tv_select_color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        //非空判断
        if (!TextUtils.isEmpty(bean.getWaitPayTime())&&!bean.getWaitPayTime().equals("0")){
            holder.ll_my_order_step_time_last.addView(textView);
            // Status "1" makes MyCount hide the label when the time runs out.
            MyCount  countdown=new MyCount(Long.valueOf(bean.getWaitPayTime()),1000,"待支付",textView,"1");
            countdown.start();
            holder.countdown = countdown;
        }else{
            // Reached only when there is no payment countdown. Status "2" makes the label switch
            // to the contact message when time runs out.
            if (!TextUtils.isEmpty(bean.getWaitReturnMoneyTime())&&!bean.getWaitReturnMoneyTime().equals("0")){
                holder.ll_my_order_step_time_last.addView(textView);
                MyCount  countdown=new MyCount(Long.valueOf(bean.getWaitReturnMoneyTime()),1000,"待返款",textView,"2");
                countdown.start();
                holder.countdown = countdown;
            }
        }
        //status 任务状态，0=新建1=已支付2=进行中（即可接单）3=被下线4=已完成
        String status =bean.getStatus();
        Log.i(TAG, "bindCustomViewHolder: "+status);
        // The emptiness check runs first, so a null status never reaches equals.
        if (!TextUtils.isEmpty(bean.getStatus())&&status.equals("4")){
            // A completed order whose refund time parses to zero or less shows a static contact
            // message instead of a countdown. A non-numeric string makes Long.valueOf throw
            // NumberFormatException.
            if(!TextUtils.isEmpty(bean.getWaitReturnMoneyTime())&&( Long.valueOf(bean.getWaitReturnMoneyTime()))<=0){
                holder.ll_my_order_step_time_last.removeAllViews();
                holder.ll_my_order_step_time_last.addView(textView);
               textView.setText("请联系客服返款");
            }
        }
        // Handlers are reassigned on every bind, so a recycled holder reports the position and
        // order number of the row it currently shows.
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ev_orderOnItemClickListener.eventCopy(position,orderSn);

            }
        });
        holder .activity_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ev_orderOnItemClickListener.closeActivity(position,orderSn);
            }
        });
        // Copied into a final local so the anonymous listener can capture it.
        final int orderType1 = orderType;
        holder.activity_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bean's activity id is passed in the activityType argument, alongside its
                // step and the mapped operate type.
                ev_orderOnItemClickListener.continueActivity(position,orderSn,activityType,activityStep, orderType1);
            }
        });
        holder.merachant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ev_orderOnItemClickListener.merachantQQ(position);
            }
        });
        holder.tv_activity_detail_tobe_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_orderOnItemClickListener.orderDetail(position, orderSn);
            }
        });
        holder.btn_createorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_orderOnItemClickListener.createOrder(position);
            }
        });
    }

    @Override
    public EVH_Order createCustomViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach, as the recycler adds the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order, parent, false);
        return new EVH_Order(view);
    }

    /**
     * Caches the row's views and the timer currently running for the row.
     */
    public class EVH_Order extends com.zly.www.easyrecyclerview.a.b.a_2 {
        private TextView eventTitle;
        private TextView eventCode;
        private ImageView event_home;
        private TextView username;
        private TextView pay_price;
        private TextView current_step;
        private TextView merachant;
        private TextView money_reward;
        private TextView event_type;
        private Button copy;
        private Button activity_close;
        private Button activity_continue;
        private TextView tv_my_order_last;
        private LinearLayout ll_my_order_step_time_last;
        private TextView tv_my_order_payed;
        private TextView tv_activity_detail_tobe_refund;
        private Button btn_createorder;
        /**
         * The timer bound to this holder, or null when the row has no countdown.
         */
        private CountDownTimer countdown;

        /**
         * Looks up each view once so that binds do not repeat findViewById.
         */
        public EVH_Order(View itemView) { super(itemView);
            //活动名称
            eventTitle = itemView.findViewById(R.id.tv_my_order_title);
            //活动编号
            eventCode = itemView.findViewById(R.id.ev_event_code);
            //活动图标
            event_home = itemView.findViewById(R.id.iv_event_home);
            //用户名
            username = itemView.findViewById(R.id.tv_my_order_username);
            //支付金额
            pay_price = itemView.findViewById(R.id.tv_my_order_price);
            //当前进度
            current_step = itemView.findViewById(R.id.tv_my_order_step);
            //佣金
            money_reward = itemView.findViewById(R.id.tv_my_order_reward);
            //活动方式
            event_type = itemView.findViewById(R.id.tv_my_order_type);
            //已支付金额
            tv_my_order_payed = itemView.findViewById(R.id.tv_my_order_payed);
            //下单按钮
            btn_createorder=itemView.findViewById(R.id.btn_createorder);
            //QQ联系
            merachant = itemView.findViewById(R.id.tv_my_order_qq);
            //关闭活动
            activity_close = itemView.findViewById(R.id.btn_my_order_close);
            //继续活动
            activity_continue = itemView.findViewById(R.id.btn_my_order_continue);
            //复制按钮
            copy = itemView.findViewById(R.id.btn_event_copy);
            //倒计时文本控件
            tv_my_order_last = itemView.findViewById(R.id.tv_my_order_last);
            //倒计时容器
            ll_my_order_step_time_last = itemView.findViewById(R.id.ll_my_order_step_time_last);
            // The shortcut shown only at the refund-waiting step.
            tv_activity_detail_tobe_refund = itemView.findViewById(R.id.tv_activity_detail_tobe_refund);
        }
    }
     //倒计时器
    public class MyCount extends CountDownTimer {
        private TextView tv_last;
        private String order_type;//待支付 / 待返款
        private String order_status;//1待支付 2待返款
        /**
         * millisInFuture and countDownInterval go straight to CountDownTimer. The label and status
         * decide what each tick and the finish do.
         */
        public MyCount(long millisInFuture, long countDownInterval, String order_type, TextView tv_last, String order_status ) {
            super(millisInFuture, countDownInterval);
            this.tv_last=tv_last;
            this.order_type=order_type;
            this.order_status=order_status;
        }

        @Override
        public void onFinish() {
            // Status "1" hides the label and status "2" shows the contact message. Any other
            // status leaves the last tick's text.
            if (this.order_status.equals("1")){
                tv_last.setVisibility(View.GONE);
            }else if(this.order_status.equals("2")){
                tv_last.setText("请联系客服返款");
            }

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            Log.i(TAG, "onTick: ");
            // Each tick makes the label visible again and writes the remaining time as formatted
            // by timerUntil.generateTimeHour.
            tv_last.setVisibility(View.VISIBLE);
            tv_last.setText(timerUntil.generateTimeHour(millisUntilFinished));
        }
    }

    //条目按钮点击事件
    public interface EV_OrderOnItemClickListener {
        void eventCopy(int position,String orderSn);
        void closeActivity(int position,String orderSn);
        /**
         * orderType is -1, 0, 2, 3 or 4, as worked out in bindCustomViewHolder.
         */
        void continueActivity(int position,String orderSn,int activityType,int activityStep,int orderType);
        void orderDetail(int position,String orderSn);
        void merachantQQ(int position);
        void createOrder(int position);
    }

    /**
     * Replaces any earlier listener. All rows share this one instance.
     */
    public void setEv_orderOnItemClickListener(EV_OrderOnItemClickListener ev_orderOnItemClickListener) {
        this.ev_orderOnItemClickListener = ev_orderOnItemClickListener;

    }
}
