/*
 * Connects the shopping-cart screen's views to fields of GouWuCheActivity and sends three views'
 * clicks to its onClick. The one-argument constructor searches the activity's whole window; the
 * two-argument one does every lookup, and Utils reports a view that is missing or of the wrong
 * type. The three clickable views are kept here so unbind can detach their listeners later. unbind
 * nulls the activity's view fields and can run only once per binding.
 */
package com.jalvatia.procurement.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.empty.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GouWuCheActivity_ViewBinding implements Unbinder {
  private GouWuCheActivity target;

  /**
   * These three fields are held only for unbind; the back view has no field on the activity at
   * all.
   */
  private View bianjiView;
  private View qujiesuanButtnView;
  private View shoppingCartBackImageView;

  @UiThread
  public GouWuCheActivity_ViewBinding(GouWuCheActivity target) {
    // The decor view holds the content set by setContentView, so this must run after the layout is
    // inflated or required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GouWuCheActivity_ViewBinding(final GouWuCheActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'onClick'");
    target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", CheckBox.class);
    bianjiView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a rapid double
    // tap on edit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three bound clicks go to the same onClick, which must tell them apart by the View it
        // receives, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qujiesuan_buttn, "field 'qujiesuan_buttn' and method 'onClick'");
    target.qujiesuan_buttn = Utils.castView(view, R.id.qujiesuan_buttn, "field 'qujiesuan_buttn'", Button.class);
    qujiesuanButtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCartCheckAll = Utils.findRequiredViewAsType(source, R.id.quanxuan, "field 'mCartCheckAll'", CheckBox.class);
    target.mCartSumPrice = Utils.findRequiredViewAsType(source, R.id.hejie_textview, "field 'mCartSumPrice'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
    target.mCartRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mCartRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Only the click is bound here; the message names no field because the activity keeps no
    // reference to the back view.
    view = Utils.findRequiredView(source, R.id.shopping_cart_back_imageView, "method 'onClick'");
    shoppingCartBackImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GouWuCheActivity target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bianji = null;
    target.qujiesuan_buttn = null;
    target.mCartCheckAll = null;
    target.mCartSumPrice = null;
    target.statusLayout = null;
    target.mCartRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners, so a destroyed activity is not kept alive.
    bianjiView.setOnClickListener(null);
    bianjiView = null;
    qujiesuanButtnView.setOnClickListener(null);
    qujiesuanButtnView = null;
    shoppingCartBackImageView.setOnClickListener(null);
    shoppingCartBackImageView = null;
  }
}
