/*
 * Serializes objects to JSON with fastjson and reduces HTML to plain text.
 */
package com.jalvatia.procurement.utils;

import com.alibaba.fastjson.JSON;

/**
 * 对象转JSON字符串，去掉HTML标签
 */
public class ChangeStringUtil {

    public static String beanToString(Object bean) {
        return JSON.toJSONString(bean);
    }

    public String delHTMLTag(String html) {
        // Null gives an empty string, and "<b>a</b>&nbsp;b" becomes "a b".
        return html == null ? "" : html.replaceAll("<[^>]*>", "").replaceAll("&nbsp;", " ").trim();
    }
}
