/*
 * Shows product entries as cards with a title, description, price and an image loaded by Glide
 * with a placeholder. addAll replaces the entries and add appends to them; neither method notifies
 * the RecyclerView, so the cards change only once the caller refreshes it. Tapping a card opens
 * AssistiveDeviceActivity, passing the product id and the isLease value given to the constructor.
 * The adapter itself never branches on isLease.
 */
package com.jalvatia.procurement.adapter.yuehugongadapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.chanpin.AssistiveDeviceActivity;
import com.jalvatia.procurement.bean.yuehugong.LeaseSecondFiltrateBean;

import java.util.ArrayList;
import java.util.List;

public class LeaseAdapter extends RecyclerView.Adapter<LeaseAdapter.MyHolder> {

    private List<LeaseSecondFiltrateBean.ProductListBean> list;
    private Context mContext;
    /**
     * Passed unchanged to the detail screen as the "isLease" extra.
     */
    private int isLease;

    public LeaseAdapter(Context context,int isLease){
        this.list = new ArrayList<>();
        this.mContext = context;
        this.isLease = isLease;
    }

    /**
     * description:添加数据
     */
    public void addAll(List<LeaseSecondFiltrateBean.ProductListBean> e) {
        // Null input is ignored; otherwise the list is replaced with the new entries.
        if (e != null) {
            list.clear();
            list.addAll(e);
        }
    }

    public void add(List<LeaseSecondFiltrateBean.ProductListBean> e) {
        // New entries go after the existing ones, so the positions of earlier cards do not change.
        if (e != null) {
            list.addAll(e);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_filtrate,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        holder.mProductTitleTextView.setText(list.get(position).getPro_name());
        holder.mProductDescribeTextView.setText(list.get(position).getPro_description());
        holder.mProductPriceTextView.setText(list.get(position).getPro_price());
        // Glide shows the placeholder drawable until the image at getPro_pic has loaded, and the
        // request is tied to mContext.
        Glide.with(mContext).load(list.get(position).getPro_pic()).placeholder(R.drawable.placeholder_figure).into(holder.mProductImageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets two extras, under the keys "product_id" and "isLease".
                Intent intent = new Intent(mContext, AssistiveDeviceActivity.class);
                intent.putExtra("product_id", list.get(position).getPro_id());
                intent.putExtra("isLease", isLease);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the four card views once so each bind only sets their content.
     */
    class MyHolder extends RecyclerView.ViewHolder{

        private ImageView mProductImageView;
        private TextView mProductTitleTextView;
        private TextView mProductDescribeTextView;
        private TextView mProductPriceTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mProductImageView = itemView.findViewById(R.id.filtrate_product_imageView);
            mProductTitleTextView = itemView.findViewById(R.id.filtrate_product_title_textView);
            mProductDescribeTextView = itemView.findViewById(R.id.filtrate_product_describe_textView);
            mProductPriceTextView = itemView.findViewById(R.id.filtrate_product_price_textView);
        }
    }
}
