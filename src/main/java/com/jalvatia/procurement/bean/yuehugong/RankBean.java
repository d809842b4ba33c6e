/*
 * Pairs an int id with a string name, each stored and returned unchanged through its getter and
 * setter.
 */
package com.jalvatia.procurement.bean.yuehugong;

public class RankBean {


    private int nr_id;
    private String nr_name;

    public int getNr_id() {
        return nr_id;
    }

    public void setNr_id(int nr_id) {
        this.nr_id = nr_id;
    }

    public String getNr_name() {
        return nr_name;
    }

    public void setNr_name(String nr_name) {
        this.nr_name = nr_name;
    }
}
