/*
 * Holds one video's id, name, description and URL, plus a list of recommended entries.
 * ListRecommendBean adds nothing to VideoListBean, so each recommendation has the same id, name,
 * description and picture-format fields as a list row.
 */
package com.jalvatia.procurement.bean.shouye;

import java.util.List;

public class VideoBean {

    private int id;
    private String name;
    private String description;
    private String video_url;
    /**
     * Null until set. The setter keeps the given list itself rather than a copy.
     */
    private List<ListRecommendBean> list_recommend;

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

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public List<ListRecommendBean> getList_recommend() {
        return list_recommend;
    }

    public void setList_recommend(List<ListRecommendBean> list_recommend) {
        this.list_recommend = list_recommend;
    }

    public static class ListRecommendBean extends VideoListBean {
    }
}
