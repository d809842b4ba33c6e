/*
 * Shows RankBean names as labels and highlights the one whose name equals the current text of a
 * TextView passed in by the caller. The adapter keeps no selection of its own: once the caller
 * changes that text and refreshes the adapter, the rebind recolors the rows. Taps on a label
 * report its position to the RankClickListener.
 */
package com.jalvatia.procurement.adapter.yuehugongadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.yuehugong.RankBean;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.MyHolder> {

    private Context context;
    private List<RankBean> list;
    /**
     * External label holding the current choice; it is read on every bind.
     */
    private TextView textView;

    public RankAdapter(Context context, List<RankBean> list, TextView textView) {
        this.context = context;
        this.list = list;
        this.textView = textView;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        holder.mCarerRankTextView.setText(list.get(position).getNr_name());
        // Exact string match, e.g. the text "A" highlights only a row whose name is exactly "A";
        // both branches set a color so recycled rows are reset.
        if (textView.getText().toString().equals(list.get(position).getNr_name())) {
            holder.mCarerRankTextView.setTextColor(Color.parseColor("#37CF6B"));
        } else {
            holder.mCarerRankTextView.setTextColor(Color.parseColor("#404040"));
        }
        // The listener is on the label, not on the whole row, so only taps on the text are
        // reported.
        holder.mCarerRankTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rankClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Should be set before any label can be tapped, since the click handler calls it directly.
     */
    RankClickListener rankClickListener;

    public void setRankClickListener(RankClickListener rankClickListener) {
        this.rankClickListener = rankClickListener;
    }

    public interface RankClickListener{
        void onClick(int position);
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private TextView mCarerRankTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mCarerRankTextView = itemView.findViewById(R.id.carer_rank_textView);
        }
    }
}
