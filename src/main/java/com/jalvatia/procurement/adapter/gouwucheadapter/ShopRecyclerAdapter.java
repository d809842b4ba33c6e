/*
 * Shows cart goods with a check box, quantity stepper, price, image, name, description and
 * specification, and reports checked totals to listeners. Each item's selection is stored on its
 * bean as 1 or 0, so it survives row recycling. sum() multiplies price by quantity for checked
 * items and passes the total and item count to the TotalPriceListener. updateCheckAll tells the
 * check-box listener whether every item is checked, then re-sums. Stepper changes are written to
 * the bean and forwarded with the cart id and a code; tapping a row opens the product page with
 * its id and lease flag.
 */
package com.jalvatia.procurement.adapter.gouwucheadapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.chanpin.AssistiveDeviceActivity;
import com.jalvatia.procurement.bean.wode.MyGoodsBean;
import com.jalvatia.procurement.core.utils.StringUtils;
import com.jalvatia.procurement.core.view.AddSubLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopRecyclerAdapter extends RecyclerView.Adapter<ShopRecyclerAdapter.Vh>
{

    List<MyGoodsBean> shopList = new ArrayList<>();
    private Context mContext;
    private int check;
    private TotalPriceListener totalPriceListener;
    private checkBoxTouchListener checkBoxTouchListener;
    sumClickListener sumClickListener;
    goParClickListener goParClickListener;

    public int getCheck()
    {
        return check;
    }

    public void setCheck(int check)
    {
        this.check = check;
    }

    public ShopRecyclerAdapter(Context context)
    {
        mContext = context;
    }

    /**
     * Replaces the whole list and refreshes all rows; a null argument leaves the current list and
     * display unchanged.
     */
    public void addAll(List<MyGoodsBean> shops)
    {
        if (shops != null)
        {
            shopList.clear();
            shopList.addAll(shops);
            notifyDataSetChanged();
        }

    }

    /**
     * Appends without notifying the RecyclerView, so the caller must trigger a refresh for the new
     * rows to appear.
     */
    public void add(List<MyGoodsBean> shops)
    {
        if (shops != null)
        {
            shopList.addAll(shops);
        }
    }

    /**
     * Clears the list without notifying or re-summing; listeners keep the last reported totals
     * until a later bind, check change or checkAll reports again.
     */
    public void remove()
    {

        shopList.clear();
    }


    public void setTotalPriceListener(TotalPriceListener totalPriceListener)
    {

        this.totalPriceListener = totalPriceListener;
    }

    public void setCheckBoxTouchListener(ShopRecyclerAdapter.checkBoxTouchListener checkBoxTouchListener)
    {
        this.checkBoxTouchListener = checkBoxTouchListener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.goods_query_cart_item, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, final int position)
    {
        final MyGoodsBean myGoodsBean = shopList.get(position);
        // Binding the first row reports the totals, so the price display is filled when the list
        // is shown. With exactly one item, the check-all state is reported here too.
        if (position == 0)
        {
            sum();
            if (shopList.size() == 1)
            {
                updateCheckAll();
            }
        }
        // The old listener is detached before the checked state is set; otherwise a recycled
        // holder's listener, still tied to another item, would fire and overwrite that item's
        // check value.
        vh.cart_goods_check_single.setOnCheckedChangeListener(null);
        vh.cart_goods_check_single.setChecked(true);

        if (myGoodsBean.getCheck() == 0)
        {
            vh.cart_goods_check_single.setChecked(false);
        }
        else
        {
            vh.cart_goods_check_single.setChecked(true);
        }

        final String carts_product_price = myGoodsBean.getCarts_product_price();
        vh.cart_goods_item_price.setText("\u00A5" + carts_product_price);

        vh.cart_goods_check_single.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                myGoodsBean.setCheck(isChecked ? 1 : 0);
                sum();
                updateCheckAll();
            }
        });
        // The stepper starts from the bean's count, and its callback writes the new count back
        // before calling the listener and re-summing.
        vh.add_sub_layout.setCount(shopList.get(position).getCarts_num());
        vh.add_sub_layout.setAddSubListener(new AddSubLayout.AddSubListener()
        {
            @Override
            public void addSub(int count, int code)
            {
                shopList.get(position).setCarts_num(count);

                if (sumClickListener != null)
                {
                    sumClickListener.onClick(count, shopList.get(position).getCarts_id(), code);
                }

                sum();
            }

        });

        vh.cart_goods_item_img.setImageURI(myGoodsBean.getPro_pic());
        Glide.with(mContext).load(myGoodsBean.getPro_pic()).into(vh.cart_goods_item_img);
        vh.cart_goods_item_title.setText(myGoodsBean.getPro_name());
        vh.mContent.setText(myGoodsBean.getPro_description());
        if (!StringUtils.isEmpty(myGoodsBean.getAttr_sku_text()))
        {
            vh.mSpecification.setText("规格：" + myGoodsBean.getAttr_sku_text());
        }
        else
        {
            vh.mSpecification.setText("");
        }

        vh.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(mContext, AssistiveDeviceActivity.class);
                intent.putExtra("product_id", myGoodsBean.getCarts_product_id());
                intent.putExtra("isLease", myGoodsBean.getPro_is_rent());
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount()
    {
        return shopList.size();
    }

    /**
     * Applies one check value to every item, redraws all rows and re-sums; the check-box listener
     * is not called from here.
     */
    public void checkAll(boolean checked)
    {
        int check = checked ? 1 : 0;
        for (int i = 0; i < shopList.size(); i++)
        {
            shopList.get(i).setCheck(check);
        }
        notifyDataSetChanged();
        sum();
    }

    class Vh extends RecyclerView.ViewHolder
    {
        /**
         * 勾选框
         */
        CheckBox cart_goods_check_single;
        /**
         * 商品名称
         */
        TextView cart_goods_item_title,cart_goods_item_price;
        /**
         * 加减布局
         */
        AddSubLayout add_sub_layout;
        SimpleDraweeView cart_goods_item_img;
        private TextView mContent;
        private TextView mSpecification;


        public Vh(View itemView)
        {
            super(itemView);
            cart_goods_check_single = itemView.findViewById(R.id.cart_goods_check_single);
            cart_goods_item_title = itemView.findViewById(R.id.cart_goods_item_title);
            add_sub_layout = itemView.findViewById(R.id.add_sub_layout);
            cart_goods_item_price = itemView.findViewById(R.id.cart_goods_item_price);
            cart_goods_item_img = itemView.findViewById(R.id.cart_goods_item_img);
            mContent = itemView.findViewById(R.id.cart_goods_item_content);
            mSpecification = itemView.findViewById(R.id.cart_goods_item_specification);
        }
    }

    /**
     * Returns a new list holding only the checked beans. They are the same objects the adapter
     * shows, so changes to them show up in the cart rows.
     */
    public List<MyGoodsBean> getShopList()
    {
        List<MyGoodsBean> list = new ArrayList<>();
        for (int i = 0; i < shopList.size(); i++)
        {
            MyGoodsBean myGoodsBean = shopList.get(i);
            if (myGoodsBean.getCheck() == 1)
            {
                list.add(myGoodsBean);
            }
        }
        return list;

    }

    //判断全选
    public void updateCheckAll()
    {
        // An empty list counts as all checked, because zero checked items equals a size of zero.
        boolean allChecked = false;
        int checkedCount = 0;
        for (int i = 0; i < shopList.size(); i++)
        {
            if (shopList.get(i).getCheck() == 1)
            {
                checkedCount += 1;
            }
        }
        if (checkedCount == shopList.size())
        {
            allChecked = true;
        }
        if (checkBoxTouchListener != null)
        {
            checkBoxTouchListener.checked(allChecked);
        }
        sum();
    }

    // 销售价格总计
    private void sum()
    {
        // E.g. checked items priced "12.5" x 2 and "3" x 1 report a total of 28.0 and a sum of 3,
        // and unchecked items add nothing. Float.valueOf parses the price string, so a non-numeric
        // price throws NumberFormatException.
        double total = 0;
        int sum = 0;
        for (int i = 0; i < shopList.size(); i++)
        {
            MyGoodsBean myGoodsBean = shopList.get(i);
            if (myGoodsBean.getCheck() == 1)
            {
                double t_price = Float.valueOf(myGoodsBean.getCarts_product_price()) * shopList.get(i).getCarts_num();
                total += t_price;
                sum = sum + shopList.get(i).getCarts_num();
            }
        }
        if (totalPriceListener != null)
        {
            totalPriceListener.totalPrice(total, sum);
        }
    }

    public interface TotalPriceListener
    {
        void totalPrice(double price, int sum);
    }

    public interface checkBoxTouchListener
    {
        void checked(boolean allChecked);
    }

    //加减的接口
    public interface sumClickListener
    {
        /**
         * count is the stepper's new value and cartsId the item's cart id; code is passed through
         * unchanged from AddSubLayout.
         */
        void onClick(int count, int cartsId, int code);
    }

    public interface goParClickListener
    {
        void onclick(int cartsId);
    }

    public void setGoParClickListener(goParClickListener goParClickListener)
    {
        this.goParClickListener = goParClickListener;
    }

    public void setSumClickListener(sumClickListener sumClickListener)
    {
        this.sumClickListener = sumClickListener;
    }


}
