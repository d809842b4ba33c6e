/*
 * Shows product categories as rows with an icon and a name. Tapping a row opens FiltrateActivity
 * with that category's name and id. The list is held by reference from the constructor, so the
 * caller's later changes appear once the adapter is notified. The list must not be null, since
 * getItemCount and every bind read it directly.
 */
package com.jalvatia.procurement.adapter.shangpinadapter;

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
import com.jalvatia.procurement.activity.chanpin.FiltrateActivity;
import com.jalvatia.procurement.bean.shangpin.ProductSalesBean;

import java.util.List;

/**
 * @功能：首页筛选功能适配器
 */
public class ProductHomePageFiltrateAdapter extends RecyclerView.Adapter<ProductHomePageFiltrateAdapter.MyHolder> {

    private Context mContext;
    private List<ProductSalesBean.CateListBean> list;
    /**
     * Keeps the caller's list itself, not a copy.
     */
    public ProductHomePageFiltrateAdapter(Context context, List<ProductSalesBean.CateListBean> cateListBeans) {
        mContext = context;
        list = cateListBeans;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(mContext).inflate(R.layout.list_item_product_home_page_filtrate, parent, false);
        return new MyHolder(view) ;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        Glide.with(mContext).load(list.get(position).getCat_iconfont()).into(holder.mFiltrateImageView);
        holder.mFiltrateTextView.setText(list.get(position).getCat_name());
        // The listener is replaced on each bind, so a recycled row view opens the category
        // currently bound to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras use the keys productName and cat_id, which the receiving screen must
                // read under the same names. mContext should be an Activity, because no new-task
                // flag is set.
                Intent intent = new Intent(mContext, FiltrateActivity.class);
                intent.putExtra("productName", list.get(position).getCat_name());
                intent.putExtra("cat_id", list.get(position).getCat_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the size of the caller's list.
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        private ImageView mFiltrateImageView;
        private TextView mFiltrateTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mFiltrateImageView = itemView.findViewById(R.id.product_home_page_filtrate_imageView);
            mFiltrateTextView = itemView.findViewById(R.id.product_home_page_filtrate_textView);
        }
    }

}
