/*
 * Logs a user in with an SMS verification code for the phone number stored under "telephone" in
 * SPUtils. Clicking get code sends a request through SendSMSPresenter; on success MySendSMS starts
 * a countdown that keeps that button disabled until it reaches 0. Clicking login sends the number
 * and the trimmed code through SMSLoginPresenter. When the status is "1", MySMSLogin saves the
 * login flag, opens MainActivity, posts an event and closes this screen.
 */
package com.jalvatia.procurement.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.MainActivity;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.login.SMSLoginPresenter;
import com.jalvatia.procurement.presenter.login.SendSMSPresenter;
import com.jalvatia.procurement.utils.TimeCountDownHelper;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 短信验证码登陆
 */
public class SMSActivity extends WDActivity {
    @BindView(R.id.login_sms_userName_textView)
    TextView mUserNameTextView;
    @BindView(R.id.login_sms_code_editText)
    EditText mCodeEditText;
    @BindView(R.id.login_sms_getCode_textView)
    TextView mGetCodeTextView;

    /**
     * Created only after a code has been sent successfully, so it stays null until then;
     * destoryData relies on that.
     */
    private TimeCountDownHelper mTimeCountDownHelper;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The number is read from preferences, not typed on this screen. Both requests below take
        // it from this text view.
        String telephone = SPUtils.getInstance().getString("telephone");
        mUserNameTextView.setText(telephone);
    }

    @Override
    protected void destoryData() {
        // Cancels a running countdown when the screen is torn down so its listener stops updating
        // mGetCodeTextView. The null check covers the case where no code was ever sent.
        if (mTimeCountDownHelper != null) {
            mTimeCountDownHelper.cancel();
        }
    }



    @OnClick({R.id.login_sms_login_textView, R.id.login_sms_getCode_textView, R.id.login_sms_back_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_sms_back_imageView:
                finish();
                break;
            case R.id.login_sms_getCode_textView:
                // A new presenter and callback are created on every click.
                new SendSMSPresenter(new MySendSMS()).request(mUserNameTextView.getText().toString());
                break;
            case R.id.login_sms_login_textView:

                String code = mCodeEditText.getText().toString().trim();
                // Input of only spaces trims to an empty string, so it gets the prompt toast
                // instead of a request.
                if(code.length()>0){
                    new SMSLoginPresenter(new MySMSLogin()).request(mUserNameTextView.getText().toString(),code);
                }else{
                    ToastUtils.showShort("请输入验证码");
                }


                break;
        }
    }

    class MySMSLogin implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // Only status "1" counts as success. Any other status shows the server's message and
            // leaves the user on this screen.
            if(data.getStatus().equals("1")){
                //保存登陆状态
                SPUtils.getInstance().put("isLogin", 1);
                Intent intent = new Intent(SMSActivity.this, MainActivity.class);
                startActivity(intent);
                // Posts the plain string "intentLogin" on the default EventBus for any subscriber
                // listening for it.
                EventBus.getDefault().post("intentLogin");
                finish();
            }else{
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * 重新发送验证码
     */
    class MySendSMS implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            if(data.getStatus().equals("1")){
                // Each successful send creates a fresh helper with a span of 59 at a 1000 ms
                // interval.
                mTimeCountDownHelper = new TimeCountDownHelper();
                mTimeCountDownHelper
                        .countInterval(1000l)
                        .timeUnit(TimeUnit.MILLISECONDS)
                        .timeSpan(59l)
                        .listener(new TimeCountDownHelper.TimeCountListener() {
                            @Override
                            public void onTimeCountDown(long retimeSpan) {
                                mGetCodeTextView.setText(retimeSpan + "秒后重试");
                                // On each tick the button shows the remaining count and is
                                // disabled. At 0 the branch below runs after the disable, so the
                                // button ends with its original label and enabled.
                                mGetCodeTextView.setEnabled(false);
                                if (retimeSpan == 0) {
                                    mGetCodeTextView.setText("获取验证码");
                                    mGetCodeTextView.setEnabled(true);
                                }
                            }
                        })
                        .start();
            }
            // Shown for every response, whether or not the status is "1".
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
