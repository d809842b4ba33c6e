/*
 * Wires a LaunchActivity's layout views into its fields and routes clicks on one view to
 * onViewClicked, using ButterKnife's lookup helpers. The constructor fills the fields and keeps
 * the clicked view, so unbind can later detach its listener and clear the fields; unbind may run
 * only once.
 */
package com.jalvatia.procurement.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  private View view2131297316;

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchActivity_ViewBinding(final LaunchActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.launchViewPager = Utils.findRequiredViewAsType(source, R.id.launch_viewPager, "field 'launchViewPager'", ViewPager.class);
    target.launchLinearLayout = Utils.findRequiredViewAsType(source, R.id.launch_LinearLayout, "field 'launchLinearLayout'", LinearLayout.class);
    target.launchRelativeLayout = Utils.findRequiredViewAsType(source, R.id.launch_relativeLayout, "field 'launchRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.launch_byEntering, "method 'onViewClicked'");
    view2131297316 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession.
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
    LaunchActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.launchViewPager = null;
    target.launchLinearLayout = null;
    target.launchRelativeLayout = null;

    // Removing the listener drops the anonymous listener's reference to target.
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
  }
}
