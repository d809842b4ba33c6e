/*
 * A two-level picker. The outer adapter lists provinces, and tapping one both reports its position
 * and installs a nested MyCity adapter on a second RecyclerView passed to the constructor; MyCity
 * lists that province's cities. City taps report a position within that province's city list
 * through a separate listener, so the caller has to keep the last tapped province to resolve the
 * city. Both levels use the same row layout and holder class.
 */
package com.jalvatia.procurement.adapter.shouyeadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.shouye.SelectedCityBean;

import java.util.List;

public class SelectedCityAdapter extends RecyclerView.Adapter<SelectedCityAdapter.MyHolder> {
    private List<SelectedCityBean> list;
    private Context mContext;
    /**
     * A second list owned by the caller. Its layout manager and adapter are replaced on every
     * province tap.
     */
    private RecyclerView mNearByRecyclerView;


    public SelectedCityAdapter(Context context, List<SelectedCityBean> list, RecyclerView nearByRecyclerView) {
        this.list = list;
        this.mContext = context;
        this.mNearByRecyclerView = nearByRecyclerView;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_selected_city,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        holder.mCityTextView.setText(list.get(position).getName());
        holder.mCityTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The province listener runs before the city list is rebuilt. It must be set
                // before any tap, as must the city listener.
                provinceClickListener.OnClick(position);
                MyCity mMyCity = new MyCity(list.get(position).getCity());
                // A new LinearLayoutManager and a new MyCity are created on each tap, so the
                // previous province's cities are dropped entirely.
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                mNearByRecyclerView.setLayoutManager(manager);
                mNearByRecyclerView.setAdapter(mMyCity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        private TextView mCityTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mCityTextView = itemView.findViewById(R.id.selected_city_textView);
        }
    }

    /**
     * An inner, non-static class, so it can use mContext and the outer cityClickListener. It
     * shares MyHolder and the row layout with the province list.
     */
    class MyCity extends RecyclerView.Adapter<MyHolder> {
        private List<SelectedCityBean.CityBean> list;

        public MyCity(List<SelectedCityBean.CityBean> city) {
            list = city;
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_selected_city,parent,false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
            holder.mCityTextView.setText(list.get(position).getName());
            holder.mCityTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is relative to the current province's city list. For example, 2
                    // means the third city of the last tapped province.
                    cityClickListener.OnClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

    }

    public void setProvinceClickListener(ProvinceClickListener provinceClickListener) {
        this.provinceClickListener = provinceClickListener;
    }

    ProvinceClickListener provinceClickListener;

    public interface ProvinceClickListener{
        void OnClick(int position);

    }

    public void setCityClickListener(CityClickListener cityClickListener) {
        this.cityClickListener = cityClickListener;
    }

    CityClickListener cityClickListener;

    public interface CityClickListener{
        void OnClick(int position);
    }
}
