/*
 * Connects MyFavoriteActivity's annotated fields and its onViewClicked handler to views found by
 * id, and undoes that in unbind. The constructor looks up each view, stores it into the matching
 * activity field, and for clickable ids installs a DebouncingOnClickListener that forwards the
 * clicked view to onViewClicked. Each clickable view is also kept in a private field so that
 * unbind can remove its listener, and unbind may be called only once.
 */
package com.jalvatia.procurement.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class MyFavoriteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  private MyFavoriteActivity target;

  private View viewHugongRadioButton;

  private View viewShangpinRadioButton;

  /**
   * The back image has no field in the activity, so this is the only reference kept for removing
   * its listener.
   */
  private View viewMineCollectBack;

  @UiThread
  public MyFavoriteActivity_ViewBinding(MyFavoriteActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFavoriteActivity_ViewBinding(final MyFavoriteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this description string is what that
    // error message names.
    view = Utils.findRequiredView(source, R.id.hugong_radio_button, "field 'hugongRadioButton' and method 'onViewClicked'");
    target.hugongRadioButton = Utils.castView(view, R.id.hugong_radio_button, "field 'hugongRadioButton'", RadioButton.class);
    viewHugongRadioButton = view;
    // The debouncing listener ignores a tap that arrives before the main thread has re-enabled
    // clicks, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangpin_radio_button, "field 'shangpinRadioButton' and method 'onViewClicked'");
    target.shangpinRadioButton = Utils.castView(view, R.id.shangpin_radio_button, "field 'shangpinRadioButton'", RadioButton.class);
    viewShangpinRadioButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio group and pager are bound as fields only and get no click listener.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mine_collect_back_imageView, "method 'onViewClicked'");
    viewMineCollectBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind call fail at the check above
    // instead of touching released views.
    this.target = null;

    target.hugongRadioButton = null;
    target.shangpinRadioButton = null;
    target.radioGroup = null;
    target.viewPage = null;

    // Detaching the listeners stops these views from calling back into the activity after
    // unbinding.
    viewHugongRadioButton.setOnClickListener(null);
    viewHugongRadioButton = null;
    viewShangpinRadioButton.setOnClickListener(null);
    viewShangpinRadioButton = null;
    viewMineCollectBack.setOnClickListener(null);
    viewMineCollectBack = null;
  }
}
