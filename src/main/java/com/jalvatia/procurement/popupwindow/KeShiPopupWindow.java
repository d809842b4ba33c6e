/*
 * Builds a white popup that fills the available width and height, with its content inflated from
 * the administrativeoffice_popuwiindl layout.
 */
package com.jalvatia.procurement.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.jalvatia.procurement.R;

public class KeShiPopupWindow extends PopupWindow {
    public KeShiPopupWindow(Context context) {
        super(context);

        // Unlike the sibling popup, it matches the parent height rather than wrapping its content.
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        // Being focusable, the popup receives key events, so the back key closes it.
        setFocusable(true);

        ColorDrawable colorDrawable =new ColorDrawable(Color.WHITE);
        setBackgroundDrawable(colorDrawable);
        View contentView= LayoutInflater.from(context).inflate(R.layout.administrativeoffice_popuwiindl,null, false);
        setContentView(contentView);
    }
}
