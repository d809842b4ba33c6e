/*
 * Fills five VideoPlayActivity fields from a root view: the title text, the description text, the
 * video view, the recycler view and the refresh layout. Clicks on the back button go to
 * onViewClicked(). unbind() nulls each field, detaches the listener and throws if it is called a
 * second time.
 */
package com.jalvatia.procurement.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  /**
   * Kept only so unbind() can remove the back button's listener.
   */
  private View view2131297643;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Defaults the root to the window's decor view, which only holds these views after the
    // activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type, so all five
    // layout views must exist with the matching types.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.video_play_title_textView, "field 'mTitleTextView'", TextView.class);
    target.mDescribeTextView = Utils.findRequiredViewAsType(source, R.id.video_play_describe_textView, "field 'mDescribeTextView'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_play_videoView, "field 'mVideoView'", VideoView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.video_play_back_imageView, "method 'onViewClicked'");
    view2131297643 = view;
    // The debouncing listener ignores rapid repeat taps, so back fires onViewClicked() once per
    // burst.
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
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind() call throws above instead of clearing twice.
    this.target = null;

    target.mTitleTextView = null;
    target.mDescribeTextView = null;
    target.mVideoView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Detaching the listener releases the captured target together with the view.
    view2131297643.setOnClickListener(null);
    view2131297643 = null;
  }
}
