/*
 * Login screen that signs a user in with a phone number and password, requests SMS codes, and
 * shows a consent dialog until the user agrees. initView checks the stored isAgreement flag to
 * decide on the dialog, registers with EventBus, attaches the password watcher and builds the
 * presenters with their callback classes. onViewClicked handles every bound click. The login
 * button starts a LoginPresenter whose MyLogin callback stores the returned session values in
 * SPUtils and opens SMSActivity. The code button validates the number and requests an SMS, and a
 * successful request starts a countdown on that button. Shared state is the countdown helper,
 * cancelled in destoryData, and the EventBus registration, undone in onDestroy.
 */
package com.jalvatia.procurement.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.MainActivity;
import com.jalvatia.procurement.activity.yuehugong.CarerAgreementActivity;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.LoginBean;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.login.LoginPresenter;
import com.jalvatia.procurement.presenter.wode.DengLuDuanXinYanZhengMaPresenter;
import com.jalvatia.procurement.presenter.wode.DengLuPresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;
import com.jalvatia.procurement.utils.TimeCountDownHelper;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends WDActivity {

    /**
     * Password-visibility toggle state; it starts false, so the first tap on the eye icon sets it
     * true and masks the password, and the next tap shows it as plain text.
     */
    private boolean isEyes = false;

    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.login_userName_editText)
    EditText mUserNameEditText;
    @BindView(R.id.login_code_edittext)
    EditText mCodeEdittext;
    @BindView(R.id.login_login)
    TextView mLogin;
    @BindView(R.id.login_code_textView)
    TextView mCodeTextView;
    @BindView(R.id.login_clean_imageView)
    ImageView mCleanImageView;
    @BindView(R.id.login_password_edittext)
    EditText mPasswordEdittext;
    /**
     * Shown only while the password field has text (see initListener); tapping it toggles password
     * visibility, not clearing.
     */
    @BindView(R.id.login_password_clean_imageView)
    ImageView mPasswordCleanImageView;
    @BindView(R.id.login_uesr_agreement_checkBox)
    CheckBox mUserAgreementCheckBox;

    private DengLuPresenter dengLuPresenter;
    private DengLuDuanXinYanZhengMaPresenter dengLuDuanXinYanZhengMaPresenter;
    /**
     * Null until the first successful SMS request; each later success replaces it with a new
     * helper.
     */
    private TimeCountDownHelper mTimeCountDownHelper;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Shows the consent dialog on every entry until the user taps confirm, which stores 2; a
        // missing key or any other value counts as not agreed.
        if (SPUtils.getInstance().getInt("isAgreement")!=2){
           agreement();
        }
        // Pairs with the unregister in onDestroy; without it receiveEventBus never fires.
        EventBus.getDefault().register(this);
        closeSwipeBack();
        initListener();
        // Each presenter reports back through the callback object given here, so results land in
        // the inner classes below.
        dengLuDuanXinYanZhengMaPresenter = new DengLuDuanXinYanZhengMaPresenter(new MySendSMS());
        dengLuPresenter=new DengLuPresenter(new Login());
    }

    private void initListener() {


        // Keeps the password's trailing icon visible only when there is text to show or hide.
        mPasswordEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    mPasswordCleanImageView.setVisibility(View.VISIBLE);
                } else {
                    mPasswordCleanImageView.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
    }

    @Override
    protected void destoryData() {
        // The helper exists only after an SMS request succeeded; cancelling stops the countdown
        // from updating mCodeTextView after the screen is gone.
        if (mTimeCountDownHelper != null) {
            mTimeCountDownHelper.cancel();
        }
    }

    //正则匹配手机号
    private boolean judPhone() {
        String s = mUserNameEditText.getText().toString().trim();
        // Accepts exactly 11 digits, starting with 1 and then 3 to 9: "13812345678" passes, while
        // "12812345678" fails on the second digit and "1381234567" fails on length.
        boolean typer = s.matches("[1][3456789]\\d{9}");
        if (!typer) {
            ToastUtils.showShort("请输入正确的手机号码");
            return false;
        } else {
            // Only a number that passes the check is sent; the reply arrives in MySendSMS.
            dengLuDuanXinYanZhengMaPresenter.request(s);
            return true;
        }
    }

    @OnClick({R.id.login_clean_imageView,
            R.id.login_login,
            R.id.login_code_textView,
            R.id.login_register_textView,
            R.id.login_password_clean_imageView,
            R.id.login_forget_textView,
            R.id.login_uesr_agreement_textView
    })

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.login_clean_imageView:
                mUserNameEditText.setText("");
                break;
            case R.id.login_login:
                // Both values are trimmed, so input made only of spaces counts as empty and is
                // rejected below.
                String phone = mUserNameEditText.getText().toString().trim();
                String password = mPasswordEdittext.getText().toString().trim();
                if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(password)) {
                    ToastUtils.showShort("请输入用户名和密码");
                } else {
                    // Login proceeds only with the agreement box ticked; the result goes to
                    // MyLogin.
                    if (mUserAgreementCheckBox.isChecked() == true) {
                        new LoginPresenter(new MyLogin()).request(phone,password);
                    } else {
                        ToastUtils.showShort("请阅读并同意用户协议");
                    }
                }
                break;
            case R.id.login_register_textView:// 跳转到注册界面
                intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.login_code_textView:
                judPhone();
                break;
            case R.id.login_password_clean_imageView:

                // Toggles between plain text (HideReturns) and masked (Password) and swaps the
                // icon to match; isEyes true means the password is currently masked.
                if (isEyes) {
                    isEyes = false;
                    mPasswordCleanImageView.setImageDrawable(getResources().getDrawable(R.drawable.open_eyes));
                    mPasswordEdittext.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isEyes = true;
                    mPasswordCleanImageView.setImageDrawable(getResources().getDrawable(R.drawable.eyes));
                    mPasswordEdittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor after the last character, so typing continues at the end after
                // the toggle.
                mPasswordEdittext.setSelection(mPasswordEdittext.getText().length());///可以设置光标的位置
                break;
            case R.id.login_forget_textView:
                intent = new Intent(this, ForgetActivity.class);
                startActivity(intent);
                break;
            case R.id.login_uesr_agreement_textView:
                intent = new Intent(this, CarerAgreementActivity.class);
                // The same activity shows both documents; 1 here matches the user-agreement link
                // in the dialog, and the privacy-policy link passes 2.
                intent.putExtra("agreement",1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the SMS-code reply; only status "1" starts the resend countdown.
     */
    private class MySendSMS implements ICoreInfe<Data> {


        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                mTimeCountDownHelper = new TimeCountDownHelper();
                // Ticks every 1000 ms over a span of 59, with the remaining count passed to the
                // listener.
                mTimeCountDownHelper.countInterval(1000L)
                        .timeUnit(TimeUnit.MILLISECONDS)
                        .timeSpan(59L)
                        .listener(new TimeCountDownHelper.TimeCountListener() {
                            @Override
                            public void onTimeCountDown(long l) {
                                // Each tick shows the remaining count and keeps the button
                                // disabled so no second code can be requested; at 0 the label and
                                // click are restored.
                                mCodeTextView.setText(l + "秒后重试");
                                mCodeTextView.setEnabled(false);
                                if (l == 0) {
                                    mCodeTextView.setText("获取验证码");
                                    mCodeTextView.setEnabled(true);
                                }
                            }
                        })
                        .start();
            }
            // The server message is shown whether or not the status was "1".
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
    /**
     * Handles the reply from the login button's request and moves on to SMSActivity when status is
     * "1".
     */
    class MyLogin implements ICoreInfe<Data<LoginBean>>{

        @Override
        public void success(Data<LoginBean> data) {
            if (data.getStatus().equals("1")) {
                try {
                    // Serialises the whole reply and reads its "data" member back as a string,
                    // which fastjson then parses into a LoginBean.
                    String s = ChangeStringUtil.beanToString(data);
                    JSONObject object = new JSONObject(s);
                    String s1 = object.getString("data");
                    LoginBean loginBean = JSON.parseObject(s1, new TypeReference<LoginBean>() {
                    });
                    SPUtils.getInstance().put("token",loginBean.getToken());
                    SPUtils.getInstance().put("uid",loginBean.getUid());
                    SPUtils.getInstance().put("telephone", loginBean.getMobile());
                    // The mobile number is stored twice, also as hx_userName, alongside the hx
                    // password and head picture.
                    SPUtils.getInstance().put("hx_userName", loginBean.getMobile());
                    SPUtils.getInstance().put("hx_password", loginBean.getHxpwd());
                    SPUtils.getInstance().put("hx_headpic", loginBean.getHeadPic());

                    // This screen is not finished, so going back from SMSActivity returns here.
                    Intent intent = new Intent(LoginActivity.this, SMSActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
    /**
     * Callback passed to dengLuPresenter: on status "1" it stores token and uid, sets the isLogin
     * and login flags to 1 and replaces this screen with MainActivity.
     */
    private class Login implements ICoreInfe<Data<LoginBean>>{

        @Override
        public void success(Data<LoginBean> data) {
            if (data.getStatus().equals("1")) {
                try {
                    String s = ChangeStringUtil.beanToString(data);
                    JSONObject object = new JSONObject(s);
                    String s1 = object.getString("data");
                    LoginBean loginBean = JSON.parseObject(s1, new TypeReference<LoginBean>() {
                    });
                    SPUtils.getInstance().put("token",loginBean.getToken());
                    SPUtils.getInstance().put("uid",loginBean.getUid());
                    SPUtils.getInstance().put("isLogin",1);
                    // Finishing removes the login screen from the back stack, so back from
                    // MainActivity does not return here.
                    SPUtils.getInstance().put("login",1);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // Runs for every reply, including after navigation, so the server message shows on
            // success too.
            ToastUtils.showShort(data.getMsg());

        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    //用户协议
    public void agreement() {
        // Inflated without a parent, then added to the dialog with full width and wrapped height.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_login_agreement, null, false);
        TextView user_agreement_tv = view.findViewById(R.id.dialog_user_agreement_textView);
        TextView privacy_policy_tv = view.findViewById(R.id.dialog_privacy_policy_textView);
        TextView confirm_tv = view.findViewById(R.id.dialog_confirm_textView);
        TextView refuse_tv = view.findViewById(R.id.dialog_refuse_textView);

        final Dialog dialog = new Dialog(this);
        dialog.addContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // Clears the window's default background so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);//点击dialog以外不能取消dialog
        dialog.show();

        user_agreement_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The document links dismiss the dialog without storing consent, so it returns the
                // next time initView runs.
                Intent intent = new Intent(LoginActivity.this, CarerAgreementActivity.class);
                intent.putExtra("agreement",1);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        privacy_policy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, CarerAgreementActivity.class);
                intent.putExtra("agreement",2);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing 2 is the only path that stops the dialog on later entries.
                SPUtils.getInstance().put("isAgreement", 2);
                dialog.dismiss();
            }
        });

        refuse_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing only dismisses; login itself still requires the agreement checkbox.
                dialog.dismiss();
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(String type) {
        // Delivered on the main thread; only the "intentLogin" string closes this screen, and any
        // other string is ignored.
        if (type.equals("intentLogin")) {
            finish();
        }

    }
}
