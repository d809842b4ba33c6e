/*
 * Home page reply: one index image, a list of adverts and a list of articles. The lists have no
 * defaults and are null until set. The nested beans share field names with ProductSalesBean's
 * beans but are separate types, so values cannot be passed between them without copying.
 */
package com.jalvatia.procurement.bean.shouye;

import java.util.List;

public class HomePage {

    /**
     * A single object, not a list, so only one index image is carried.
     */
    private IndexImgBean index_img;
    private List<AdsListBean> ads_list;
    private List<ArticleListBean> article_list;

    public IndexImgBean getIndex_img() {
        return index_img;
    }

    public void setIndex_img(IndexImgBean index_img) {
        this.index_img = index_img;
    }

    public List<AdsListBean> getAds_list() {
        return ads_list;
    }

    public void setAds_list(List<AdsListBean> ads_list) {
        this.ads_list = ads_list;
    }

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<ArticleListBean> article_list) {
        this.article_list = article_list;
    }

    /**
     * Holds just the picture path of the index image.
     */
    public static class IndexImgBean {

        private String plug_ad_pic;

        public String getPlug_ad_pic() {
            return plug_ad_pic;
        }

        public void setPlug_ad_pic(String plug_ad_pic) {
            this.plug_ad_pic = plug_ad_pic;
        }
    }

    /**
     * One advert: name and picture path, both text.
     */
    public static class AdsListBean {

        private String plug_ad_name;
        private String plug_ad_pic;

        public String getPlug_ad_name() {
            return plug_ad_name;
        }

        public void setPlug_ad_name(String plug_ad_name) {
            this.plug_ad_name = plug_ad_name;
        }

        public String getPlug_ad_pic() {
            return plug_ad_pic;
        }

        public void setPlug_ad_pic(String plug_ad_pic) {
            this.plug_ad_pic = plug_ad_pic;
        }
    }

    /**
     * One article: title, image path, source, add time and content; unlike ProductSalesBean's
     * article it has no news_scontent.
     */
    public static class ArticleListBean {

        private String news_title;
        private String news_img;
        private String news_source;
        /**
         * Time kept as text; parse before formatting or comparing.
         */
        private String news_addtime;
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

        public String getNews_addtime() {
            return news_addtime;
        }

        public void setNews_addtime(String news_addtime) {
            this.news_addtime = news_addtime;
        }

        public String getNews_content() {
            return news_content;
        }

        public void setNews_content(String news_content) {
            this.news_content = news_content;
        }
    }
}
