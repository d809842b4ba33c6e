/*
 * Shows a product's reviews in a RecyclerView. Each row loads the reviewer's head picture through
 * Glide with a placeholder, then fills in the phone, creation time, content and star rank. The
 * adapter keeps its own list: addAll replaces its rows and add appends to them. Neither method
 * calls a notify method, so the caller must refresh the RecyclerView after using either one.
 */
package com.jalvatia.procurement.adapter.shangpinadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.shangpin.ProductContBean;
import com.jalvatia.procurement.utils.RatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能：产品详细评价
 */
public class AssistiveDeviceAdapter extends RecyclerView.Adapter<AssistiveDeviceAdapter.MyHolder> {

    /**
     * The adapter owns this list, which starts empty, so getItemCount is 0 until data is added.
     * Elements from the passed lists are copied in, and the lists themselves are not kept.
     */
    private List<ProductContBean.CommentsListBean> list = new ArrayList<>();
    private Context mContext;

    public AssistiveDeviceAdapter(Context context) {
        mContext = context;
    }
    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_product_detail_evaluate, parent, false);
        return new MyHolder(view);
    }

    /**
     * Replaces the current rows. A null argument leaves the old rows in place rather than clearing
     * them: with two rows shown, addAll(null) still shows two.
     */
    public void addAll(List<ProductContBean.CommentsListBean> commentsList){
        if (commentsList != null){
            list.clear();
            list.addAll(commentsList);
        }
    }

    /**
     * Appends after the existing rows, as for a further page of reviews. A null argument is
     * ignored.
     */
    public void add(List<ProductContBean.CommentsListBean> commentsList){
        if (commentsList != null){
            list.addAll(commentsList);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The head drawable is shown until the reviewer's picture has loaded.
        Glide.with(mContext).load(list.get(position).getMember_list_headpic())
                .placeholder(R.drawable.head).into(holder.mHeadImageView);
        holder.mUserNameTextView.setText(list.get(position).getTel());
        holder.mTimeTextView.setText(list.get(position).getCreate_time());
        holder.mContextTextView.setText(list.get(position).getC_content());
        // The star rank is passed unchanged to the project's RatingBar.
        holder.mRatingBar.setStar(list.get(position).getC_star_rank());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        private ImageView mHeadImageView;
        private TextView mUserNameTextView;
        private TextView mTimeTextView;
        private TextView mContextTextView;
        private RatingBar mRatingBar;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mHeadImageView = itemView.findViewById(R.id.product_evaluate_head_imageView);
            mUserNameTextView = itemView.findViewById(R.id.product_evaluate_userName_textView);
            mTimeTextView = itemView.findViewById(R.id.product_evaluate_time_textView);
            mContextTextView = itemView.findViewById(R.id.product_evaluate_context_textView);
            mRatingBar = itemView.findViewById(R.id.product_evaluate_ratingBar);
        }
    }

}
