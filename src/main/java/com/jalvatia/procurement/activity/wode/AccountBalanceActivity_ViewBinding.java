/*
 * Binds AccountBalanceActivity's balance text, recharge amount field, radio button and bill list
 * from a root view. Clicks on four views (recharge, withdraw, bank card and back) all go to the
 * single onViewClicked(View), which tells them apart by view id. unbind() nulls the four fields
 * and removes each listener, and it throws if called once the bindings are already cleared.
 */
package com.jalvatia.procurement.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class AccountBalanceActivity_ViewBinding implements Unbinder {
  private AccountBalanceActivity target;

  /**
   * Each of the four clickable-view fields is kept only so unbind() can remove its listener.
   */
  private View viewRechargeTextView;

  private View viewWithdrawTextView;

  private View viewBankCardTextView;

  private View viewBalanceBackImageView;

  @UiThread
  public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target) {
    // Takes the window's decor view as the root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBalanceActivity_ViewBinding(final AccountBalanceActivity target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws if its id is missing or its type differs, so the layout has to
    // provide all four views with these types.
    target.mBalanceTextView = Utils.findRequiredViewAsType(source, R.id.balance_textView, "field 'mBalanceTextView'", TextView.class);
    target.mRechargePriceEditText = Utils.findRequiredViewAsType(source, R.id.recharge_price_editText, "field 'mRechargePriceEditText'", EditText.class);
    target.mWeixinRadioButton = Utils.findRequiredViewAsType(source, R.id.recharge_weixin_radioButton, "field 'mWeixinRadioButton'", RadioButton.class);
    target.mBillRecyclerView = Utils.findRequiredViewAsType(source, R.id.bill_recyclerView, "field 'mBillRecyclerView'", RecyclerView.class);
    // The local view is reused for each button in turn, so each is stored in its field before the
    // next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.recharge_textView, "method 'onViewClicked'");
    viewRechargeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because the shared handler switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_textView, "method 'onViewClicked'");
    viewWithdrawTextView = view;
    // Like the other three, this listener is debounced, so rapid repeat taps reach onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card_textView, "method 'onViewClicked'");
    viewBankCardTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_back_imageView, "method 'onViewClicked'");
    viewBalanceBackImageView = view;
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
    AccountBalanceActivity target = this.target;
    // Guards against a second unbind(), since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBalanceTextView = null;
    target.mRechargePriceEditText = null;
    target.mWeixinRadioButton = null;
    target.mBillRecyclerView = null;

    // Each listener is removed and its view released, so none of the four views keeps the
    // anonymous listener that captures target.
    viewRechargeTextView.setOnClickListener(null);
    viewRechargeTextView = null;
    viewWithdrawTextView.setOnClickListener(null);
    viewWithdrawTextView = null;
    viewBankCardTextView.setOnClickListener(null);
    viewBankCardTextView = null;
    viewBalanceBackImageView.setOnClickListener(null);
    viewBalanceBackImageView = null;
  }
}
