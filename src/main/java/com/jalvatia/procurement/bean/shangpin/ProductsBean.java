/*
 * Category info reply holding only a list of category names, null until set.
 */
package com.jalvatia.procurement.bean.shangpin;

import java.util.List;

public class ProductsBean {
    private List<CateInfoBean> cate_info;

    public List<CateInfoBean> getCate_info() {
        return cate_info;
    }

    public void setCate_info(List<CateInfoBean> cate_info) {
        this.cate_info = cate_info;
    }

    public static class CateInfoBean {
        private String cat_name;

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }
    }
}
