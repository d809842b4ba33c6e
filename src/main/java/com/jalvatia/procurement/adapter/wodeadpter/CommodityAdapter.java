/*
 * Shows collected products in a RecyclerView, with an image, name, description and price for each
 * Commodity.ListBean. Each row has two tap targets. The shanchu view reports the entry's
 * collection id to the caller's onClickListener, and the row itself opens a detail screen chosen
 * by the entry's collection type. addItem replaces the owned list and add appends to it; neither
 * calls a notify method.
 */
package com.jalvatia.procurement.adapter.wodeadpter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.chanpin.AssistiveDeviceActivity;
import com.jalvatia.procurement.activity.yuehugong.NursingWorkersDetailsActivity;
import com.jalvatia.procurement.bean.wode.Commodity;

import java.util.ArrayList;
import java.util.List;

public class CommodityAdapter extends RecyclerView.Adapter<CommodityAdapter.VH> {
    private Context context;
    public onClickListener onClickListener;
    /**
     * The adapter owns this backing list, which starts empty.
     */
    private List<Commodity.ListBean> listBeans=new ArrayList<>();
    public CommodityAdapter(Context context){
        this.context=context;
    }
    /**
     * Replaces all rows; a null list leaves them as they are.
     */
    public void addItem(List<Commodity.ListBean> list){
        if (list!=null){
            listBeans.clear();
            listBeans.addAll(list);
        }
    }
    /**
     * Appends to the current rows without clearing them.
     */
    public void add(List<Commodity.ListBean> list){
            listBeans.addAll(list);
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.shangpinfragment_item, parent, false);

        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        String pro_name = listBeans.get(position).getPro_name();
        String pro_description = listBeans.get(position).getPro_description();
        String pro_price = listBeans.get(position).getPro_price();
        holder.titiel.setText(pro_name);
        holder.naerong.setText(pro_description);
        holder.jiage.setText(pro_price);
        holder.image_tu.setImageURI(listBeans.get(position).getPro_pic());
        // Only the collection id reaches the listener, not the position. The listener is called
        // without a null check, so it must be set before the shanchu view is tapped.
        holder.shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.OnClick(listBeans.get(position).getCollection_id());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collection type 1 opens NursingWorkersDetailsActivity, and any other value opens
                // AssistiveDeviceActivity. The same pro_id is sent under both id and product_id.
                // isLease carries the collection type itself, so type 1 gives isLease 1.
                Intent intent = new Intent(context, listBeans.get(position).getCollection_type() == 1 ? NursingWorkersDetailsActivity.class : AssistiveDeviceActivity.class);
                intent.putExtra("id", listBeans.get(position).getPro_id());
                intent.putExtra("product_id", listBeans.get(position).getPro_id());
                intent.putExtra("isLease", listBeans.get(position).getCollection_type());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }
    class VH extends RecyclerView.ViewHolder{
        private final SimpleDraweeView image_tu;
        private final TextView titiel;
        private final TextView naerong;
        private final TextView jiage;
        private final TextView shanchu;

        public VH(@NonNull View itemView) {
            super(itemView);
            image_tu = itemView.findViewById(R.id.image_tu);
            titiel = itemView.findViewById(R.id.titiel);
            naerong = itemView.findViewById(R.id.naerong);
            jiage = itemView.findViewById(R.id.jiage);
            shanchu = itemView.findViewById(R.id.shanchu);
        }
    }
    public void setOnClickListener(onClickListener listener){
        this.onClickListener=listener;
    }
    /**
     * Callback for the shanchu view; it receives a collection id.
     */
    public interface onClickListener{
        void OnClick(int id);
    }
}
