/*
 * Lists third-level filter options as text rows and tints green the one whose name matches the
 * filter choice stored in SharedPreferences, so the current choice stands out when the list is
 * shown again. Which stored key is compared depends on secondId, set after construction, and on
 * the cat_id given to the constructor. Taps are passed on as row positions to a listener set
 * through setTertiaryFiltrateClickListener.
 */
package com.jalvatia.procurement.adapter.shangpinadapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.shangpin.FiltrateBeanTwo;
import com.jalvatia.procurement.bean.shangpin.TertiaryFiltrateBean;

import java.util.List;

public class TertiaryFiltrateAdapter extends RecyclerView.Adapter<TertiaryFiltrateAdapter.MyHolder>{

    private List<TertiaryFiltrateBean> list;
    private List<FiltrateBeanTwo.ScatelistBean> beans;
    /**
     * Category id from the constructor. It is read only when secondId is 2, where the value 3
     * switches the compared key from the weight choice to the brand choice.
     */
    private int cat_id;
    /**
     * Selects the branch in onBindViewHolder. 1 compares against the price choice, 2 against brand
     * or weight, and any other value, including the default 0, compares part name and parent id.
     * Call setSecondId before the list is bound, or rows are drawn by the part branch.
     */
    private int secondId;

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public TertiaryFiltrateAdapter(List<TertiaryFiltrateBean> list, List<FiltrateBeanTwo.ScatelistBean> beans, int cat_id) {
        this.list = list;
        this.beans = beans;
        this.cat_id = cat_id;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {

        // Reset to the dark default first because holders are recycled. Without it, a row reused
        // from a highlighted one would stay green even when it no longer matches.
        holder.mCarerRankTextView.setTextColor(Color.parseColor("#040404"));
        if (secondId==1){
            if (!StringUtils.isEmpty(SPUtils.getInstance().getString("filtrate_price"))){
                if (SPUtils.getInstance().getString("filtrate_price").equals(list.get(position).getCat_name())){
                    holder.mCarerRankTextView.setTextColor(Color.parseColor("#37cf6b"));
                }
            }
            }else if (secondId==2){
                if (cat_id==3){
                    if (!StringUtils.isEmpty(SPUtils.getInstance().getString("filtrate_brand"))){
                        if (SPUtils.getInstance().getString("filtrate_brand").equals(list.get(position).getCat_name())){
                            holder.mCarerRankTextView.setTextColor(Color.parseColor("#37cf6b"));
                        }
                    }
                }else {
                    if (!StringUtils.isEmpty(SPUtils.getInstance().getString("filtrate_weight"))) {
                        if (SPUtils.getInstance().getString("filtrate_weight").equals(list.get(position).getCat_name())){
                            holder.mCarerRankTextView.setTextColor(Color.parseColor("#37cf6b"));
                        }

                    }
                }
                }else {
                    // A part matches only when both the stored name and the stored parent id equal
                    // this row's cat_name and cat_pid. Options with the same name under different
                    // parents are therefore highlighted separately.
                    if (!StringUtils.isEmpty(SPUtils.getInstance().getString("filtrate_part"))&&
                            !StringUtils.isEmpty(String.valueOf(SPUtils.getInstance().getInt("filtrate_part_pid")))
                        ){
                        if (SPUtils.getInstance().getString("filtrate_part").equals(list.get(position).getCat_name())&&
                                SPUtils.getInstance().getInt("filtrate_part_pid")==list.get(position).getCat_pid()){
                            holder.mCarerRankTextView.setTextColor(Color.parseColor("#37cf6b"));
                        }
                    }
                    }
        holder.mCarerRankTextView.setText(list.get(position).getCat_name());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound, not a position looked up
                // at tap time. The listener must be set before any row can be tapped.
                tertiaryFiltrateClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        private TextView mCarerRankTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mCarerRankTextView = itemView.findViewById(R.id.carer_rank_textView);
        }
    }

    public interface TertiaryFiltrateClickListener{
        void onClick(int position);
    }

    TertiaryFiltrateClickListener tertiaryFiltrateClickListener;

    public void setTertiaryFiltrateClickListener(TertiaryFiltrateClickListener tertiaryFiltrateClickListener) {
        this.tertiaryFiltrateClickListener = tertiaryFiltrateClickListener;
    }
}
