/*
 * RecyclerView adapter that lists category names and colours one selected row green, the rest
 * near-black. The selected index `pos` is shared by all bindings: a row claims it when its name
 * equals the string stored in shared preferences under "second_filtrate_name", or when it is
 * tapped. A tap redraws every row and reports the row's position and category id to the registered
 * listener, which must be set before any tap.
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

import com.blankj.utilcode.util.SPUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.yuehugong.LeaseSecondFiltrateBean;
import com.jalvatia.procurement.core.utils.StringUtils;

import java.util.List;

public class LeaseSecondaryFiltrateAdapter extends RecyclerView.Adapter<LeaseSecondaryFiltrateAdapter.MyHolder> {

    private Context mContext;
    private List<LeaseSecondFiltrateBean.CateListBean> list;
    /**
     * -1 means no row is highlighted until a stored name matches or a row is tapped.
     */
    private int pos = -1;

    public LeaseSecondaryFiltrateAdapter(Context context, List<LeaseSecondFiltrateBean.CateListBean> list) {

        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_secondary_filtrate, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // This runs on every bind, so a row matching the stored name takes `pos` again each time
        // it is rebound.
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("second_filtrate_name"))) {
            if (SPUtils.getInstance().getString("second_filtrate_name").equals(list.get(position).getCat_name())) {
                pos = position;
            }
        }

        holder.mSecondaryFiltrateTextView.setText(list.get(position).getCat_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `position` is the value captured when this row was bound.
                pos = position;
                // A full refresh is needed so the previously highlighted row is redrawn in the
                // default colour.
                notifyDataSetChanged();
                secondaryFiltrateClickListener.onClick(position, list.get(position).getCat_id());
            }
        });

        // Both branches set a colour because recycled holders keep whatever colour they last had.
        if (pos == position) {
            holder.mSecondaryFiltrateTextView.setTextColor(Color.parseColor("#37cf6b"));
        } else {
            holder.mSecondaryFiltrateTextView.setTextColor(Color.parseColor("#040404"));
        }
    }

    /**
     * Stays null until the setter is called; a click then dereferences it.
     */
    SecondaryFiltrateClickListener secondaryFiltrateClickListener;

    public interface SecondaryFiltrateClickListener {
        void onClick(int position, int id);
    }

    public void setSecondaryFiltrateClickListener(SecondaryFiltrateClickListener secondaryFiltrateClickListener) {
        this.secondaryFiltrateClickListener = secondaryFiltrateClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private TextView mSecondaryFiltrateTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mSecondaryFiltrateTextView = itemView.findViewById(R.id.secondary_filtrate_textView);
        }
    }
}
