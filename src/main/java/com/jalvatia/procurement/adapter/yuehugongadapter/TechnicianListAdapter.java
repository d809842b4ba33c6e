/*
 * Turns a list of YuYueHuGong records into rows of the hugongliebiao layout for a RecyclerView.
 * The caller builds it with a Context and fills it through addAll (replace) or add (append).
 * Neither method calls a notify method, so the caller must tell the RecyclerView about the change.
 * The RecyclerView then drives getItemCount, onCreateViewHolder and onBindViewHolder. Binding
 * loads the head picture with Glide, draws a busy/idle label and person icons from two integer
 * fields, fills text fields and the star icon, and wires three click targets: the row, the collect
 * area and the appointment button.
 */
package com.jalvatia.procurement.adapter.yuehugongadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.yuehugong.NursingWorkersDetailsActivity;
import com.jalvatia.procurement.bean.yuehugong.YuYueHuGong;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TechnicianListAdapter extends RecyclerView.Adapter<TechnicianListAdapter.ViewHolder> {


    /**
     * Backing list. It starts empty, so getItemCount is 0 until data arrives, and it is the same
     * object getList hands out.
     */
    private List<YuYueHuGong> yuYueHuGongs=new ArrayList<>();
    /**
     * Used to inflate rows, load images, read drawables, start the details activity and show
     * toasts.
     */
    private Context mContext;

    public TechnicianListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the contents: a null list leaves the current rows untouched, while an empty list
     * clears them all.
     */
    public void addAll(List<YuYueHuGong> list){
        if(list!=null){
            yuYueHuGongs.clear();
            yuYueHuGongs.addAll(list);
        }
    }

    /**
     * Appends after the existing rows without clearing them. There is no null check, so
     * ArrayList.addAll throws NullPointerException for a null argument.
     */
    public void add( List<YuYueHuGong> list){
        yuYueHuGongs.addAll(list);
    }

    /**
     * Returns the live backing list rather than a copy, so changes made through it change what the
     * adapter shows.
     */
    public List<YuYueHuGong> getList() {
        return yuYueHuGongs;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to the RecyclerView.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.hugongliebiao, viewGroup, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        //赋值
        final YuYueHuGong huGong = yuYueHuGongs.get(i);
        //头像
        Glide.with(mContext).load(huGong.getNursing_workers_headpic()).placeholder(R.drawable.head).into(viewHolder.mHeadImageView);
        //忙碌或空闲  小人的个数
        int nursing_count = huGong.getNursing_count();
        // Relation 1 uses a single person icon and relation 2 uses three. For any other value this
        // block sets no label or icons.
        int nursing_workers_relation=huGong.getNursing_workers_relation();
        // A count below 1 shows idle with a normal icon. Any count of 1 or more shows busy with
        // the onx icon. Example: count 0 gives idle, count 1 gives busy.
        if(nursing_workers_relation==1){
            if(nursing_count<1){
                //创建  空闲  小人
                viewHolder. mStateTextView.setText("空闲");
                viewHolder. mStateTextView.setTextColor(Color.parseColor("#37cf6b"));
                viewHolder. mStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.fan));
                //小人
                viewHolder. mFirstPersonImageView.setImageResource(R.drawable.icon_person_normal);
                // The second and third icons are hidden explicitly because a recycled holder may
                // still show them from a relation 2 row.
                viewHolder. mThirdPersonImageView.setVisibility(View.GONE);
                viewHolder. mSecondPersonImageView.setVisibility(View.GONE);
                viewHolder. mFirstPersonImageView.setVisibility(View.VISIBLE);

            }else {
                //忙碌
                //创建  忙碌  小人
                viewHolder. mStateTextView.setText("忙碌");
                viewHolder. mStateTextView.setTextColor(Color.parseColor("#ee2b2b"));
                viewHolder. mStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.busy));
                //小人
                viewHolder. mFirstPersonImageView.setImageResource(R.drawable.icon_person_onx);
                viewHolder. mThirdPersonImageView.setVisibility(View.GONE);
                viewHolder. mSecondPersonImageView.setVisibility(View.GONE);
                viewHolder. mFirstPersonImageView.setVisibility(View.VISIBLE);

            }
        }


        // The label stays idle until the count reaches 3. Each unit of count swaps one icon to
        // onx, filling the third icon first and then the first icon.
        if(nursing_workers_relation==2){

            // Any count of 3 or more, for example 5, shows busy with all three icons set to onx.
            if (nursing_count>=3) {
                //忙碌
                //创建  忙碌  小人
                viewHolder. mStateTextView.setText("忙碌");
                viewHolder. mStateTextView.setTextColor(Color.parseColor("#ee2b2b"));
                viewHolder. mStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.busy));

                viewHolder. mThirdPersonImageView.setImageResource(R.drawable.icon_person_onx);
                viewHolder. mFirstPersonImageView.setImageResource(R.drawable.icon_person_onx);
                viewHolder. mSecondPersonImageView.setImageResource(R.drawable.icon_person_onx);
                viewHolder. mFirstPersonImageView.setVisibility(View.VISIBLE);
                viewHolder. mSecondPersonImageView.setVisibility(View.VISIBLE);
                viewHolder. mThirdPersonImageView.setVisibility(View.VISIBLE);
            }else if( nursing_count==2){
                //创建  空闲  小人
                viewHolder. mStateTextView.setText("空闲");
                viewHolder. mStateTextView.setTextColor(Color.parseColor("#37cf6b"));
                viewHolder. mStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.fan));
                // With count 2, the third and first icons are onx and the second stays normal, yet
                // the label is still idle.
                viewHolder. mThirdPersonImageView.setImageResource(R.drawable.icon_person_onx);
                viewHolder. mFirstPersonImageView.setImageResource(R.drawable.icon_person_onx);
                viewHolder. mSecondPersonImageView.setImageResource(R.drawable.icon_person_normal);
                viewHolder. mFirstPersonImageView.setVisibility(View.VISIBLE);
                viewHolder. mSecondPersonImageView.setVisibility(View.VISIBLE);
                viewHolder. mThirdPersonImageView.setVisibility(View.VISIBLE);

            }else if(nursing_count==1){
                //创建  空闲  小人
                viewHolder. mStateTextView.setText("空闲");
                viewHolder. mStateTextView.setTextColor(Color.parseColor("#37cf6b"));
                viewHolder. mStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.fan));
                // With count 1, only the third icon is onx.
                viewHolder. mThirdPersonImageView.setImageResource(R.drawable.icon_person_onx);
                viewHolder. mFirstPersonImageView.setImageResource(R.drawable.icon_person_normal);
                viewHolder. mSecondPersonImageView.setImageResource(R.drawable.icon_person_normal);
                viewHolder. mFirstPersonImageView.setVisibility(View.VISIBLE);
                viewHolder. mSecondPersonImageView.setVisibility(View.VISIBLE);
                viewHolder. mThirdPersonImageView.setVisibility(View.VISIBLE);

            }else if(nursing_count<1){
                //创建  空闲  小人
                viewHolder. mStateTextView.setText("空闲");
                viewHolder. mStateTextView.setTextColor(Color.parseColor("#37cf6b"));
                viewHolder. mStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.fan));
                // A count of 0 or less shows three normal icons.
                viewHolder. mThirdPersonImageView.setImageResource(R.drawable.icon_person_normal);
                viewHolder. mFirstPersonImageView.setImageResource(R.drawable.icon_person_normal);
                viewHolder. mSecondPersonImageView.setImageResource(R.drawable.icon_person_normal);
                viewHolder. mFirstPersonImageView.setVisibility(View.VISIBLE);
                viewHolder. mSecondPersonImageView.setVisibility(View.VISIBLE);
                viewHolder. mThirdPersonImageView.setVisibility(View.VISIBLE);

            }
        }
        //姓名
        viewHolder.mNameTextView.setText(huGong.getNursing_workers_name());
        //护龄
        viewHolder.huling.setText("护龄"+huGong.getNursing_workers_experience()+"年");
        //等级
        viewHolder.mRankTextView.setText(huGong.getNr_name());
        //个人信息
        int nursing_workers_sex =  huGong.getNursing_workers_sex();
        // Sex 1 and 2 pick the gender word. The line is joined with "|" as gender, age plus the
        // year suffix, province and hospital.
        if(nursing_workers_sex==1){
            viewHolder.mPersonalInformationTextView.setText("男"+"|"+huGong.getNursing_workers_age()+"岁"+"|"+huGong.getNursing_workers_province()+"|"+huGong.getNursing_workers_hospital());
        }else if( nursing_workers_sex==2){
            viewHolder.mPersonalInformationTextView. setText("女"+"|"+huGong.getNursing_workers_age()+"岁"+"|"+huGong.getNursing_workers_province()+"|"+huGong.getNursing_workers_hospital());

        }
        //收藏
        viewHolder. mCollectRelativeLayout.setOnClickListener(new View.OnClickListener() {
            // The position i is captured when the row is bound. The callback therefore receives
            // the position from the last bind together with the worker id, and it goes to the
            // listener stored by setOnClickListener.
            @Override
            public void onClick(View v) {

                    //收藏
                onClickListener.OnClick(huGong.getNursing_workers_id(),i);
            }
        });

        // A collection count of 0 shows the empty star. Any other value, including a negative one,
        // shows the filled star.
        if(huGong.getCollection_count()==0){
            viewHolder. mCollectImageView.setImageResource(R.drawable.icon_star_normal);

        }else {
            viewHolder. mCollectImageView.setImageResource(R.drawable.icon_star_on);

        }

        //特长
        viewHolder.mSpecialityTextView.setText(huGong.getNursing_workers_speciality());
       //价格
        viewHolder.mPriceTextView.setText("￥"+huGong.getNursing_workers_money()+"/天");
        //评论
        viewHolder.mCommentTextView.setText(huGong.getComment_count()+"条评论");
        //跳转
        viewHolder .itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the worker id under the extra key "id".
                Intent intent = new Intent(mContext, NursingWorkersDetailsActivity.class);
                intent.putExtra("id",huGong.getNursing_workers_id());
                mContext.startActivity(intent);
            }
        });
        //预约护工的方法
        viewHolder .mAppointmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler acts only when is_self is nonzero, and then it shows the toast and
                // nothing more.
                if(huGong.getIs_self()!=0){
                    Toast.makeText(mContext,"护工不可以预约自己",Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows the backing list directly, so it is correct only after the caller
        // has notified the RecyclerView of any change.
        return yuYueHuGongs.size();
    }

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row needs no further
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView mHeadImageView;
        private final TextView mStateTextView;
        private final ImageView mFirstPersonImageView;
        private final ImageView mSecondPersonImageView;
        private final ImageView mThirdPersonImageView;
        private final TextView mNameTextView;
        private final TextView mRankTextView;
        private final TextView huling;
        private final TextView mPersonalInformationTextView;
        private final TextView  mSpecialityTextView;
        private final Button mAppointmentButton;
        private final TextView mCommentTextView;
        private final TextView mPriceTextView;
        private final ImageView mCollectImageView;
        private final RelativeLayout mCollectRelativeLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every id must exist in the hugongliebiao layout; otherwise the matching field is
            // null and binding fails.
            mHeadImageView = itemView.findViewById(R.id.techincian_list_head_portrait_imageView);
            mStateTextView = itemView.findViewById(R.id.techincian_list_state_textView);
            // The third, first and second icon fields come from ids xan, xa and x, in that order.
            mThirdPersonImageView = itemView.findViewById(R.id.xan);
            mFirstPersonImageView = itemView.findViewById(R.id.xa);
            mSecondPersonImageView = itemView.findViewById(R.id.x);
            mNameTextView = itemView.findViewById(R.id.techincian_list_name_textView);
            mRankTextView = itemView.findViewById(R.id.techincian_list_rank_textView);
            huling = itemView.findViewById(R.id.huling);
            mSpecialityTextView = itemView.findViewById(R.id.techincian_list_speciality_textView);
            mPersonalInformationTextView = itemView.findViewById(R.id.techincian_list_personal_information_textView);
            mAppointmentButton = itemView.findViewById(R.id.techincian_list_appointment_button);
            mCommentTextView = itemView.findViewById(R.id.techincian_list_comment_textView);
            mPriceTextView = itemView.findViewById(R.id.techincian_list_price_textView);
            mCollectImageView = itemView.findViewById(R.id.techincian_list_collect_imageView);
            mCollectRelativeLayout = itemView.findViewById(R.id.techincian_list_collect_linearLayout);
         }
    }


   /**
    * The callback for the collect area receives the worker id and the bound row position.
    */
   public interface onClickListener{
        void OnClick(int id,int position);
    }
    /**
     * This is a public field that stays null until setOnClickListener is called.
     */
    public onClickListener onClickListener;

    /**
     * Replaces any earlier listener. Rows bound afterwards, and those already bound, read the
     * field when clicked.
     */
    public void setOnClickListener(TechnicianListAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    /**
     * A one-argument callback that carries only a worker id.
     */
    public interface onClickListenerYuYue{
        void OnClick(int id);
    }
    public onClickListenerYuYue onClickListeneryuyue;

    /**
     * Stores the callback in onClickListeneryuyue, replacing any earlier one.
     */
    public void setOnClickListenerYuYue(onClickListenerYuYue onClickListener) {
        this. onClickListeneryuyue= onClickListener;
    }
}
