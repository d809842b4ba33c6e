/*
 * The outer classes only namespace CateringBean, which holds a price as text and an int
 * dishRemain; dishRemain alone can be set here, so callers can update it in place.
 */
package com.jalvatia.procurement.bean.shouye;

public class FoodBean {

    public static class CateInfoBean {

        public static class CateringBean {

            private String cate_price;
            private int dishRemain;

            public String getCate_price() {
                return cate_price;
            }

            public int getDishRemain() {
                return dishRemain;
            }

            public void setDishRemain(int dishRemain) {
                this.dishRemain = dishRemain;
            }
        }
    }
}
