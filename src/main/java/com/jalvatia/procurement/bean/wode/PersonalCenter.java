/*
 * Holds member profile values: a role id, head picture, nickname, username, name, sex code,
 * call_me, coin, tel and two further string fields. Every field is a primitive or a String, so
 * implementing Serializable lets the whole object go through Java serialization. Getters and
 * setters store and return values unchanged, with no checks.
 */
package com.jalvatia.procurement.bean.wode;

import java.io.Serializable;

/**
 * 个人中心
 */
public class PersonalCenter implements Serializable {
    /**
     * Role id as an int. It is 0 when the source leaves it out, so 0 should not be treated as a
     * real role without checking.
     */
    private int member_role_id;
    private String member_list_headpic;
    private String member_list_nickname;
    private String member_list_username;
    private String name;
    /**
     * Sex as an int code whose values are not defined here. It defaults to 0.
     */
    private int member_list_sex;
    private String call_me;
    /**
     * The coin balance is kept as a string and shown as received, so it must be parsed before
     * doing arithmetic.
     */
    private String coin;
    private String member_list_tel;
    private String member_list_paypwd;
    private String member_list_hxpwd;

    public int getMember_role_id() {
        return member_role_id;
    }

    public void setMember_role_id(int member_role_id) {
        this.member_role_id = member_role_id;
    }

    public String getMember_list_headpic() {
        return member_list_headpic;
    }

    public void setMember_list_headpic(String member_list_headpic) {
        this.member_list_headpic = member_list_headpic;
    }

    public String getMember_list_nickname() {
        return member_list_nickname;
    }

    public void setMember_list_nickname(String member_list_nickname) {
        this.member_list_nickname = member_list_nickname;
    }

    public String getMember_list_username() {
        return member_list_username;
    }

    public void setMember_list_username(String member_list_username) {
        this.member_list_username = member_list_username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMember_list_sex() {
        return member_list_sex;
    }

    public void setMember_list_sex(int member_list_sex) {
        this.member_list_sex = member_list_sex;
    }

    public String getCall_me() {
        return call_me;
    }

    public void setCall_me(String call_me) {
        this.call_me = call_me;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getMember_list_tel() {
        return member_list_tel;
    }

    public void setMember_list_tel(String member_list_tel) {
        this.member_list_tel = member_list_tel;
    }

    public String getMember_list_paypwd() {
        return member_list_paypwd;
    }

    public void setMember_list_paypwd(String member_list_paypwd) {
        this.member_list_paypwd = member_list_paypwd;
    }

    public String getMember_list_hxpwd() {
        return member_list_hxpwd;
    }

    public void setMember_list_hxpwd(String member_list_hxpwd) {
        this.member_list_hxpwd = member_list_hxpwd;
    }
}
