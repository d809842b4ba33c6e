/*
 * Holds one category entry as two int ids, a name and an int order value. Each value is read and
 * written through a paired getter and setter that store the argument unchanged, with no range or
 * null checks.
 */
package com.jalvatia.procurement.bean.shangpin;

/**
 * 三级分类筛选
 */
public class TertiaryFiltrateBean {
    private int cat_id;
    private int cat_pid;
    private String cat_name;
    private int listorder;

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public int getCat_pid() {
        return cat_pid;
    }

    public void setCat_pid(int cat_pid) {
        this.cat_pid = cat_pid;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public int getListorder() {
        return listorder;
    }

    public void setListorder(int listorder) {
        this.listorder = listorder;
    }
}
