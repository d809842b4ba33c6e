/*
 * Shows one row per FiltrateConditionBean, and each row holds a nested two-column grid driven by
 * its own FiltrateConditionAdapter. When a cell in a nested grid is clicked, the inner adapter
 * first records the clicked position as its selection. The click is then passed up through
 * classifyTitleClickListener with the same part and type values. The listener must be set before
 * any cell is clicked, because the forwarding call reads it directly.
 */
package com.jalvatia.procurement.adapter.shangpinadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.shangpin.FiltrateConditionBean;

import java.util.List;

/**
 * @功能：分类父列表
 */
public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.MyHolder> {

    private Context mContext;
    private List<FiltrateConditionBean> beans;

    public ClassifyAdapter(Context context, List<FiltrateConditionBean> list) {
        mContext = context;
        beans = list;
    }

    public void setClassifyTitleClickListener(classifyTitleClickListener titleClickListener ){
        classifyTitleClickListener = titleClickListener;
    }
    /**
     * Receives cell clicks from every nested grid. Here part is the row bean's type minus one and
     * type is the clicked cell's position.
     */
    public classifyTitleClickListener classifyTitleClickListener;
    public interface classifyTitleClickListener{
        void OnClick(int part,int type);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_classify, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        // A new inner adapter and layout manager are built on each bind, so a rebound row starts
        // with no selection. Only the bean's own isSelector flags carry over from earlier binds.
        final FiltrateConditionAdapter adapter = new FiltrateConditionAdapter(mContext, beans.get(position));
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        holder.mTypeRecyclerView.setLayoutManager(manager);
        holder.mTypeRecyclerView.setAdapter(adapter);
        adapter.setTitleClickListener(new FiltrateConditionAdapter.titleClickListener() {
            @Override
            public void OnClick(int part, int type) {
                // Marks the clicked cell before forwarding. setSelection repaints the inner grid,
                // which highlights that cell for beans of type 0.
                adapter.setSelection(type);
                classifyTitleClickListener.OnClick(part,type);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        private RecyclerView mTypeRecyclerView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mTypeRecyclerView = itemView.findViewById(R.id.filtrate_condition_type_recyclerView);
        }
    }

}
