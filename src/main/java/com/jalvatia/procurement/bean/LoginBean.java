/*
 * Login reply: token, int uid, mobile, hxpwd and head picture path. The pages in this document
 * read uid as an int and token as a String from SPUtils under "uid" and "token", the same types
 * held here.
 */
package com.jalvatia.procurement.bean;

public class LoginBean {

    private String token;
    private int uid;
    private String mobile;
    private String hxpwd;
    private String headPic;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHxpwd() {
        return hxpwd;
    }

    public void setHxpwd(String hxpwd) {
        this.hxpwd = hxpwd;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }
}
