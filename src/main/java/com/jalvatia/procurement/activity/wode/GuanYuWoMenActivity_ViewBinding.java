/*
 * Binds the about screen's text view and web view into GuanYuWoMenActivity and sends back-view
 * clicks to its onViewClicked. unbind later clears both fields and that listener, and can run only
 * once.
 */
package com.jalvatia.procurement.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class GuanYuWoMenActivity_ViewBinding implements Unbinder {
  private GuanYuWoMenActivity target;

  private View aboutBackImageView;

  @UiThread
  public GuanYuWoMenActivity_ViewBinding(GuanYuWoMenActivity target) {
    // Searches the activity's whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuanYuWoMenActivity_ViewBinding(final GuanYuWoMenActivity target, View source) {
    this.target = target;

    View view;
    target.gy = Utils.findRequiredViewAsType(source, R.id.mine_about, "field 'gy'", TextView.class);
    target.rong = Utils.findRequiredViewAsType(source, R.id.rong, "field 'rong'", WebView.class);
    // The back view is kept only in this class so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.about_back_imageView, "method 'onViewClicked'");
    aboutBackImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is discarded because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuanYuWoMenActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gy = null;
    target.rong = null;

    aboutBackImageView.setOnClickListener(null);
    aboutBackImageView = null;
  }
}
