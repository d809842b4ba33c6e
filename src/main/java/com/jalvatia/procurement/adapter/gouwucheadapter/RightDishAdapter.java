/*
 * Renders a flattened, sectioned list in which each category gives one header row followed by one
 * row per product, and keeps product quantities in step with a ShopCart. Positions map to
 * categories and products by walking the category list and adding each category's product count
 * plus one for its header. getItemViewType and the three lookup methods all use this walk. Dish
 * rows read their quantity from the cart; the add and remove buttons change the cart first and
 * refresh the row. Then, only when a ShopCartImp is set, they update a local list of order entries
 * matched by product name and notify the ShopCartImp, and on add also the click listener.
 */
package com.jalvatia.procurement.adapter.gouwucheadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.dingdan.DingDanQueRen;
import com.jalvatia.procurement.bean.yuehugong.YuYueQueRen;
import com.jalvatia.procurement.imp.ShopCartImp;
import com.jalvatia.procurement.model.model.ShopCart;

import java.util.ArrayList;
import java.util.List;

public class RightDishAdapter extends RecyclerView.Adapter
{

    /**
     * View type for category header rows; getItemViewType reports every other position as
     * DISH_TYPE.
     */
    private final int MENU_TYPE = 0;
    private final int DISH_TYPE = 1;
    private final int HEAD_TYPE = 2;

    private Context mContext;
    private List<YuYueQueRen.CateInfoBean> mMenuList;
    /**
     * Total row count: one header per category plus all its products. For example, categories with
     * 2 and 3 products give 2 + 2 + 3 = 7.
     */
    private int mItemCount;
    private ShopCart shopCart;
    /**
     * Starting quantity written into a newly created order entry; it is set to 1 before each use.
     */
    int mNum = 0;
    /**
     * Order entries built by the add button, at most one per product name, whose pro_num counts
     * adds minus removes for that product.
     */
    private List<DingDanQueRen> list = new ArrayList<>();
    /**
     * Quantity of the dish being bound, shared by all rows and overwritten on every bind, so it
     * only holds the current row's value right after it is read from the cart.
     */
    int count = 0;
    /**
     * Optional callback for add and remove; when null, the buttons still change the cart and
     * refresh the row but leave the order list untouched.
     */
    private ShopCartImp shopCartImp;


    /**
     * 我点击的监听器
     */
    public onClickListener onClickListener;
    public onRemoveClickListener onRemoveClickListener;

    /**
     * Keeps references to the category list and cart, not copies, so the row count fixed here
     * assumes the category and product lists keep their sizes afterwards.
     */
    public RightDishAdapter(Context context, List<YuYueQueRen.CateInfoBean> menu, ShopCart shopcart)
    {

        mContext = context;
        mMenuList = menu;
        mItemCount = menu.size();
        shopCart = shopcart;
        //计算一共有多少个条目
        for (YuYueQueRen.CateInfoBean menuBean : menu)
        {
            mItemCount += menuBean.getProduct().size();
        }
    }


