/*
 * Holds one cart line: cart and product ids, a text price, an int quantity, display text for the
 * name, picture, description and chosen attributes, and three int flags. The accessors only store
 * and return fields, so no total or state is derived. Unlike NurseWorkerRegInfo, this class does
 * not implement Serializable.
 */
package com.jalvatia.procurement.bean.wode;

public class MyGoodsBean {

    private int carts_id;
    private int carts_product_id;
    /**
     * The price stays text while the quantity is an int, so a line total means parsing the price
     * first; for example, "12.50" with a quantity of 3 gives 37.50. That math happens outside this
     * class.
     */
    private String carts_product_price;
    private int carts_num;
    private String pro_name;
    private String pro_pic;
    private String pro_description;
    private String attr_sku_text;
    /**
     * check and selected are two separate int fields, and setting one never changes the other, so
     * code that treats them as one state must update both.
     */
    private int check;
    private int selected;
    /**
     * pro_is_rent is an int code accepted without checks, and it reads 0 when it was never set.
     */
    private int pro_is_rent;

    public int getCarts_product_id() {
        return carts_product_id;
    }

    public void setCarts_product_id(int carts_product_id) {
        this.carts_product_id = carts_product_id;
    }

    public int getPro_is_rent() {
        return pro_is_rent;
    }

    public void setPro_is_rent(int pro_is_rent) {
        this.pro_is_rent = pro_is_rent;
    }

    public String getAttr_sku_text() {
        return attr_sku_text;
    }

    public void setAttr_sku_text(String attr_sku_text) {
        this.attr_sku_text = attr_sku_text;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getCarts_id() {
        return carts_id;
    }

    public void setCarts_id(int carts_id) {
        this.carts_id = carts_id;
    }

    public String getCarts_product_price() {
        return carts_product_price;
    }

    public void setCarts_product_price(String carts_product_price) {
        this.carts_product_price = carts_product_price;
    }

    public int getCarts_num() {
        return carts_num;
    }

    public void setCarts_num(int carts_num) {
        this.carts_num = carts_num;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getPro_pic() {
        return pro_pic;
    }

    public void setPro_pic(String pro_pic) {
        this.pro_pic = pro_pic;
    }

    public String getPro_description() {
        return pro_description;
    }

    public void setPro_description(String pro_description) {
        this.pro_description = pro_description;
    }
}
