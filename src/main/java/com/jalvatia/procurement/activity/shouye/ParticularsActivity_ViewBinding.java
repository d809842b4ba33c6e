/*
 * Attaches five views of ParticularsActivity and a click handler on the back image that calls
 * onViewClicked. unbind nulls those fields and removes the listener.
 */
package com.jalvatia.procurement.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class ParticularsActivity_ViewBinding implements Unbinder {
  private ParticularsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back image.
   */
  private View view2131297546;

  @UiThread
  public ParticularsActivity_ViewBinding(ParticularsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticularsActivity_ViewBinding(final ParticularsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or, for the AsType form, if the view has
    // another type, so the layout and the fields must stay in step.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.particulars_title_textView, "field 'mTitleTextView'", TextView.class);
    target.mBiaotiTextView = Utils.findRequiredViewAsType(source, R.id.particulars_biaoti_textView, "field 'mBiaotiTextView'", TextView.class);
    target.mLaiyuanTextView = Utils.findRequiredViewAsType(source, R.id.particulars_laiyuan_textView, "field 'mLaiyuanTextView'", TextView.class);
    target.mShijianTextView = Utils.findRequiredViewAsType(source, R.id.particulars_shijian_textView, "field 'mShijianTextView'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.particulars_webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.particulars_back_imageView, "method 'onViewClicked'");
    view2131297546 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticularsActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mBiaotiTextView = null;
    target.mLaiyuanTextView = null;
    target.mShijianTextView = null;
    target.mWebView = null;

    // Removing the listener drops the inner class's reference to target.
    view2131297546.setOnClickListener(null);
    view2131297546 = null;
  }
}
