/*
 * Holds one list of strings, bingqing, through a plain getter and setter.
 */
package com.jalvatia.procurement.bean.wode;

import java.util.List;

public class PatientConditionBean {

    private List<String> bingqing;

    public List<String> getBingqing() {
        return bingqing;
    }

    public void setBingqing(List<String> bingqing) {
        // Keeps the caller's list reference itself, not a copy; null is stored unchanged.
        this.bingqing = bingqing;
    }

}
