/*
 * Binds SettingPasswordActivity's two PwdEditText password inputs and its title label from the
 * supplied root, and gives only the back image a click listener. Unlike the other bindings shown,
 * that listener calls the activity's no-argument onViewClicked(), since only one view is routed
 * there.
 */
package com.jalvatia.procurement.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.utils.PwdEditText;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  private View view2131296954;

  @UiThread
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    // Searches from the window's decor view, which requires the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_editText, "field 'mPasswordEditText'", PwdEditText.class);
    target.mSettingTitleTextView = Utils.findRequiredViewAsType(source, R.id.setting_title_textView, "field 'mSettingTitleTextView'", TextView.class);
    target.mConfirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirm_password_editText, "field 'mConfirmPasswordEditText'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.password_set_back_imageView, "method 'onViewClicked'");
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, which matches the parameterless onViewClicked signature.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPasswordActivity target = this.target;
    // Guards against unbinding twice, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordEditText = null;
    target.mSettingTitleTextView = null;
    target.mConfirmPasswordEditText = null;

    view2131296954.setOnClickListener(null);
    view2131296954 = null;
  }
}
