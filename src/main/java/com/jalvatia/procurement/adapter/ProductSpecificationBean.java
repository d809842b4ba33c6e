/*
 * Holds a product specification name that can be set but not read here.
 */
package com.jalvatia.procurement.adapter;

public class ProductSpecificationBean {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
