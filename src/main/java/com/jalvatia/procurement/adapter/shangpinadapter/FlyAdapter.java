/*
 * Shows one image per string in the given list, each loaded by Glide into the row's single
 * ImageView. The list is held by reference, not copied. Changes the caller makes to it show up
 * once the RecyclerView is notified.
 */
package com.jalvatia.procurement.adapter.shangpinadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvatia.procurement.R;

import java.util.List;

/**
 * @功能：滑动图集
 */
public class FlyAdapter extends RecyclerView.Adapter<FlyAdapter.MyHolder>{

    private List<String> list;
    private Context mContext;

    public FlyAdapter(Context context, List<String> imageList) {
        list = imageList;
        mContext = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_fly, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Each string is passed to Glide as the load source. Loading into a view replaces any
        // earlier request on it, so a recycled row shows only its new image.
        Glide.with(mContext).load(list.get(position)).into(holder.mFlyImageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        private ImageView mFlyImageView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mFlyImageView = itemView.findViewById(R.id.fly_imageView);
        }
    }

}
