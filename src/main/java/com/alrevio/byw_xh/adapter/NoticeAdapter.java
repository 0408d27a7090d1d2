/*
 * Shows a list of QuestionData as numbered rows whose answer panel expands or collapses when the
 * title row is tapped. Each bind registers a pre-draw listener on the panel. That listener records
 * the panel's measured height for the position in viewHeightList and hides the panel the first
 * time it records that position. A later tap on the title builds a DropDownAnima from that stored
 * height, animates the panel and the arrow, and then reports the position to the listener.
 * setOnNoticeItemClickListener has to be called before any title is tapped.
 */
package com.alrevio.byw_xh.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.bean.QuestionData;
import com.alrevio.byw_xh.util.DropDownAnima;
import com.alrevio.byw_xh.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.Notice_VH>  {
    /**
     * Kept by reference from the constructor; a null list gives zero rows.
     */
    private List<QuestionData> dataList;
    private Context context;
    private DropDownAnima dropDownAnima;
    /**
     * Answer-panel height per adapter position, filled lazily by the pre-draw listener. Index i
     * holds the largest height seen so far for position i, or null if it is not yet measured.
     */
    private List<Integer> viewHeightList = new ArrayList<>();
    /**
     * Called with the tapped position after every title click; it is invoked without a null check.
     */
    private OnNoticeItemClickListener listener;

    public NoticeAdapter(Context context, List<QuestionData> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final Notice_VH holder, final int position) {
        // Uses the zero-based adapter position, so the first row reads "0.".
        holder.number.setText(position + ".");
        holder.title.setText(dataList.get(position).getTitle());
        holder.content.setText(dataList.get(position).getContent());
        // The listener is stored on the holder before it is registered. Older listeners from
        // earlier binds of the same holder can then tell that they have been replaced.
        holder.ll_text.getViewTreeObserver()
                .addOnPreDrawListener(holder.preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // A recycled holder still carries listeners from earlier binds. Each of
                        // these removes itself on its next pre-draw, so only the latest bind's
                        // position writes heights.
                        if (holder.preDrawListener != this) {
                            holder.ll_text.getViewTreeObserver().removeOnPreDrawListener(this);
                            return true;
                        }
                        // The stored height only grows. If 0 is stored first and a later pass
                        // measures 180, then 180 replaces it. A following measure of 120 is
                        // ignored.
                        int measuredHeight = holder.ll_text.getMeasuredHeight();
                        if (viewHeightList.size() > position && viewHeightList.get(position) != null) {//储存所有答案的高度
                            if (viewHeightList.get(position) < measuredHeight)//去掉首次加载时的零高度
                            {viewHeightList.set(position, measuredHeight);}
                        } else {
                            // Positions drawn out of order leave null gaps until they are measured.
                            ListUtil.putAt(viewHeightList, position, measuredHeight);
                            // The panel is hidden only on the first recording for a position, so
                            // rows start collapsed. Later pre-draws leave visibility to the click
                            // handler.
                            holder.ll_text.setVisibility(View.GONE);
                        }
                        // Returning true lets the current frame draw.
                        return true;
                    }
                });

        holder.ll_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh DropDownAnima is built on every tap, using the height recorded for this
                // position by the pre-draw listener.
                dropDownAnima = new DropDownAnima(context, holder.arrows,
                        viewHeightList.get(position));
                // The current visibility picks the direction. GONE opens and VISIBLE closes;
                // INVISIBLE runs neither, but the listener below is still called.
                if (holder.ll_text.getVisibility() == View.GONE) {
                    dropDownAnima.animateOpen(holder.ll_text);
                    dropDownAnima.animationIvOpen();
                } else if (holder.ll_text.getVisibility() == View.VISIBLE) {
                    dropDownAnima.animateClose(holder.ll_text);
                    dropDownAnima.animationIvClose();
                }
                listener.arrowOnClick(position);
            }
        });
    }

    @NonNull
    @Override
    public Notice_VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params apply while RecyclerView adds the
        // row itself.
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false);
        return new Notice_VH(view);
    }

    public class Notice_VH extends RecyclerView.ViewHolder {
        private TextView number, title, content;
        private LinearLayout ll_text,ll_title;
        private ImageView arrows;
        /**
         * Listener from the latest bind of this holder; older listeners compare themselves with it
         * to detect that they are stale.
         */
        private ViewTreeObserver.OnPreDrawListener preDrawListener;

        public Notice_VH(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.tv_notice_number);
            title = itemView.findViewById(R.id.tv_notice_title);
            content = itemView.findViewById(R.id.tv_notice_content);
            arrows = itemView.findViewById(R.id.iv_notice_click);
            ll_text = itemView.findViewById(R.id.ll_notice_content);
            ll_title = itemView.findViewById(R.id.ll_title);
        }
    }

    public void setOnNoticeItemClickListener(OnNoticeItemClickListener listener1) {
        listener = listener1;
    }

    public interface OnNoticeItemClickListener {
         void arrowOnClick(int position);

    }

}
