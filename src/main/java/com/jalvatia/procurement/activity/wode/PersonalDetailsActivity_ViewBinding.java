/*
 * Wires PersonalDetailsActivity's head image, nickname and name fields and gender radio buttons.
 * Clicks on the head image, save text and back image all go to onViewClicked with the clicked
 * view. unbind clears the fields and detaches all three listeners, and a binding can be unbound
 * only once.
 */
package com.jalvatia.procurement.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalDetailsActivity_ViewBinding implements Unbinder {
  private PersonalDetailsActivity target;

  /**
   * These three view fields keep the clickable views so unbind can remove their listeners.
   */
  private View viewPersonalHeadImageView;

  private View viewPersonalSaveTextView;

  private View viewPersonalBackImageView;

  @UiThread
  public PersonalDetailsActivity_ViewBinding(PersonalDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDetailsActivity_ViewBinding(final PersonalDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The head image is both a field and a click source, so it is found once and then cast to
    // CircleImageView.
    view = Utils.findRequiredView(source, R.id.personal_head_imageView, "field 'mHeadImageView' and method 'onViewClicked'");
    // castView throws if the found view is not a CircleImageView.
    target.mHeadImageView = Utils.castView(view, R.id.personal_head_imageView, "field 'mHeadImageView'", CircleImageView.class);
    viewPersonalHeadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked receives which of the three sources fired.
        target.onViewClicked(p0);
      }
    });
    target.mNicknameEditText = Utils.findRequiredViewAsType(source, R.id.personal_nickname_editText, "field 'mNicknameEditText'", EditText.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.personal_name_editText, "field 'mNameEditText'", EditText.class);
    target.mManRadioButton = Utils.findRequiredViewAsType(source, R.id.personal_man_radioButton, "field 'mManRadioButton'", RadioButton.class);
    target.mWomanRadioButton = Utils.findRequiredViewAsType(source, R.id.personal_woman_radioButton, "field 'mWomanRadioButton'", RadioButton.class);
    // Save and back are click-only; no activity field keeps them.
    view = Utils.findRequiredView(source, R.id.personal_save_textView, "method 'onViewClicked'");
    viewPersonalSaveTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_back_imageView, "method 'onViewClicked'");
    viewPersonalBackImageView = view;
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
    PersonalDetailsActivity target = this.target;
    // Throws if unbind is called again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImageView = null;
    target.mNicknameEditText = null;
    target.mNameEditText = null;
    target.mManRadioButton = null;
    target.mWomanRadioButton = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewPersonalHeadImageView.setOnClickListener(null);
    viewPersonalHeadImageView = null;
    viewPersonalSaveTextView.setOnClickListener(null);
    viewPersonalSaveTextView = null;
    viewPersonalBackImageView.setOnClickListener(null);
    viewPersonalBackImageView = null;
  }
}
