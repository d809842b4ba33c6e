/*
 * The outer class has no fields and only nests types. CateInfoBean is a category name with a
 * product list, and ProductBean describes each product. Apart from dishRemain, every field has a
 * getter only, so it keeps its default unless written directly.
 */
package com.jalvatia.procurement.bean.yuehugong;

import java.util.List;

public class YuYueQueRen {

    public static class CateInfoBean {

        private String cat_name;
        private List<ProductBean> product;

        public String getCat_name() {
            return cat_name;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public static class ProductBean {

            private int pro_id;
            private String pro_name;
            /**
             * A boxed Double, so it is null rather than 0 when missing. Unboxing it without a null
             * check throws NullPointerException.
             */
            private Double pro_price;
            private String pro_pic;
            private int dishRemain;

            public int getPro_id() {
                return pro_id;
            }

            public String getPro_name() {
                return pro_name;
            }

            public Double getPro_price() {
                return pro_price;
            }

            public String getPro_pic() {
                return pro_pic;
            }

            public int getDishRemain() {
                return dishRemain;
            }

            /**
             * The only product value with a setter, so the remaining count can change after the
             * data is loaded.
             */
            public void setDishRemain(int dishRemain) {
                this.dishRemain = dishRemain;
            }
        }
    }
}
