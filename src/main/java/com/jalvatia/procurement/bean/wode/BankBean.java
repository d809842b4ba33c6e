/*
 * Holds an account holder name, an account number and a mobile number as plain strings, with no
 * format checks. Since every field is a String, the Serializable object passes through Java
 * serialization unchanged.
 */
package com.jalvatia.procurement.bean.wode;

import java.io.Serializable;

/**
 * 提现账户（银行卡）
 */
public class BankBean implements Serializable {
    private String bank_username;
    private String bank_no;
    private String mobile;

    public String getBank_username() {
        return bank_username;
    }

    public void setBank_username(String bank_username) {
        this.bank_username = bank_username;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
