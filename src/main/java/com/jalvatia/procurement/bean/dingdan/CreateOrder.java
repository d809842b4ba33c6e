/*
 * Order creation reply; the order id arrives as a String, while the payment page reads its order
 * id extra as an int.
 */
package com.jalvatia.procurement.bean.dingdan;

public class CreateOrder {

    private String order_id;
    private int createTime;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }
}
