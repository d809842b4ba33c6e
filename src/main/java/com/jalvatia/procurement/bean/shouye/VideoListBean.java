/*
 * One row of a video list: id, name, description and a picture-format string, with plain getters
 * and setters. VideoBean's recommendation type extends this class, so any field added here also
 * appears there.
 */
package com.jalvatia.procurement.bean.shouye;

public class VideoListBean {

    private int id;
    private String name;
    private String description;
    private String showpic_format;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShowpic_format() {
        return showpic_format;
    }

    public void setShowpic_format(String showpic_format) {
        this.showpic_format = showpic_format;
    }
}
