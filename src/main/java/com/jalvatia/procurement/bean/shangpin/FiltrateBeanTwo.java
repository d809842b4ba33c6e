/*
 * Product list reply with the filter options shown beside it: second-level categories, price
 * options, weight options, brands, and the matching products. Each list starts as an empty
 * ArrayList, so a newly built instance returns empty lists rather than null and callers can loop
 * over them at once. A setter replaces the whole list, and passing null brings back the null case
 * the defaults avoid.
 */
package com.jalvatia.procurement.bean.shangpin;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表（二级分类、价格、重量、品牌筛选条件和商品）
 */
public class FiltrateBeanTwo {
    /**
     * Starts empty so getScatelist never returns null unless a setter stores null.
     */
    private List<ScatelistBean> scatelist = new ArrayList<>();
    private List<PricelistBean> pricelist = new ArrayList<>();
    private List<WeightlistBean> weightlist = new ArrayList<>();
    private List<BrandListBean> brand_list = new ArrayList<>();
    /**
     * Products matching the current filters; pro_id here is an int, while the order line bean
     * keeps it as a String.
     */
    private List<ProductListBean> product_list = new ArrayList<>();

    public List<ScatelistBean> getScatelist() {
        return scatelist;
    }

    public void setScatelist(List<ScatelistBean> scatelist) {
        this.scatelist = scatelist;
    }

    public List<PricelistBean> getPricelist() {
        return pricelist;
    }

    public void setPricelist(List<PricelistBean> pricelist) {
        this.pricelist = pricelist;
    }

    public List<WeightlistBean> getWeightlist() {
        return weightlist;
    }

    public void setWeightlist(List<WeightlistBean> weightlist) {
        this.weightlist = weightlist;
    }

    public List<BrandListBean> getBrand_list() {
        return brand_list;
    }

    public void setBrand_list(List<BrandListBean> brand_list) {
        this.brand_list = brand_list;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    /**
     * One second-level category option: numeric id plus display name.
     */
    public static class ScatelistBean {
        private int cat_id;
        private String cat_name;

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
    }

    /**
     * One price option: numeric id plus a text value shown as is.
     */
    public static class PricelistBean {
        private int id;
        private String value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same id-and-text shape as PricelistBean, kept as its own type so lists cannot be mixed up.
     */
    public static class WeightlistBean {
        private int id;
        private String value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One brand option; its text field is called name rather than value.
     */
    public static class BrandListBean {
        private int id;
        private String name;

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
    }

    public static class ProductListBean {
        private int pro_id;
        private String pro_name;
        private String pro_description;
        /**
         * Price as text; parse before comparing or sorting.
         */
        private String pro_price;
        /**
         * Picture path as text, built into a URL by the caller.
         */
        private String pro_pic;

        public int getPro_id() {
            return pro_id;
        }

        public void setPro_id(int pro_id) {
            this.pro_id = pro_id;
        }

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public String getPro_description() {
            return pro_description;
        }

        public void setPro_description(String pro_description) {
            this.pro_description = pro_description;
        }

        public String getPro_price() {
            return pro_price;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public String getPro_pic() {
            return pro_pic;
        }

        public void setPro_pic(String pro_pic) {
            this.pro_pic = pro_pic;
        }
    }
}
