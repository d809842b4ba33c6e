/*
 * One billing entry: an int type, a source string, an amount, a creation time and a remark, each
 * stored and returned exactly as given.
 */
package com.jalvatia.procurement.bean.wode;

/**
 * 账单记录
 */
public class BillingRecordsBean {
    /**
     * An int code whose values are not defined in this class. It defaults to 0 when absent.
     */
    private int moneyType;
    private String orderSrc;
    /**
     * The amount is kept as text, so it displays exactly as received but needs parsing before any
     * arithmetic.
     */
    private String money;
    private String create_time;
    private String remark;

    public int getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    public String getOrderSrc() {
        return orderSrc;
    }

    public void setOrderSrc(String orderSrc) {
        this.orderSrc = orderSrc;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
