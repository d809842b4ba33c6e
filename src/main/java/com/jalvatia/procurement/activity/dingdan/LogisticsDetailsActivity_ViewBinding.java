/*
 * Connects a LogisticsDetailsActivity to its layout. The constructor looks up four required views
 * by id under a root view and stores them in the activity's fields. It also gives the back image a
 * debouncing click listener that calls the activity's no-argument onViewClicked(). Unbind may run
 * only once; it nulls those fields and detaches the listener.
 */
package com.jalvatia.procurement.activity.dingdan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class LogisticsDetailsActivity_ViewBinding implements Unbinder {
    private LogisticsDetailsActivity target;

    /**
     * The back image view, kept only so unbind can remove its listener.
     */
    private View view7f090249;

    @UiThread
    public LogisticsDetailsActivity_ViewBinding(LogisticsDetailsActivity target) {
        // Searches the whole window's decor view, so the activity's content must already be set or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsDetailsActivity_ViewBinding(final LogisticsDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mLogisticsRecyclerView = Utils.findRequiredViewAsType(source, R.id.logistics_recyclerView, "field 'mLogisticsRecyclerView'", RecyclerView.class);
        target.mLogisticsWaybillNumberTextView = Utils.findRequiredViewAsType(source, R.id.logistics_waybill_number_textView, "field 'mLogisticsWaybillNumberTextView'", TextView.class);
        target.mLogisticsWaybillNumberLineaLayout = Utils.findRequiredViewAsType(source, R.id.logistics_waybill_number_lineaLayout, "field 'mLogisticsWaybillNumberLineaLayout'", LinearLayout.class);
        target.mLogisticsFrachtfuhrerLineaLayout = Utils.findRequiredViewAsType(source, R.id.logistics_frachtfuhrer_lineaLayout, "field 'mLogisticsFrachtfuhrerLineaLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.logistics_back_imageView, "method 'onViewClicked'");
        view7f090249 = view;
        // The anonymous listener captures target, tying the activity to this view until unbind
        // clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity's handler takes no argument, so the clicked view p0 is not passed
                // on.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsDetailsActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLogisticsRecyclerView = null;
        target.mLogisticsWaybillNumberTextView = null;
        target.mLogisticsWaybillNumberLineaLayout = null;
        target.mLogisticsFrachtfuhrerLineaLayout = null;

        // Detaching the listener releases the captured activity from the back view. After this,
        // clicks on that view call nothing.
        view7f090249.setOnClickListener(null);
        view7f090249 = null;
    }
}
