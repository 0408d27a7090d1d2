/*
 * Binds referral-reward rows. Each row shows a user's income for today and in total, the first
 * entry of its detail list, and a collapsible detail panel. A pre-draw listener on each holder
 * records the panel's full height in heights, keyed by adapter position, and collapses the panel
 * after the first measurement. Clicking the row header then uses that stored height to animate the
 * panel and arrow through DropDownAnima. The show-more label forwards the row to the listener set
 * by setOnItemClickListener.
 */
package com.alrevio.byw_xh.adapter.ERVOAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.bean.RecommendDetialDataBean;
import com.alrevio.byw_xh.util.DropDownAnima;
import com.alrevio.byw_xh.util.ListUtil;
import com.zly.www.easyrecyclerview.a.a_2;

import java.util.ArrayList;
import java.util.List;

public class ERVO_ShokeyAdapter extends a_2<RecommendDetialDataBean.RecommendDetailsBean,ERVO_ShokeyAdapter.EVH_Mission>{
    private Context mContext;
    private ItemOnClickListner listener;
    /**
     * The largest measured panel height per adapter position. Positions not yet measured are null
     * or beyond the end of the list.
     */
    private List<Integer> heights =new ArrayList<>();
    private List<View> views=new ArrayList<>();
    private static final String TAG = "ERVO_ShokeyAdapter";
    /**
     * Replaced on each header click, so it only refers to the most recent animation.
     */
    private DropDownAnima dropDownAnima;


    public ERVO_ShokeyAdapter(Context context) {

        this.mContext=context;
    }


    public class EVH_Mission extends com.zly.www.easyrecyclerview.a.b.a_2{
        private TextView tv_shokey_username;
        private TextView tv_shokey_today_reword;
        private TextView tv_shokey_all_reword;
        private TextView tv_shokey_number;
        private TextView tv_shokey_time;
        private TextView tv_shokey_gold;
        private ImageView iv_shoktey_click;
        private LinearLayout ll_shokey_reword_detial;
        private LinearLayout ll_shokey_click;
        private TextView tv_shokey_detail_showMore;
        /**
         * The listener registered by the latest bind. Older listeners compare themselves with it
         * to find out they are stale.
         */
        private ViewTreeObserver.OnPreDrawListener preDrawListener;

        public EVH_Mission(View itemView) {
            super(itemView);
            //账号名
            tv_shokey_username = itemView.findViewById(R.id.tv_shokey_name);
            //今日佣金
            tv_shokey_today_reword = itemView.findViewById(R.id.tv_shokey_today_reword);
            //累计佣金
            tv_shokey_all_reword = itemView.findViewById(R.id.tv_shokey_all_reword);
            //订单编号
            tv_shokey_number = itemView.findViewById(R.id.tv_shokey_number);
            //完成时间
            tv_shokey_time = itemView.findViewById(R.id.tv_shokey_time);
            //佣金
            tv_shokey_gold = itemView.findViewById(R.id.tv_shokey_gold_last);
            //展开箭头
            iv_shoktey_click = itemView.findViewById(R.id.iv_shokey_click);
            iv_shoktey_click = itemView.findViewById(R.id.iv_shokey_click);
            //下拉条目
            ll_shokey_reword_detial = itemView.findViewById(R.id.ll_shokey_detial);
            //点击条目触发
            ll_shokey_click = itemView.findViewById(R.id.ll_shokey_click);
            //加载更多显示
            tv_shokey_detail_showMore = itemView.findViewById(R.id.tv_shokey_detail_showMore);

        }
    }


