/*
 * FrameLayout that switches between its own content children and two status views taken from a
 * StatusView. setStatusView must run before showEmpty or showNetWork, both of which dereference
 * statusView. showContent works either way.
 */
package com.jalvatia.procurement.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 页面状态布局：内容、空数据、网络错误
 */
public class StatusLayout extends FrameLayout {

    private StatusView statusView;

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatusView(StatusView statusView) {
        // Removes the previous status views first, so swapping the StatusView does not leave stale
        // views behind.
        if (this.statusView != null) {
            removeView(this.statusView.getEmptyView());
            removeView(this.statusView.getNetWorkView());
        }
        this.statusView = statusView;
        addView(statusView.getEmptyView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(statusView.getNetWorkView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showContent();
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        show(statusView.getEmptyView());
    }

    public void showNetWork() {
        show(statusView.getNetWorkView());
    }

    private void show(View shown) {
        boolean status = shown != null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatus = statusView != null && (child == statusView.getEmptyView() || child == statusView.getNetWorkView());
            // A status child is visible only when it is the chosen view. Any other child is
            // visible only when no status view is chosen. For example, showEmpty leaves only the
            // empty view visible.
            child.setVisibility((isStatus ? child == shown : !status) ? VISIBLE : GONE);
        }
    }
}
