/*
 * Connects a carer agreement screen's views to its activity: the constructor finds the web view,
 * the title text and the back image in the window, then routes back-image taps to onViewClicked.
 * unbind reverses this by nulling those fields and removing the click listener, and it may run
 * only once per binding.
 */
package com.jalvatia.procurement.activity.yuehugong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class CarerAgreementActivity_ViewBinding implements Unbinder {
    private CarerAgreementActivity target;

    private View view2131296373;

    @UiThread
    public CarerAgreementActivity_ViewBinding(CarerAgreementActivity target) {
        // Searching from the decor view covers the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarerAgreementActivity_ViewBinding(final CarerAgreementActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail at bind time if the id is absent or of another type, so the
        // activity never sees a null view.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.carer_agreement_webView, "field 'mWebView'", WebView.class);
        target.mAgreementTitle = Utils.findRequiredViewAsType(source, R.id.agreement_title, "field 'mAgreementTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.appointment_agreements_back_imageView, "method 'onViewClicked'");
        view2131296373 = view;
        // The debouncing listener ignores rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarerAgreementActivity target = this.target;
        // The target is nulled on the first unbind, so a second call lands here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWebView = null;
        target.mAgreementTitle = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view2131296373.setOnClickListener(null);
        view2131296373 = null;
    }
}
