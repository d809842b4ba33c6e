/*
 * Shows shopping-cart items in a RecyclerView, each row with a checkbox, image, title, price and a
 * quantity stepper. The adapter keeps its own list of MyGoodsBean and stores each row's selection
 * in the bean as 1 or 0. A checkbox click or a quantity change first updates the bean, then
 * recomputes price times quantity summed over the selected items and passes it to
 * TotalPriceListener. A checkbox click also sends the cart ids of all selected items to
 * onClickListener1. checkAll selects or clears every item at once, and addAll replaces the whole
 * contents.
 */
package com.jalvatia.procurement.adapter.gouwucheadapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.wode.MyGoodsBean;
import com.jalvatia.procurement.core.view.AddSubLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class QueryCartAdapter extends RecyclerView.Adapter<QueryCartAdapter.MyViewHolder> {

    /**
     * Owned by the adapter; addAll copies the caller's elements into it, so later changes to the
     * caller's list object are not seen here.
     */
    private List<MyGoodsBean> queryCartBeanList = new ArrayList<>();

    private TotalPriceListener totalPriceListener;

    private Context mContext;

    public QueryCartAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list empties the cart rather than keeping the old rows; either way the whole list is
     * redrawn.
     */
    public void addAll(List<MyGoodsBean> list) {
        if (list != null) {
            queryCartBeanList.clear();
            queryCartBeanList.addAll(list);
            notifyDataSetChanged();
        } else {
            queryCartBeanList.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_query_cart_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Listeners are attached again on every bind, so a recycled holder always acts on the bean
        // of its current position.
        final MyGoodsBean myGoodsBean = queryCartBeanList.get(position);
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox checkBox = (CheckBox) view;
                myGoodsBean.setSelected(checkBox.isChecked() ? 1 : 0);
                // Ids are gathered in list order, for example rows with ids 5, 8, 9 where 5 and 9
                // are checked give {5, 9}.
                List<Integer> list = new ArrayList<>();
                for (int i = 0; i < queryCartBeanList.size(); i++) {
                    MyGoodsBean myGoodsBean = queryCartBeanList.get(i);
                    if (myGoodsBean.getSelected() == 1) {
                        list.add(myGoodsBean.getCarts_id());
                    }
                }
                int[] arr = new int[list.size()];
                for (int j = 0; j < arr.length; j++) {
                    arr[j] = list.get(j);
                }
                if (onClickListener1 != null) {
                    onClickListener1.OnClick1(arr);
                }
                // The total is recomputed after the ids are reported, using the selection just
                // stored in the bean.
                calculatePrice();
            }
        });
        holder.image.setImageURI(Uri.parse(myGoodsBean.getPro_pic()));
        holder.txtTitle.setText(myGoodsBean.getPro_name());
        holder.txtprice.setText("￥ " + myGoodsBean.getCarts_product_price());
        holder.addSub.setCount(myGoodsBean.getCarts_num());
        holder.addSub.setAddSubListener(new AddSubLayout.AddSubListener() {
            @Override
            public void addSub(int count, int state) {
                myGoodsBean.setCarts_num(count);
                calculatePrice();
            }
        });
        // Checked state comes from the bean on every bind; setting it here does not fire the click
        // listener above, since that reacts only to user clicks.
        if (myGoodsBean.getSelected() == 0) {
            holder.check.setChecked(false);
        } else {
            holder.check.setChecked(true);
        }
    }

    /**
     * Example: selected price 12.5 with quantity 2 plus an unselected price 3 with quantity 1
     * gives 25.0. Each price goes through Float.valueOf, so a text price that does not parse
     * throws NumberFormatException.
     */
    private void calculatePrice() {
        double amount = 0;
        // 遍历 productList，将选中的条目的价格累加
        for (int i = 0; i < queryCartBeanList.size(); i++) {
            MyGoodsBean productList = queryCartBeanList.get(i);
            // 如果当前条目被选中，则继续计算总价格
            if (productList.getSelected() == 1) {
                // 计算总价
                Float priceFloat = Float.valueOf(productList.getCarts_product_price());
                amount += priceFloat * productList.getCarts_num();
            }
        }
        // Without a listener the computed total is dropped.
        if (totalPriceListener != null) {
            totalPriceListener.totalPrice(amount);
        }
    }

    /**
     * Rows are redrawn before the new total is reported.
     */
    public void checkAll(boolean flag) {
        for (int i = 0; i < queryCartBeanList.size(); i++) {
            queryCartBeanList.get(i).setSelected(flag ? 1 : 0);
        }
        notifyDataSetChanged();
        calculatePrice();
    }

    @Override
    public int getItemCount() {
        return queryCartBeanList.size();
    }

    public interface onClickListener {
        void OnClick(int cartsId);
    }

    public onClickListener onClickListener;

    public void setOnClickListener(onClickListener listener) {
        this.onClickListener = listener;
    }

    public interface onClickListener1 {
        void OnClick1(int[] CartIds);
    }

    public onClickListener1 onClickListener1;

    public void setOnClickListener1(onClickListener1 listener1) {
        this.onClickListener1 = listener1;
    }

    /**
     * Holds the row views looked up by id from goods_query_cart_item.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView image;
        private TextView txtTitle;
        private TextView txtprice;
        private AddSubLayout addSub;
        private CheckBox check;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.cart_goods_check_single);
            image = itemView.findViewById(R.id.cart_goods_item_img);
            txtTitle = itemView.findViewById(R.id.cart_goods_item_title);
            txtprice = itemView.findViewById(R.id.cart_goods_item_price);
            addSub = itemView.findViewById(R.id.add_sub_layout);
        }
    }

    public void setTotalPriceListener(TotalPriceListener totalPriceListener) {
        this.totalPriceListener = totalPriceListener;
    }

    // 计算总价
    public interface TotalPriceListener {
        /**
         * Receives the summed price of the selected items, or 0 when none are selected.
         */
        void totalPrice(double totalPrice);
    }

}
