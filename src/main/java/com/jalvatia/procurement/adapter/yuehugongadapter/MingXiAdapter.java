/*
 * Lists the contents of a ShopCart, one row per item, showing its name and "price x quantity". The
 * constructor takes a snapshot of the cart: the row count from getDishAccount and the row order
 * from the keys of getShoppingSingleMap. Binding reads each row's quantity from the same map at
 * bind time. Because count and order are fixed at construction, a changed cart calls for a new
 * adapter.
 */
package com.jalvatia.procurement.adapter.yuehugongadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.yuehugong.YuYueQueRen;
import com.jalvatia.procurement.imp.ShopCartImp;
import com.jalvatia.procurement.model.model.ShopCart;

import java.util.ArrayList;
import java.util.List;

public class MingXiAdapter extends RecyclerView.Adapter {
    private Context context;
    private ShopCart shopCart;
    private int itemCount;
    private List<YuYueQueRen.CateInfoBean.ProductBean> dishList;
    private static String TAG = "PopupDishAdapter";
    private ShopCartImp shopCartImp;

    //自定义接口实现点击事件
    public onClickListener onClickListener;

    public MingXiAdapter(Context c, ShopCart sc) {
        this.shopCart = sc;
        context = c;
        // The row count comes from the cart's getDishAccount, read once here.
        itemCount = shopCart.getDishAccount();
        dishList = new ArrayList<>();
        // Rows follow the iteration order of the map's key set at this moment.
        dishList.addAll(shopCart.getShoppingSingleMap().keySet());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.mingxi_item_layout, parent, false);
        return new DishViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DishViewHolder viewHolder = (DishViewHolder) holder;
        YuYueQueRen.CateInfoBean.ProductBean dish = getDishByPosition(position);
        // A null entry leaves the row's text unset.
        if (dish != null) {
            // The quantity is the map value stored under this item, unboxed to an int.
            int num = shopCart.getShoppingSingleMap().get(dish);
            viewHolder.lianpen_text_view.setText(dish.getPro_name());
            // Example: price "12" and quantity 3 are shown as "12x3".
            viewHolder.lian_text_view.setText(dish.getPro_price() + "x" + num);
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    //自定义接口
    public interface onClickListener {
        void OnClick(int position);
    }

    /**
     * Indexes into the snapshot list built in the constructor.
     */
    public YuYueQueRen.CateInfoBean.ProductBean getDishByPosition(int position) {
        return dishList.get(position);
    }

    private class DishViewHolder extends RecyclerView.ViewHolder {
        private TextView lianpen_text_view;
        private TextView lian_text_view;

        public DishViewHolder(View root) {
            super(root);
            lianpen_text_view = root.findViewById(R.id.lianpen_text_view);
            lian_text_view = root.findViewById(R.id.lian_text_view);
        }
    }

    public ShopCartImp getShopCartImp() {
        return shopCartImp;
    }

    public void setShopCartImp(ShopCartImp shopCartImp) {
        this.shopCartImp = shopCartImp;
    }
}
