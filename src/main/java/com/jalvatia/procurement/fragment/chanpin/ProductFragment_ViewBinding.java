/*
 * Copies three views from a ProductFragment's inflated root into the fragment's fields, and unbind
 * clears them again; unbind works only once per binding.
 */
package com.jalvatia.procurement.fragment.chanpin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.youth.banner.Banner;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  @UiThread
  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the source view or is of another type.
    target.mNewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_news_recyclerView, "field 'mNewsRecyclerView'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.product_banner, "field 'mBanner'", Banner.class);
    target.mFiltrateConditionRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_filtrate_condition_recyclerView, "field 'mFiltrateConditionRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFragment target = this.target;
    // A second unbind finds the target already nulled and throws here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsRecyclerView = null;
    target.mBanner = null;
    target.mFiltrateConditionRecyclerView = null;
  }
}
