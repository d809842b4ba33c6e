/*
 * Binds the service point detail screen: looks up its header, rating, address, price and list
 * views by id into the activity's fields, and routes clicks on the submit order text, back image
 * and telephone image to the activity's onViewClicked. A missing or wrongly typed view throws
 * during construction and stops the binding at that point. The three view-prefixed fields keep the
 * clickable views so unbind can detach their listeners, and unbind may run only once.
 */
package com.jalvatia.procurement.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.empty.StatusLayout;
import com.jalvatia.procurement.utils.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServicePointDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; null after unbind, which marks the binding as spent.
   */
  private ServicePointDetailActivity target;

  /**
   * Back image, held only for listener removal because the activity gets no field for it.
   */
  private View view2131297242;

  /**
   * Telephone image, likewise bound for its click alone.
   */
  private View view2131297253;

  /**
   * Submit order text view, also stored in the activity's own field.
   */
  private View view2131297252;

  @UiThread
  public ServicePointDetailActivity_ViewBinding(ServicePointDetailActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePointDetailActivity_ViewBinding(final ServicePointDetailActivity target,
      View source) {
    this.target = target;

    // Shared slot for views found with findRequiredView before they get a listener.
    View view;
    target.mHeadImageView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_head_imageView, "field 'mHeadImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_title_textView, "field 'mTitleTextView'", TextView.class);
    target.mBusinessHoursTextView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_business_hours_textView, "field 'mBusinessHoursTextView'", TextView.class);
    // RatingBar here is the app's class from the utils package, and the type check uses that
    // class.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.service_point_detail_ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_score_textView, "field 'mScoreTextView'", TextView.class);
    target.mAppointmentTextView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_appointment_textView, "field 'mAppointmentTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_address_textView, "field 'mAddressTextView'", TextView.class);
    target.mDistanceTextView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_distance_textView, "field 'mDistanceTextView'", TextView.class);
    target.mFunctionTextView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_function_textView, "field 'mFunctionTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_price_textView, "field 'mPriceTextView'", TextView.class);
    // A missing view is reported against both the field and the click method.
    view = Utils.findRequiredView(source, R.id.service_point_detail_submit_order_textView, "field 'mSubmitOrderTextView' and method 'onViewClicked'");
    target.mSubmitOrderTextView = Utils.castView(view, R.id.service_point_detail_submit_order_textView, "field 'mSubmitOrderTextView'", TextView.class);
    view2131297252 = view;
    // Three listeners share onViewClicked, so the activity must branch on the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured final target, so it would keep calling the activity after unbind
        // unless the listener is removed.
        target.onViewClicked(p0);
      }
    });
    // The list and refresh layout use product filtrate ids, while the status layout uses the
    // status_layout id; all three must exist under source.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_filtrate_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.product_filtrate_smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.service_point_detail_back_imageView, "method 'onViewClicked'");
    view2131297242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_point_detail_telephone_imageView, "method 'onViewClicked'");
    view2131297253 = view;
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
    ServicePointDetailActivity target = this.target;
    // A second unbind throws instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the check above.
    this.target = null;

    target.mHeadImageView = null;
    target.mTitleTextView = null;
    target.mBusinessHoursTextView = null;
    target.mRatingBar = null;
    target.mScoreTextView = null;
    target.mAppointmentTextView = null;
    target.mAddressTextView = null;
    target.mDistanceTextView = null;
    target.mFunctionTextView = null;
    target.mPriceTextView = null;
    target.mSubmitOrderTextView = null;
    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mSmartRefreshLayout = null;

    // Removing each listener drops the reference to the activity held by its anonymous class.
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297242.setOnClickListener(null);
    view2131297242 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
  }
}
