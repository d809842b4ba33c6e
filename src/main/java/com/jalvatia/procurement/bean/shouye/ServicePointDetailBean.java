/*
 * Detail data for one entry: name, work time, address, distance, average rating, tel, logo and a
 * list of comments. Comment entries reuse Carefordetails.CommentBean through an empty subclass, so
 * they have exactly that class's fields, and any change there changes them too.
 */
package com.jalvatia.procurement.bean.shouye;

import com.jalvatia.procurement.bean.yuehugong.Carefordetails;

import java.util.List;

public class ServicePointDetailBean {

    private String name;
    private String worktime;
    private String address;
    private String distance;
    /**
     * Defaults to 0 when never set, so a missing rating reads as zero.
     */
    private float comment_avg;
    private String tel;
    private String logo;
    /**
     * Null until setComment is called. The setter keeps the list reference as passed rather than
     * copying it.
     */
    private List<CommentBean> comment;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorktime() {
        return worktime;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    /**
     * 评论：与护工详情的评论同一张表
     */
    public static class CommentBean extends Carefordetails.CommentBean {
    }
}
