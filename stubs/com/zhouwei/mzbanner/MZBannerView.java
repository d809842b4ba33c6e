// Stand-in for MZBannerView (library not served): a FrameLayout that builds one page per item through the holders, shows one at a time and cycles after start().
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends FrameLayout {

    private static final int DELAY = 3000;

    private final List<View> pages = new ArrayList<>();
    private boolean indicatorVisible = true;
    private int current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                show((current + 1) % pages.size());
                postDelayed(this, DELAY);
            }
        }
    };

    public MZBannerView(Context context) {
        super(context);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
    }

    /** Creates a holder per item, its view, and binds the item to it; the first page is shown. */
    @SuppressWarnings("unchecked")
    public void setPages(List<T> data, MZHolderCreator creator) {
        removeCallbacks(next);
        for (View v : pages) removeView(v);
        pages.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                MZViewHolder<T> holder = creator.createViewHolder();
                View view = holder.createView(getContext());
                holder.onBind(getContext(), i, data.get(i));
                addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                pages.add(view);
            }
        }
        show(0);
    }

    /** Starts turning the pages. */
    public void start() {
        removeCallbacks(next);
        if (pages.size() > 1) postDelayed(next, DELAY);
    }

    private void show(int position) {
        current = position;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
