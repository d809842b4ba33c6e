/*
 * Callback receiving the FlowTagLayout and the selected positions as an Integer list.
 */
package com.jalvatia.procurement.utils;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
