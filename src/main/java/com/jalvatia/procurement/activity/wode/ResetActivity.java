/*
 * First step of a reset flow. It shows the phone passed in and lets the user request a code for it
 * through DengLuDuanXinYanZhengMaPresenter. Once a code is typed, it opens SettingPasswordActivity
 * with mode 2 and the code, then closes this screen. The code is not checked here, only forwarded.
 */
package com.jalvatia.procurement.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.utils.StringUtils;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.wode.DengLuDuanXinYanZhengMaPresenter;

/**
 * 重置支付密码：验证手机号
 */
public class ResetActivity extends WDActivity {

    @BindView(R.id.phone_textView)
    TextView mPhoneTextView;
    @BindView(R.id.code_editText)
    EditText mCodeEditText;
    @BindView(R.id.send_code_textView)
    TextView mSendCodeTextView;
    @BindView(R.id.confirm_textView)
    TextView mConfirmTextView;
    /**
     * Phone from the mine_phone_reset extra, null if that extra is missing; it is sent unchanged
     * with each code request.
     */
    private String phone;
    private DengLuDuanXinYanZhengMaPresenter dengLuDuanXinYanZhengMaPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("mine_phone_reset");
        mPhoneTextView.setText(phone);
        dengLuDuanXinYanZhengMaPresenter = new DengLuDuanXinYanZhengMaPresenter(new MyCode());
    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.send_code_textView, R.id.confirm_textView, R.id.reset_password_back_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_code_textView:
                // No cooldown or format check here; every tap sends another request for the same
                // phone.
                dengLuDuanXinYanZhengMaPresenter.request(phone);
                break;
            case R.id.confirm_textView:
                String code = mCodeEditText.getText().toString().trim();
                // Only emptiness is checked; any non-empty code is forwarded.
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                } else {
                    //2是修改功能
                    Intent intent = new Intent(ResetActivity.this, SettingPasswordActivity.class);
                    intent.putExtra("setting", 2);
                    intent.putExtra("sendCode", code);
                    startActivity(intent);
                    // Finishing here means back from the next screen does not return to this one.
                    finish();
                }
                break;
            case R.id.reset_password_back_imageView:
                finish();
                break;
        }
    }

    class MyCode implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // The server message is shown for any status; nothing else changes.
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
