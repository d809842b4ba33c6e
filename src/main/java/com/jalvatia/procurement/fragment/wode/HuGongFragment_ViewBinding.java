/*
 * Binds three views from a fragment's layout into the fragment's fields when constructed, and
 * nulls them again on unbind. The constructor must run on the UI thread, and unbind may succeed
 * only once.
 */
package com.jalvatia.procurement.fragment.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.empty.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuGongFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null signals bindings were cleared.
   */
  private HuGongFragment target;

  @UiThread
  public HuGongFragment_ViewBinding(HuGongFragment target, View source) {
    this.target = target;

    // A missing id or wrong view class makes this throw, with the quoted field name in the
    // message.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleview'", RecyclerView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuGongFragment target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released after the fragment's view goes away.
    target.recycleview = null;
    target.statusLayout = null;
    target.smart = null;
  }
}
