/*
 * Binds ResetActivity's phone label, code input and two text buttons from the supplied root view,
 * and routes clicks on the send-code button, the confirm button and the back image to the
 * activity's single onViewClicked(View), which tells them apart by the clicked view. The views
 * that get listeners are kept in fields so unbind can detach them, and unbind may run only once,
 * after which the activity's bound view fields are null.
 */
package com.jalvatia.procurement.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class ResetActivity_ViewBinding implements Unbinder {
  private ResetActivity target;

  private View view2131297223;

  private View view2131296521;

  private View view2131297152;

  @UiThread
  public ResetActivity_ViewBinding(ResetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetActivity_ViewBinding(final ResetActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.phone_textView, "field 'mPhoneTextView'", TextView.class);
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.code_editText, "field 'mCodeEditText'", EditText.class);
    // Looked up as a plain View first because the same view both fills a field and receives a
    // listener; the description string names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.send_code_textView, "field 'mSendCodeTextView' and method 'onViewClicked'");
    target.mSendCodeTextView = Utils.castView(view, R.id.send_code_textView, "field 'mSendCodeTextView'", TextView.class);
    view2131297223 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_textView, "field 'mConfirmTextView' and method 'onViewClicked'");
    target.mConfirmTextView = Utils.castView(view, R.id.confirm_textView, "field 'mConfirmTextView'", TextView.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_password_back_imageView, "method 'onViewClicked'");
    view2131297152 = view;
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
    ResetActivity target = this.target;
    // A second call is rejected here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneTextView = null;
    target.mCodeEditText = null;
    target.mSendCodeTextView = null;
    target.mConfirmTextView = null;

    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131297152.setOnClickListener(null);
    view2131297152 = null;
  }
}
