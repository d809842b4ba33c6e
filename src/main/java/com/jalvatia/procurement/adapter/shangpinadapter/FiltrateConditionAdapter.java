package com.jalvatia.procurement.adapter.shangpinadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.shangpin.FiltrateConditionBean;

/**
 * @功能：分类条目
 */
public class FiltrateConditionAdapter extends RecyclerView.Adapter<FiltrateConditionAdapter.MyHolder> {

    private Context mContent;
    private FiltrateConditionBean list;
    private int serection = -1;

    public FiltrateConditionAdapter(Context content, FiltrateConditionBean bean) {
        mContent = content;
        list = bean;
    }

    public void setSerection(int serection) {
        this.serection = serection;
        this.notifyDataSetChanged();
    }

    public int getSerection() {
        return serection;
    }

    public void setTitleClickListener(titleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    public titleClickListener titleClickListener;

    public interface titleClickListener {
        void OnClick(int part, int type);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.list_item_filtrate_condition, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        holder.mPartTextView.setText(list.getCate_list().get(position).getCat_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleClickListener.OnClick(list.getType() - 1, position);
                if (list.getType() != 0) {
                    for (int i = 0; i < list.getCate_list().size(); i++) {
                        list.getCate_list().get(i).setIsSelector(2);
                    }
                    list.getCate_list().get(position).setIsSelector(1);
                }
            }
        });

        if ((list.getCate_list().get(position).getIsSelector() == 1 && list.getType() != 0)
                || (serection == position && list.getType() == 0)) {
            holder.mPartTextView.setTextColor(Color.parseColor("#ffffff"));
            holder.mPartTextView.setBackground(mContent.getResources().getDrawable(R.drawable.f_37cf6b_circular10_bg));
        } else {
            holder.mPartTextView.setTextColor(Color.parseColor("#666666"));
            holder.mPartTextView.setBackground(mContent.getResources().getDrawable(R.drawable.e6e6e6_circular10_bg));
        }
    }


    @Override
    public int getItemCount() {
        return list.getCate_list().size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private TextView mPartTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mPartTextView = itemView.findViewById(R.id.filtrate_condition_part_textView);
        }
    }

}
