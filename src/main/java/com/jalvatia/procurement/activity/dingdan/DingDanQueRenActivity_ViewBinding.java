/*
 * Connects a DingDanQueRenActivity to its layout. The constructor looks up each required view
 * under a root view by resource id and stores it in the activity's fields. It also attaches
 * debouncing click listeners that all forward the clicked View to the activity's
 * onViewClicked(View), which must tell the sources apart itself. The six views that get listeners
 * are also kept in this object's own fields so unbind can detach them later. Construction must
 * come after the activity's layout exists, and unbind may run only once; it nulls every bound
 * field and listener.
 */
package com.jalvatia.procurement.activity.dingdan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class DingDanQueRenActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. Unbind sets it to null, which also makes a second unbind fail.
     */
    private DingDanQueRenActivity target;

    /**
     * Views that hold click listeners, kept only so unbind can remove those listeners. The
     * constructor sets each of them once.
     */
    private View view7f0903c0;

    private View view7f090278;

    private View view7f090437;

    private View view7f090149;

    private View view7f090296;

    private View view7f09048c;

    @UiThread
    public DingDanQueRenActivity_ViewBinding(DingDanQueRenActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched across the
        // whole window. If this runs before the activity's content is set, the required lookups
        // find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DingDanQueRenActivity_ViewBinding(final DingDanQueRenActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException when the id is absent under source,
        // quoting the description string. The AsType variant also fails when the view is not of
        // the given class.
        target.dingdanText = Utils.findRequiredViewAsType(source, R.id.dingdan_text, "field 'dingdanText'", RelativeLayout.class);
        // Fetched as a plain View first because the same view both fills a field and receives a
        // listener. The cast to TextView follows.
        view = Utils.findRequiredView(source, R.id.moren, "field 'moren' and method 'onViewClicked'");
        target.moren = Utils.castView(view, R.id.moren, "field 'moren'", TextView.class);
        view7f090278 = view;
        // The listener captures target, so this view keeps the activity reachable until unbind
        // detaches it. ButterKnife's debouncing listener also drops a second click that arrives
        // before clicks are re-enabled after the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.zhifuLayout = Utils.findRequiredViewAsType(source, R.id.zhifu_layout, "field 'zhifuLayout'", RelativeLayout.class);
        target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        // The id is tijiao while the field is tijiaodingdan. The description string carries the
        // field name, so a failed lookup reports the field rather than the id.
        view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiaodingdan' and method 'onViewClicked'");
        target.tijiaodingdan = Utils.castView(view, R.id.tijiao, "field 'tijiaodingdan'", TextView.class);
        view7f09048c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.di = Utils.findRequiredViewAsType(source, R.id.di, "field 'di'", RelativeLayout.class);
        target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
        target.mAreaEditText = Utils.findRequiredViewAsType(source, R.id.area_editText, "field 'mAreaEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.start_time_textView, "field 'mStartTimeTextView' and method 'onViewClicked'");
        target.mStartTimeTextView = Utils.castView(view, R.id.start_time_textView, "field 'mStartTimeTextView'", TextView.class);
        view7f090437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_time_textView, "field 'mEndTimeTextView' and method 'onViewClicked'");
        target.mEndTimeTextView = Utils.castView(view, R.id.end_time_textView, "field 'mEndTimeTextView'", TextView.class);
        view7f090149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.select_service_point_title_textView, "field 'mTitleTextView'", TextView.class);
        target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.select_service_point_address_textView, "field 'mAddressTextView'", TextView.class);
        target.mStartTimeLinearLayout = Utils.findRequiredViewAsType(source, R.id.start_time_linearLayout, "field 'mStartTimeLinearLayout'", LinearLayout.class);
        target.mEndTimeLinearLayout = Utils.findRequiredViewAsType(source, R.id.end_time_linearLayout, "field 'mEndTimeLinearLayout'", LinearLayout.class);
        target.mServicePointLinearLayout = Utils.findRequiredViewAsType(source, R.id.select_service_point_linearLayout, "field 'mServicePointLinearLayout'", LinearLayout.class);
        target.mDayRentTextView = Utils.findRequiredViewAsType(source, R.id.day_rent_textView, "field 'mDayRentTextView'", TextView.class);
        target.mTotalRentTextView = Utils.findRequiredViewAsType(source, R.id.total_rent_textView, "field 'mTotalRentTextView'", TextView.class);
        target.mRentLinearLayout = Utils.findRequiredViewAsType(source, R.id.rent_linearLayout, "field 'mRentLinearLayout'", LinearLayout.class);
        // This view and the next are bound for clicks only, so the activity has no field for them
        // and only this binding holds them.
        view = Utils.findRequiredView(source, R.id.order_confirm_back_imageView, "method 'onViewClicked'");
        view7f090296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_service_point_textView, "method 'onViewClicked'");
        view7f0903c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Marked CallSuper so a subclass that overrides unbind must still run this cleanup.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local and nulls the field before clearing. A repeated unbind then
        // hits the null check and throws instead of touching the activity again.
        DingDanQueRenActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these assignments the activity holds no view references, so any later use of these
        // fields by the activity sees null.
        target.dingdanText = null;
        target.moren = null;
        target.zhifuLayout = null;
        target.xian = null;
        target.recycleview = null;
        target.tijiaodingdan = null;
        target.di = null;
        target.heji = null;
        target.mAreaEditText = null;
        target.mStartTimeTextView = null;
        target.mEndTimeTextView = null;
        target.mTitleTextView = null;
        target.mAddressTextView = null;
        target.mStartTimeLinearLayout = null;
        target.mEndTimeLinearLayout = null;
        target.mServicePointLinearLayout = null;
        target.mDayRentTextView = null;
        target.mTotalRentTextView = null;
        target.mRentLinearLayout = null;

        // Removing each listener drops the view's link to the captured activity, and from then on
        // clicks on these views call nothing. The views are used without null checks, which holds
        // because the constructor set all six.
        view7f090278.setOnClickListener(null);
        view7f090278 = null;
        view7f09048c.setOnClickListener(null);
        view7f09048c = null;
        view7f090437.setOnClickListener(null);
        view7f090437 = null;
        view7f090149.setOnClickListener(null);
        view7f090149 = null;
        view7f090296.setOnClickListener(null);
        view7f090296 = null;
        view7f0903c0.setOnClickListener(null);
        view7f0903c0 = null;
    }
}
