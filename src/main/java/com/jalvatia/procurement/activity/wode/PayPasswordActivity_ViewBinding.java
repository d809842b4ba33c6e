/*
 * Binds PayPasswordActivity's two RelativeLayout fields and sends clicks on them and on the back
 * image to onViewClicked, passing the clicked view so the activity can switch on its id. Each
 * listener is a DebouncingOnClickListener. Each clicked view is held privately until unbind
 * removes its listener, nulls the activity fields and marks the binding as cleared.
 */
package com.jalvatia.procurement.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class PayPasswordActivity_ViewBinding implements Unbinder {
  private PayPasswordActivity target;

  private View viewSettingPassword;

  private View viewResetPassword;

  /**
   * The back image has no activity field, so this is its only reference.
   */
  private View viewPayPasswordBack;

  @UiThread
  public PayPasswordActivity_ViewBinding(PayPasswordActivity target) {
    // Uses the decor view as the search root, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPasswordActivity_ViewBinding(final PayPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps: findRequiredView fails on a missing id, and castView
    // fails if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.setting_password_relativeLayout, "field 'settingPasswordRelativeLayout' and method 'onViewClicked'");
    target.settingPasswordRelativeLayout = Utils.castView(view, R.id.setting_password_relativeLayout, "field 'settingPasswordRelativeLayout'", RelativeLayout.class);
    viewSettingPassword = view;
    // A second tap that arrives before the main thread re-enables clicks is ignored, so
    // onViewClicked cannot start two activities from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_password_relativeLayout, "field 'resetPasswordRelativeLayout' and method 'onViewClicked'");
    target.resetPasswordRelativeLayout = Utils.castView(view, R.id.reset_password_relativeLayout, "field 'resetPasswordRelativeLayout'", RelativeLayout.class);
    viewResetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_password_back_imageView, "method 'onViewClicked'");
    viewPayPasswordBack = view;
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
    PayPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated call throws at the check above.
    this.target = null;

    target.settingPasswordRelativeLayout = null;
    target.resetPasswordRelativeLayout = null;

    // Listeners are removed so that the views stop calling into the activity after unbinding.
    viewSettingPassword.setOnClickListener(null);
    viewSettingPassword = null;
    viewResetPassword.setOnClickListener(null);
    viewResetPassword = null;
    viewPayPasswordBack.setOnClickListener(null);
    viewPayPasswordBack = null;
  }
}
