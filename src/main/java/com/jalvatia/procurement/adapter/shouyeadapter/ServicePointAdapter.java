/*
 * Lists service points with logo, name, address, distance and rating, and keeps one selected item.
 * Tapping a row opens ServicePointDetailActivity with that item, while tapping its selection icon
 * moves the selection and reports the item to OnAddressIdClickListener. The selection is held both
 * in each bean's selected flag and in mSelectedPos; addAll rebuilds mSelectedPos from the flags
 * and the icon handler keeps the two in step. setIsHomePage switches to a browse-only mode that
 * hides the selection icon and is also passed to the detail screen.
 */
package com.jalvatia.procurement.adapter.shouyeadapter;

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
import com.jalvatia.procurement.activity.shouye.ServicePointDetailActivity;
import com.jalvatia.procurement.bean.shouye.ServicePointBean;
import com.jalvatia.procurement.utils.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class ServicePointAdapter extends RecyclerView.Adapter<ServicePointAdapter.MyHolder> {
    private List<ServicePointBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * The RecyclerView that shows this adapter. It is used to reach the holder of the previously
     * selected row directly, without rebinding.
     */
    private RecyclerView mRecyclerView;
    /**
     * Must point at an existing item whenever a selection icon is tapped, because the handler
     * reads list.get(mSelectedPos).
     */
    private int mSelectedPos = 0;//单选数据源索引

    /**
     * Position of the last row opened for detail, read back through getPos. It stays 0 until a row
     * is tapped.
     */
    private int pos;

    public int getPos() {
        return pos;
    }


    public ServicePointAdapter(Context context,RecyclerView recyclerView){
        mContext = context;
        mRecyclerView = recyclerView;
    }

    /**
     * 1 means browse-only. Any other value, including the default 0, leaves the selection icons as
     * inflated.
     */
    private int isHomePage;

    public void setIsHomePage(int isHomePage) {
        this.isHomePage = isHomePage;
    }

    /**
     * Replaces the items and recomputes the selection from the beans' flags. When several beans
     * are flagged the last one wins: flags at 1 and 4 give mSelectedPos 4, and none flagged gives
     * 0. A null argument keeps the old items and rescans them without first resetting the index.
     */
    public void addAll(List<ServicePointBean> beans){
        if (beans!=null){
            list.clear();
            list.addAll(beans);
            mSelectedPos = 0;
        }
        for (int i = 0;i<list.size();i++){
            if (list.get(i).isSelected()){
                mSelectedPos = i;
            }
        }
    }

    /**
     * Appends after the existing items without touching mSelectedPos, so the selected index still
     * points at the same bean.
     */
    public void add(List<ServicePointBean> beans){
        if (beans!=null){
            list.addAll(beans);
        }

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_service_point,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder myHolder, final int position) {
        Glide.with(mContext).load(list.get(position).getLogo()).placeholder(R.drawable.placeholder_figure).into(myHolder.mHeadImageView);
        myHolder.mTitleTextView.setText(list.get(position).getName());
        myHolder.mAddressTextView.setText(list.get(position).getAddress());
        myHolder.mDistanceTextView.setText(list.get(position).getDistance());
        // The score text is the average with a "分" suffix, and the same value sets the number of
        // stars.
        myHolder.mScoreTextView.setText(list.get(position).getComment_avg()+"分");
        myHolder.mRatingBar.setStar(list.get(position).getComment_avg());
        if (isHomePage==1){
            myHolder.mSelectedImageView.setVisibility(View.GONE);//首页点进来是只能浏览不能点击选择
        }
        // Set from the bean's flag, not from mSelectedPos, so recycled rows and rows redrawn by
        // notifyItemChanged show the stored state.
        myHolder.mSelectedImageView.setSelected(list.get(position).isSelected());
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before the detail screen starts, so the caller can later ask which row
                // was opened.
                pos = position;
                Intent intent = new Intent(mContext, ServicePointDetailActivity.class);
                // The bean itself goes into the extras, so ServicePointBean has to be Serializable
                // or Parcelable for putExtra to accept it.
                intent.putExtra("sevice_point_detail", list.get(position));
                intent.putExtra("isHomePage",isHomePage);
                mContext.startActivity(intent);
            }
        });

        myHolder.mSelectedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServicePointAdapter.MyHolder mHolder = (ServicePointAdapter.MyHolder) mRecyclerView.findViewHolderForLayoutPosition(mSelectedPos);
                if(mHolder!=null) {
                    //取消上一次的选中状态
                    mHolder.mSelectedImageView.setSelected(false);
                }else{//mHolder有可能==null 当我们点击的条目不在屏幕全部显示的时候，findViewHolderForLayoutPosition会获取失败，返回值null。此时只需要做数据更新，让onBindViewHolder来做就可以了
                    notifyItemChanged(mSelectedPos);
                }
                // The flags are updated whether or not the old holder was on screen. For example,
                // with row 2 selected and row 5 tapped, row 2's flag is cleared, mSelectedPos
                // becomes 5 and row 5's flag is set, so a later bind of either row draws the right
                // state.
                list.get(mSelectedPos).setSelected(false);
                mSelectedPos = position;
                list.get(mSelectedPos).setSelected(true);
                myHolder.mSelectedImageView.setSelected(true);//点亮当前需要选中的item条目
                // The listener receives the newly selected bean and must be set before any icon is
                // tapped.
                onAddressIdClickListener.onClick(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        private ImageView mHeadImageView;
        private TextView mTitleTextView;
        private TextView mAddressTextView;
        private TextView mDistanceTextView;
        private TextView mFunctionTextView;
        private TextView mPriceTextView;
        private RatingBar mRatingBar;
        private TextView mScoreTextView;
        private TextView mAppointmentTextView;
        private ImageView mSelectedImageView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mHeadImageView = itemView.findViewById(R.id.service_point_head_imageView);
            mTitleTextView = itemView.findViewById(R.id.service_point_title_textView);
            mAddressTextView = itemView.findViewById(R.id.service_point_address_textView);
            mDistanceTextView = itemView.findViewById(R.id.service_point_distance_textView);
            mFunctionTextView = itemView.findViewById(R.id.service_point_function_textView);
            mPriceTextView = itemView.findViewById(R.id.service_point_price_textView);
            mRatingBar = itemView.findViewById(R.id.service_point_ratingBar);
            mScoreTextView = itemView.findViewById(R.id.service_point_score_textView);
            mAppointmentTextView = itemView.findViewById(R.id.service_point_appointment_textView);
            mSelectedImageView = itemView.findViewById(R.id.service_point_selected_imageView);
        }
    }

    public interface OnAddressIdClickListener{

        void onClick(ServicePointBean pointBean);
    }

    OnAddressIdClickListener onAddressIdClickListener;

    public void setOnAddressIdClickListener(OnAddressIdClickListener onAddressIdClickListener) {
        this.onAddressIdClickListener = onAddressIdClickListener;
    }
}
