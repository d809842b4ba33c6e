/*
 * Draws five stars in a row and lets a tap set the rating. A touch calls setStar, which clamps the
 * value and redraws, and onDraw fills as many stars as star rounds to.
 */
package com.jalvatia.procurement.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级评分：五颗星，点击选择星数
 */
public class RatingBar extends View {

    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clamps the value to 0..5, so 7 becomes 5 and -1 becomes 0, then schedules a redraw.
     */
    public void setStar(float star) {
        this.star = Math.max(0, Math.min(COUNT, star));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The rating is set when the finger lifts, from the tap's share of the width rounded up:
        // with width 500 and x at 130, ceil(1.3) gives 2 stars, and x at 0 gives 0. Returning true
        // keeps the gesture, so ACTION_UP arrives.
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            setStar((float) Math.ceil(event.getX() * COUNT / getWidth()));
            if (onRatingChangeListener != null) {
                onRatingChangeListener.onRatingChange(star);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each star gets a square slot, a fifth of the width or the full height if that is
        // smaller, and slots start at the left edge.
        float size = Math.min(getWidth() / (float) COUNT, getHeight());
        for (int i = 0; i < COUNT; i++) {
            paint.setColor(i < Math.round(star) ? Color.parseColor("#ffb400") : Color.parseColor("#dddddd"));
            float cx = size * i + size / 2, cy = size / 2, r = size / 2;
            path.reset();
            for (int k = 0; k < 10; k++) {
                // Ten vertices every 36 degrees, starting at the top and alternating between
                // radius r and 0.4r, trace a five-pointed star.
                double a = Math.PI / 5 * k - Math.PI / 2;
                float rr = k % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (k == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
