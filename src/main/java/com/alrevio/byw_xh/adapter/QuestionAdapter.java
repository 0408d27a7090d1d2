/*
 * Shows a list of QuestionData as rows whose answer panel collapses after its first draw and
 * toggles with an animation when the click area is tapped. Each bind replaces the holder's
 * pre-draw listener. That listener records the panel's measured height per position in the public
 * heights list. A tap builds a DropDownAnima from the stored height for the row's position. Every
 * bind also appends the row's answer panel to the public views list.
 */
package com.alrevio.byw_xh.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.Question_VH> {
    private DropDownAnima dropDownAnima;
    private Context context;
    private final static String TAG = "QuestionAdapter";
    private onItemClickListener onItemClickListener;
    /**
     * Appended to on every bind, so a recycled holder's panel is added again each time it is
     * rebound.
     */
    public List<View> views = new ArrayList<>();
    private boolean is_first = true;
    /**
     * Index i holds the largest answer-panel height measured so far for adapter position i. It is
     * filled lazily by the pre-draw listener, and an earlier position may stay null until it is
     * drawn.
     */
    public List<Integer> heights = new ArrayList<>();
    /**
     * Kept by reference from the constructor; a null list gives zero rows.
     */
    private List<QuestionData> questionData;

    public QuestionAdapter(Context context, List<QuestionData> list) {
        this.questionData = list;
        this.context = context;
        Log.i(TAG, "QuestionAdapter: ");
    }

    @Override
    public int getItemCount() {
        Log.i(TAG, "getItemCount: ");
        if (questionData == null) {
            return 0;
        } else {
            return questionData.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final Question_VH holder, final int position) {
        // The row number comes from the bean's own getNumber value, not from the adapter position.
        holder.number.setText(questionData.get(position).getNumber());
        holder.title.setText(questionData.get(position).getTitle());
        holder.content.setText(questionData.get(position).getContent());

        // A recycled holder still has its previous listener registered. Removing that listener
        // first stops the old position from writing into heights.
        if (holder.preDrawListener != null) {
            holder.ll_question_content.getViewTreeObserver().removeOnPreDrawListener(holder.preDrawListener);
        }
        holder.preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                    int measuredHeight = holder.ll_question_content.getMeasuredHeight();
                    // The stored height only grows. If 0 is stored from an early pass and a later
                    // measure gives 240, then 240 replaces it. A following 200 is ignored.
                    if (heights.size() > position && heights.get(position) != null) {
                        if (heights.get(position) < measuredHeight) {
                            heights.set(position, measuredHeight);
                        }
                    } else {
                        // Positions drawn out of order leave earlier slots null until they are
                        // drawn themselves.
                        ListUtil.putAt(heights, position, measuredHeight);
                        Log.i(TAG, "onPreDraw: " + measuredHeight);
                        // The panel is hidden only on the first recording for a position, so rows
                        // start collapsed. Later draws leave visibility to the click handler.
                        holder.ll_question_content.setVisibility(View.GONE);
                    }
                // Returning true lets the current frame draw.
                return true;
            }
        };
        holder.ll_question_content.getViewTreeObserver().addOnPreDrawListener(holder.preDrawListener);

        holder.ll_question_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh DropDownAnima is built on every tap, using the height recorded for this
                // position by the pre-draw listener.
                dropDownAnima = new DropDownAnima(context, holder.ic_click,
                        heights.get(position));
                // The current visibility picks the direction: GONE opens the panel and VISIBLE
                // closes it. INVISIBLE runs neither branch.
                if (holder.ll_question_content.getVisibility() == View.GONE) {//起始状态
                    dropDownAnima.animateOpen(holder.ll_question_content);
                    dropDownAnima.animationIvOpen();
                } else if (holder.ll_question_content.getVisibility() == View.VISIBLE) {
                    dropDownAnima.animateClose(holder.ll_question_content);
                    dropDownAnima.animationIvClose();
                }
            }
        });
        views.add(holder.ll_question_content);
    }

    @NonNull
    @Override
    public Question_VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false);
        Log.i(TAG, "onCreateViewHolder: ");
        return new Question_VH(view);
    }


    public class Question_VH extends RecyclerView.ViewHolder {
        private TextView number, title, content;
        private ImageView ic_click;
        private LinearLayout ll_question_click,ll_question_content;
        /**
         * The listener from the latest bind; it is removed at the start of the next bind of this
         * holder.
         */
        private ViewTreeObserver.OnPreDrawListener preDrawListener;

        public Question_VH(View view) {
            super(view);
            Log.i(TAG, "Question_VH: ");
            number = view.findViewById(R.id.tv_question_number);
            title = view.findViewById(R.id.tv_question_title);
            content = view.findViewById(R.id.tv_question_content);
            ic_click = view.findViewById(R.id.iv_question_click);
            ll_question_content=view.findViewById(R.id.ll_question_content);
            ll_question_click=view.findViewById(R.id.ll_question_click);
        }
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface onItemClickListener {
         void onImageViewClick(int position);
        void onHolderViewListener();
    }
}
