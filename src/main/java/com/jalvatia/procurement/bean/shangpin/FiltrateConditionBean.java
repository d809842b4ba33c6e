/*
 * Carries a filter condition as an integer type, an untyped type_list and a list of CateListBean
 * entries. The accessors store and return the lists as given, so both lists are null until set,
 * and changes made through a returned list show in the bean.
 */
package com.jalvatia.procurement.bean.shangpin;

import java.util.List;

public class FiltrateConditionBean {

    private int type;
    /**
     * Declared as List<?>, so elements come back as Object and a caller must check or cast each
     * one; nothing but null can be added through this type.
     */
    private List<?> type_list;
    private List<CateListBean> cate_list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<?> getType_list() {
        return type_list;
    }

    public void setType_list(List<?> type_list) {
        this.type_list = type_list;
    }

    public List<CateListBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<CateListBean> cate_list) {
        this.cate_list = cate_list;
    }

    /**
     * Static, so entries can be created without an enclosing FiltrateConditionBean instance.
     */
    public static class CateListBean {

        private int cat_id;
        private int cat_pid;
        private String cat_name;
        private int listorder;
        private String cat_iconfont;
        /**
         * Kept as a String while cat_id and cat_pid are int, so a caller comparing it with them
         * must convert first.
         */
        private String type_id;
        private int cat_status;
        /**
         * An int, not a boolean, so any value can be stored; nothing here limits it to two states.
         */
        private int isSelector;

        public int getIsSelector() {
            return isSelector;
        }

        public void setIsSelector(int isSelector) {
            this.isSelector = isSelector;
        }

        public int getCat_id() {
            return cat_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public int getCat_pid() {
            return cat_pid;
        }

        public void setCat_pid(int cat_pid) {
            this.cat_pid = cat_pid;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public int getListorder() {
            return listorder;
        }

        public void setListorder(int listorder) {
            this.listorder = listorder;
        }

        public String getCat_iconfont() {
            return cat_iconfont;
        }

        public void setCat_iconfont(String cat_iconfont) {
            this.cat_iconfont = cat_iconfont;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public int getCat_status() {
            return cat_status;
        }

        public void setCat_status(int cat_status) {
            this.cat_status = cat_status;
        }
    }
}
