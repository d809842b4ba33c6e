/*
 * Binds WithdrawalSuccessActivity: three TextViews are stored in the activity's fields, and two
 * views, complete_textView and withdraw_deposit_back_imageView, send their clicks to
 * onViewClicked. complete_textView is used both ways, as the field mCompleteTextView and as a
 * click source, so it is found once and then cast. unbind clears the four fields and both
 * listeners.
 */
package com.jalvatia.procurement.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class WithdrawalSuccessActivity_ViewBinding implements Unbinder {
    private WithdrawalSuccessActivity target;

    private View view2131296519;
    private View view2131297559;

    @UiThread
    public WithdrawalSuccessActivity_ViewBinding(WithdrawalSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawalSuccessActivity_ViewBinding(final WithdrawalSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.price_textView, "field 'mPriceTextView'", TextView.class);
        target.mAccountTypeTexxtView = Utils.findRequiredViewAsType(source, R.id.account_type_texxtView, "field 'mAccountTypeTexxtView'", TextView.class);
        target.mJineTextview = Utils.findRequiredViewAsType(source, R.id.jine_textview, "field 'mJineTextview'", TextView.class);
        // A single lookup serves both the field and the listener; the message names both uses, so
        // a missing id reports which bindings failed.
        view = Utils.findRequiredView(source, R.id.complete_textView, "field 'mCompleteTextView' and method 'onViewClicked'");
        // castView checks the view found above against TextView and throws IllegalStateException
        // if it is of another class.
        target.mCompleteTextView = Utils.castView(view, R.id.complete_textView, "field 'mCompleteTextView'", TextView.class);
        view2131296519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_deposit_back_imageView, "method 'onViewClicked'");
        view2131297559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalSuccessActivity target = this.target;
        // A repeated call throws here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPriceTextView = null;
        target.mAccountTypeTexxtView = null;
        target.mJineTextview = null;
        // mCompleteTextView is set to null here, and its listener is removed below through
        // view2131296519, which holds the same view.
        target.mCompleteTextView = null;

        view2131296519.setOnClickListener(null);
        view2131296519 = null;
        view2131297559.setOnClickListener(null);
        view2131297559 = null;
    }
}
