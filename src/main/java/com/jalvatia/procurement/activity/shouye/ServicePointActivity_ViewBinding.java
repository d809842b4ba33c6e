/*
 * Looks up the service point screen's views by resource id, stores them in the activity's fields
 * and wires five tappable views to the activity's single onViewClicked handler. The constructor
 * does every lookup in one pass against a root view, so the layout must already be inflated when
 * it runs. Any id missing from the layout makes the lookup throw, and the message names the field
 * or method. Views that get a listener are also kept in the view-prefixed fields, so that unbind
 * can detach those listeners after clearing the activity's fields, and unbind works only once.
 */
package com.jalvatia.procurement.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.empty.StatusLayout;
import com.jalvatia.procurement.utils.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class ServicePointActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ServicePointActivity target;

  /**
   * Held only so unbind can remove the click listener on the nearby row; no other code here reads
   * it.
   */
  private View view2131297271;

  /**
   * Holds the intelligent sorting row for listener removal.
   */
  private View view2131297267;

  /**
   * Holds the submit order text view for listener removal; the activity also has its own field for
   * it.
   */
  private View view2131297281;

  /**
   * Holds the back image, which has no activity field, so this is the only reference the binding
   * keeps to it.
   */
  private View view2131297239;

  /**
   * Holds the amap row, which is also bound only for its click.
   */
  private View view2131297232;

  @UiThread
  public ServicePointActivity_ViewBinding(ServicePointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePointActivity_ViewBinding(final ServicePointActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so findRequiredView and
    // castView work on the same instance.
    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // string names the field in that error.
    target.mNearbyTextView = Utils.findRequiredViewAsType(source, R.id.service_point_nearby_textView, "field 'mNearbyTextView'", TextView.class);
    target.mNearbyImageView = Utils.findRequiredViewAsType(source, R.id.service_point_nearby_imageView, "field 'mNearbyImageView'", ImageView.class);
    target.mIntelligentSortingTextView = Utils.findRequiredViewAsType(source, R.id.service_point_intelligent_sorting_textView, "field 'mIntelligentSortingTextView'", TextView.class);
    target.mIntelligentSortingImageView = Utils.findRequiredViewAsType(source, R.id.service_point_intelligent_sorting_imageView, "field 'mIntelligentSortingImageView'", ImageView.class);
    target.mShopFiltrateTextView = Utils.findRequiredViewAsType(source, R.id.service_point_shop_filtrate_textView, "field 'mShopFiltrateTextView'", TextView.class);
    target.mShopFiltrateImageView = Utils.findRequiredViewAsType(source, R.id.service_point_shop_filtrate_imageView, "field 'mShopFiltrateImageView'", ImageView.class);
    target.mAmapTextView = Utils.findRequiredViewAsType(source, R.id.service_point_amap_textView, "field 'mAmapTextView'", TextView.class);
    target.mAmapImageView = Utils.findRequiredViewAsType(source, R.id.service_point_amap_imageView, "field 'mAmapImageView'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.service_point_mapView, "field 'mMapView'", MapView.class);
    // The description names both the field and the method because a missing view breaks both
    // bindings.
    view = Utils.findRequiredView(source, R.id.service_point_nearby_linearLayout, "field 'mNearbyLinearLayout' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is stored.
    target.mNearbyLinearLayout = Utils.castView(view, R.id.service_point_nearby_linearLayout, "field 'mNearbyLinearLayout'", LinearLayout.class);
    view2131297271 = view;
    // All five listeners call the same onViewClicked, so the activity tells them apart by the id
    // of the view passed in. DebouncingOnClickListener shares one enabled flag across instances,
    // so a second click on any bound view before the main thread's next posted pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the final constructor parameter rather than this.target, so the listener would
        // still reach the activity after unbind; unbind therefore detaches it explicitly.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_point_intelligent_sorting_linearLayout, "field 'mIntelligentSortingLinearLayout' and method 'onViewClicked'");
    target.mIntelligentSortingLinearLayout = Utils.castView(view, R.id.service_point_intelligent_sorting_linearLayout, "field 'mIntelligentSortingLinearLayout'", LinearLayout.class);
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row and the filter container get fields but no listener from this binding.
    target.mShopFiltrateLinearLayout = Utils.findRequiredViewAsType(source, R.id.service_point_shop_filtrate_linearLayout, "field 'mShopFiltrateLinearLayout'", LinearLayout.class);
    target.mFiltrateLinearLayout = Utils.findRequiredViewAsType(source, R.id.service_point_filtrate_linearLayout, "field 'mFiltrateLinearLayout'", LinearLayout.class);
    // Bound as a plain View, so no type check is made.
    target.mView = Utils.findRequiredView(source, R.id.service_point_view, "field 'mView'");
    target.mAmapInfoWindowRelativeLayout = Utils.findRequiredViewAsType(source, R.id.service_point_amap_infoWindow_relativeLayout, "field 'mAmapInfoWindowRelativeLayout'", RelativeLayout.class);
    target.mAmapAddressTextView = Utils.findRequiredViewAsType(source, R.id.service_point_amap_address_textView, "field 'mAmapAddressTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_point_submit_order_textView, "field 'mSubmitOrderTextView' and method 'onViewClicked'");
    target.mSubmitOrderTextView = Utils.castView(view, R.id.service_point_submit_order_textView, "field 'mSubmitOrderTextView'", TextView.class);
    view2131297281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAmapHeadImageView = Utils.findRequiredViewAsType(source, R.id.service_point_amap_head_imageView, "field 'mAmapHeadImageView'", ImageView.class);
    target.mAmapTitleTextView = Utils.findRequiredViewAsType(source, R.id.service_point_amap_title_textView, "field 'mAmapTitleTextView'", TextView.class);
    target.mAmapDistanceTextView = Utils.findRequiredViewAsType(source, R.id.service_point_amap_distance_textView, "field 'mAmapDistanceTextView'", TextView.class);
    target.mAmapRatingBar = Utils.findRequiredViewAsType(source, R.id.service_point_amap_ratingBar, "field 'mAmapRatingBar'", RatingBar.class);
    target.mAmapScoreTextView = Utils.findRequiredViewAsType(source, R.id.service_point_amap_score_textView, "field 'mAmapScoreTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The back image gets only a listener and no activity field, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.service_point_back_imageView, "method 'onViewClicked'");
    view2131297239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_point_amap_linearLayout, "method 'onViewClicked'");
    view2131297232 = view;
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
    ServicePointActivity target = this.target;
    // A second call throws here instead of failing later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any repeat call stops at the check above.
    this.target = null;

    // Drops the activity's references to its views so they no longer outlive the layout through
    // the activity.
    target.mNearbyTextView = null;
    target.mNearbyImageView = null;
    target.mIntelligentSortingTextView = null;
    target.mIntelligentSortingImageView = null;
    target.mShopFiltrateTextView = null;
    target.mShopFiltrateImageView = null;
    target.mAmapTextView = null;
    target.mAmapImageView = null;
    target.mMapView = null;
    target.mNearbyLinearLayout = null;
    target.mIntelligentSortingLinearLayout = null;
    target.mShopFiltrateLinearLayout = null;
    target.mFiltrateLinearLayout = null;
    target.mView = null;
    target.mAmapInfoWindowRelativeLayout = null;
    target.mAmapAddressTextView = null;
    target.mSubmitOrderTextView = null;
    target.mAmapHeadImageView = null;
    target.mAmapTitleTextView = null;
    target.mAmapDistanceTextView = null;
    target.mAmapRatingBar = null;
    target.mAmapScoreTextView = null;
    target.mRecyclerView = null;
    target.statusLayout = null;
    target.mSmartRefreshLayout = null;

    // Each anonymous listener holds the activity through its captured target, so detaching it
    // breaks that view-to-activity link before the field is nulled.
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131297281.setOnClickListener(null);
    view2131297281 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
  }
}
