package com.jalvatia.procurement.bean.wode;

public class BankBean {
}
