/*
 * Wires a OneFragment to its inflated layout. The constructor looks up twelve views by id in the
 * source view and stores them in the fragment's fields. It then puts a debounced click listener on
 * nine views, and each one forwards to target.onViewClicked, so that single method has to tell the
 * clicks apart by view id. The drop-down layout is both a stored field and a click source. The
 * constructor runs on the UI thread once the layout exists; unbind reverses all of it exactly once
 * and leaves the fragment's view fields null.
 */
package com.jalvatia.procurement.fragment.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.utils.MyCircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class OneFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is also the marker that makes a
   * second unbind throw.
   */
  private OneFragment target;

  /**
   * Click-source views are kept in these fields only so that unbind can remove their listeners.
   */
  private View view2131297809;

  private View view2131297812;

  private View view2131297807;

  private View view2131297816;

  private View view2131297814;

  private View view2131297819;

  private View view2131297815;

  private View view2131297817;

  private View view2131297818;

  /**
   * Every lookup uses the required variant, so a layout that lacks one of these ids makes the
   * constructor throw, with the quoted description naming the field or method. A view whose type
   * does not match its field fails the cast in the same way.
   */
  @UiThread
  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    // Temporary holder for each click-source view before it is copied into its own field.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", MyCircleImageView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.shuju, "field 'xRecyclerView'", RecyclerView.class);
    target.meiyougengduole = Utils.findRequiredViewAsType(source, R.id.meiyougengduole, "field 'meiyougengduole'", TextView.class);
    target.mCityTextView = Utils.findRequiredViewAsType(source, R.id.city_textView, "field 'mCityTextView'", TextView.class);
    target.mKeywordEditText = Utils.findRequiredViewAsType(source, R.id.keyword_editText, "field 'mKeywordEditText'", EditText.class);
    target.mDropDownTextView = Utils.findRequiredViewAsType(source, R.id.drop_down_textView, "field 'mDropDownTextView'", TextView.class);
    target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", ScrollView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", SmartRefreshLayout.class);
    target.mFoodImageview = Utils.findRequiredViewAsType(source, R.id.food_imageview, "field 'mFoodImageview'", ImageView.class);
    target.mFoodTextView = Utils.findRequiredViewAsType(source, R.id.food_textView, "field 'mFoodTextView'", TextView.class);
    // This view is needed both as a field and as a click target, so it is found untyped first and
    // then cast for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.drop_down_linearLayout, "field 'mDropDownLinearLayout' and method 'onViewClicked'");
    target.mDropDownLinearLayout = Utils.castView(view, R.id.drop_down_linearLayout, "field 'mDropDownLinearLayout'", LinearLayout.class);
    view2131297809 = view;
    // After one click, the debouncing listener ignores further debounced clicks until the main
    // thread runs its next posted task, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other eight click sources have no field in the fragment, so their description names only
    // the method.
    view = Utils.findRequiredView(source, R.id.search_textView, "method 'onViewClicked'");
    view2131297812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_linearLayout, "method 'onViewClicked'");
    view2131297807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_lease_linearLayout, "method 'onViewClicked'");
    view2131297816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuhoukangfu_layout, "method 'onViewClicked'");
    view2131297814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_service_point_linearLayout, "method 'onViewClicked'");
    view2131297819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kangfuzhishi_layout, "method 'onViewClicked'");
    view2131297815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_video_linearLayout, "method 'onViewClicked'");
    view2131297817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_technician_linearLayout, "method 'onViewClicked'");
    view2131297818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Checks target first and then nulls it, so a repeat call throws. Subclasses that override this
   * must call through, because it is marked CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    OneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each of the twelve bound fields, so fragment code that reads them after unbind sees
    // null.
    target.banner = null;
    target.tupian = null;
    target.xRecyclerView = null;
    target.meiyougengduole = null;
    target.mCityTextView = null;
    target.mKeywordEditText = null;
    target.mDropDownLinearLayout = null;
    target.mDropDownTextView = null;
    target.screen = null;
    target.layout = null;
    target.mFoodImageview = null;
    target.mFoodTextView = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // listeners that point back at the fragment.
    view2131297809.setOnClickListener(null);
    view2131297809 = null;
    view2131297812.setOnClickListener(null);
    view2131297812 = null;
    view2131297807.setOnClickListener(null);
    view2131297807 = null;
    view2131297816.setOnClickListener(null);
    view2131297816 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
    view2131297819.setOnClickListener(null);
    view2131297819 = null;
    view2131297815.setOnClickListener(null);
    view2131297815 = null;
    view2131297817.setOnClickListener(null);
    view2131297817 = null;
    view2131297818.setOnClickListener(null);
    view2131297818 = null;
  }
}
