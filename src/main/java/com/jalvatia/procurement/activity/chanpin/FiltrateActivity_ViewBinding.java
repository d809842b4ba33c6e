/*
 * Wires a FiltrateActivity to its layout. The constructor looks up each required view under the
 * source root and stores it in the activity's fields. It also attaches debounced click listeners
 * that all forward to the activity's onViewClicked. The three clickable views are kept in this
 * object's own fields so unbind can detach their listeners later. unbind clears the activity's
 * view fields and those listeners, and may run only once.
 */
package com.jalvatia.procurement.activity.chanpin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.empty.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FiltrateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes a second unbind call fail.
   */
  private FiltrateActivity target;

  private View view2131297059;

  private View view2131297030;

  private View view2131297032;

  @UiThread
  public FiltrateActivity_ViewBinding(FiltrateActivity target) {
    // Binds against the window's decor view, so lookups cover the whole activity window; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiltrateActivity_ViewBinding(final FiltrateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the view is absent or of another type, so
    // a layout mismatch surfaces at bind time.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.product_filtrate_title_textView, "field 'mTitleTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_filtrate_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.filtrate_relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.product_filtrate_smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.productFiltrateLinearLayout = Utils.findRequiredViewAsType(source, R.id.product_filtrate_linearLayout, "field 'productFiltrateLinearLayout'", LinearLayout.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
    target.mSecondaryFiltrateRecyclerView = Utils.findRequiredViewAsType(source, R.id.secondary_filtrate_recyclerView, "field 'mSecondaryFiltrateRecyclerView'", RecyclerView.class);
    // productView is both stored on the activity and made clickable; the back and filter image
    // views are only clickable, with no activity field.
    view = Utils.findRequiredView(source, R.id.product_view, "field 'productView' and method 'onViewClicked'");
    target.productView = view;
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler, which must tell the views apart by the passed
        // view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_filtrate_back_imageView, "method 'onViewClicked'");
    view2131297030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_filtrate_imageView, "method 'onViewClicked'");
    view2131297032 = view;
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
    FiltrateActivity target = this.target;
    // A repeated unbind throws here before touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mRecyclerView = null;
    target.mRelativeLayout = null;
    target.mSmartRefreshLayout = null;
    target.productFiltrateLinearLayout = null;
    target.statusLayout = null;
    target.mSecondaryFiltrateRecyclerView = null;
    target.productView = null;

    // Listeners are removed through the saved references because the activity never held the back
    // and filter views.
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
  }
}
