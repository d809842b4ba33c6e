/*
 * Wraps a single list of ListBean entries. Each entry pairs a collection record (collection_id and
 * collection_type) with the item it refers to (pro_id, name, description, price and picture). The
 * outer class only holds the list, so callers must handle both null and empty.
 */
package com.jalvatia.procurement.bean.wode;

import java.util.List;

/**
 * 我的收藏（护工、商品）
 */
public class Commodity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Id of the collection record itself. It is distinct from pro_id, which identifies the
         * collected item.
         */
        private int collection_id;
        /**
         * An int type code that tells entries apart. Its values are not defined in this class, and
         * it defaults to 0.
         */
        private int collection_type;
        private int pro_id;
        private String pro_name;
        private String pro_description;
        /**
         * The price is held as a string, so its formatting is preserved, but it must be parsed
         * before comparing or adding.
         */
        private String pro_price;
        private String pro_pic;

        public int getCollection_id() {
            return collection_id;
        }

        public void setCollection_id(int collection_id) {
            this.collection_id = collection_id;
        }

        public int getCollection_type() {
            return collection_type;
        }

        public void setCollection_type(int collection_type) {
            this.collection_type = collection_type;
        }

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
