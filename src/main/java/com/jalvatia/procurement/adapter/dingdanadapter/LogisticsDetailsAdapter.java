/*
 * Shows a logistics route as a vertical timeline, one row per route entry, filling each row with
 * the entry's title, remark and accept time. onBindViewHolder reads the list by position and picks
 * which marker and connector views show from two facts: whether the entry has a title, and whether
 * the row is first or last.
 */
package com.jalvatia.procurement.adapter.dingdanadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.dingdan.LogisticsDetailsBean;
import com.jalvatia.procurement.core.utils.StringUtils;

import java.util.List;

public class LogisticsDetailsAdapter extends RecyclerView.Adapter<LogisticsDetailsAdapter.MyHolder> {
    /**
     * Kept as passed in, not copied, so the adapter and the caller share one list and getItemCount
     * follows its size.
     */
    private List<LogisticsDetailsBean.RouteBean> list;
    private Context mContext;

    public LogisticsDetailsAdapter(Context mContext, List<LogisticsDetailsBean.RouteBean> list) {
        this.list = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_logistics_item, null, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        // An entry with an empty title shows only the circle marker; a titled entry swaps the
        // circle for the title icon and text. Both branches set all three views because a recycled
        // holder keeps the previous row's visibility.
        if(StringUtils.isEmpty(list.get(position).getTitleName())){
            holder.mTitleImageView.setVisibility(View.GONE);
            holder.mTitleTextView.setVisibility(View.GONE);
            holder.mCircleImageView.setVisibility(View.VISIBLE);
        }else {
            holder.mTitleImageView.setVisibility(View.VISIBLE);
            holder.mTitleTextView.setVisibility(View.VISIBLE);
            holder.mCircleImageView.setVisibility(View.GONE);
            holder.mTitleTextView.setText(list.get(position).getTitleName());
        }
        // Only the last row hides mView and shows mOrderWayView; with three entries, positions 0
        // and 1 take the else branch.
        if(position == list.size() - 1){
            holder.mView.setVisibility(View.GONE);
            holder.mOrderWayView.setVisibility(View.VISIBLE);
        }else {
            holder.mView.setVisibility(View.VISIBLE);
            holder.mOrderWayView.setVisibility(View.GONE);
        }
        // mWhiteView shows only on the first row, and only when that row has no title.
        if(position == 0 && StringUtils.isEmpty(list.get(position).getTitleName())){
            holder.mWhiteView.setVisibility(View.VISIBLE);
        }else {
            holder.mWhiteView.setVisibility(View.GONE);
        }
        // Remark and accept time are set on every row, titled or not.
        holder.mOrderWayTextView.setText(list.get(position).getRemark());
        holder.mTimeTextView.setText(list.get(position).getAccept_time());

    }



    @Override
    public int getItemCount() {
        return list.size();
    }
    class MyHolder extends RecyclerView.ViewHolder {

        private View mView;
        private ImageView mTitleImageView;
        private TextView mTitleTextView;
        private TextView mOrderWayTextView;
        private TextView mTimeTextView;
        private View mOrderWayView;
        private View mWhiteView;
        private ImageView mCircleImageView;


        public MyHolder(@NonNull View view) {
            super(view);
            mTitleImageView = view.findViewById(R.id.logistics_title_imageView);
            mTitleTextView = view.findViewById(R.id.logistics_title_TextView);
            mOrderWayTextView = view.findViewById(R.id.logistics_order_way_textView);
            mTimeTextView = view.findViewById(R.id.logistics_time_textView);
            mCircleImageView = view.findViewById(R.id.logistics_circle_imageView);
            mView = view.findViewById(R.id.logistics_view);
            mOrderWayView = view.findViewById(R.id.logistics_order_way_view);
            mWhiteView = view.findViewById(R.id.logistics_white_view);
        }
    }
}
