/*
 * Lists second-level filter categories by name, colours one row as chosen, and reports taps to a
 * listener with the row position and category id. The chosen row is held in pos, which is set
 * during binding from the name stored under second_filtrate_name in SPUtils or by a click. A click
 * triggers a full rebind so the colours of all rows update together.
 */
package com.jalvatia.procurement.adapter.shangpinadapter;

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
import com.jalvatia.procurement.bean.shangpin.FiltrateBeanTwo;
import com.jalvatia.procurement.core.utils.StringUtils;

import java.util.List;

//商品筛选  二级级适配器
public class SecondaryFiltrateAdapter extends RecyclerView.Adapter<SecondaryFiltrateAdapter.MyHolder> {
    private Context mContext;
    private List<FiltrateBeanTwo.ScatelistBean> list;
    /**
     * Index of the highlighted row; -1 means none.
     */
    private  int pos = -1;

    public SecondaryFiltrateAdapter(Context mContext, List<FiltrateBeanTwo.ScatelistBean> list){
        this.mContext = mContext;
        this.list = list;
    }
    @NonNull
    @Override
    public MyHolder onCreateViewHolder( @NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_secondary_filtrate,viewGroup,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, final int position) {
        // Checked on every bind, so whenever the row whose cat_name equals the stored name is
        // bound, it sets pos to itself, including after a click has picked another row.
        if(!StringUtils.isEmpty(SPUtils.getInstance().getString("second_filtrate_name"))){
            String str = SPUtils.getInstance().getString("second_filtrate_name");
            if(str.equals(list.get(position).getCat_name())){
                pos = position;
            }
        }

        myHolder.mSecondaryFiltrateTextView.setText(list.get(position).getCat_name());
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is updated before the rebind so the tapped row turns green; the listener has
                // to be set beforehand, since it is called without a null check.
                pos = position;
                notifyDataSetChanged();
                secondaryFiltrateClickListener.onClick(position,list.get(position).getCat_id());//点击事件回调
            }
        });
        // The colour is set on both branches because a recycled holder would otherwise keep the
        // colour of the row it showed last.
        if(pos == position){
            myHolder.mSecondaryFiltrateTextView.setTextColor(Color.parseColor("#37cf6b"));
        }else{
            myHolder.mSecondaryFiltrateTextView.setTextColor(Color.parseColor("#040404"));
        }
    }
    /**
     * Receives row taps; it is assigned only through setSecondaryFiltrateClickListener.
     */
    SecondaryFiltrateClickListener secondaryFiltrateClickListener;
    public void setSecondaryFiltrateClickListener(SecondaryFiltrateClickListener secondaryFiltrateClickListener){
        this.secondaryFiltrateClickListener = secondaryFiltrateClickListener;
    }


    //点击事件回调
    public interface SecondaryFiltrateClickListener{
        /**
         * position is the adapter index and cat_id is the category id of the tapped row.
         */
        void onClick(int position,int cat_id);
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
