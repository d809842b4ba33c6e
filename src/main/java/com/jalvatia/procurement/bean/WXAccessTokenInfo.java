package com.jalvatia.procurement.bean;

public class WXAccessTokenInfo {
}
