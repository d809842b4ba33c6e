/*
 * Connects a FiveFragment to views found under a given root view: five views are stored into the
 * fragment's fields, and eleven views get click listeners that all forward to the fragment's
 * single onViewClicked method. The constructor does every lookup and all wiring at once, and
 * unbind undoes it, so they run in that order and unbind runs only once. Clickable views are also
 * kept in this object's own fields so unbind can detach their listeners. Every lookup is required,
 * so a missing id or a view of the wrong type fails during construction.
 */
package com.jalvatia.procurement.fragment.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FiveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as the sign that the bindings
   * were already cleared.
   */
  private FiveFragment target;

  /**
   * Clickable views are held here, apart from the fragment's fields, only so unbind can remove
   * their listeners; of these, only the head image is also stored on the fragment.
   */
  private View mineHeadImageView;

  private View yuerLayout;

  private View guanyuwomenLayout;

  private View gouwucheLayout;

  private View wodesouchangLayout;

  private View myDingdan;

  private View lianxiwomenLayout;

  private View settingPassword;

  private View exitTextView;

  private View uploadPictures;

  private View privacyPolicy;

  @UiThread
  public FiveFragment_ViewBinding(final FiveFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error about a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.mine_head_imageView, "field 'mHeadImageView' and method 'onViewClicked'");
    target.mHeadImageView = Utils.castView(view, R.id.mine_head_imageView, "field 'mHeadImageView'", CircleImageView.class);
    mineHeadImageView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // released, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNickNameTextView = Utils.findRequiredViewAsType(source, R.id.mine_nickName_text, "field 'mNickNameTextView'", TextView.class);
    target.scrolla = Utils.findRequiredViewAsType(source, R.id.scrolla, "field 'scrolla'", ScrollView.class);
    target.mTelePhonTextView = Utils.findRequiredViewAsType(source, R.id.mine_telephon_textView, "field 'mTelePhonTextView'", TextView.class);
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.mCarerView = Utils.findRequiredView(source, R.id.carer_view, "field 'mCarerView'");
    // From here on, views are only wired for clicks and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.yuer_layout, "method 'onViewClicked'");
    yuerLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanyuwomen_layout, "method 'onViewClicked'");
    guanyuwomenLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gouwuche_layout, "method 'onViewClicked'");
    gouwucheLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodesouchang_layout, "method 'onViewClicked'");
    wodesouchangLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_dingdan, "method 'onViewClicked'");
    myDingdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lianxiwomen_layout, "method 'onViewClicked'");
    lianxiwomenLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_password, "method 'onViewClicked'");
    settingPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_textView, "method 'onViewClicked'");
    exitTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_pictures, "method 'onViewClicked'");
    uploadPictures = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click binding; a new clickable view needs its own field, a block like this one, and
    // matching release lines in unbind.
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onViewClicked'");
    privacyPolicy = view;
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
    // Copying target into a local lets the check and the clearing act on one value; a second call
    // sees null and throws instead of touching views already released.
    FiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the old view hierarchy be collected while the
    // fragment itself lives on.
    target.mHeadImageView = null;
    target.mNickNameTextView = null;
    target.scrolla = null;
    target.mTelePhonTextView = null;
    target.mCarerView = null;

    // Each listener is detached before its reference is dropped, because the listener captures the
    // fragment and would otherwise keep it reachable from the view.
    mineHeadImageView.setOnClickListener(null);
    mineHeadImageView = null;
    yuerLayout.setOnClickListener(null);
    yuerLayout = null;
    guanyuwomenLayout.setOnClickListener(null);
    guanyuwomenLayout = null;
    gouwucheLayout.setOnClickListener(null);
    gouwucheLayout = null;
    wodesouchangLayout.setOnClickListener(null);
    wodesouchangLayout = null;
    myDingdan.setOnClickListener(null);
    myDingdan = null;
    lianxiwomenLayout.setOnClickListener(null);
    lianxiwomenLayout = null;
    settingPassword.setOnClickListener(null);
    settingPassword = null;
    exitTextView.setOnClickListener(null);
    exitTextView = null;
    uploadPictures.setOnClickListener(null);
    uploadPictures = null;
    privacyPolicy.setOnClickListener(null);
    privacyPolicy = null;
  }
}
