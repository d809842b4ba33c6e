/*
 * First step of a password reset: sends an SMS code to the entered number and, once a
 * six-character code is typed, passes the number and the code to ResetPasswordActivity. The number
 * is stored in mUserName when the code is requested, so the next step forwards that stored value
 * rather than whatever the field holds now. A successful send starts a countdown that disables the
 * code view and restores it at zero, and destoryData cancels it.
 */
package com.jalvatia.procurement.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.utils.StringUtils;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.login.SendSMSPresenter;
import com.jalvatia.procurement.utils.TimeCountDownHelper;

import java.util.concurrent.TimeUnit;

public class ForgetActivity extends WDActivity {

    @BindView(R.id.forget_userName_editText)
    EditText mUserNameEditText;
    @BindView(R.id.forget_getCode_textView)
    TextView mGetCodeTextView;
    @BindView(R.id.forget_code_editText)
    EditText mCodeEditText;
    @BindView(R.id.forget_next_textView)
    TextView mNextTextView;
    private TimeCountDownHelper mTimeCountDownHelper;
    /**
     * Written only by the get-code branch and read by the next-step branch.
     */
    private String mUserName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.forget_getCode_textView, R.id.forget_next_textView, R.id.forget_back_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_getCode_textView:
                mUserName = mUserNameEditText.getText().toString().trim();
                // Only non-emptiness is checked here; the server decides whether the number is
                // valid.
                if (mUserName.length() > 0) {
                    // A new presenter is created on each tap, and its result arrives in MySendSMS.
                    new SendSMSPresenter(new MySendSMS()).request(mUserName);
                } else {
                    Toast.makeText(ForgetActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.forget_next_textView:
                String mCode = mCodeEditText.getText().toString().trim();

                // The code is not verified on this screen; it is only checked for length 6 and
                // then forwarded for the reset request.
                if (!StringUtils.isEmpty(mCode) && mCode.length() == 6) {
                    Intent intent = new Intent(ForgetActivity.this, ResetPasswordActivity.class);
                    intent.putExtra("forget_mobile", mUserName);
                    intent.putExtra("forget_code", mCode);
                    startActivity(intent);
                } else {
                    Toast.makeText(ForgetActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.forget_back_imageView:
                finish();
                break;
        }
    }

    class MySendSMS implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // Any status other than "1" leaves the code view usable and only shows the message.
            if (data.getStatus().equals("1")) {
                mTimeCountDownHelper = new TimeCountDownHelper();
                mTimeCountDownHelper.countInterval(1000).timeUnit(TimeUnit.MILLISECONDS).timeSpan(59).listener(new TimeCountDownHelper.TimeCountListener() {
                    @Override
                    public void onTimeCountDown(long time) {
                        mGetCodeTextView.setText(time + "秒后重试");
                        mGetCodeTextView.setEnabled(false);
                        // Unlike the bind screen, the text colour is not changed when the
                        // countdown ends.
                        if (time == 0) {
                            mGetCodeTextView.setText("获取验证码");
                            mGetCodeTextView.setEnabled(true);
                        }
                    }
                }).start();
            }
            // Shown for every status, including failures.
            Toast.makeText(ForgetActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(ForgetActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void destoryData() {
        // Null until a code request has succeeded.
        if (mTimeCountDownHelper != null) {
            mTimeCountDownHelper.cancel();
        }
    }
}
