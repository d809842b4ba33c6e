/*
 * Carries one product detail record as plain fields with paired accessors. Nothing is computed,
 * validated or linked between fields, so every value a caller reads is the last one set, or 0 or
 * null if it was never set.
 */
package com.jalvatia.procurement.bean.shangpin;

import java.util.List;

/**
 * 商品详情
 */
public class XiangQing {
    private int id;
    /**
     * The price is kept as text, so any arithmetic needs the caller to parse it first; an empty or
     * non-numeric value is stored as given.
     */
    private String pro_price;
    private String pro_tel;
    private String pro_content;
    private String pro_description;
    private String pro_name;
    private int is_collection;
    private int carts_count;
    /**
     * The setter stores the list reference itself and the getter hands back that same reference,
     * so changes made to the list through either side show up in this bean.
     */
    private List<String> pro_allpic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPro_price() {
        return pro_price;
    }

    public void setPro_price(String pro_price) {
        this.pro_price = pro_price;
    }

    public String getPro_tel() {
        return pro_tel;
    }

    public void setPro_tel(String pro_tel) {
        this.pro_tel = pro_tel;
    }

    public String getPro_content() {
        return pro_content;
    }

    public void setPro_content(String pro_content) {
        this.pro_content = pro_content;
    }

    public String getPro_description() {
        return pro_description;
    }

    public void setPro_description(String pro_description) {
        this.pro_description = pro_description;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public int getCarts_count() {
        return carts_count;
    }

    public void setCarts_count(int carts_count) {
        this.carts_count = carts_count;
    }

    public List<String> getPro_allpic() {
        return pro_allpic;
    }

    public void setPro_allpic(List<String> pro_allpic) {
        this.pro_allpic = pro_allpic;
    }
}
