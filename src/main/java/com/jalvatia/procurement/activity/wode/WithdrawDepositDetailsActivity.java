/*
 * Collects a withdrawal amount and an SMS code for the account chosen on the previous screen, then
 * submits them. initView reads the kind, BankBean and balance extras, fills the account, phone and
 * name views, and installs a TextWatcher that rewrites the amount as it is typed. One presenter
 * requests a code for the displayed phone number, and the other posts amount, code, uid and token.
 * When the submit reply has status "1", its callback opens WithdrawalSuccessActivity with the
 * amount, the account type label and the account number shown.
 */
package com.jalvatia.procurement.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.wode.BankBean;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.utils.StringUtils;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.wode.DengLuDuanXinYanZhengMaPresenter;
import com.jalvatia.procurement.presenter.wode.WithdrawalPresenter;

public class WithdrawDepositDetailsActivity extends WDActivity {

    @BindView(R.id.alipay_phone_textView)
    TextView mAlipayPhoneTextView;
    @BindView(R.id.zhifubaozahgnhao_textview)
    TextView zhifubaozahgnhaoTextview;
    @BindView(R.id.account_textView)
    TextView mAccountTextView;
    @BindView(R.id.withdraw_price_editText)
    EditText mWithdrawPriceEditText;
    @BindView(R.id.submit_name_textView)
    TextView mSubmitNameTextView;

    @BindView(R.id.yanzhengma_edittext)
    EditText mCodeEdittext;

    @BindView(R.id.dangqianyue_text)
    TextView dangqianyueText;
    /**
     * Holds the first six characters of the data returned by the code request.
     */
    private String mCode;
    /**
     * Label chosen from accountKind in initView. It stays null for any kind other than 1, 2 or 3,
     * and is forwarded as is to the success screen.
     */
    private String accountType;
    /**
     * Balance text forwarded from the previous screen. The amount watcher parses it as a double to
     * cap any typed amount.
     */
    private String mBalance;

    private WithdrawalPresenter withdrawalPresenter;

    private DengLuDuanXinYanZhengMaPresenter dengLuDuanXinYanZhengMaPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_deposit_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        withdrawalPresenter = new WithdrawalPresenter(new MySubmit());
        dengLuDuanXinYanZhengMaPresenter = new DengLuDuanXinYanZhengMaPresenter(new MyCode());
        Intent intent = getIntent();
        int accountKind = intent.getIntExtra("name", 0);
        // The cast is needed because getSerializableExtra returns Serializable. The object must be
        // the BankBean that WithdrawDepositActivity put under "bank_no".
        BankBean bank = (BankBean) intent.getSerializableExtra("bank_no");
        mAccountTextView.setText(bank.getBank_no());
        mAlipayPhoneTextView.setText(bank.getMobile());
        mSubmitNameTextView.setText(bank.getBank_username());
        // The numeric kind sets both the field label and accountType. The three branches match the
        // three rows of the previous screen.
        if (accountKind == 1) {
            accountType = "微信";
            zhifubaozahgnhaoTextview.setText("微信账号   ");
        } else if (accountKind == 2) {
            accountType = "支付宝";
            zhifubaozahgnhaoTextview.setText("支付宝账号");
        } else if (accountKind == 3) {
            accountType = "银行卡";
            zhifubaozahgnhaoTextview.setText("银行卡账号");
        }
        mBalance = getIntent().getStringExtra("mBalance");
        dangqianyueText.setText("当前余额：" + mBalance);
        initListener();
    }

    // Keeps the amount to at most 10 integer digits, 2 decimals, no leading zeros, and within the balance.
    private void initListener() {
        mWithdrawPriceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without a dot, anything past 10 characters is cut off, so 12345678901 becomes
                // 1234567890. setText fires this watcher again on the shorter text, and
                // setSelection keeps the cursor at the end.
                if (!s.toString().contains(".")) {
                    if (s.toString().trim().length() > 10) {
                        s = s.toString().substring(0, 10);
                        mWithdrawPriceEditText.setText(s);
                        mWithdrawPriceEditText.setSelection(s.length());
                    }
                }
                if (s.toString().contains(".")) {
                    // The number of digits after the dot is length minus 1 minus the dot's index.
                    // For 3.14159 that is 7 - 1 - 1 = 5, which is over 2, so the text is cut at
                    // dot index + 3 and becomes 3.14.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        mWithdrawPriceEditText.setText(s);
                        mWithdrawPriceEditText.setSelection(s.length());
                    }
                }
                // A lone dot becomes 0., and the cursor is placed after both characters.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mWithdrawPriceEditText.setText(s);
                    mWithdrawPriceEditText.setSelection(2);
                }

                // A leading zero followed by anything other than a dot collapses the text to 0, so
                // 05 becomes 0. The return skips the balance check on this pass.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mWithdrawPriceEditText.setText(s.subSequence(0, 1));
                        mWithdrawPriceEditText.setSelection(1);
                        return;
                    }
                }

                // Empty text is skipped because Double.valueOf cannot parse it. An amount above
                // the balance is replaced by the balance string itself, so with a balance of
                // 100.5, typing 200 leaves 100.5.
                if(!StringUtils.isEmpty(s.toString())){
                    if (Double.valueOf(s.toString())>(Double.valueOf(mBalance))){
                        mWithdrawPriceEditText.setText(mBalance);
                        mWithdrawPriceEditText.setSelection(mWithdrawPriceEditText.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.huoquyanzhengma_textview, R.id.tixian_textview, R.id.withdraw_deposit_data_back_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.withdraw_deposit_data_back_imageView:
                finish();
                break;
            case R.id.tixian_textview:
                String price = mWithdrawPriceEditText.getText().toString().trim();
                String msgCode = mCodeEdittext.getText().toString().trim();
                // A non-empty code is required to submit. If the code is filled but the amount is
                // empty, nothing is sent and no message is shown.
                if (!StringUtils.isEmpty(msgCode)) {
                    if (price.length() > 0 && msgCode.length() > 0) {
                        withdrawalPresenter.request(price, msgCode, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                    }
                } else {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.huoquyanzhengma_textview:
                // The code is requested for the phone number shown from the BankBean, not for a
                // number the user types.
                dengLuDuanXinYanZhengMaPresenter.request(mAlipayPhoneTextView.getText().toString().trim());
                break;
        }
    }

    class MyCode implements ICoreInfe<Data> {

        @Override
        public void success(Data t) {
            mCode = String.valueOf(t.getData()).substring(0, 6);
            Toast.makeText(WithdrawDepositDetailsActivity.this, t.getMsg(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(WithdrawDepositDetailsActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    class MySubmit implements ICoreInfe<Data> {

        @Override
        public void success(Data t) {
            // Only status "1" moves on. The amount and account number passed on are read again
            // from the views at the time the reply arrives.
            if (t.getStatus().equals("1")) {
                Intent intent = new Intent(WithdrawDepositDetailsActivity.this, WithdrawalSuccessActivity.class);
                intent.putExtra("accouny_price", mWithdrawPriceEditText.getText().toString().trim());
                intent.putExtra("account_type", accountType);
                intent.putExtra("account_number", mAccountTextView.getText().toString().trim());
                startActivity(intent);
            } else {
                Toast.makeText(WithdrawDepositDetailsActivity.this, t.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(WithdrawDepositDetailsActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
