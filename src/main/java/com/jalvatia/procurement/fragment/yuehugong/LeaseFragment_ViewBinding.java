/*
 * Binds the views of a LeaseFragment layout to the fragment's fields, and wires two clickable
 * views to its onViewClicked method. The constructor looks up each view by id in the source view
 * and casts it to the field's type. It also keeps the two clickable views in their own fields so
 * that unbind can detach their listeners. unbind may run only once after construction; a second
 * call throws.
 */
package com.jalvatia.procurement.fragment.yuehugong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.empty.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeaseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the "already cleared" marker.
   */
  private LeaseFragment target;

  private View view2131297032;

  private View view2131297059;

  @UiThread
  public LeaseFragment_ViewBinding(final LeaseFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_filtrate_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.product_filtrate_smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.filtrate_relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.product_filtrate_back_imageView, "field 'mBackImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.product_filtrate_title_textView, "field 'mTitleTextView'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
    // The description string names both the field and the method, so a missing id gives an error
    // that points at both uses.
    view = Utils.findRequiredView(source, R.id.product_filtrate_imageView, "field 'mFiltrateImageView' and method 'onViewClicked'");
    target.mFiltrateImageView = Utils.castView(view, R.id.product_filtrate_imageView, "field 'mFiltrateImageView'", ImageView.class);
    view2131297032 = view;
    // The debouncing listener drops rapid repeat clicks. Both views call the same onViewClicked,
    // which must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSecondaryFiltrateRecyclerView = Utils.findRequiredViewAsType(source, R.id.secondary_filtrate_recyclerView, "field 'mSecondaryFiltrateRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.product_view, "field 'productView' and method 'onViewClicked'");
    // No cast here, because productView is declared as a plain View.
    target.productView = view;
    view2131297059 = view;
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
    LeaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so an unbind that fails partway still counts as done.
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mRelativeLayout = null;
    target.mBackImageView = null;
    target.mTitleTextView = null;
    target.statusLayout = null;
    target.mFiltrateImageView = null;
    target.mSecondaryFiltrateRecyclerView = null;
    target.productView = null;

    // Removing the listeners releases the anonymous classes that hold the fragment.
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
  }
}
