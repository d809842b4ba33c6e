/*
 * Connects PostoperativeRehabilitationActivity to its layout by looking up the title text, the tab
 * layout and the pager by id and assigning them to the activity's fields. It also sends clicks on
 * the back image to onViewClicked. unbind reverses every step so the activity no longer holds its
 * views.
 */
package com.jalvatia.procurement.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class PostoperativeRehabilitationActivity_ViewBinding implements Unbinder {
  private PostoperativeRehabilitationActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view2131296990;

  @UiThread
  public PostoperativeRehabilitationActivity_ViewBinding(PostoperativeRehabilitationActivity target) {
    // With no root given, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostoperativeRehabilitationActivity_ViewBinding(final PostoperativeRehabilitationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.postoperative_rehabilitation_title_textView, "field 'mTitleTextView'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.postoperative_rehabilitation_back_imageView, "method 'onViewClicked'");
    view2131296990 = view;
    // The debouncing listener lets a quick double tap call finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostoperativeRehabilitationActivity target = this.target;
    // A second call to unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.tabLayout = null;
    target.viewPage = null;

    view2131296990.setOnClickListener(null);
    view2131296990 = null;
  }
}
