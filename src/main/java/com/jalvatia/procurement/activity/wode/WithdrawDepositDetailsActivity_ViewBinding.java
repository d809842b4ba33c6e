/*
 * Binds the WithdrawDepositDetailsActivity screen. Seven views, five TextViews and the two
 * EditTexts withdraw_price_editText and yanzhengma_edittext, are looked up, type-checked and
 * assigned to the activity's fields. Three clickable views, huoquyanzhengma_textview,
 * tixian_textview and the back image, forward their clicks to onViewClicked. The activity can use
 * those fields once this constructor returns but not after unbind, which sets them to null along
 * with the listeners.
 */
package com.jalvatia.procurement.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;

public class WithdrawDepositDetailsActivity_ViewBinding implements Unbinder {
    private WithdrawDepositDetailsActivity target;

    private View view2131296698;
    private View view2131297436;
    private View view2131297561;

    @UiThread
    public WithdrawDepositDetailsActivity_ViewBinding(WithdrawDepositDetailsActivity target) {
        // The search root defaults to the activity's decor view, which contains whatever content
        // the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawDepositDetailsActivity_ViewBinding(final WithdrawDepositDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not of the given class; the quoted string names the field in that message.
        target.mAlipayPhoneTextView = Utils.findRequiredViewAsType(source, R.id.alipay_phone_textView, "field 'mAlipayPhoneTextView'", TextView.class);
        target.zhifubaozahgnhaoTextview = Utils.findRequiredViewAsType(source, R.id.zhifubaozahgnhao_textview, "field 'zhifubaozahgnhaoTextview'", TextView.class);
        target.mAccountTextView = Utils.findRequiredViewAsType(source, R.id.account_textView, "field 'mAccountTextView'", TextView.class);
        target.mWithdrawPriceEditText = Utils.findRequiredViewAsType(source, R.id.withdraw_price_editText, "field 'mWithdrawPriceEditText'", EditText.class);
        target.mSubmitNameTextView = Utils.findRequiredViewAsType(source, R.id.submit_name_textView, "field 'mSubmitNameTextView'", TextView.class);
        target.mCodeEdittext = Utils.findRequiredViewAsType(source, R.id.yanzhengma_edittext, "field 'mCodeEdittext'", EditText.class);
        target.dangqianyueText = Utils.findRequiredViewAsType(source, R.id.dangqianyue_text, "field 'dangqianyueText'", TextView.class);
        // The clickable views are not stored in the activity; only this binding holds them, in its
        // view-named fields, so that unbind can reach them.
        view = Utils.findRequiredView(source, R.id.huoquyanzhengma_textview, "method 'onViewClicked'");
        view2131296698 = view;
        // The listeners share one debounce, so a quick second tap is ignored if it comes before
        // the main thread runs again, for example huoquyanzhengma_textview and then
        // tixian_textview.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tixian_textview, "method 'onViewClicked'");
        view2131297436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_deposit_data_back_imageView, "method 'onViewClicked'");
        view2131297561 = view;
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
        WithdrawDepositDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind throws instead of repeating the work.
        this.target = null;

        target.mAlipayPhoneTextView = null;
        target.zhifubaozahgnhaoTextview = null;
        target.mAccountTextView = null;
        target.mWithdrawPriceEditText = null;
        target.mSubmitNameTextView = null;
        target.mCodeEdittext = null;
        target.dangqianyueText = null;

        view2131296698.setOnClickListener(null);
        view2131296698 = null;
        view2131297436.setOnClickListener(null);
        view2131297436 = null;
        view2131297561.setOnClickListener(null);
        view2131297561 = null;
    }
}
