/*
 * Connects ResetPasswordActivity's two password fields to their views and routes clicks on the
 * back and complete views to onViewClicked. The clicked views are kept in fields so unbind can
 * detach their listeners and release the activity. Each lookup uses the required-view helpers, so
 * the layout must contain every id.
 */
package com.jalvatia.procurement.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View view2131296654;

  private View view2131296650;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.forget_password_editText, "field 'mPasswordEditText'", EditText.class);
    target.mAgainPasswordEditText = Utils.findRequiredViewAsType(source, R.id.forget_again_password_editText, "field 'mAgainPasswordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_reset_back_imageView, "method 'onViewClicked'");
    view2131296654 = view;
    // The debouncing listener drops rapid repeat taps, which limits duplicate reset requests from
    // the complete button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_complete_textView, "method 'onViewClicked'");
    view2131296650 = view;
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
    ResetPasswordActivity target = this.target;
    // unbind can succeed only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields and the listeners below removes the references between the
    // views and the activity.
    target.mPasswordEditText = null;
    target.mAgainPasswordEditText = null;

    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
  }
}
