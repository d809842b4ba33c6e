package com.jalvatia.procurement.bean.shouye;

/**
 * 服务点的省市（与护工的地区同为一棵省-市树）
 */
public class SelectedCityBean extends HuGongZuCe {
}
