/*
 * Binds a ReceiptActivity to its layout using ButterKnife: the constructor looks up three views
 * and stores them in the activity's fields, then attaches click listeners to four more views.
 * Those four views are kept in this object's fields. unbind() clears the activity fields, detaches
 * the listeners and releases those views, and may run only once per binding.
 */
package com.jalvatia.procurement.activity.dingdan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.utils.MyGridView;

public class ReceiptActivity_ViewBinding implements Unbinder {
  private ReceiptActivity target;

  private View view2131297089;

  private View view2131297090;

  private View view2131297093;

  private View view2131297087;

  @UiThread
  public ReceiptActivity_ViewBinding(ReceiptActivity target) {
    // The window's decor view is used as the root, so every ID lookup searches the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptActivity_ViewBinding(final ReceiptActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view has another type; the quoted
    // string names the field in that error.
    target.mReceiptAddGridView = Utils.findRequiredViewAsType(source, R.id.receipt_add_imageView, "field 'mReceiptAddGridView'", MyGridView.class);
    target.mReceiptTemplateImageView = Utils.findRequiredViewAsType(source, R.id.receipt_template_imageView, "field 'mReceiptTemplateImageView'", ImageView.class);
    target.mReceiptSeeTemplateRelativeLayout = Utils.findRequiredViewAsType(source, R.id.receipt_see_template_relativeLayout, "field 'mReceiptSeeTemplateRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.receipt_back_imageView, "method 'onViewClicked'");
    // Kept so unbind() can remove this listener later.
    view2131297089 = view;
    // All four clickable views call the same onViewClicked, so the activity must tell them apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_confirm_submit_textView, "method 'onViewClicked'");
    view2131297090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_template_textView, "method 'onViewClicked'");
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_accessory_textView, "method 'onViewClicked'");
    view2131297087 = view;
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
    ReceiptActivity target = this.target;
    // Clearing target right after this check makes any second unbind() call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReceiptAddGridView = null;
    target.mReceiptTemplateImageView = null;
    target.mReceiptSeeTemplateRelativeLayout = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views no
    // longer hold the activity.
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
    view2131297090.setOnClickListener(null);
    view2131297090 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
  }
}
