/*
 * Fills four view fields of a ThreeFragment (a header text, a list, a status view and a
 * pull-to-refresh container) from its root view at construction, and unbind nulls the same four
 * fields. The constructor must run before the fragment touches these fields.
 */
package com.jalvatia.procurement.fragment.dingdan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.empty.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThreeFragment_ViewBinding implements Unbinder {
  private ThreeFragment target;

  @UiThread
  public ThreeFragment_ViewBinding(ThreeFragment target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", TextView.class);
    // The field name and the id differ, so the message text names the field to tell which lookup
    // failed.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleview'", RecyclerView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind throws above.
    this.target = null;

    // Nulling the fields lets the fragment drop its old views when its view is destroyed.
    target.tou = null;
    target.recycleview = null;
    target.statusLayout = null;
    target.layout = null;
  }
}
