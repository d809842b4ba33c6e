/*
 * Shows the categories of one FiltrateConditionBean as tappable chips and highlights the chosen
 * one. Selection is kept in one of two places. For beans of type 0 it is the adapter's selection
 * field, set from outside through setSelection. For other types it is each category's isSelector
 * flag, which the click handler writes itself. A tap reports part (the bean type minus one) and
 * type (the tapped position) to titleClickListener, which must be set before the first tap.
 */
package com.jalvatia.procurement.adapter.shangpinadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.shangpin.FiltrateConditionBean;

/**
 * @功能：分类条目
 */
public class FiltrateConditionAdapter extends RecyclerView.Adapter<FiltrateConditionAdapter.MyHolder> {

    private Context mContext;
    private FiltrateConditionBean bean;
    /**
     * -1 matches no position, so every chip starts unhighlighted for type-0 beans.
     */
    private int selection = -1;

    public FiltrateConditionAdapter(Context context, FiltrateConditionBean bean) {
        mContext = context;
        this.bean = bean;
    }

    /**
     * Repaints every chip through notifyDataSetChanged, but this only changes the highlight when
     * the bean type is 0.
     */
    public void setSelection(int selection) {
        this.selection = selection;
        this.notifyDataSetChanged();
    }

    public int getSelection() {
        return selection;
    }

    public void setTitleClickListener(titleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    public titleClickListener titleClickListener;

    public interface titleClickListener {
        void OnClick(int part, int type);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_filtrate_condition, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        holder.mPartTextView.setText(bean.getCate_list().get(position).getCat_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before the flags change, so at that moment isSelector
                // still shows the previous choice.
                titleClickListener.OnClick(bean.getType() - 1, position);
                if (bean.getType() != 0) {
                    // Example: for a bean of type 2 with three chips, a tap on position 1 sets the
                    // flags to 2,1,2 and the listener receives part 1, type 1.
                    for (int i = 0; i < bean.getCate_list().size(); i++) {
                        bean.getCate_list().get(i).setIsSelector(2);
                    }
                    bean.getCate_list().get(position).setIsSelector(1);
                }
            }
        });

        // Type-0 beans use the selection field and other types use isSelector == 1; the two
        // sources are never mixed for one bean.
        if ((bean.getCate_list().get(position).getIsSelector() == 1 && bean.getType() != 0)
                || (selection == position && bean.getType() == 0)) {
            // Both branches set the text colour and background, so a recycled chip never keeps
            // another chip's highlight.
            holder.mPartTextView.setTextColor(Color.parseColor("#ffffff"));
            holder.mPartTextView.setBackground(mContext.getResources().getDrawable(R.drawable.f_37cf6b_circular10_bg));
        } else {
            holder.mPartTextView.setTextColor(Color.parseColor("#666666"));
            holder.mPartTextView.setBackground(mContext.getResources().getDrawable(R.drawable.e6e6e6_circular10_bg));
        }
    }


    @Override
    public int getItemCount() {
        return bean.getCate_list().size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private TextView mPartTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mPartTextView = itemView.findViewById(R.id.filtrate_condition_part_textView);
        }
    }

}
