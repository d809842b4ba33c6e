/*
 * Connects SMSActivity's username text, code input and get-code view to its fields, and routes
 * clicks on the get-code, back and login views to onViewClicked. All three listeners call the same
 * method, so that method must tell them apart by view id. The clicked views are kept in fields so
 * that unbind can remove their listeners.
 */
package com.jalvatia.procurement.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class SMSActivity_ViewBinding implements Unbinder {
  private SMSActivity target;

  private View view2131296832;

  private View view2131296830;

  private View view2131296833;

  @UiThread
  public SMSActivity_ViewBinding(SMSActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be inflated into the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMSActivity_ViewBinding(final SMSActivity target, View source) {
    this.target = target;

    View view;
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.login_sms_userName_textView, "field 'mUserNameTextView'", TextView.class);
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.login_sms_code_editText, "field 'mCodeEditText'", EditText.class);
    // The get-code view is found once and used twice: it is cast into the mGetCodeTextView field
    // and also given a click listener.
    view = Utils.findRequiredView(source, R.id.login_sms_getCode_textView, "field 'mGetCodeTextView' and method 'onViewClicked'");
    target.mGetCodeTextView = Utils.castView(view, R.id.login_sms_getCode_textView, "field 'mGetCodeTextView'", TextView.class);
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_sms_back_imageView, "method 'onViewClicked'");
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_sms_login_textView, "method 'onViewClicked'");
    view2131296833 = view;
    // Like the other two listeners, this one is debounced, so repeated quick taps on login are
    // dropped.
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
    SMSActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserNameTextView = null;
    target.mCodeEditText = null;
    target.mGetCodeTextView = null;

    // Each stored view loses its listener before the field is nulled, so the activity is no longer
    // reachable through these views.
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
  }
}
