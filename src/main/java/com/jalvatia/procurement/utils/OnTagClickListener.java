/*
 * Callback receiving the FlowTagLayout, the clicked child View and its position.
 */
package com.jalvatia.procurement.utils;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
