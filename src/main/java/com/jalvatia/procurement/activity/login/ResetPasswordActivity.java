/*
 * Collects a new password twice, rejects empty or mismatched entries, and sends the password with
 * the mobile number and code taken from the launching intent to ForgetPasswordPresenter. The
 * presenter reports back through the inner MyResetPassword callback. On status "1" that callback
 * opens LoginActivity and closes this screen, and it shows the server message in every case.
 */
package com.jalvatia.procurement.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.utils.StringUtils;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.login.ForgetPasswordPresenter;

public class ResetPasswordActivity extends WDActivity {

    @BindView(R.id.forget_password_editText)
    EditText mPasswordEditText;
    @BindView(R.id.forget_again_password_editText)
    EditText mAgainPasswordEditText;
    private String forget_mobile;
    private String forget_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Extras are read once at setup. If the launching intent lacks them, the fields stay null
        // and are passed to the request as they are.
        forget_mobile = getIntent().getStringExtra("forget_mobile");
        forget_code = getIntent().getStringExtra("forget_code");
    }


    @Override
    protected void destoryData() {

    }


    @OnClick({R.id.forget_reset_back_imageView, R.id.forget_complete_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_reset_back_imageView:
                finish();
                break;
            case R.id.forget_complete_textView:
                String password = mPasswordEditText.getText().toString().trim();
                String againPassword = mAgainPasswordEditText.getText().toString().trim();
                // Both inputs are trimmed first, so a field holding only spaces counts as empty
                // and no request is sent.
                if(StringUtils.isEmpty(password)||StringUtils.isEmpty(againPassword)){
                    ToastUtils.showShort("请输入新密码");
                    return;
                }
                // The comparison uses the trimmed values, so "abc " and "abc" are treated as
                // matching.
                if(password.equals(againPassword)){
                    // A new presenter and callback are created on each click, and the password is
                    // passed twice, once for each field.
                    new ForgetPasswordPresenter(new MyResetPassword()).request(password,againPassword,forget_code,forget_mobile);
                }else{
                    ToastUtils.showShort("两次密码不一致");
                }



                break;
        }
    }

    class MyResetPassword implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // Only status "1" navigates to login. Any other status keeps the user here, but the
            // message below is still shown.
            if(data.getStatus().equals("1")){
                Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            // A failed request only shows the exception's display message and stays on this
            // screen.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
