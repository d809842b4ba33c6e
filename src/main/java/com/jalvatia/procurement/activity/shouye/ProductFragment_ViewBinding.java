/*
 * Takes three views from a ProductFragment's inflated view (a text view, a tab layout and a view
 * pager) and stores them in the fragment's fields, then clears them in unbind. The constructor
 * must run first, and unbind can run only once, because it nulls the held target and a second call
 * throws.
 */
package com.jalvatia.procurement.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  @UiThread
  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view has another type; the
    // quoted string names the field in that error.
    target.shuhoukangfuTextview = Utils.findRequiredViewAsType(source, R.id.shuhoukangfu_textview, "field 'shuhoukangfuTextview'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shuhoukangfuTextview = null;
    target.tabLayout = null;
    target.viewPage = null;
  }
}
