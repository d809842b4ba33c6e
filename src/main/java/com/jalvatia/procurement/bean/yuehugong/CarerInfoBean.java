/*
 * Holds one record of six values: an int id plus five strings. Each value sits in a private field
 * and is read or replaced only through its own getter and setter. No method validates, converts or
 * looks at another field, so values may be set in any order and come back exactly as stored.
 */
package com.jalvatia.procurement.bean.yuehugong;

public class CarerInfoBean {


    /**
     * Stays 0 until set, so a 0 here cannot be told apart from an id that was never assigned.
     */
    private int nursing_workers_id;
    private String nursing_workers_title;
    private String nursing_workers_bannerpic;
    /**
     * Stored as text rather than a number, so any parsing or arithmetic on this amount is left to
     * the caller.
     */
    private String nursing_workers_money;
    private String nursing_workers_mobile;
    private String nursing_workers_content;

    public int getNursing_workers_id() {
        return nursing_workers_id;
    }

    public void setNursing_workers_id(int nursing_workers_id) {
        this.nursing_workers_id = nursing_workers_id;
    }

    public String getNursing_workers_title() {
        return nursing_workers_title;
    }

    public void setNursing_workers_title(String nursing_workers_title) {
        this.nursing_workers_title = nursing_workers_title;
    }

    public String getNursing_workers_bannerpic() {
        return nursing_workers_bannerpic;
    }

    public void setNursing_workers_bannerpic(String nursing_workers_bannerpic) {
        this.nursing_workers_bannerpic = nursing_workers_bannerpic;
    }

    public String getNursing_workers_money() {
        return nursing_workers_money;
    }

    public void setNursing_workers_money(String nursing_workers_money) {
        this.nursing_workers_money = nursing_workers_money;
    }

    public String getNursing_workers_mobile() {
        return nursing_workers_mobile;
    }

    public void setNursing_workers_mobile(String nursing_workers_mobile) {
        this.nursing_workers_mobile = nursing_workers_mobile;
    }

    public String getNursing_workers_content() {
        return nursing_workers_content;
    }

    public void setNursing_workers_content(String nursing_workers_content) {
        this.nursing_workers_content = nursing_workers_content;
    }
}