    /**
     * Returns MENU_TYPE only when the position equals a running sum of section sizes. With sizes 2
     * and 3 the header positions are 0 and 3, so position 4 passes both checks and becomes
     * DISH_TYPE.
     */
    @Override
    public int getItemViewType(int position)
    {

        int sumPosition = 0;
        for (YuYueQueRen.CateInfoBean menuBean : mMenuList)
        {
            if (position == sumPosition)
            {
                return MENU_TYPE;
            }
            sumPosition += menuBean.getProduct().size() + 1;
        }
        return DISH_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Any view type other than MENU_TYPE gets a dish row.
        if (viewType == MENU_TYPE)
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.right_menu_item,parent,false);
            return new MenuViewHolder(v);
        }
        else
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.right_dish_item,parent,false);
            return new DishViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The type is recomputed from the position, so the cast below relies on it matching the
        // type onCreateViewHolder was given for this position.
        if (getItemViewType(position) == MENU_TYPE)
        {
            MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
            if (menuViewHolder != null)
            {
                menuViewHolder.right_menu_title.setText(getMenuByPosition(position).getCat_name());
                // The row keeps its own adapter position as its content description text.
                menuViewHolder.right_menu_layout.setContentDescription("" + position);
            }
        }
        else
        {
            final DishViewHolder dishViewHolder = (DishViewHolder) holder;
            if (dishViewHolder != null)
            {
                //使用位置获取对应的菜品
                final YuYueQueRen.CateInfoBean.ProductBean dish = getDishByPosition(position);
                dishViewHolder.right_dish_name_tv.setText(dish.getPro_name());
                Double pro_price = dish.getPro_price();
                dishViewHolder.right_dish_price_tv.setText("￥" + pro_price);
                dishViewHolder.right_dish_layout.setContentDescription("" + position);
               dishViewHolder.shangpin_image.setImageURI(dish.getPro_pic());

                // The cart map is keyed by the product bean itself; a product not yet in the cart
                // reads as zero, which hides its remove button and quantity text.
                if (shopCart.getShoppingSingleMap().containsKey(dish))
                {
                    count = shopCart.getShoppingSingleMap().get(dish);
                }
                else
                {
                    count = 0;
                }

                if (count <= 0)
                {
                    dishViewHolder.right_dish_remove_iv.setVisibility(View.GONE);
                    dishViewHolder.right_dish_account_tv.setVisibility(View.GONE);
                }
                else
                {
                    dishViewHolder.right_dish_remove_iv.setVisibility(View.VISIBLE);
                    dishViewHolder.right_dish_account_tv.setVisibility(View.VISIBLE);
                    dishViewHolder.right_dish_account_tv.setText("" + count);
                }

                // A fresh entry is built per bind but only appended when the product has no entry
                // yet, so repeated binds don't create duplicates.
                final DingDanQueRen dishList = new DingDanQueRen();

                dishViewHolder.right_dish_add_iv.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        //每次添加之后先让菜需要显示出来
                        if (shopCart.addShoppingSingle(dish))
                        {
                            // Refreshing this row re-reads the new count from the cart and shows
                            // the remove button once the quantity is above zero.
                            notifyItemChanged(position);
                            if (shopCartImp != null)
                            {
                                // Both branches end the same way for a new product: an entry
                                // starting at one is appended and reported. The non-empty branch
                                // first looks for an existing entry with the same name.
                                if (list.size() > 0)
                                {
                                    for (int i = 0; i < list.size(); i++)
                                    {
                                        // A match raises that entry's quantity, e.g. from 2 to 3,
                                        // notifies the ShopCartImp, passes the product id, new
                                        // quantity and whole list to onClickListener, and stops.
                                        // onClickListener is called without a null check, so it
                                        // must be set whenever a ShopCartImp is.
                                        if ((list.get(i).getPro_name()).equals(dish.getPro_name()))
                                        {

                                            int newPro_num = list.get(i).getPro_num();
                                            newPro_num++;
                                            list.get(i).setPro_num(newPro_num);
                                            shopCartImp.add(view, position);
                                            onClickListener.OnClick(dish.getPro_id(), list.get(i).getPro_num(), list);
                                             return;
                                        }
                                    }

                                    if (list.contains(dish.getPro_name()))
                                    {
                                        return;
                                    }

                                    mNum = 1;
                                    dishList.setPro_num(mNum);
                                    dishList.setPro_id(String.valueOf(dish.getPro_id()));
                                    dishList.setPro_name(dish.getPro_name());
                                    list.add(dishList);
                                    shopCartImp.add(view, position);

                                    // Finds the entry just appended and reports it with quantity
                                    // one.
                                    for (int i = 0; i < list.size(); i++)
                                    {
                                        if ((list.get(i).getPro_name()).equals(dish.getPro_name()))
                                        {

                                            onClickListener.OnClick(dish.getPro_id(), list.get(i).getPro_num(), list);
                                        }
                                    }
                                }
                                else
                                {
                                    mNum = 1;
                                    dishList.setPro_num(mNum);
                                    dishList.setPro_id(String.valueOf(dish.getPro_id()));
                                    dishList.setPro_name(dish.getPro_name());
                                    list.add(dishList);
                                    shopCartImp.add(view, position);

                                    for (int i = 0; i < list.size(); i++)
                                    {
                                        if ((list.get(i).getPro_name()).equals(dish.getPro_name()))
                                        {
                                            onClickListener.OnClick(dish.getPro_id(), list.get(i).getPro_num(), list);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

                dishViewHolder.right_dish_remove_iv.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        //同添加，不过这里需要先判断，然后再让菜需要显示出来
                        if (shopCart.subShoppingSingle(dish))
                        {
                            notifyItemChanged(position);
                            if (shopCartImp != null)
                            {
                                // Finds the first entry with the dish's name and lowers its
                                // quantity. At zero the entry is dropped, so a later add starts
                                // again at one; otherwise the lowered value is stored.
                                for (int i = 0; i < list.size(); i++)
                                {
                                    if ((list.get(i).getPro_name()).equals(dish.getPro_name()))
                                    {
                                        int newPro_num = list.get(i).getPro_num();
                                        newPro_num = newPro_num - 1;
                                        if (newPro_num == 0)
                                        {
                                            list.remove(i);
                                            count = 0;
                                            shopCartImp.remove(view, position);
                                        }
                                        else
                                        {
                                            shopCartImp.remove(view, position);
                                            list.get(i).setPro_num(newPro_num);
                                        }

                                        return;
                                    }
                                }
                                // Reached when no entry matches the name; the ShopCartImp is still
                                // told about the removal.
                                shopCartImp.remove(view, position);
                            }
                        }
                    }
                });
            }
        }


    }

    public void setOnClickListener(RightDishAdapter.onClickListener onClickListener)
    {
        this.onClickListener = onClickListener;
    }

    public void setOnRemoveClickListener(RightDishAdapter.onRemoveClickListener onRemoveClickListener)
    {
        this.onRemoveClickListener = onRemoveClickListener;
    }

    /**
     * Receives the product id, its updated quantity and the full order list after each add that
     * the cart accepted.
     */
    public interface onClickListener
    {
        void OnClick(int pro_id, int pro_num, List<DingDanQueRen> list);
    }

    //根据位置获得对应的菜单对象
    public YuYueQueRen.CateInfoBean getMenuByPosition(int position)
    {
        // Returns a category only for an exact header position, e.g. 0 or 3 for sizes 2 and 3, and
        // null for any dish position or a position past the end.
        int sumPosition = 0;
        for (YuYueQueRen.CateInfoBean menuBean : mMenuList)
        {
            if (position == sumPosition)
            {
                return menuBean;
            }
            sumPosition += menuBean.getProduct().size() + 1;
        }
        return null;
    }

    //根据位置获得对应的菜品对象
    public YuYueQueRen.CateInfoBean.ProductBean getDishByPosition(int position)
    {
        // The position is shifted into each category's range in turn, where 0 is its header and 1
        // to size are its products. With sizes 2 and 3, position 5 fails the first range, becomes
        // 5 - 3 = 2, and returns the second product of the second category. Header positions end
        // as null.
        for (YuYueQueRen.CateInfoBean menuBean : mMenuList)
        {
            if (position > 0 && position <= menuBean.getProduct().size())
            {
                return menuBean.getProduct().get(position - 1);
            }
            position -= menuBean.getProduct().size() + 1;
        }

        return null;
    }


    //根据位置获得其所属的菜单对象
    public YuYueQueRen.CateInfoBean getMenuOfMenuByPosition(int position)
    {
        // Accepts both the header slot and the product slots, returning the category that owns the
        // row; e.g. positions 3 to 6 all give the second of two categories sized 2 and 3.
        for (YuYueQueRen.CateInfoBean cateInfoBean : mMenuList)
        {
            if (position == 0)
            {
                return cateInfoBean;
            }
            if (position > 0 && position <= cateInfoBean.getProduct().size())
            {
                return cateInfoBean;
            }
            position -= cateInfoBean.getProduct().size() + 1;
        }
        return null;
    }

    @Override
    public int getItemCount()
    {
        return mItemCount;
    }

    private class MenuViewHolder extends RecyclerView.ViewHolder
    {
        private LinearLayout right_menu_layout;
        private TextView right_menu_title;

        public MenuViewHolder(View itemView)
        {
            super(itemView);
            right_menu_layout = itemView.findViewById(R.id.right_menu_item);
            right_menu_title = itemView.findViewById(R.id.right_menu_tv);
        }
    }

    private class DishViewHolder extends RecyclerView.ViewHolder
    {
        private TextView right_dish_name_tv,right_dish_price_tv;
        private ImageView right_dish_remove_iv,right_dish_add_iv;
        private RelativeLayout right_dish_layout;
        private TextView right_dish_account_tv;
        private SimpleDraweeView shangpin_image;

        public DishViewHolder(View itemView)
        {
            super(itemView);
            right_dish_name_tv = itemView.findViewById(R.id.right_dish_name);
            right_dish_price_tv = itemView.findViewById(R.id.right_dish_price);
            right_dish_layout = itemView.findViewById(R.id.right_dish_item);
            right_dish_remove_iv = itemView.findViewById(R.id.right_dish_remove);
            right_dish_add_iv = itemView.findViewById(R.id.right_dish_add);
            right_dish_account_tv = itemView.findViewById(R.id.right_dish_account);
            shangpin_image = itemView.findViewById(R.id.shangpin_image);
        }

    }

    public ShopCartImp getShopCartImp()
    {
        return shopCartImp;
    }

    public void setShopCartImp(ShopCartImp shopCartImp)
    {
        this.shopCartImp = shopCartImp;
    }

    public interface onRemoveClickListener
    {
        public void OnRemove(int pro_id, int pro_num, List<DingDanQueRen> list);
    }
}
