/*
 * Binds a phone number to an account that arrives from a third-party login, then saves the session
 * and opens the main screen. initView reads the uid, name, avatar and login source from the
 * launching Intent and creates two presenters, whose results come back through the inner callbacks
 * MyCode and MyBindPhone. Two text watchers keep isPhone and isCode up to date and call isButton,
 * which enables the submit view only when both flags are true. A successful code request starts a
 * countdown on the code view, and destoryData cancels it.
 */
package com.jalvatia.procurement.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.MainActivity;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.WXAccessTokenInfo;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.utils.StringUtils;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.login.BindPhonePresenter;
import com.jalvatia.procurement.presenter.wode.DengLuDuanXinYanZhengMaPresenter;
import com.jalvatia.procurement.utils.TimeCountDownHelper;

import java.util.concurrent.TimeUnit;

public class BindPhoneActivity extends WDActivity {

    @BindView(R.id.bind_clean_imageView)
    ImageView mCleanImageView;
    @BindView(R.id.bind_phone_editText)
    EditText mPhoneEditText;
    @BindView(R.id.bind_code_textView)
    TextView mCodeTextView;
    @BindView(R.id.bind_code_editText)
    EditText mCodeEditText;
    @BindView(R.id.bind_login_textView)
    TextView mLoginTextView;
    private TimeCountDownHelper mTimeCountDownHelper;
    /**
     * Set to true whenever the phone field holds any text at all; its length is checked only when
     * a code is requested.
     */
    private boolean isPhone = false;
    /**
     * True only when the code field holds exactly six characters.
     */
    private boolean isCode = false;
    private DengLuDuanXinYanZhengMaPresenter dengLuDuanXinYanZhengMaPresenter;
    private BindPhonePresenter bindPhonePresenter;
    private String mCode;
    private int weChat_uid;
    private String qq_name;
    private String qq_headpic;
    private String login_oauth_from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Falls back to 0 when the launching Intent carries no "WeChat_uid" extra.
        weChat_uid = getIntent().getIntExtra("WeChat_uid", 0);
        qq_name = getIntent().getStringExtra("qq_name");
        qq_headpic = getIntent().getStringExtra("qq_headpic");
        login_oauth_from = getIntent().getStringExtra("login_oauth_from");
        bindPhonePresenter = new BindPhonePresenter(new MyBindPhone());
        dengLuDuanXinYanZhengMaPresenter = new DengLuDuanXinYanZhengMaPresenter(new MyCode());
        initListener();
    }

    private void initListener() {
        mPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mCodeTextView.setTextColor(Color.parseColor("#37CF6B"));
                    isPhone = true;
                    // The label text doubles as the countdown state, so the view stays disabled
                    // while it shows the remaining seconds; otherwise typing a number
                    // mid-countdown would allow a second request.
                    if(mCodeTextView.getText().toString().equals("获取验证码")){
                        mCodeTextView.setEnabled(true);
                    }else {
                        mCodeTextView.setEnabled(false);
                    }

                } else {
                    isPhone = false;
                    mCodeTextView.setEnabled(false);
                    // While a countdown runs, the colour stays green even after the field is
                    // cleared, and it only turns grey when the label is back at its idle text.
                    if(mCodeTextView.getText().toString().equals("获取验证码")){
                        mCodeTextView.setTextColor(Color.parseColor("#cccccc"));
                    }else{
                        mCodeTextView.setTextColor(Color.parseColor("#37cf6b"));
                    }
                }
                isButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact length counts, so 5 or 7 characters leave isCode false and the
                // submit view disabled.
                if(s.length()>0&&s.length()==6){
                    isCode = true;
                }else {
                    isCode = false;
                }
                isButton();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.bind_code_textView, R.id.bind_login_textView, R.id.bind_phone_back_imageView})
    public void onViewClicked(View view) {
        // Read once here because both the code request and the bind request use it.
        String mPhone = mPhoneEditText.getText().toString().trim();
        switch (view.getId()) {
            case R.id.bind_code_textView:
                // Only the length is checked: any 11-character input is sent, while 10 characters
                // shows the error toast.
                if (mPhone.length() == 11) {
                    dengLuDuanXinYanZhengMaPresenter.request(mPhone);
                } else {
                    Toast.makeText(BindPhoneActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bind_login_textView:
            // This still guards against an empty code even though isButton already gates the view;
            // the bind request also passes the identity extras read in initView.
            if(!StringUtils.isEmpty(mCodeEditText.getText().toString().trim())){
                bindPhonePresenter.request(mPhone, mCodeEditText.getText().toString().trim(),weChat_uid,qq_name,qq_headpic,login_oauth_from);
            }else {
                Toast.makeText(BindPhoneActivity.this,"请输入验证码",Toast.LENGTH_SHORT).show();
            }
                break;
            case R.id.bind_phone_back_imageView:
                finish();
                break;
        }
    }

    /**
     * Called by both watchers, so the submit view reflects the latest state of both fields.
     */
    public void isButton(){
        if(isPhone&&isCode){
            mLoginTextView.setEnabled(true);
            mLoginTextView.setTextColor(Color.WHITE);
        }else {
            mLoginTextView.setEnabled(false);
            mLoginTextView.setTextColor(Color.parseColor("#999999"));
        }
    }

    class MyCode implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // Status "1" is treated as success; any other status skips the countdown, but the
            // server message is still shown below.
            if (data.getStatus().equals("1")) {
                mTimeCountDownHelper = new TimeCountDownHelper();
                // The tick interval is 1000 ms and timeSpan is 59; each tick shows the remaining
                // time, and a tick of 0 restores the idle label.
                mTimeCountDownHelper.countInterval(1000).timeUnit(TimeUnit.MILLISECONDS).timeSpan(59).listener(new TimeCountDownHelper.TimeCountListener() {
                    @Override
                    public void onTimeCountDown(long time) {
                        mCodeTextView.setText(time + "秒后重试");
                        mCodeTextView.setEnabled(false);
                        if (time == 0) {
                            mCodeTextView.setText("获取验证码");
                            mCodeTextView.setEnabled(true);

                            // At the end of the countdown the colour follows whether the phone
                            // field has text at that moment, as the phone watcher does.
                            if(mPhoneEditText.getText().toString().length()>0){
                                mCodeTextView.setTextColor(Color.parseColor("#37cf6b"));
                            }else {
                                mCodeTextView.setTextColor(Color.parseColor("#cccccc"));
                            }

                        }
                    }
                }).start();

            }
            // Shown after both successful and failed statuses, so the user always sees the
            // server's message.
            Toast.makeText(BindPhoneActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(BindPhoneActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    class MyBindPhone implements ICoreInfe<Data<WXAccessTokenInfo>> {

        @Override
        public void success(Data<WXAccessTokenInfo> wxAccessTokenInfoData) {
            // On success the session is written through SPUtils; LaunchActivity later checks
            // "isLogin" == 1 to skip the login screen.
            if (wxAccessTokenInfoData.getStatus().equals("1")) {
                Intent intent = new Intent(BindPhoneActivity.this, MainActivity.class);
                startActivity(intent);
                // Assumes getData() is non-null whenever the status is "1".
                SPUtils.getInstance().put("token", wxAccessTokenInfoData.getData().getToken());
                SPUtils.getInstance().put("uid", wxAccessTokenInfoData.getData().getUid());
                SPUtils.getInstance().put("isLogin", 1);
                SPUtils.getInstance().put("login",2);

            }else {
                Toast.makeText(BindPhoneActivity.this, wxAccessTokenInfoData.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(BindPhoneActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void destoryData() {
        // The helper exists only after a successful code request, so it can still be null here.
        if (mTimeCountDownHelper != null) {
            mTimeCountDownHelper.cancel();
        }
    }
}
