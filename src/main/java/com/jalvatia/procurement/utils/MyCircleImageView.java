/*
 * A CircleImageView subclass that adds no behavior; of its two constructors, the one taking
 * attributes serves layout inflation.
 */
package com.jalvatia.procurement.utils;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 圆形图片
 */
public class MyCircleImageView extends CircleImageView {

    public MyCircleImageView(Context context) {
        super(context);
    }

    public MyCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
