/*
 * Displays the result of a withdrawal using three string extras set by
 * WithdrawDepositDetailsActivity: the amount, the account type label and the account number. Both
 * the back image and the complete button just finish this activity.
 */
package com.jalvatia.procurement.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.core.WDActivity;

public class WithdrawalSuccessActivity extends WDActivity {

    @BindView(R.id.price_textView)
    TextView mPriceTextView;
    @BindView(R.id.account_type_texxtView)
    TextView mAccountTypeTexxtView;
    @BindView(R.id.jine_textview)
    TextView mJineTextview;
    @BindView(R.id.complete_textView)
    TextView mCompleteTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initIntent();
    }

    @Override
    protected void destoryData() {

    }

    private void initIntent() {
        Intent intent = getIntent();
        // The key "accouny_price" must match the sender's spelling exactly. A missing extra gives
        // null, which setText shows as empty text.
        String intentprice = intent.getStringExtra("accouny_price");
        String accountType = intent.getStringExtra("account_type");
        String accountNumber = intent.getStringExtra("account_number");
        mPriceTextView.setText(intentprice);
        mAccountTypeTexxtView.setText(accountType);
        mJineTextview.setText(accountNumber);
    }

    @OnClick({R.id.withdraw_deposit_back_imageView, R.id.complete_textView})
    public void onViewClicked(View view) {
        // Both ids only finish this activity. The details screen that started it is not closed
        // here.
        switch (view.getId()) {
            case R.id.withdraw_deposit_back_imageView:
                finish();
                break;
            case R.id.complete_textView:
                finish();
                break;
        }
    }
}
