package com.jalvatia.procurement.bean.yuehugong;

public class Commentonthequery {
}
