/*
 * Holds a single url string with a plain getter and setter.
 */
package com.jalvatia.procurement.bean.wode;

public class ShangChuanTouXiang {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
