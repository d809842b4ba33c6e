/*
 * Looks up the user-name and code inputs, plus the get-code, next and back controls, of a
 * ForgetActivity by id. Four of them are assigned to the activity's fields, and clicks on three
 * are sent to its onViewClicked. Construction must happen after the layout is inflated, and unbind
 * reverses everything exactly once.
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

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind clears it first so that later calls can
   * detect the cleared state.
   */
  private ForgetActivity target;

  private View boundGetCodeView;
  private View boundNextView;
  private View boundBackView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the window's decor view as the search root; if any of the five required ids is missing,
    // construction stops with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.mUserNameEditText = Utils.findRequiredViewAsType(source, R.id.forget_userName_editText, "field 'mUserNameEditText'", EditText.class);
    // Found once as a plain View and then cast, so the same instance serves as the activity's
    // field and as the listener target kept in boundGetCodeView.
    view = Utils.findRequiredView(source, R.id.forget_getCode_textView, "field 'mGetCodeTextView' and method 'onViewClicked'");
    target.mGetCodeTextView = Utils.castView(view, R.id.forget_getCode_textView, "field 'mGetCodeTextView'", TextView.class);
    boundGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.forget_code_editText, "field 'mCodeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_next_textView, "field 'mNextTextView' and method 'onViewClicked'");
    target.mNextTextView = Utils.castView(view, R.id.forget_next_textView, "field 'mNextTextView'", TextView.class);
    boundNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound here; the activity has no field for the back view, so unbinding
    // relies on boundBackView.
    view = Utils.findRequiredView(source, R.id.forget_back_imageView, "method 'onViewClicked'");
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
    ForgetActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserNameEditText = null;
    target.mGetCodeTextView = null;
    target.mCodeEditText = null;
    target.mNextTextView = null;

    // Detaching each listener removes the views' reference to the activity, which is held by the
    // anonymous listener classes.
    boundGetCodeView.setOnClickListener(null);
    boundGetCodeView = null;
    boundNextView.setOnClickListener(null);
    boundNextView = null;
    boundBackView.setOnClickListener(null);
    boundBackView = null;
  }
}
