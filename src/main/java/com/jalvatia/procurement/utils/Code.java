/*
 * Collects public static final String constants so each key text is spelled in one place; the
 * class holds no state of its own.
 */
package com.jalvatia.procurement.utils;

public class Code {
    /**
     * 是否已登录
     */
    public static final String ISLOGIN = "isLogin";
    /*
     *登录返回token值
     */
    public static final String TOKEN = "token";
    /*
     *登录返回userID
     */
    public static final String UID = "uid";
    /*
     *判断是哪一个用户登陆
     *
     */
    public static final String LOGIN = "login";
    /*
     * 判断是否是业务员
     *
     */
    public static final String IDENTITY = "identity";

    /**
     * 当前位置
     */
    public static final String CURRENT_POSITION = "current_position";

    /**
     * 当前全局城市
     */
    public static final String NOW_CITY = "now_city";

    /*
     * 二级重合筛选框名字
     * */
    public static final String SECOND_FILTRATE_NAME = "second_filtrate_name";

    public static final String LOCATION_CITY = "location_city";
    /**
     * The value is "location_provincecity", not "location_province"; any code that uses the
     * literal directly must match this exact text.
     */
    public static final String LOCATION_PROVINCE = "location_provincecity";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String FILTRATE_PRICE = "filtrate_price";
    public static final String FILTRATE_PART = "filtrate_part";
    public static final String FILTRATE_PART_PID = "filtrate_part_pid";
    public static final String FILTRATE_WEIGHT = "filtrate_weight";
    public static final String FILTRATE_BRAND = "filtrate_brand";

    public static final String TELEPHONE = "telephone";

    /**
     * ISAGREEMENT and ISIDENTITY are separate from IDENTITY: their texts are "isAgreement" and
     * "isidentity", with different casing, so they never match "identity".
     */
    public static final String ISAGREEMENT = "isAgreement";
    public static final String ISIDENTITY = "isidentity";

    public static final String IS_SELECTION_CITY = "is_selection_city";
    public static final String SELECTION_CITY = "selection_city";
    public static final String SERVICE_CITY = "service_city";

    /**
     * The three HX_ values share one prefix but mix casing, as in "hx_userName"; string comparison
     * is case-sensitive, so the exact spelling matters.
     */
    public static final String HX_USERNAME = "hx_userName";
    public static final String HX_PASSWORD = "hx_password";
    public static final String HX_HEADPIC = "hx_headpic";

    public static final String SETPASSWORD = "setPassword";

    /**
     * Public no-arg constructor; instances carry no fields, so all use goes through the static
     * constants.
     */
    public Code() {
    }
}
