/*
 * Binds the technician screen by finding text views, a RecyclerView, a StatusLayout, a
 * SmartRefreshLayout, a radio group and several clickable rows inside a root view, and storing
 * them in the activity's fields. Clicks from eight of these views go to the activity's one
 * onViewClicked method. The one-argument constructor uses the window's decor view as the root.
 * Each clickable view is also recorded in a viewSource field, and unbind, which may be called
 * once, nulls the activity's fields and removes those listeners so the views stop calling into the
 * activity.
 */
package com.jalvatia.procurement.activity.yuehugong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.empty.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TechnicianActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private TechnicianActivity target;

  /**
   * Eight listener-holding views, stored in binding order: the age, gender, rank and area rows,
   * the one-to-one and one-to-many radio buttons, the nursing-age row, and then the departments
   * row.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  @UiThread
  public TechnicianActivity_ViewBinding(TechnicianActivity target) {
    // Searching from the decor view means the content layout must already be set, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicianActivity_ViewBinding(final TechnicianActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is absent or the
    // view has another type, so a layout change that drops or retypes one of these ids shows up
    // here at bind time.
    target.mAgeTextView = Utils.findRequiredViewAsType(source, R.id.techincian_age_textView, "field 'mAgeTextView'", TextView.class);
    target.mGenderTextView = Utils.findRequiredViewAsType(source, R.id.techincian_gender_textView, "field 'mGenderTextView'", TextView.class);
    target.mDepartmentsTextView = Utils.findRequiredViewAsType(source, R.id.techincian_departments_textView, "field 'mDepartmentsTextView'", TextView.class);
    target.mRankTextView = Utils.findRequiredViewAsType(source, R.id.techincian_rank_textView, "field 'mRankTextView'", TextView.class);
    target.mAreaTextView = Utils.findRequiredViewAsType(source, R.id.techincian_area_textView, "field 'mAreaTextView'", TextView.class);
    // These three views are only assigned here; no listener is attached, so unbind only nulls
    // them.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Looked up as a plain View first because it has two roles: it is cast into mAgeLinearLayout
    // and kept in viewSource for later listener removal.
    view = Utils.findRequiredView(source, R.id.techincian_age_linearLayout, "field 'mAgeLinearLayout' and method 'onViewClicked'");
    target.mAgeLinearLayout = Utils.castView(view, R.id.techincian_age_linearLayout, "field 'mAgeLinearLayout'", LinearLayout.class);
    viewSource = view;
    // Every listener in this constructor passes the clicked view to the same onViewClicked, so
    // that method has to branch on the view it receives to know which row was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.techincian_gender_linearLayout, "field 'mGenderLinearLayout' and method 'onViewClicked'");
    target.mGenderLinearLayout = Utils.castView(view, R.id.techincian_gender_linearLayout, "field 'mGenderLinearLayout'", LinearLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.techincian_rank_linearLayout, "field 'mRankLinearLayout' and method 'onViewClicked'");
    target.mRankLinearLayout = Utils.castView(view, R.id.techincian_rank_linearLayout, "field 'mRankLinearLayout'", LinearLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.techincian_area_linearLayout, "field 'mAreaLinearLayout' and method 'onViewClicked'");
    target.mAreaLinearLayout = Utils.castView(view, R.id.techincian_area_linearLayout, "field 'mAreaLinearLayout'", LinearLayout.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group itself gets no click listener; only its two radio buttons below are wired to
    // onViewClicked.
    target.mTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.techincian_type_radioGroup, "field 'mTypeRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.techincian_one_to_one_radioButton, "field 'mOneToOneRadioButton' and method 'onViewClicked'");
    target.mOneToOneRadioButton = Utils.castView(view, R.id.techincian_one_to_one_radioButton, "field 'mOneToOneRadioButton'", RadioButton.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.techincian_one_to_many_radioButton, "field 'mOneToManyRadioButton' and method 'onViewClicked'");
    target.mOneToManyRadioButton = Utils.castView(view, R.id.techincian_one_to_many_radioButton, "field 'mOneToManyRadioButton'", RadioButton.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNursingAgeTextView = Utils.findRequiredViewAsType(source, R.id.techincian_nursing_age_textView, "field 'mNursingAgeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.techincian_nursing_age_linearLayout, "field 'mNursingAgeLinearLayout' and method 'onViewClicked'");
    target.mNursingAgeLinearLayout = Utils.castView(view, R.id.techincian_nursing_age_linearLayout, "field 'mNursingAgeLinearLayout'", LinearLayout.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The departments row is clickable but has no activity field, so viewSource8 is its only
    // reference; mDepartmentsTextView above is a separate view.
    view = Utils.findRequiredView(source, R.id.techincian_departments_linearLayout, "method 'onViewClicked'");
    viewSource8 = view;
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
    TechnicianActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views, so code that runs after unbind and
    // reads them sees null.
    target.mAgeTextView = null;
    target.mGenderTextView = null;
    target.mDepartmentsTextView = null;
    target.mRankTextView = null;
    target.mAreaTextView = null;
    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mSmartRefreshLayout = null;
    target.mAgeLinearLayout = null;
    target.mGenderLinearLayout = null;
    target.mRankLinearLayout = null;
    target.mAreaLinearLayout = null;
    target.mTypeRadioGroup = null;
    target.mOneToOneRadioButton = null;
    target.mOneToManyRadioButton = null;
    target.mNursingAgeTextView = null;
    target.mNursingAgeLinearLayout = null;

    // Listeners are removed because each anonymous listener captures target; without this, a view
    // that outlives the activity would keep it reachable and could still call onViewClicked on it.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
  }
}
