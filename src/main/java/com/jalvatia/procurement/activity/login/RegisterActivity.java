/*
 * Drives the sign-up screen. The four role radio buttons set roleId and show or hide the
 * organisation-only rows. The code button checks the phone and asks SendSMSPresenter for a code.
 * The two upload buttons set upType, and the picked image comes back through onActivityResult,
 * where the upload callbacks store the returned URLs in certificate or insurance. register() later
 * sends those URLs with the form fields to RegisterPresenter. A successful SMS request starts a
 * countdown that locks the code button, destoryData cancels it, and a successful registration
 * closes the screen.
 */
package com.jalvatia.procurement.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.wode.ShangChuanTouXiang;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.utils.StringUtils;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.login.RegisterPresenter;
import com.jalvatia.procurement.presenter.login.SendSMSPresenter;
import com.jalvatia.procurement.presenter.login.UpFilesCertificatePresenter;
import com.jalvatia.procurement.presenter.login.UpFilesInsurancePresenter;
import com.jalvatia.procurement.utils.PictureSelectorConfig;
import com.jalvatia.procurement.utils.TimeCountDownHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RegisterActivity extends WDActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.register_back_imageView)
    ImageView mBackImageView;
    @BindView(R.id.register_accessories_center_radioButton)
    RadioButton mAccessoriesCenterRadioButton;
    @BindView(R.id.register_hospital_radioButton)
    RadioButton mHospitalRadioButton;
    @BindView(R.id.register_manufacturers_center_radioButton)
    RadioButton mManufacturersCenterRadioButton;
    @BindView(R.id.register_client_center_radioButton)
    RadioButton mClientCenterRadioButton;
    @BindView(R.id.register_userName_editText)
    EditText mUserNameEditText;
    @BindView(R.id.register_password_edittext)
    EditText mPasswordEdittext;
    @BindView(R.id.register_again_password_edittext)
    EditText mAgainPasswordEdittext;
    @BindView(R.id.register_code_edittext)
    EditText mCodeEdittext;
    @BindView(R.id.register_code_textView)
    TextView mCodeTextView;
    @BindView(R.id.register_work_teltphone_editText)
    EditText mWorkTelephoneEditText;
    @BindView(R.id.register_lead_name_editText)
    EditText mLeadNameEditText;
    @BindView(R.id.register_lead_telephone_editText)
    EditText mLeadTelephoneEditText;
    @BindView(R.id.register_textView)
    TextView mRegisterTextView;
    @BindView(R.id.register_business_licence_relativeLayout)
    RelativeLayout mBusinessLicenceRelativeLayout;
    @BindView(R.id.register_prove_relativeLayout)
    RelativeLayout mProveRelativeLayout;
    @BindView(R.id.register_work_teltphone_linearLayout)
    LinearLayout mWorkTelephoneLinearLayout;
    @BindView(R.id.register_lead_name_linearLayout)
    LinearLayout mLeadNameLinearLayout;
    @BindView(R.id.register_lead_telephone_linearLayout)
    LinearLayout mLeadTelephoneLinearLayout;
    @BindView(R.id.register_business_licence_view)
    View mBusinessLicenceView;
    @BindView(R.id.register_prove_view)
    View mProveView;
    @BindView(R.id.register_work_telephone_view)
    View mWorkTelephoneView;
    @BindView(R.id.register_lead_name_view)
    View mLeadNameView;
    @BindView(R.id.register_lead_telephone_view)
    View mLeadTelephoneView;
    @BindView(R.id.register_eyes_imageView)
    ImageView mEyesImageView;
    @BindView(R.id.register_login_textView)
    TextView mLoginTextView;
    @BindView(R.id.register_telePhone_edittext)
    EditText mTelePhoneEdittext;
    @BindView(R.id.register_company_name_edittext)
    EditText mCompanyNameEdittext;
    @BindView(R.id.register_company_name_linearLayout)
    LinearLayout mCompanyNameLinearLayout;
    @BindView(R.id.register_company_name_view)
    View mCompanyNameView;

    /**
     * Flipped by the eye icon: the first tap sets it true and masks the password, the next sets it
     * false and shows the text.
     */
    private boolean isEyes = false;
    private int roleId = 4;//1 辅具中心 2 医院 3 厂家 4 客户
    private int upType;//1 营业执照 2 证明
    /**
     * Uploaded licence URL, filled by MyUpFiles(1); it stays empty when no upload succeeded and is
     * sent as it is.
     */
    private String certificate = "";
    /**
     * Uploaded proof URL, filled by MyUpFiles(2); it is sent empty when no upload succeeded.
     */
    private String insurance = "";
    /**
     * Created only after a successful code request, so it is null until then.
     */
    private TimeCountDownHelper mTimeCountDownHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        closeSwipeBack();
        mAccessoriesCenterRadioButton.setOnCheckedChangeListener(this);
        mHospitalRadioButton.setOnCheckedChangeListener(this);
        mManufacturersCenterRadioButton.setOnCheckedChangeListener(this);
        mClientCenterRadioButton.setOnCheckedChangeListener(this);
        // Checking the client button fires onCheckedChanged only if it was not already checked;
        // that path sets roleId to 4 and hides the rows.
        mClientCenterRadioButton.setChecked(true);
        // Hides the organisation rows explicitly as well, so they start hidden even when the check
        // above triggered no callback.
        showRows(false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked events are ignored, so only the button that just became checked decides the
        // role.
        if (!isChecked) {
            return;
        }
        if (buttonView == mAccessoriesCenterRadioButton) {
            roleId = 1;
        } else if (buttonView == mHospitalRadioButton) {
            roleId = 2;
        } else if (buttonView == mManufacturersCenterRadioButton) {
            roleId = 3;
        } else {
            roleId = 4;
        }
        // Roles 1 to 3 show the company rows; role 4 hides them.
        showRows(roleId != 4);
    }

    //机构注册填写公司信息，客户不填
    private void showRows(boolean show) {
        // GONE rather than INVISIBLE, so hidden rows take no layout space; each row is toggled
        // together with its divider view.
        int visibility = show ? View.VISIBLE : View.GONE;
        mCompanyNameLinearLayout.setVisibility(visibility);
        mCompanyNameView.setVisibility(visibility);
        mBusinessLicenceRelativeLayout.setVisibility(visibility);
        mBusinessLicenceView.setVisibility(visibility);
        mProveRelativeLayout.setVisibility(visibility);
        mProveView.setVisibility(visibility);
        mWorkTelephoneLinearLayout.setVisibility(visibility);
        mWorkTelephoneView.setVisibility(visibility);
        mLeadNameLinearLayout.setVisibility(visibility);
        mLeadNameView.setVisibility(visibility);
        mLeadTelephoneLinearLayout.setVisibility(visibility);
        mLeadTelephoneView.setVisibility(visibility);
    }

    @OnClick({R.id.register_back_imageView, R.id.register_code_textView, R.id.register_textView, R.id.register_eyes_imageView,
            R.id.register_login_textView, R.id.register_business_licence_textView, R.id.register_prove_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_back_imageView:
            // The back arrow and the login link both just close this screen.
            case R.id.register_login_textView:
                finish();
                break;
            case R.id.register_code_textView:
                String phone = mTelePhoneEdittext.getText().toString().trim();
                // matches needs the whole trimmed string to fit: eleven digits, a leading 1 and a
                // second digit from 3 to 9. So 13812345678 passes, while 12812345678 or a 10-digit
                // number gets the toast instead.
                if (phone.matches("[1][3456789]\\d{9}")) {
                    new SendSMSPresenter(new MySendSMS()).request(phone);
                } else {
                    ToastUtils.showShort("请输入正确的手机号码");
                }
                break;
            case R.id.register_eyes_imageView:
                // Currently masked, so this switches to plain text and the open-eye icon.
                if (isEyes) {
                    isEyes = false;
                    mEyesImageView.setImageDrawable(getResources().getDrawable(R.drawable.open_eyes));
                    mPasswordEdittext.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isEyes = true;
                    mEyesImageView.setImageDrawable(getResources().getDrawable(R.drawable.eyes));
                    mPasswordEdittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation method is
                // swapped.
                mPasswordEdittext.setSelection(mPasswordEdittext.getText().length());
                break;
            case R.id.register_business_licence_textView:
                // upType is read later in onActivityResult to choose which presenter uploads the
                // picked picture; 1 means the licence upload.
                upType = 1;
                PictureSelectorConfig.initSingleConfig(this);
                break;
            case R.id.register_prove_textView:
                // 2 routes the picked image to the proof upload.
                upType = 2;
                PictureSelectorConfig.initSingleConfig(this);
                break;
            case R.id.register_textView:
                register();
                break;
            default:
                break;
        }
    }

    private void register() {
        String userName = mUserNameEditText.getText().toString().trim();
        String telephone = mTelePhoneEdittext.getText().toString().trim();
        String password = mPasswordEdittext.getText().toString().trim();
        String againPassword = mAgainPasswordEdittext.getText().toString().trim();
        String code = mCodeEdittext.getText().toString().trim();
        // Only name, phone, password and code are required. The company, work phone and lead rows
        // are sent as typed, even when empty, and the upload URLs may still be empty strings.
        if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(telephone) || StringUtils.isEmpty(password) || StringUtils.isEmpty(code)) {
            ToastUtils.showShort("请填写完整信息");
        } else if (!password.equals(againPassword)) {
            ToastUtils.showShort("两次密码不一致");
        } else {
            // Arguments are positional, so their order must match RegisterPresenter.request. The
            // company and contact fields are read even for role 4, when their rows are hidden.
            new RegisterPresenter(new MyRegister()).request(roleId, userName, mCompanyNameEdittext.getText().toString().trim(),
                    telephone, password, certificate, insurance, "android",
                    mWorkTelephoneEditText.getText().toString().trim(), mLeadNameEditText.getText().toString().trim(),
                    mLeadTelephoneEditText.getText().toString().trim(), code);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with the picture selector's request code is handled; a
        // cancelled pick leaves upType and the stored URLs untouched.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is uploaded; an empty selection does nothing.
            if (selectList.size() > 0) {
                String path = selectList.get(0).getPath();
                // upType 1 uploads a licence; any other value, including 2, goes to the insurance
                // presenter.
                if (upType == 1) {
                    new UpFilesCertificatePresenter(new MyUpFiles(1)).request(path);
                } else {
                    new UpFilesInsurancePresenter(new MyUpFiles(2)).request(path);
                }
            }
        }
    }

    /**
     * One callback per upload. type, fixed at construction, decides whether the returned URL lands
     * in certificate (1) or insurance (any other value).
     */
    class MyUpFiles implements ICoreInfe<Data<ShangChuanTouXiang>> {

        private int type;

        MyUpFiles(int type) {
            this.type = type;
        }

        @Override
        public void success(Data<ShangChuanTouXiang> data) {
            // Status "1" marks success; on any other status the stored URL keeps its old value,
            // but the server message is still shown.
            if (data.getStatus().equals("1")) {
                if (type == 1) {
                    certificate = data.getData().getUrl();
                } else {
                    insurance = data.getData().getUrl();
                }
            }
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    class MySendSMS implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // The countdown starts only when the server accepts the request; the message is
            // toasted in every case.
            if (data.getStatus().equals("1")) {
                mTimeCountDownHelper = new TimeCountDownHelper();
                // Ticks every 1000 ms over a span of 59. Each tick shows the remaining time and
                // keeps the button disabled, so no second request can be sent until the count
                // reaches 0.
                mTimeCountDownHelper.countInterval(1000).timeUnit(TimeUnit.MILLISECONDS).timeSpan(59).listener(new TimeCountDownHelper.TimeCountListener() {
                    @Override
                    public void onTimeCountDown(long time) {
                        mCodeTextView.setText(time + "秒后重试");
                        mCodeTextView.setEnabled(false);
                        // At zero the label and the enabled state are restored, so a new code can
                        // be requested.
                        if (time == 0) {
                            mCodeTextView.setText("获取验证码");
                            mCodeTextView.setEnabled(true);
                        }
                    }
                }).start();
            }
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    class MyRegister implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            ToastUtils.showShort(data.getMsg());
            // The message is shown first, and the screen closes only on status "1"; any other
            // status leaves the form filled for another try.
            if (data.getStatus().equals("1")) {
                finish();
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    @Override
    protected void destoryData() {
        // Null unless a code request succeeded, so the check skips cancelling a timer that was
        // never made.
        if (mTimeCountDownHelper != null) {
            mTimeCountDownHelper.cancel();
        }
    }
}
