/*
 * Binds SetBankActivity's four bank inputs and its setting label from the supplied root, and wires
 * the setting label and the back image to the activity's onViewClicked(View), which branches on
 * the clicked view's id. The two clickable views are held in fields so unbind can remove their
 * listeners; unbind clears every bound field and rejects a second call.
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

public class SetBankActivity_ViewBinding implements Unbinder {
  private SetBankActivity target;

  private View view2131296398;

  private View view2131296392;

  @UiThread
  public SetBankActivity_ViewBinding(SetBankActivity target) {
    // The decor view is the lookup root, so binding needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetBankActivity_ViewBinding(final SetBankActivity target, View source) {
    this.target = target;

    View view;
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.bank_name_editText, "field 'mNameEditText'", EditText.class);
    target.mCardNumberEditText = Utils.findRequiredViewAsType(source, R.id.bank_card_number_editText, "field 'mCardNumberEditText'", EditText.class);
    // Fetched as a plain View first so the same instance can be cast into mSettingTextview and
    // also given the click listener.
    view = Utils.findRequiredView(source, R.id.bank_setting_textview, "field 'mSettingTextview' and method 'onViewClicked'");
    target.mSettingTextview = Utils.castView(view, R.id.bank_setting_textview, "field 'mSettingTextview'", TextView.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCardAreaEditText = Utils.findRequiredViewAsType(source, R.id.bank_card_area_editText, "field 'mCardAreaEditText'", EditText.class);
    target.mCardBankEditText = Utils.findRequiredViewAsType(source, R.id.bank_card_bank_editText, "field 'mCardBankEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bank_card_back_imageView, "method 'onViewClicked'");
    view2131296392 = view;
    // Clicks are debounced, so rapid repeated taps reach onViewClicked once.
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
    SetBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEditText = null;
    target.mCardNumberEditText = null;
    target.mSettingTextview = null;
    target.mCardAreaEditText = null;
    target.mCardBankEditText = null;

    // Listeners are detached so these views no longer hold the anonymous listeners, which capture
    // the activity.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
  }
}
