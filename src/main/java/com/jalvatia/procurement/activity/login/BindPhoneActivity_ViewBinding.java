/*
 * Puts the bind-phone screen's views into fields of a BindPhoneActivity and sends clicks on three
 * of them to its onViewClicked; unbind undoes both. The constructor looks up each view by id under
 * a source view. Each view is either stored on the activity, or kept here only so its listener can
 * be removed later. Unbind may run only once, and afterwards the activity's view fields are null.
 */
package com.jalvatia.procurement.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here means the bindings have already been cleared.
   */
  private BindPhoneActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the back view has no activity field, so
   * boundBackView is its only reference here.
   */
  private View boundCodeView;
  private View boundLoginView;
  private View boundBackView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Searches the whole window, so the content view must already be set; a missing required id
    // throws instead of leaving a null field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.bind_phone_editText, "field 'mPhoneEditText'", EditText.class);
    target.mCleanImageView = Utils.findRequiredViewAsType(source, R.id.bind_clean_imageView, "field 'mCleanImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bind_code_textView, "field 'mCodeTextView' and method 'onViewClicked'");
    target.mCodeTextView = Utils.castView(view, R.id.bind_code_textView, "field 'mCodeTextView'", TextView.class);
    boundCodeView = view;
    // Debouncing drops a repeat click that arrives before the first is handled, so a quick double
    // tap calls onViewClicked once. All three views share that handler, which must tell them apart
    // by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.bind_code_editText, "field 'mCodeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_login_textView, "field 'mLoginTextView' and method 'onViewClicked'");
    target.mLoginTextView = Utils.castView(view, R.id.bind_login_textView, "field 'mLoginTextView'", TextView.class);
    boundLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets a listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.bind_phone_back_imageView, "method 'onViewClicked'");
    boundBackView = view;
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
    BindPhoneActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEditText = null;
    target.mCleanImageView = null;
    target.mCodeTextView = null;
    target.mCodeEditText = null;
    target.mLoginTextView = null;

    // Listeners are removed too, because each anonymous listener holds the activity and would keep
    // it reachable through the views.
    boundCodeView.setOnClickListener(null);
    boundCodeView = null;
    boundLoginView.setOnClickListener(null);
    boundLoginView = null;
    boundBackView.setOnClickListener(null);
    boundBackView = null;
  }
}
