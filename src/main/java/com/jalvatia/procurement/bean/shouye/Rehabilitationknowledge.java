/*
 * Plain holder for one news-style item with five string fields. Each getter and setter stores and
 * returns its value unchanged, with no checks or parsing, so every field stays null until it is
 * set.
 */
package com.jalvatia.procurement.bean.shouye;

public class Rehabilitationknowledge {

    private String news_title;
    private String news_img;
    private String news_source;
    /**
     * Kept as a raw string that nothing here parses, so any date format is left to whoever reads
     * it.
     */
    private String news_time;
    private String news_content;

    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public String getNews_img() {
        return news_img;
    }

    public void setNews_img(String news_img) {
        this.news_img = news_img;
    }

    public String getNews_source() {
        return news_source;
    }

    public void setNews_source(String news_source) {
        this.news_source = news_source;
    }

    public String getNews_time() {
        return news_time;
    }

    public void setNews_time(String news_time) {
        this.news_time = news_time;
    }

    public String getNews_content() {
        return news_content;
    }

    public void setNews_content(String news_content) {
        this.news_content = news_content;
    }
}
