/*
 * Assigns VideoListActivity's recycler view and refresh layout fields from a root view and wires
 * the back button to onViewClicked(). unbind() reverses all of this and can succeed only once. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.jalvatia.procurement.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  /**
   * Holds the back button view only so unbind() can remove its listener.
   */
  private View view2131297642;

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    // Uses the decor view, so the activity's content must already be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view's type differs from the field's, so the
    // layout and the fields must agree.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.video_list_back_imageView, "method 'onViewClicked'");
    view2131297642 = view;
    // Debounced so a burst of taps on back triggers onViewClicked() only once.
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
    VideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any later unbind() hit the IllegalStateException above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to target along with the view.
    view2131297642.setOnClickListener(null);
    view2131297642 = null;
  }
}
