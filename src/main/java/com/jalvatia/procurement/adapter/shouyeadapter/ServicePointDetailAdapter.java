/*
 * Shows a list of comment entries as RecyclerView rows, one row per entry. Each row shows an
 * avatar, the commenter's phone number, the creation time, the comment text and a star rating.
 * Entries are appended through add, kept in order, and read by position when a row is bound. Each
 * holder looks up its child views once, and bind only fills them.
 */
package com.jalvatia.procurement.adapter.shouyeadapter;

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
import com.jalvatia.procurement.bean.shouye.ServicePointDetailBean;
import com.jalvatia.procurement.utils.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class ServicePointDetailAdapter extends RecyclerView.Adapter<ServicePointDetailAdapter.MyHolder> {
    private Context mContext;
    /**
     * Entries are only ever appended and never removed here, so the row count is the total of
     * every list passed to add.
     */
    private List<ServicePointDetailBean.CommentBean> list = new ArrayList<>();

    public ServicePointDetailAdapter(Context context) {
        mContext = context;
    }

    /**
     * New entries go after the existing ones, and a null argument leaves the rows unchanged.
     */
    public void add(List<ServicePointDetailBean.CommentBean> comment) {
        if (comment != null) {
            list.addAll(comment);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so its layout params apply, but attachToRoot is false because the
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_product_detail_evaluate, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The head drawable is shown while the avatar image loads.
        Glide.with(mContext)
                .load(list.get(position).getMember_headerpic())
                .placeholder(R.drawable.head)
                .into(holder.mHeadImageView);
        // The user-name field is filled from getTel, not from a name.
        holder.mUserNameTextView.setText(list.get(position).getTel());
        holder.mTimeTextView.setText(list.get(position).getCreate_time());
        holder.mContextTextView.setText(list.get(position).getC_content());
        // The star value goes to the app's own RatingBar through setStar.
        holder.mRatingBar.setStar(list.get(position).getC_star_rank());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private ImageView mHeadImageView;
        private TextView mUserNameTextView;
        private TextView mTimeTextView;
        private TextView mContextTextView;
        private RatingBar mRatingBar;

        public MyHolder(@NonNull View view) {
            super(view);
            mHeadImageView = (ImageView) view.findViewById(R.id.product_evaluate_head_imageView);
            mUserNameTextView = (TextView) view.findViewById(R.id.product_evaluate_userName_textView);
            mTimeTextView = (TextView) view.findViewById(R.id.product_evaluate_time_textView);
            mContextTextView = (TextView) view.findViewById(R.id.product_evaluate_context_textView);
            mRatingBar = (RatingBar) view.findViewById(R.id.product_evaluate_ratingBar);
        }
    }
}
