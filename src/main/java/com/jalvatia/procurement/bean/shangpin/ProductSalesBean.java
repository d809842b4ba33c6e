/*
 * Product home reply: article list, category list and advert images. Unlike FiltrateBeanTwo, the
 * lists have no defaults, so each is null until set and callers must check before looping. The
 * nested beans are plain getter and setter holders.
 */
package com.jalvatia.procurement.bean.shangpin;

import java.util.List;

/**
 * 产品首页：文章、分类、广告图
 */
public class ProductSalesBean {
    /**
     * Null until set, unlike the pre-built lists of FiltrateBeanTwo.
     */
    private List<ArticleListBean> article_list;
    private List<CateListBean> cate_list;
    private List<IndexImgsBean> index_imgs;

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<ArticleListBean> article_list) {
        this.article_list = article_list;
    }

    public List<CateListBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<CateListBean> cate_list) {
        this.cate_list = cate_list;
    }

    public List<IndexImgsBean> getIndex_imgs() {
        return index_imgs;
    }

    public void setIndex_imgs(List<IndexImgsBean> index_imgs) {
        this.index_imgs = index_imgs;
    }

    /**
     * One article: title, news_scontent, source, add time, image path and full news_content, all
     * as text.
     */
    public static class ArticleListBean {
        private String news_title;
        private String news_scontent;
        private String news_source;
        /**
         * Time kept as text; any formatting must parse it.
         */
        private String news_addtime;
        private String news_img;
        private String news_content;

        public String getNews_title() {
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public String getNews_scontent() {
            return news_scontent;
        }

        public void setNews_scontent(String news_scontent) {
            this.news_scontent = news_scontent;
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

        public String getNews_img() {
            return news_img;
        }

        public void setNews_img(String news_img) {
            this.news_img = news_img;
        }

        public String getNews_content() {
            return news_content;
        }

        public void setNews_content(String news_content) {
            this.news_content = news_content;
        }
    }

    /**
     * One category: numeric id, name and cat_iconfont text.
     */
    public static class CateListBean {
        private int cat_id;
        private String cat_name;
        private String cat_iconfont;

        public int getCat_id() {
            return cat_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getCat_iconfont() {
            return cat_iconfont;
        }

        public void setCat_iconfont(String cat_iconfont) {
            this.cat_iconfont = cat_iconfont;
        }
    }

    /**
     * One advert image: picture path plus name.
     */
    public static class IndexImgsBean {
        private String plug_ad_pic;
        private String plug_ad_name;

        public String getPlug_ad_pic() {
            return plug_ad_pic;
        }

        public void setPlug_ad_pic(String plug_ad_pic) {
            this.plug_ad_pic = plug_ad_pic;
        }

        public String getPlug_ad_name() {
            return plug_ad_name;
        }

        public void setPlug_ad_name(String plug_ad_name) {
            this.plug_ad_name = plug_ad_name;
        }
    }
}
