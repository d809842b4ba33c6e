/*
 * Lets the user set or edit bank card details: the launching intent selects the mode and, when
 * editing, supplies the current details as JSON to prefill four inputs. Tapping the setting label
 * checks that every input is non-blank and passes them, with the uid and token read from SPUtils,
 * to SetBankPresenter. The result comes back through MySetBank: success shows the server message
 * and closes the screen, and failure shows the error message.
 */
package com.jalvatia.procurement.activity.wode;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.wode.SetBankPresenter;

import org.json.JSONException;
import org.json.JSONObject;

public class SetBankActivity extends WDActivity {


    @BindView(R.id.bank_name_editText)
    EditText mNameEditText;
    @BindView(R.id.bank_card_number_editText)
    EditText mCardNumberEditText;
    @BindView(R.id.bank_setting_textview)
    TextView mSettingTextview;
    @BindView(R.id.bank_card_area_editText)
    EditText mCardAreaEditText;
    @BindView(R.id.bank_card_bank_editText)
    EditText mCardBankEditText;
    private SetBankPresenter setBankPresenter;
    private JSONObject jsonObject;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_bank;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData();
        // The presenter is created after prefilling; it is only needed once the setting label is
        // tapped.
        setBankPresenter = new SetBankPresenter(new MySetBank());
    }


    private void initData() {
        // Mode 1 means set and 2 means edit; any other value, including the default 0 when the
        // extra is missing, leaves the label and inputs as the layout defines them.
        int isbank = getIntent().getIntExtra("isbank", 0);
        String bank = getIntent().getStringExtra("bank");

        try {
            jsonObject = new JSONObject(bank);
            if (isbank == 1) {
                //  设置银行卡状态
                mSettingTextview.setText("设置");

            } else if (isbank == 2) {
                //  修改银行卡状态
                mSettingTextview.setText("修改");
                // getString throws when a key is absent, so a missing key stops prefilling at that
                // field and jumps to the catch below, leaving the later inputs blank.
                mNameEditText.setText(jsonObject.getString("bank_username"));
                mCardNumberEditText.setText(jsonObject.getString("bank_no"));
                mCardAreaEditText.setText(jsonObject.getString("bank_area"));
                mCardBankEditText.setText(jsonObject.getString("bank_name"));
            }

        } catch (JSONException e) {
            // Malformed JSON is only logged; jsonObject then stays null and the screen keeps its
            // layout defaults.
            e.printStackTrace();
        }

    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.bank_card_back_imageView, R.id.bank_setting_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_card_back_imageView:
                finish();
                break;
            case R.id.bank_setting_textview:
                String name = mNameEditText.getText().toString().trim();
                String number = mCardNumberEditText.getText().toString().trim();
                String area = mCardAreaEditText.getText().toString().trim();
                String bank = mCardBankEditText.getText().toString().trim();
                // The inputs are trimmed before this check, so whitespace-only entries count as
                // empty and nothing is sent.
                if (StringUtils.isEmpty(name) || StringUtils.isEmpty(number) || StringUtils.isEmpty(area) || StringUtils.isEmpty(bank)) {
                    ToastUtils.showShort("请正确填写资料");
                } else {
                    // The arguments go in the order name, bank, number, area, which differs from
                    // the field declaration order; keep it matched to the presenter's parameter
                    // order.
                    setBankPresenter.request(name, bank, number, area, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                }

                break;
        }
    }

    class MySetBank implements ICoreInfe<Data> {

        @Override
        public void success(Data bean) {
            ToastUtils.showShort(bean.getMsg());
            finish();
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
