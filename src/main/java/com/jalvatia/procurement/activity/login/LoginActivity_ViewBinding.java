/*
 * Binds LoginActivity's views and clicks. The constructor finds each required view by id, casts
 * it, stores it in the activity's field and, for seven clickable views, attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by nulling the
 * activity's fields and removing each listener. It must follow construction and may run only once,
 * since the first call clears target.
 */
package com.jalvatia.procurement.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private LoginActivity target;

  /**
   * Each clickable view is held here only so unbind can detach its listener.
   */
  private View view2131296823;

  private View view2131296820;

  private View view2131296817;

  private View view2131296825;

  private View view2131296829;

  private View view2131296822;

  private View view2131296837;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the string only names the field in
    // that error.
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    target.mUserNameEditText = Utils.findRequiredViewAsType(source, R.id.login_userName_editText, "field 'mUserNameEditText'", EditText.class);
    target.mCodeEdittext = Utils.findRequiredViewAsType(source, R.id.login_code_edittext, "field 'mCodeEdittext'", EditText.class);
    // Found first as a plain View so it can both fill mLogin and carry the click listener.
    view = Utils.findRequiredView(source, R.id.login_login, "field 'mLogin' and method 'onViewClicked'");
    target.mLogin = Utils.castView(view, R.id.login_login, "field 'mLogin'", TextView.class);
    view2131296823 = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_code_textView, "field 'mCodeTextView' and method 'onViewClicked'");
    target.mCodeTextView = Utils.castView(view, R.id.login_code_textView, "field 'mCodeTextView'", TextView.class);
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_clean_imageView, "field 'mCleanImageView' and method 'onViewClicked'");
    target.mCleanImageView = Utils.castView(view, R.id.login_clean_imageView, "field 'mCleanImageView'", ImageView.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.login_password_edittext, "field 'mPasswordEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_password_clean_imageView, "field 'mPasswordCleanImageView' and method 'onViewClicked'");
    target.mPasswordCleanImageView = Utils.castView(view, R.id.login_password_clean_imageView, "field 'mPasswordCleanImageView'", ImageView.class);
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserAgreementCheckBox = Utils.findRequiredViewAsType(source, R.id.login_uesr_agreement_checkBox, "field 'mUserAgreementCheckBox'", CheckBox.class);
    // These three views get no activity field; they are bound only to route clicks.
    view = Utils.findRequiredView(source, R.id.login_register_textView, "method 'onViewClicked'");
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_textView, "method 'onViewClicked'");
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_uesr_agreement_textView, "method 'onViewClicked'");
    view2131296837 = view;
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
    LoginActivity target = this.target;
    // A second call fails here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any later call.
    this.target = null;

    // After this the activity no longer holds references to its bound views.
    target.loginText = null;
    target.mUserNameEditText = null;
    target.mCodeEdittext = null;
    target.mLogin = null;
    target.mCodeTextView = null;
    target.mCleanImageView = null;
    target.mPasswordEdittext = null;
    target.mPasswordCleanImageView = null;
    target.mUserAgreementCheckBox = null;

    // Each listener captures the activity, so removing it breaks the link from the view back to
    // the activity.
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
  }
}
