/*
 * Assigns CityActivity's recycler view field and wires its back button to onViewClicked(), using
 * views found under a root. unbind() reverses both. The one-argument constructor uses the window's
 * decor view as that root.
 */
package com.jalvatia.procurement.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  /**
   * Kept only so unbind() can detach the back button's click listener.
   */
  private View view2131297479;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must match the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.city_back_imageView, "method 'onViewClicked'");
    view2131297479 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onViewClicked()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityActivity target = this.target;
    // target is nulled below, so a second unbind() fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view2131297479.setOnClickListener(null);
    view2131297479 = null;
  }
}
