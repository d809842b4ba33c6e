/*
 * Collects a payment password twice through two fixed-length PIN fields and sends both entries to
 * a payment-password presenter. The first field, once full, stores its value, hides itself and
 * shows the confirm field. When the confirm field is full, the "setting" intent extra picks the
 * request: 1 sends no code, 2 sends the "sendCode" extra, and any other value sends nothing.
 * MyPaymentPsw receives the result: on success it posts "set" on EventBus, shows the message and
 * closes the screen; on failure it only shows the error.
 */
package com.jalvatia.procurement.activity.wode;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.wode.PaymentPswPresenter;
import com.jalvatia.procurement.utils.PwdEditText;

import org.greenrobot.eventbus.EventBus;

public class SettingPasswordActivity extends WDActivity {


    @BindView(R.id.password_editText)
    PwdEditText mPasswordEditText;
    @BindView(R.id.setting_title_textView)
    TextView mSettingTitleTextView;
    @BindView(R.id.confirm_password_editText)
    PwdEditText mConfirmPasswordEditText;
    /**
     * Mode from the "setting" extra; it defaults to 0 when absent, and with 0 the confirm step
     * sends no request.
     */
    private int setting;
    /**
     * First entry, stored by the first field's listener and read later by the confirm listener.
     */
    private String password;
    private String confirmPassword;
    /**
     * Verification code from the intent, passed only in mode 2.
     */
    private String sendCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setting = getIntent().getIntExtra("setting", 0);
        sendCode = getIntent().getStringExtra("sendCode");

        // One presenter is shared by both request branches, and its results arrive in
        // MyPaymentPsw.
        PaymentPswPresenter paymentPswPresenter = new PaymentPswPresenter(new MyPaymentPsw());
        mPasswordEditText.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String password) {
                // Acts only when the entry reaches the field's full length, so partial input
                // leaves the screen as it is.
                if (password.length() == mPasswordEditText.getTextLength()) {
                    // Read before setText("") below, which would otherwise discard the entry.
                    SettingPasswordActivity.this.password = mPasswordEditText.getText().toString().trim();
                    mPasswordEditText.setText("");
                    // Removing focus and then hiding the field keeps further key input from
                    // reaching it once the confirm field takes over.
                    mPasswordEditText.setFocusable(false);
                    mPasswordEditText.setFocusableInTouchMode(false);
                    mPasswordEditText.setVisibility(View.GONE);
                    mConfirmPasswordEditText.setVisibility(View.VISIBLE);
                    // Switches the shared title to the confirm-step text, since both fields sit
                    // under the same title view.
                    mSettingTitleTextView.setText("确认密码");
                    ((InputMethodManager) SettingPasswordActivity.this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mPasswordEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        mConfirmPasswordEditText.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String password) {
                // Same full-length check as the first field; the request is sent as soon as the
                // last character is typed.
                if (password.length() == mConfirmPasswordEditText.getTextLength()) {
                    confirmPassword = mConfirmPasswordEditText.getText().toString().trim();
                    // The two entries are passed on as they are, with no comparison made in this
                    // class.
                    if (setting == 1) {
                        //  设置支付密码
                        paymentPswPresenter.request(SettingPasswordActivity.this.password, confirmPassword, null, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                    } else if (setting == 2) {
                        //  修改支付密码
                        paymentPswPresenter.request(SettingPasswordActivity.this.password, confirmPassword, sendCode, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                    }
                }
            }
        });

    }

    @Override
    protected void destoryData() {

    }

    @OnClick(R.id.password_set_back_imageView)
    public void onViewClicked() {
        finish();
    }

    class MyPaymentPsw implements ICoreInfe<Data> {

        @Override
        public void success(Data bean) {
            // Posts the plain string "set" on the default EventBus before the screen closes, so
            // String subscribers can react.
            EventBus.getDefault().post("set");
            ToastUtils.showShort(bean.getMsg());
            finish();
        }

        @Override
        public void fail(ApiException e) {
            // On failure the screen stays open and only the error message is shown.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