    @Override
    public EVH_Mission createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shokey_reword_detial, parent, false);
        return new EVH_Mission(view);
    }

    @Override
    public void bindCustomViewHolder(final EVH_Mission holder, final RecommendDetialDataBean.RecommendDetailsBean eventData, final int position) {
        // The panel is measured just before it is drawn, while still visible at full height, and
        // then collapsed. Returning true lets every draw go ahead, and the listener stays
        // registered until the holder is bound again, so it runs before each draw.
        if (heights.size() > position && heights.get(position) != null && holder.ll_shokey_reword_detial.getVisibility() == View.VISIBLE) {
            if (holder.preDrawListener != null) {
                // Only a holder that was bound before has a listener. In that case the arrow also
                // turns back to closed.
                new DropDownAnima(mContext, holder.iv_shoktey_click, heights.get(position)).animationIvClose();
            }
            holder.ll_shokey_reword_detial.setVisibility(View.GONE);
        }
        holder.preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // A listener left from an earlier bind removes itself on its next pass. Without
                // this, old listeners would pile up and write heights under their old positions.
                if (holder.preDrawListener != this) {
                    holder.ll_shokey_reword_detial.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
                int measuredHeight = holder.ll_shokey_reword_detial.getMeasuredHeight();
                if (heights.size()>position && heights.get(position) != null){
                    // Keeps the largest height seen: with 200 stored, a measurement of 260
                    // replaces it, while 150 leaves 200.
                    if (heights.get(position)<measuredHeight){
                        heights.set(position, measuredHeight);
                    }
                }else{
                    // This is the first measurement for this position, so it is stored and the
                    // panel starts collapsed. Positions drawn out of order leave null gaps until
                    // they are measured.
                    ListUtil.putAt(heights, position, measuredHeight);
                    Log.i(TAG, "onPreDraw: "+measuredHeight);
                    holder.ll_shokey_reword_detial.setVisibility(View.GONE);
                }
                return true;
            }
        };
        holder.ll_shokey_reword_detial.getViewTreeObserver().addOnPreDrawListener(holder.preDrawListener);
        holder.ll_shokey_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This position must already be in heights, which requires the panel to have been
                // drawn once before the click.
                dropDownAnima = new DropDownAnima(mContext,holder.iv_shoktey_click, heights.get(position));
                // The current visibility picks the direction. An INVISIBLE panel does nothing.
                if (holder.ll_shokey_reword_detial.getVisibility()== View.GONE){
                    dropDownAnima.animateOpen(holder.ll_shokey_reword_detial);
                    dropDownAnima.animationIvOpen();
                }else if(holder.ll_shokey_reword_detial.getVisibility()==View.VISIBLE){
                    dropDownAnima.animateClose(holder.ll_shokey_reword_detial);
                    dropDownAnima.animationIvClose();
                }
            }
        });
        views.add(holder.ll_shokey_reword_detial);
        List<RecommendDetialDataBean.RecommendDetailsBean.DetailBean> detail = eventData.getDetail();
        //用户昵称
        holder.tv_shokey_username.setText(eventData.getUserName());
        //今日奖励
        holder.tv_shokey_today_reword.setText(eventData.getTodayIncome());
        //总奖励
        holder.tv_shokey_all_reword.setText(eventData.getTotalIncome());
        Log.i(TAG, "用户: "+eventData.getUserName()+"价格："+eventData.getTodayIncome());
        // Only the first detail is shown. The show-more label appears when there are two or more.
        if (detail.size()!=0){
            //查询编号
            holder.tv_shokey_number.setText(eventData.getDetail().get(0).getActivityOrderSn());
            //查询时间
            holder.tv_shokey_time.setText(eventData.getDetail().get(0).getShowTime());
            //佣金
            holder.tv_shokey_gold.setText(eventData.getDetail().get(0).getBounty());
            //加载更多最新
            if (detail.size()>1){
                holder.tv_shokey_detail_showMore.setVisibility(View.VISIBLE);
            }else {
                holder.tv_shokey_detail_showMore.setVisibility(View.GONE);
            }
        }else{
            //查询编号
            holder.tv_shokey_number.setText("");
            //查询时间
            holder.tv_shokey_time.setText("");
            //佣金
            holder.tv_shokey_gold.setText("");
            holder.tv_shokey_detail_showMore.setVisibility(View.GONE);
        }

        holder.tv_shokey_detail_showMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole bean so the listener can show every detail entry.
                listener.itemClick(position, eventData);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the row slot rather than the data in it.
        return position;
    }

    public interface ItemOnClickListner{

        void itemClick(int position, RecommendDetialDataBean.RecommendDetailsBean eventData);
    }
    public void setOnItemClickListener(ItemOnClickListner listener) {

        this.listener=listener;

    }
}
