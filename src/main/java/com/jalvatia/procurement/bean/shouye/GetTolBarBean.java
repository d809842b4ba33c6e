/*
 * Menu entry with id, parentid, menu_name and typ. It is Serializable, so instances can travel in
 * an Intent extra, as PersonalCenter does on the profile page.
 */
package com.jalvatia.procurement.bean.shouye;

import java.io.Serializable;

public class GetTolBarBean implements Serializable {

    private int id;
    private int parentid;
    private String menu_name;
    private int typ;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentid() {
        return parentid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public int getTyp() {
        return typ;
    }

    public void setTyp(int typ) {
        this.typ = typ;
    }
}
