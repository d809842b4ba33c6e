/*
 * Finds the payment screen's views inside a root view, stores them in the activity's fields, and
 * sends clicks from five of them to the activity's single onViewClicked method. The one-argument
 * constructor uses the window's decor view as that root, and the two-argument constructor takes
 * any root. Each clickable view is also kept in a viewSource field so that unbind can detach its
 * listener later. unbind may run only once after binding: it nulls the activity's view fields and
 * removes the listeners, and a second call throws.
 */
package com.jalvatia.procurement.activity.yuehugong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class PaymentOfAnOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been released.
   */
  private PaymentOfAnOrderActivity target;

  /**
   * Views that hold a click listener, kept only so unbind can remove it, numbered in binding order
   * from dingdanzhifu_text through order_pay_back_imageView.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  @UiThread
  public PaymentOfAnOrderActivity_ViewBinding(PaymentOfAnOrderActivity target) {
    // The decor view covers the whole window, so every id below must exist in the activity's
    // content, and calling this before the layout is set makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentOfAnOrderActivity_ViewBinding(final PaymentOfAnOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text only names the field in that error.
    target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
    // Looked up as a plain View first so the same view can be cast into the field and also stored
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.dingdanzhifu_text, "field 'dingdanzhifuText' and method 'onViewClicked'");
    target.dingdanzhifuText = Utils.castView(view, R.id.dingdanzhifu_text, "field 'dingdanzhifuText'", RelativeLayout.class);
    viewSource = view;
    // The listener captures target, so it keeps the activity reachable until unbind clears it; it
    // passes the clicked view on so onViewClicked can tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dingdanjiee, "field 'dingdanjiee' and method 'onViewClicked'");
    target.dingdanjiee = Utils.castView(view, R.id.dingdanjiee, "field 'dingdanjiee'", RelativeLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qian = Utils.findRequiredViewAsType(source, R.id.qian, "field 'qian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhaorendaifu, "field 'zhaorendaifu' and method 'onViewClicked'");
    target.zhaorendaifu = Utils.castView(view, R.id.zhaorendaifu, "field 'zhaorendaifu'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhifushijian = Utils.findRequiredViewAsType(source, R.id.zhifushijian, "field 'zhifushijian'", RelativeLayout.class);
    target.weixinZhifu = Utils.findRequiredViewAsType(source, R.id.weixin_zhifu, "field 'weixinZhifu'", ImageView.class);
    target.zhihfubaZhifu = Utils.findRequiredViewAsType(source, R.id.zhihfuba_zhifu, "field 'zhihfubaZhifu'", ImageView.class);
    target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", RadioButton.class);
    target.zhifubao = Utils.findRequiredViewAsType(source, R.id.zhifubao, "field 'zhifubao'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.querenzhifu_textview, "field 'querenzhifuTextview' and method 'onViewClicked'");
    target.querenzhifuTextview = Utils.castView(view, R.id.querenzhifu_textview, "field 'querenzhifuTextview'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This back image gets a click handler but no activity field, so viewSource5 is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.order_pay_back_imageView, "method 'onViewClicked'");
    viewSource5 = view;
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
    PaymentOfAnOrderActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so a second call fails here
    // before it touches any cleared field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree, so later reads of these
    // fields see null.
    target.shijian = null;
    target.dingdanzhifuText = null;
    target.dingdanjiee = null;
    target.qian = null;
    target.zhaorendaifu = null;
    target.zhifushijian = null;
    target.weixinZhifu = null;
    target.zhihfubaZhifu = null;
    target.weixin = null;
    target.zhifubao = null;
    target.radiogroup = null;
    target.lay = null;
    target.querenzhifuTextview = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target.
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
  }
}
