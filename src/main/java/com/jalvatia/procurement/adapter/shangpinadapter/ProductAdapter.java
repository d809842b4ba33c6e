/*
 * Shows category titles from ProductsBean.CateInfoBean and marks one of them as selected through
 * the row layout's selected state. Tapping a title only reports its position to
 * productClickListener. The highlight moves only when setSelectedPosition is called, which
 * repaints all rows. The click listener must be set before any tap.
 */
package com.jalvatia.procurement.adapter.shangpinadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.shangpin.ProductsBean;

import java.util.List;

/**
 * @功能：精选辅具
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyHolder> {

    private Context context;
    private List<ProductsBean.CateInfoBean> list;
    /**
     * Set to 0 (the first row) when the list is non-empty. With an empty list it keeps the int
     * default of 0, which matches no row.
     */
    private int mSelectedPosition;
    public ProductAdapter(Context context, List<ProductsBean.CateInfoBean> cateInfoBeans) {
        this.context = context;
        list = cateInfoBeans;
        // cateInfoBeans must not be null, because size() is read here.
        if (cateInfoBeans.size()>0){
            mSelectedPosition = 0;
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        holder.mProductTitle.setText(list.get(position).getCat_name());
        // Clicks are taken on the title text view, not on the whole row.
        holder.mProductTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productClickListener.onClick(position);
            }
        });
        // The selected state is set in both branches, which clears any state left on a recycled
        // row.
        if (mSelectedPosition == position) {
            holder.mProductLinearLayout.setSelected(true);
        } else {
            holder.mProductLinearLayout.setSelected(false);
        }
    }

    /**
     * Set through setProductClickListener; receives the position of the tapped title.
     */
    productClickListener productClickListener;
    public interface productClickListener {
        void onClick(int index);
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setProductClickListener(ProductAdapter.productClickListener productClickListener) {
        this.productClickListener = productClickListener;
    }


    /**
     * Has no bounds check; a position outside the list leaves every row unselected.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        private TextView mProductTitle;
        private LinearLayout mProductLinearLayout;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mProductTitle = itemView.findViewById(R.id.product_title_textView);
            mProductLinearLayout = itemView.findViewById(R.id.product_linearLayout);
        }
    }

}
