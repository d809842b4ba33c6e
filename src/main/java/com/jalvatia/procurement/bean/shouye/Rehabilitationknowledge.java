package com.jalvatia.procurement.bean.shouye;

public class Rehabilitationknowledge {
}
