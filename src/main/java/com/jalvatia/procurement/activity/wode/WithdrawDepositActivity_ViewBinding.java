/*
 * Routes clicks on four views of a WithdrawDepositActivity to the activity's single onViewClicked
 * method: chongzhi_layout, tixainlayout, bank_relativeLayout and
 * withdraw_deposit_bank_back_imageView. That method receives the clicked view and has to tell the
 * four apart itself. Nothing is written into the activity's fields. The binding keeps its own
 * references to the four views only so that unbind can detach their listeners later.
 */
package com.jalvatia.procurement.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
    private WithdrawDepositActivity target;

    private View view2131296498;
    private View view2131297435;
    private View view2131296397;
    private View view2131297560;

    @UiThread
    public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
        this.target = target;

        // The local view is reused for every lookup, so each result is copied into its own field
        // before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.chongzhi_layout, "method 'onViewClicked'");
        view2131296498 = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
        // click on any of these views is dropped if it comes before the main thread's next pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tixainlayout, "method 'onViewClicked'");
        view2131297435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bank_relativeLayout, "method 'onViewClicked'");
        view2131296397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_deposit_bank_back_imageView, "method 'onViewClicked'");
        view2131297560 = view;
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
        WithdrawDepositActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null before the views are released, so a repeated unbind throws above
        // instead of calling setOnClickListener on fields that are already null.
        this.target = null;


        view2131296498.setOnClickListener(null);
        view2131296498 = null;
        view2131297435.setOnClickListener(null);
        view2131297435 = null;
        view2131296397.setOnClickListener(null);
        view2131296397 = null;
        view2131297560.setOnClickListener(null);
        view2131297560 = null;
    }
}
