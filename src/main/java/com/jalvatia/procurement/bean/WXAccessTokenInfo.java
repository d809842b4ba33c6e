/*
 * Carries a token and an int uid, the two values the payment and upload requests send.
 */
package com.jalvatia.procurement.bean;

public class WXAccessTokenInfo {

    private String token;
    private int uid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
