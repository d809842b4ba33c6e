package com.jalvatia.procurement.bean.shangpin;

public class ProductsBean {
}
