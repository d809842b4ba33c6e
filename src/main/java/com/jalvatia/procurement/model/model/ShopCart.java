/*
 * Keeps a cart across two kinds of item bean, each counted in its own HashMap from bean to unit
 * count, while one shared unit total and one shared price total cover both maps. Each add puts one
 * unit in and adds the item's price. Each sub takes one unit out, drops the entry at zero,
 * subtracts the price and raises the bean's dishRemain by one. Only clear zeroes both maps and
 * both totals together.
 */
package com.jalvatia.procurement.model.model;

import com.jalvatia.procurement.bean.shouye.FoodBean;
import com.jalvatia.procurement.bean.yuehugong.YuYueQueRen;

import java.util.HashMap;
import java.util.Map;

/**
 * 购物车
 */
public class ShopCart {

    /**
     * 购物车商品总数
     */
    private int shoppingAccount = 0;

    /**
     * 购物车商品总价
     */
    private double shoppingTotalPrice = 0;
    /**
     * 购物车商品列表
     */
    private Map<YuYueQueRen.CateInfoBean.ProductBean, Integer> shoppingSingle = new HashMap<>();

    /**
     * 购物
     **/
    private Map<FoodBean.CateInfoBean.CateringBean, Integer> shoppingSingle1 = new HashMap<>();


    public ShopCart() {
    }

    /**
     * 获取总数
     *
     * @return
     */
    public int getShoppingAccount() {
        return shoppingAccount;
    }

    /**
     * 获取总价
     *
     * @return
     */
    public double getShoppingTotalPrice() {
        return shoppingTotalPrice;
    }


    /**
     * @return 获取购物车商品列表
     */
    public Map<YuYueQueRen.CateInfoBean.ProductBean, Integer> getShoppingSingleMap() {
        // Returns the live map, not a copy, so edits made through it do not update the unit or
        // price totals.
        return shoppingSingle;
    }

    /**
     * @return 获取购物车商品列表
     */
    public Map<FoodBean.CateInfoBean.CateringBean, Integer> getShoppingSingleMap1() {
        return shoppingSingle1;
    }


    /**
     * 增加购物车商品
     *
     * @return
     */
    public boolean addShoppingSingle(YuYueQueRen.CateInfoBean.ProductBean mShoppingSingle) {
        // Keys match through the bean's equals and hashCode, so adding the same bean again raises
        // its count. For example, two adds of an item priced 12.5 leave count 2, shoppingAccount 2
        // and a total of 25.0.
        int shopcount = 0;
        if (shoppingSingle.containsKey(mShoppingSingle)) {
            shopcount = shoppingSingle.get(mShoppingSingle);
        }
        shopcount = shopcount + 1;
        shoppingSingle.put(mShoppingSingle, shopcount);
        final Double shoppingSingleTotalPrice = mShoppingSingle.getPro_price();
        shoppingTotalPrice += shoppingSingleTotalPrice;
        ++shoppingAccount;
        return true;
    }

    /**
     * 增加购
     *
     * @return
     */
    public boolean addShoppingSingle(FoodBean.CateInfoBean.CateringBean mShoppingSingle) {
        // Same steps as the other overload, but on the second map and with the price read through
        // Double.valueOf; dishRemain is not changed on add.
        int shopcount = 0;
        if (shoppingSingle1.containsKey(mShoppingSingle)) {
            shopcount = shoppingSingle1.get(mShoppingSingle);
        }
        shopcount = shopcount + 1;
        shoppingSingle1.put(mShoppingSingle, shopcount);
        final Double shoppingSingleTotalPrice = Double.valueOf(mShoppingSingle.getCate_price());
        shoppingTotalPrice += shoppingSingleTotalPrice;
        ++shoppingAccount;
        return true;
    }

    /**
     * 移除购物车购物车商品
     *
     * @return
     */
    public boolean subShoppingSingle(final FoodBean.CateInfoBean.CateringBean mShoppingSingle) {
        int shopcount = 0;
        if (shoppingSingle1.containsKey(mShoppingSingle)) {
            shopcount = shoppingSingle1.get(mShoppingSingle);
        }
        // An absent or zero-count item returns false and leaves both totals untouched, so a sub
        // with no matching add changes nothing.
        if (shopcount <= 0) {
            return false;
        }
        shopcount = shopcount - 1;
        mShoppingSingle.setDishRemain(mShoppingSingle.getDishRemain() + 1);
        shoppingSingle1.put(mShoppingSingle, shopcount);
        // Dropping the entry at zero keeps map sizes to items actually in the cart. Continuing the
        // example, two subs of the 12.5 item remove its key and bring the total back to 0.0.
        if (shopcount == 0) {
            shoppingSingle1.remove(mShoppingSingle);
        }

        final Double shoppingSingleTotalPrice = Double.valueOf(mShoppingSingle.getCate_price());
        shoppingTotalPrice -= shoppingSingleTotalPrice;

        --shoppingAccount;
        return true;
    }

    /**
     * 移除购物
     *
     * @return
     */
    public boolean subShoppingSingle(final YuYueQueRen.CateInfoBean.ProductBean mShoppingSingle) {
        int shopcount = 0;
        if (shoppingSingle.containsKey(mShoppingSingle)) {
            shopcount = shoppingSingle.get(mShoppingSingle);
        }
        if (shopcount <= 0) {
            return false;
        }
        shopcount = shopcount - 1;
        mShoppingSingle.setDishRemain(mShoppingSingle.getDishRemain() + 1);
        shoppingSingle.put(mShoppingSingle, shopcount);
        if (shopcount == 0) {
            shoppingSingle.remove(mShoppingSingle);
        }

        final Double shoppingSingleTotalPrice = mShoppingSingle.getPro_price();
        shoppingTotalPrice -= shoppingSingleTotalPrice;

        --shoppingAccount;
        return true;
    }

    /**
     * @return 商品种类
     */
    public int getDishAccount() {
        // Counts distinct entries of the first map only; items held in the second map are not
        // included.
        return shoppingSingle.size();

    }

    /**
     * 移除购物车所有商品
     */
    public void clear() {
        shoppingAccount = 0;
        shoppingTotalPrice = 0;
        shoppingSingle.clear();
        shoppingSingle1.clear();
    }

}
