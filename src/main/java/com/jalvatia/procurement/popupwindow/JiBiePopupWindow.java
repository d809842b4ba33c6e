/*
 * Builds a full-width popup that wraps its content height, on a white background, with its content
 * inflated from the jibie_popuwind layout.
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

public class JiBiePopupWindow extends PopupWindow {
    public JiBiePopupWindow(Context context) {
        super(context);

        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);

        // A background drawable is set so that outside touches and the back key can dismiss the
        // window on older platform versions.
        ColorDrawable colorDrawable =new ColorDrawable(Color.WHITE);
        setBackgroundDrawable(colorDrawable);
        // With a null parent, the root's XML layout params are ignored.
        View contentView= LayoutInflater.from(context).inflate(R.layout.jibie_popuwind,null, false);
        setContentView(contentView);
    }
}
