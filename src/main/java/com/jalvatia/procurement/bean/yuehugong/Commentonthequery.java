/*
 * Holds a product picture, a service logo and two tag lists. Both lists use the same TagsListBean
 * type of id and name, so a tag from either list can be handled by the same code.
 */
package com.jalvatia.procurement.bean.yuehugong;

import java.util.List;

public class Commentonthequery {

    private String pro_pic;
    private String service_logo;
    /**
     * First tag list. It is null until set, and the setter keeps the passed list rather than a
     * copy.
     */
    private List<TagsListBean> tags_list;
    /**
     * Second tag list, kept separate from tags_list even though its entries have the same
     * id-and-name shape.
     */
    private List<TagsListBean> tags_list_service;

    public String getPro_pic() {
        return pro_pic;
    }

    public void setPro_pic(String pro_pic) {
        this.pro_pic = pro_pic;
    }

    public String getService_logo() {
        return service_logo;
    }

    public void setService_logo(String service_logo) {
        this.service_logo = service_logo;
    }

    public List<TagsListBean> getTags_list() {
        return tags_list;
    }

    public void setTags_list(List<TagsListBean> tags_list) {
        this.tags_list = tags_list;
    }

    public List<TagsListBean> getTags_list_service() {
        return tags_list_service;
    }

    public void setTags_list_service(List<TagsListBean> tags_list_service) {
        this.tags_list_service = tags_list_service;
    }

    public static class TagsListBean {

        private int tags_id;
        private String tags_name;

        public int getTags_id() {
            return tags_id;
        }

        public void setTags_id(int tags_id) {
            this.tags_id = tags_id;
        }

        public String getTags_name() {
            return tags_name;
        }

        public void setTags_name(String tags_name) {
            this.tags_name = tags_name;
        }
    }
}
