package com.jalvatia.procurement.bean.dingdan;

public class CreateOrder {
}
