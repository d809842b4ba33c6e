/*
 * Lists order-confirmation lines, showing for each one its picture, name, description, quantity,
 * an optional spec line and a line price (unit price times quantity). addItem replaces the data
 * and sets isLease, which decides whether rent price or sale price is used; it does not call any
 * notify method. Each bind that shows a price also reruns calculatePrice. That method sums price
 * times quantity over all lines and reports the running total to TotalPriceListener.
 */
package com.jalvatia.procurement.adapter.shangpinadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.dingdan.DingDanQueRen;
import com.jalvatia.procurement.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DingDanQueRenAdapter extends RecyclerView.Adapter<DingDanQueRenAdapter.VH> {
    private List<DingDanQueRen> dingDanQueRens =new ArrayList<>();
    private  Context context;
    private String carts_product_price;
    private TotalPriceListener totalPriceListener;
    /**
     * 1 selects rent prices and any other value selects sale prices, for both the per-line price
     * and the total.
     */
    private int isLease;

    public DingDanQueRenAdapter(Context context){
        this.context=context;
    }
    /**
     * A null list leaves the current lines untouched, while a non-null one, even an empty one,
     * replaces them. mIsLease is stored in either case.
     */
    public void addItem(List<DingDanQueRen> items,int mIsLease){
        isLease =mIsLease;
        if (items!=null) {
            dingDanQueRens.clear();
            dingDanQueRens.addAll(items);
        }
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dingdanqueren_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final DingDanQueRen dingDanQueRen = dingDanQueRens.get(position);
        Glide.with(context).load(dingDanQueRen.getPro_pic()).into(holder.image);
        holder.name.setText(dingDanQueRen.getPro_name());
        holder.neirong.setText(dingDanQueRen.getPro_description());
        // Appending the empty string turns the int quantity into text; passing an int to setText
        // would be read as a string resource id.
        holder.addsum.setText( dingDanQueRen.getPro_num()+"");
        // The spec row is set visible or hidden on every bind, so a recycled row never keeps the
        // state of an earlier item.
        if (!StringUtils.isEmpty(dingDanQueRen.getAttr_sku_text())){
            holder.mSizeTextView.setVisibility(View.VISIBLE);
            holder.mSizeTextView.setText("规格："+dingDanQueRen.getAttr_sku_text());
        }else {
            holder.mSizeTextView.setVisibility(View.GONE);
        }
        // When the chosen price is null, this bind updates neither the price text nor the total.
        if (isLease==1){
            if (dingDanQueRen.getPro_rent_price()!=null){
                calculatePrice();
                // Example: rent price "12.5" with quantity 3 shows 37.5.
                float jiaqian = Float.valueOf(dingDanQueRen.getPro_rent_price()) * dingDanQueRen.getPro_num();
                holder.jiaqina.setText(String.valueOf( jiaqian));
            }

        }else {
            if (dingDanQueRen.getPro_price()!=null) {
                calculatePrice();
                float jiaqian = Float.valueOf(dingDanQueRen.getPro_price()) * dingDanQueRen.getPro_num();
                holder.jiaqina.setText(String.valueOf(jiaqian));
            }
        }
    }
    sumClickListener sumClickListener;
    public void setSumClickListener(sumClickListener sumClickListener) {
        this.sumClickListener = sumClickListener;
    }

    public interface sumClickListener{
        void onClick(int index,int sum);
    }

    /**
     * Walks every line, not only the one being bound. Example: lines priced 10 (quantity 2) and 5
     * (quantity 1) give the calls (20.0, 2) and then (25.0, 1). The last call carries the full
     * total, and its second argument is the quantity of the line just added, not a count of lines.
     */
    private void calculatePrice(){
        double totalPrice=0;
        for (int i = 0; i < dingDanQueRens.size(); i++) {
            if(isLease ==1){
                // carts_product_price is a field reused as scratch storage; after the loop it
                // holds the last line's chosen price.
                carts_product_price = dingDanQueRens.get(i).getPro_rent_price();
            }else{
                carts_product_price = dingDanQueRens.get(i).getPro_price();
            }
            if (carts_product_price == null)//没有价格的商品不计入合计
                continue;
            Double price = Double.valueOf(carts_product_price);
            totalPrice  += price * dingDanQueRens.get(i).getPro_num();
            if (totalPriceListener !=null){
                totalPriceListener.totalPrice(totalPrice, dingDanQueRens.get(i).getPro_num());
            }
        }
    }
    public void setTotalPriceListener(TotalPriceListener totalPriceListener) {
        this.totalPriceListener = totalPriceListener;
    }
    /**
     * Called once per priced line on each recalculation, with the running total so far.
     */
    public interface TotalPriceListener {
        void totalPrice(double totalPrice, int totalSelected);
    }
    @Override
    public int getItemCount() {
        return dingDanQueRens.size();
    }

    class VH extends RecyclerView.ViewHolder {
        private final SimpleDraweeView image;
        private final TextView name;
        private final TextView neirong;
        private final TextView jiaqina;
        private TextView addsum;
        private TextView mSizeTextView;

        public VH(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            neirong = itemView.findViewById(R.id.neirong);
            jiaqina = itemView.findViewById(R.id.jiaqina);
            addsum = itemView.findViewById(R.id.addsum);
            mSizeTextView = itemView.findViewById(R.id.order_confirm_size_textView);
        }
    }
}
