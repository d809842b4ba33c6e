/*
 * Shows area entries as a list of tappable names and keeps one selected row, drawn in a different
 * text color. addAll replaces the entries and removeAll empties them and redraws the list. A tap
 * records the row as selected, redraws every row so the old highlight goes away, then gives the
 * registered listener the row's id and a CityBean holding the row's name and id. A listener should
 * be set through setOnClickListener before rows can be tapped.
 */
package com.jalvatia.procurement.adapter.yuehugongadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.shouye.HuGongZuCe;

import java.util.ArrayList;
import java.util.List;

public class AddressRecyclerAdapter extends RecyclerView.Adapter<AddressRecyclerAdapter.Vh> {

    onClickListener onClickListener;
    Context context;
    List<HuGongZuCe> areaList = new ArrayList<>();
    /**
     * Position of the highlighted row; starting at 0 means the first row is highlighted before any
     * tap.
     */
    private int mPosition = 0;

    public AddressRecyclerAdapter(Context context) {
        this.context = context;
    }

    //添加数据
    public void addAll(List<HuGongZuCe> e) {
        // Null input leaves the current entries as they are; otherwise the old entries are
        // replaced, not appended to.
        if (e != null) {
            areaList.clear();
            areaList.addAll(e);
        }
    }

    //清空列表数据
    public void removeAll() {
        areaList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_recycler_item, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, final int position) {
        String city = areaList.get(position).getName();
        holder.city_text.setText(city);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CityBean carries only the name and id copied from the tapped entry.
                HuGongZuCe.CityBean cityBean = new HuGongZuCe.CityBean();
                String name = areaList.get(position).getName();
                int id = areaList.get(position).getId();
                cityBean.setName(name);
                cityBean.setId(areaList.get(position).getId());
                // The position is stored before notifyDataSetChanged so the rebind below colors
                // only the new row, e.g. tapping row 3 after row 0 repaints row 0 black and row 3
                // in the selected color.
                mPosition = position;
                notifyDataSetChanged();
                onClickListener.onclick(id,cityBean);
            }
        });
        // Both branches set a color because a recycled holder still has the color of the row it
        // showed before.
        if (mPosition == position) {
            holder.city_text.setTextColor(context.getResources().getColor(R.color.xuanzhong));
        } else {
            holder.city_text.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return areaList.size();
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    //初始化子项
    class Vh extends RecyclerView.ViewHolder {

        TextView city_text;

        public Vh(View itemView) {
            super(itemView);
            city_text = itemView.findViewById(R.id.city_text);
        }
    }
    /**
     * Callback that receives the tapped entry's id and a CityBean built from it.
     */
    public interface onClickListener {
        void onclick(int id,HuGongZuCe.CityBean cityBean);
    }
}
