/*
 * Holds one menu name and its content as two plain strings with getters and setters. The content
 * is stored exactly as received, with no parsing or escaping.
 */
package com.jalvatia.procurement.bean.wode;

/**
 * 关于我们
 */
public class GuanYuWoMen {
    private String menu_name;
    private String menu_content;

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public String getMenu_content() {
        return menu_content;
    }

    public void setMenu_content(String menu_content) {
        this.menu_content = menu_content;
    }
}
