/*
 * Callback answering, for an int position, whether that position is selected.
 */
package com.jalvatia.procurement.utils;

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
