/*
 * Menu screen for the payment password that shows either a set-password row or a reset-password
 * row, depending on the launching intent's "type" extra. Tapping the visible row opens
 * SettingPasswordActivity or ResetActivity and then finishes this screen. The back image only
 * finishes it.
 */
package com.jalvatia.procurement.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.utils.StringUtils;

public class PayPasswordActivity extends WDActivity {

    @BindView(R.id.setting_password_relativeLayout)
    RelativeLayout settingPasswordRelativeLayout;
    @BindView(R.id.reset_password_relativeLayout)
    RelativeLayout resetPasswordRelativeLayout;

    @OnClick({R.id.setting_password_relativeLayout, R.id.reset_password_relativeLayout, R.id.pay_password_back_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_password_relativeLayout:

                //设置密码
                Intent intent = new Intent(PayPasswordActivity.this, SettingPasswordActivity.class);
                //1是设置功能
                intent.putExtra("setting", 1);
                startActivity(intent);
                // Finishing right after startActivity takes this screen off the back stack, so
                // leaving SettingPasswordActivity does not return here.
                finish();

                break;
            case R.id.reset_password_relativeLayout:
                //重置密码
                Intent intent1 = new Intent(PayPasswordActivity.this, ResetActivity.class);
                // Forwards the phone number received as "mine_phone" under the new key
                // "mine_phone_reset". If the launching intent lacks it, getStringExtra yields null
                // and null is forwarded.
                intent1.putExtra("mine_phone_reset", getIntent().getStringExtra("mine_phone"));
                startActivity(intent1);
                finish();
                break;
            case R.id.pay_password_back_imageView:
                //退出
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Any non-empty "type" value, whatever its content, selects reset mode, and every other
        // case selects setting mode, so exactly one of the two rows is visible.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("type"))) {
            settingPasswordRelativeLayout.setVisibility(View.GONE);
            resetPasswordRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            settingPasswordRelativeLayout.setVisibility(View.VISIBLE);
            resetPasswordRelativeLayout.setVisibility(View.GONE);
        }


    }

    @Override
    protected void destoryData() {
        
    }
}
