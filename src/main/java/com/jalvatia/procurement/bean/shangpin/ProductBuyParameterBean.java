/*
 * Holds one purchase choice, the chosen spec's id, a quantity and a price, as a Serializable value
 * with plain getters and setters.
 */
package com.jalvatia.procurement.bean.shangpin;

import java.io.Serializable;

/**
 * 商品规格选择结果（size 为所选规格的 SKU id）
 */
public class ProductBuyParameterBean implements Serializable {
    private String size;
    private int count;
    /**
     * Price is kept as text, not as a number, so any arithmetic on it must parse it first.
     */
    private String price;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
