/*
 * One list entry with id, name, address, logo, a distance string, an average rating, the two
 * double values zuobiao_lat and zuobiao_lng, and a selected flag. Implementing Serializable with
 * only primitive and String fields lets the whole object go through Java serialization as it is.
 */
package com.jalvatia.procurement.bean.shouye;

import java.io.Serializable;

public class ServicePointBean implements Serializable {

    private int id;
    private String name;
    private String address;
    private String logo;
    /**
     * Distance is held as text as received, not as a number, so it must be parsed before sorting
     * or arithmetic.
     */
    private String distance;
    /**
     * Defaults to 0 when never set, which cannot be told apart from a real rating of 0.
     */
    private float comment_avg;
    private double zuobiao_lat;
    private double zuobiao_lng;
    /**
     * Defaults to false and changes only through setSelected. As a serialized field, it travels
     * with the object.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public float getComment_avg() {
        return comment_avg;
    }

    public void setComment_avg(float comment_avg) {
        this.comment_avg = comment_avg;
    }

    public double getZuobiao_lat() {
        return zuobiao_lat;
    }

    public void setZuobiao_lat(double zuobiao_lat) {
        this.zuobiao_lat = zuobiao_lat;
    }

    public double getZuobiao_lng() {
        return zuobiao_lng;
    }

    public void setZuobiao_lng(double zuobiao_lng) {
        this.zuobiao_lng = zuobiao_lng;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
