/*
 * Connects the views of the registration screen to fields of a RegisterActivity and sends seven
 * clickable views to its single onViewClicked handler. The constructor looks up each view by id
 * under a root view and casts it to the field's type. It then assigns the view into the activity
 * and attaches a debounced click listener where one is needed. unbind reverses this by nulling
 * those fields and detaching the listeners. The binding can only be built after the activity's
 * layout is inflated, and unbind may run only once.
 */
package com.jalvatia.procurement.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null and uses that null to detect a
   * second call.
   */
  private RegisterActivity target;

  /**
   * This field and the six below hold the clickable views only so unbind can remove their
   * listeners. For the business licence and prove text views, which are bound for clicks alone,
   * these fields are the only reference kept.
   */
  private View view2131297114;

  private View view2131297122;

  private View view2131297126;

  private View view2131297144;

  private View view2131297117;

  private View view2131297136;

  private View view2131297141;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. The layout must already be inflated or the lookups below throw.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting the description string if the id is
    // absent. A layout missing any of these views therefore fails here, not later with a
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.register_back_imageView, "field 'mBackImageView' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if it
    // is a different type.
    target.mBackImageView = Utils.castView(view, R.id.register_back_imageView, "field 'mBackImageView'", ImageView.class);
    view2131297114 = view;
    // The debouncing listener suppresses a second click that arrives before the first has been
    // handled, so a double tap calls onViewClicked once. Every listener here forwards to that same
    // method, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handling are found and cast in one step by findRequiredViewAsType.
    target.mAccessoriesCenterRadioButton = Utils.findRequiredViewAsType(source, R.id.register_accessories_center_radioButton, "field 'mAccessoriesCenterRadioButton'", RadioButton.class);
    target.mHospitalRadioButton = Utils.findRequiredViewAsType(source, R.id.register_hospital_radioButton, "field 'mHospitalRadioButton'", RadioButton.class);
    target.mManufacturersCenterRadioButton = Utils.findRequiredViewAsType(source, R.id.register_manufacturers_center_radioButton, "field 'mManufacturersCenterRadioButton'", RadioButton.class);
    target.mClientCenterRadioButton = Utils.findRequiredViewAsType(source, R.id.register_client_center_radioButton, "field 'mClientCenterRadioButton'", RadioButton.class);
    target.mUserNameEditText = Utils.findRequiredViewAsType(source, R.id.register_userName_editText, "field 'mUserNameEditText'", EditText.class);
    target.mPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.register_password_edittext, "field 'mPasswordEdittext'", EditText.class);
    target.mAgainPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.register_again_password_edittext, "field 'mAgainPasswordEdittext'", EditText.class);
    target.mCodeEdittext = Utils.findRequiredViewAsType(source, R.id.register_code_edittext, "field 'mCodeEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_code_textView, "field 'mCodeTextView' and method 'onViewClicked'");
    target.mCodeTextView = Utils.castView(view, R.id.register_code_textView, "field 'mCodeTextView'", TextView.class);
    view2131297122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWorkTelephoneEditText = Utils.findRequiredViewAsType(source, R.id.register_work_teltphone_editText, "field 'mWorkTelephoneEditText'", EditText.class);
    target.mLeadNameEditText = Utils.findRequiredViewAsType(source, R.id.register_lead_name_editText, "field 'mLeadNameEditText'", EditText.class);
    target.mLeadTelephoneEditText = Utils.findRequiredViewAsType(source, R.id.register_lead_telephone_editText, "field 'mLeadTelephoneEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_textView, "field 'mRegisterTextView' and method 'onViewClicked'");
    target.mRegisterTextView = Utils.castView(view, R.id.register_textView, "field 'mRegisterTextView'", TextView.class);
    view2131297144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBusinessLicenceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.register_business_licence_relativeLayout, "field 'mBusinessLicenceRelativeLayout'", RelativeLayout.class);
    target.mProveRelativeLayout = Utils.findRequiredViewAsType(source, R.id.register_prove_relativeLayout, "field 'mProveRelativeLayout'", RelativeLayout.class);
    target.mWorkTelephoneLinearLayout = Utils.findRequiredViewAsType(source, R.id.register_work_teltphone_linearLayout, "field 'mWorkTelephoneLinearLayout'", LinearLayout.class);
    target.mLeadNameLinearLayout = Utils.findRequiredViewAsType(source, R.id.register_lead_name_linearLayout, "field 'mLeadNameLinearLayout'", LinearLayout.class);
    target.mLeadTelephoneLinearLayout = Utils.findRequiredViewAsType(source, R.id.register_lead_telephone_linearLayout, "field 'mLeadTelephoneLinearLayout'", LinearLayout.class);
    // These fields are typed as plain View, so no cast or type check is done.
    target.mBusinessLicenceView = Utils.findRequiredView(source, R.id.register_business_licence_view, "field 'mBusinessLicenceView'");
    target.mProveView = Utils.findRequiredView(source, R.id.register_prove_view, "field 'mProveView'");
    target.mWorkTelephoneView = Utils.findRequiredView(source, R.id.register_work_telephone_view, "field 'mWorkTelephoneView'");
    target.mLeadNameView = Utils.findRequiredView(source, R.id.register_lead_name_view, "field 'mLeadNameView'");
    target.mLeadTelephoneView = Utils.findRequiredView(source, R.id.register_lead_telephone_view, "field 'mLeadTelephoneView'");
    view = Utils.findRequiredView(source, R.id.register_eyes_imageView, "field 'mEyesImageView' and method 'onViewClicked'");
    target.mEyesImageView = Utils.castView(view, R.id.register_eyes_imageView, "field 'mEyesImageView'", ImageView.class);
    view2131297126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_login_textView, "field 'mLoginTextView' and method 'onViewClicked'");
    target.mLoginTextView = Utils.castView(view, R.id.register_login_textView, "field 'mLoginTextView'", TextView.class);
    view2131297136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTelePhoneEdittext = Utils.findRequiredViewAsType(source, R.id.register_telePhone_edittext, "field 'mTelePhoneEdittext'", EditText.class);
    target.mCompanyNameEdittext = Utils.findRequiredViewAsType(source, R.id.register_company_name_edittext, "field 'mCompanyNameEdittext'", EditText.class);
    target.mCompanyNameLinearLayout = Utils.findRequiredViewAsType(source, R.id.register_company_name_linearLayout, "field 'mCompanyNameLinearLayout'", LinearLayout.class);
    target.mCompanyNameView = Utils.findRequiredView(source, R.id.register_company_name_view, "field 'mCompanyNameView'");
    // Bound for clicks only: no activity field receives this view, and only the binding's own
    // field keeps hold of it.
    view = Utils.findRequiredView(source, R.id.register_business_licence_textView, "method 'onViewClicked'");
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_prove_textView, "method 'onViewClicked'");
    view2131297141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the listeners and fields stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field. The rest of the method can still reach
    // the activity, while a repeated call sees null and throws.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to the views, so they are not
    // touched after unbinding.
    target.mBackImageView = null;
    target.mAccessoriesCenterRadioButton = null;
    target.mHospitalRadioButton = null;
    target.mManufacturersCenterRadioButton = null;
    target.mClientCenterRadioButton = null;
    target.mUserNameEditText = null;
    target.mPasswordEdittext = null;
    target.mAgainPasswordEdittext = null;
    target.mCodeEdittext = null;
    target.mCodeTextView = null;
    target.mWorkTelephoneEditText = null;
    target.mLeadNameEditText = null;
    target.mLeadTelephoneEditText = null;
    target.mRegisterTextView = null;
    target.mBusinessLicenceRelativeLayout = null;
    target.mProveRelativeLayout = null;
    target.mWorkTelephoneLinearLayout = null;
    target.mLeadNameLinearLayout = null;
    target.mLeadTelephoneLinearLayout = null;
    target.mBusinessLicenceView = null;
    target.mProveView = null;
    target.mWorkTelephoneView = null;
    target.mLeadNameView = null;
    target.mLeadTelephoneView = null;
    target.mEyesImageView = null;
    target.mLoginTextView = null;
    target.mTelePhoneEdittext = null;
    target.mCompanyNameEdittext = null;
    target.mCompanyNameLinearLayout = null;
    target.mCompanyNameView = null;

    // Each anonymous listener captured target. Removing it stops the view from holding the
    // activity and from forwarding late clicks to it.
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
  }
}
