/*
 * Binds the views of an AssistiveDeviceActivity layout to the activity's fields and sends clicks
 * from nine views to the activity's single onViewClicked method, following ButterKnife's Unbinder
 * contract. The constructor looks up each view by resource id under a root view, casts it to the
 * field's type, and attaches a debouncing click listener where a click is bound. The binding keeps
 * its own references to every clickable view, so unbind can remove those listeners later. Bind
 * once the layout is in place, and call unbind at most once; a second call throws.
 */
package com.jalvatia.procurement.activity.chanpin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.empty.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class AssistiveDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value tells unbind that the bindings are
   * already gone.
   */
  private AssistiveDeviceActivity target;

  /**
   * The binding keeps these click-bound views itself because several of them, such as the back,
   * collect and telephone views, have no field on the activity, and unbind still needs them to
   * remove listeners.
   */
  private View productDetailAddCarTextView;
  private View productDetailBuyTextView;
  private View productDetailShoppingCarLinearLayout;
  private View productDetailFlyImageView;
  private View productDetailBackImageView;
  private View productDetailCollectLinearLayout;
  private View productDetailMerchantTelephoneLinearLayout;
  private View leaseProductDetailMerchantTelephoneLinearLayout;
  private View leaseProductDetailBuyTextView;

  @UiThread
  public AssistiveDeviceActivity_ViewBinding(AssistiveDeviceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssistiveDeviceActivity_ViewBinding(final AssistiveDeviceActivity target, View source) {
    this.target = target;

    View view;
    // In ButterKnife, findRequiredViewAsType throws when the id is not found under source or the
    // view is not of the given class; the quoted text only names the field in that error message.
    target.mHeadBanner = Utils.findRequiredViewAsType(source, R.id.product_detail_head_imageView, "field 'mHeadBanner'", MZBannerView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_title_textView, "field 'mTitleTextView'", TextView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_content_textView, "field 'mContentTextView'", TextView.class);
    target.mNewPriceTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_new_price_textView, "field 'mNewPriceTextView'", TextView.class);
    target.mOldPriceTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_old_price_textView, "field 'mOldPriceTextView'", TextView.class);
    target.mDescribeWebView = Utils.findRequiredViewAsType(source, R.id.product_detail_describe_webView, "field 'mDescribeWebView'", WebView.class);
    // Lookup and cast are separate steps because the same view fills a field and also gets a
    // listener; the description names both uses so a lookup failure points at each of them.
    view = Utils.findRequiredView(source, R.id.product_detail_add_car_textView, "field 'mAddCarTextView' and method 'onViewClicked'");
    target.mAddCarTextView = Utils.castView(view, R.id.product_detail_add_car_textView, "field 'mAddCarTextView'", TextView.class);
    productDetailAddCarTextView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all instances and
    // re-enables it on the next main-thread post, so two quick taps, even on different views, lead
    // to only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so onViewClicked must tell the buttons apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_buy_textView, "field 'mBuyTextView' and method 'onViewClicked'");
    target.mBuyTextView = Utils.castView(view, R.id.product_detail_buy_textView, "field 'mBuyTextView'", TextView.class);
    productDetailBuyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShopCarCountTextView = Utils.findRequiredViewAsType(source, R.id.service_point_shop_car_count_textView, "field 'mShopCarCountTextView'", TextView.class);
    target.mCollectImageView = Utils.findRequiredViewAsType(source, R.id.product_detail_collect_imageView, "field 'mCollectImageView'", ImageView.class);
    target.mCollectTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_collect_textView, "field 'mCollectTextView'", TextView.class);
    target.mFlyRecyclerView = Utils.findRequiredViewAsType(source, R.id.fly_recyclerView, "field 'mFlyRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.product_detail_shopping_car_linearLayout, "field 'mShoppingCarLinearLayout' and method 'onViewClicked'");
    target.mShoppingCarLinearLayout = Utils.castView(view, R.id.product_detail_shopping_car_linearLayout, "field 'mShoppingCarLinearLayout'", LinearLayout.class);
    productDetailShoppingCarLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast is to LinearLayout, so the view with this id must be a LinearLayout or a subclass,
    // whatever the id's wording says; any other type makes the lookup throw.
    target.leaseProductDetailBottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.lease_product_detail_bottom_relativeLayout, "field 'leaseProductDetailBottomLinearLayout'", LinearLayout.class);
    target.productDetailBottomRelativeLayout = Utils.findRequiredViewAsType(source, R.id.product_detail_bottom_relativeLayout, "field 'productDetailBottomRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.product_detail_fly_imageView, "field 'mFlyImageView' and method 'onViewClicked'");
    target.mFlyImageView = Utils.castView(view, R.id.product_detail_fly_imageView, "field 'mFlyImageView'", ImageView.class);
    productDetailFlyImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productDetailToolbar = Utils.findRequiredViewAsType(source, R.id.product_detail_toolbar, "field 'productDetailToolbar'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_filtrate_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.product_filtrate_smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mCarCountsTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_car_counts_textView, "field 'mCarCountsTextView'", TextView.class);
    // Bound only for its click: the activity gets no field for it, so this binding's own reference
    // is the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.product_detail_back_imageView, "method 'onViewClicked'");
    productDetailBackImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collect container takes the click, while the image and text inside it were bound above
    // as plain fields so the activity can update them.
    view = Utils.findRequiredView(source, R.id.product_detail_collect_linearLayout, "method 'onViewClicked'");
    productDetailCollectLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_merchant_telephone_linearLayout, "method 'onViewClicked'");
    productDetailMerchantTelephoneLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lease telephone and lease buy views are required too, so the layout must contain both
    // the regular and the lease bottom bars even if only one is shown.
    view = Utils.findRequiredView(source, R.id.lease_product_detail_merchant_telephone_linearLayout, "method 'onViewClicked'");
    leaseProductDetailMerchantTelephoneLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lease_product_detail_buy_textView, "method 'onViewClicked'");
    leaseProductDetailBuyTextView = view;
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
    AssistiveDeviceActivity target = this.target;
    // A second unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call fails at the guard above and does not run
    // the teardown twice.
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs after unbind,
    // such as late callbacks, must check them before use.
    target.mHeadBanner = null;
    target.mTitleTextView = null;
    target.mContentTextView = null;
    target.mNewPriceTextView = null;
    target.mOldPriceTextView = null;
    target.mDescribeWebView = null;
    target.mAddCarTextView = null;
    target.mBuyTextView = null;
    target.mShopCarCountTextView = null;
    target.mCollectImageView = null;
    target.mCollectTextView = null;
    target.mFlyRecyclerView = null;
    target.mShoppingCarLinearLayout = null;
    target.leaseProductDetailBottomLinearLayout = null;
    target.productDetailBottomRelativeLayout = null;
    target.mFlyImageView = null;
    target.productDetailToolbar = null;
    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mSmartRefreshLayout = null;
    target.mCarCountsTextView = null;

    // Each anonymous listener holds a reference to the activity, so removing it stops the views
    // from calling back into the activity after unbind; the binding's own reference is then
    // dropped.
    productDetailAddCarTextView.setOnClickListener(null);
    productDetailAddCarTextView = null;
    productDetailBuyTextView.setOnClickListener(null);
    productDetailBuyTextView = null;
    productDetailShoppingCarLinearLayout.setOnClickListener(null);
    productDetailShoppingCarLinearLayout = null;
    productDetailFlyImageView.setOnClickListener(null);
    productDetailFlyImageView = null;
    productDetailBackImageView.setOnClickListener(null);
    productDetailBackImageView = null;
    productDetailCollectLinearLayout.setOnClickListener(null);
    productDetailCollectLinearLayout = null;
    productDetailMerchantTelephoneLinearLayout.setOnClickListener(null);
    productDetailMerchantTelephoneLinearLayout = null;
    leaseProductDetailMerchantTelephoneLinearLayout.setOnClickListener(null);
    leaseProductDetailMerchantTelephoneLinearLayout = null;
    leaseProductDetailBuyTextView.setOnClickListener(null);
    leaseProductDetailBuyTextView = null;
  }
}
