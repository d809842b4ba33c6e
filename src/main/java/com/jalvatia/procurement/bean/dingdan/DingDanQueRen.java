/*
 * One product line of an order: id, name, picture, description, quantity, sku text, sale price and
 * rent price. Prices are Strings, so arithmetic must parse them first. pro_id can be set but not
 * read, while picture, description, sku text and both prices can be read but not set here.
 */
package com.jalvatia.procurement.bean.dingdan;

public class DingDanQueRen {

    private String pro_id;
    private String pro_name;
    private String pro_pic;
    private String pro_description;
    /**
     * Quantity is the only numeric field, so it can be summed without parsing.
     */
    private int pro_num;
    private String attr_sku_text;
    private String pro_price;
    private String pro_rent_price;

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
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

    public String getPro_description() {
        return pro_description;
    }

    public int getPro_num() {
        return pro_num;
    }

    public void setPro_num(int pro_num) {
        this.pro_num = pro_num;
    }

    public String getAttr_sku_text() {
        return attr_sku_text;
    }

    public String getPro_price() {
        return pro_price;
    }

    public String getPro_rent_price() {
        return pro_rent_price;
    }

}
