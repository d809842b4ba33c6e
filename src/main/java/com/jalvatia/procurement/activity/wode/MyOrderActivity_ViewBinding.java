/*
 * Binds MyOrderActivity's recycleview, statusLayout and layout fields to the RecyclerView,
 * StatusLayout and SmartRefreshLayout found by id. It also routes clicks on the back image to the
 * activity's no-argument onViewClicked. unbind clears those fields and the listener, and it throws
 * if it is called a second time.
 */
package com.jalvatia.procurement.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.empty.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View viewMineOrderBack;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the decor view as the search root, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleview'", RecyclerView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'layout'", SmartRefreshLayout.class);
    // Only the back image gets a listener, and it is held in viewMineOrderBack so that unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.mine_order_back_imageView, "method 'onViewClicked'");
    viewMineOrderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A null target here means unbind already ran, and a second pass would call setOnClickListener
    // on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.statusLayout = null;
    target.layout = null;

    viewMineOrderBack.setOnClickListener(null);
    viewMineOrderBack = null;
  }
}
