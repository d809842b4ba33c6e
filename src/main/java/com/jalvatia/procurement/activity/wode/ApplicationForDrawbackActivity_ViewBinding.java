/*
 * Binds the reason EditText of ApplicationForDrawbackActivity and sends clicks on the back and
 * submit views to its onViewClicked(View). unbind() clears the field and both listeners, and it
 * succeeds only once.
 */
package com.jalvatia.procurement.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class ApplicationForDrawbackActivity_ViewBinding implements Unbinder {
  private ApplicationForDrawbackActivity target;

  /**
   * Holds the back button view only so unbind() can detach its listener.
   */
  private View view2131297623;

  /**
   * Holds the submit view for the same reason.
   */
  private View view2131297625;

  @UiThread
  public ApplicationForDrawbackActivity_ViewBinding(ApplicationForDrawbackActivity target) {
    // Uses the window's decor view as root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationForDrawbackActivity_ViewBinding(final ApplicationForDrawbackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not an EditText.
    target.mReasonEditText = Utils.findRequiredViewAsType(source, R.id.drawback_reason_editText, "field 'mReasonEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.drawback_back_imageView, "method 'onViewClicked'");
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons forward the clicked view, so the one handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drawback_submit_textView, "method 'onViewClicked'");
    view2131297625 = view;
    // Debounced so repeated quick taps on submit reach the handler once per burst.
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
    ApplicationForDrawbackActivity target = this.target;
    // A second call throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReasonEditText = null;

    // Removing both listeners releases the anonymous classes that capture target.
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131297625.setOnClickListener(null);
    view2131297625 = null;
  }
}
