/*
 * Lists VideoBean.ListRecommendBean entries using the same row layout as the video list, but with
 * a different placeholder image. It starts no screen on tap. Instead it reports the tapped
 * position to a VideoClickListener, and the caller decides what happens. addAll replaces the owned
 * list and add appends to it; neither calls a notify method.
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
import com.jalvatia.procurement.bean.shouye.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class VideoRecommendAdapter extends RecyclerView.Adapter<VideoRecommendAdapter.MyHolder> {
    private Context mContext;
    private List<VideoBean.ListRecommendBean> list = new ArrayList<>();
    /**
     * Set through setVideoClickListener and read on every row tap.
     */
    VideoClickListener videoClickListener;

    public VideoRecommendAdapter(Context context) {
        mContext = context;
    }

    public void setVideoClickListener(VideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    /**
     * Replaces the rows; a null list is ignored.
     */
    public void addAll(List<VideoBean.ListRecommendBean> beans) {
        if (beans != null) {
            list.clear();
            list.addAll(beans);
        }
    }

    /**
     * Appends to the rows; a null list is ignored.
     */
    public void add(List<VideoBean.ListRecommendBean> beans) {
        if (beans != null) {
            list.addAll(beans);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_video, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        Glide.with(mContext)
                .load(list.get(position).getShowpic_format())
                .placeholder(R.drawable.wu)
                .into(holder.mHeadImageView);
        holder.mTitleTextView.setText(list.get(position).getName());
        holder.mDescribeTextView.setText(list.get(position).getDescription());
        // The listener is called without a null check, so setVideoClickListener must run before
        // any row can be tapped. The position passed is the one captured at bind time, and the
        // caller maps it to its own data.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Callback for row taps; it receives the adapter position of the tapped row.
     */
    public interface VideoClickListener {
        void onClick(int position);
    }


    class MyHolder extends RecyclerView.ViewHolder {

        private ImageView mHeadImageView;
        private TextView mTitleTextView;
        private TextView mDescribeTextView;
        private TextView mTimeTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mHeadImageView = itemView.findViewById(R.id.video_head_imageView);
            mTitleTextView = itemView.findViewById(R.id.video_title_textView);
            mDescribeTextView = itemView.findViewById(R.id.video_describe_textView);
            mTimeTextView = itemView.findViewById(R.id.video_time_textView);
        }
    }
}
