/*
 * Pays for one order. initView reads the price, order id, creation time in seconds and order type
 * ("isBalance", default 1) from the intent, shows price and time, and builds the single presenter
 * every payment attempt reuses. Confirm picks the trade type from the radio group: "weixin",
 * "zhifubao", or, when neither is checked, "yue" after a six-digit password dialog. Each route
 * calls pay, which adds uid and token from SPUtils. PayCallback toasts the reply and closes the
 * page on status "1", so a failed attempt leaves the page open for another try.
 */
package com.jalvatia.procurement.activity.yuehugong;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.jalvatia.procurement.presenter.yuehugong.PaymentOfAnOrderPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 订单支付
 */
public class PaymentOfAnOrderActivity extends WDActivity {
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.dingdanzhifu_text)
    RelativeLayout dingdanzhifuText;
    @BindView(R.id.dingdanjiee)
    RelativeLayout dingdanjiee;
    @BindView(R.id.qian)
    TextView qian;
    @BindView(R.id.zhaorendaifu)
    TextView zhaorendaifu;
    @BindView(R.id.zhifushijian)
    RelativeLayout zhifushijian;
    @BindView(R.id.weixin_zhifu)
    ImageView weixinZhifu;
    @BindView(R.id.zhihfuba_zhifu)
    ImageView zhihfubaZhifu;
    @BindView(R.id.weixin)
    RadioButton weixin;
    @BindView(R.id.zhifubao)
    RadioButton zhifubao;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.lay)
    RelativeLayout lay;
    @BindView(R.id.querenzhifu_textview)
    TextView querenzhifuTextview;

    private PaymentOfAnOrderPresenter paymentOfAnOrderPresenter;
    /**
     * Read from "pay_orderId"; a missing extra gives 0, which is sent as is.
     */
    private int orderId;
    /**
     * Passed to the presenter unchanged on every payment, whichever trade type is chosen.
     */
    private int orderType;
    /**
     * Kept in a field so the text watcher can dismiss it; each showPayPassword replaces it with a
     * new dialog.
     */
    private AlertDialog payPasswordDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_of_an_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String price = intent.getStringExtra("price");
        orderId = intent.getIntExtra("pay_orderId", 0);
        int createTime = intent.getIntExtra("create_time", 0);
        orderType = intent.getIntExtra("isBalance", 1);

        qian.setText("￥" + price);
        // Seconds times 1000L makes the product a long; for example 1,500,000,000 seconds times
        // 1000 would overflow an int. A missing extra gives 0, the epoch, formatted in the
        // device's time zone.
        shijian.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(createTime * 1000L)));
        paymentOfAnOrderPresenter = new PaymentOfAnOrderPresenter(new PayCallback());
    }

    @Override
    protected void destoryData() {

    }

    /**
     * Clicks on the three bound views with no case below fall through the switch and do nothing.
     */
    @OnClick({R.id.order_pay_back_imageView, R.id.dingdanzhifu_text, R.id.dingdanjiee, R.id.zhaorendaifu, R.id.querenzhifu_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_pay_back_imageView:
                finish();
                break;
            case R.id.querenzhifu_textview:
                // getCheckedRadioButtonId returns -1 when nothing is checked, which reaches the
                // balance branch.
                if (radiogroup.getCheckedRadioButtonId() == R.id.weixin) {
                    // Third-party trade types send an empty password.
                    pay("weixin", "");
                } else if (radiogroup.getCheckedRadioButtonId() == R.id.zhifubao) {
                    pay("zhifubao", "");
                } else {
                    //余额支付：输入6位支付密码
                    showPayPassword();
                }
                break;
        }
    }

    private void showPayPassword() {
        final EditText passwordEditText = new EditText(this);
        // Numeric keypad with masked digits.
        passwordEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length cap keeps input at six, so the six-length check fires when the sixth digit is
        // typed.
        passwordEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Dismiss comes before pay, so the dialog is gone before the request goes out; the
                // field is set before show, so it is never null here.
                if (s.length() == 6) {
                    payPasswordDialog.dismiss();
                    pay("yue", s.toString());
                }
            }
        });
        payPasswordDialog = new AlertDialog.Builder(this)
                .setTitle("请输入支付密码")
                .setView(passwordEditText)
                .create();
        payPasswordDialog.show();
    }

    /**
     * Argument order is order id, trade type, order type, password, uid, token.
     */
    private void pay(String tradeType, String paypwd) {
        paymentOfAnOrderPresenter.request(orderId, tradeType, orderType, paypwd,
                SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
    }

    private class PayCallback implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            ToastUtils.showShort(data.getMsg());
            // Any other status keeps the page open after the toast.
            if (data.getStatus().equals("1")) {
                finish();
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
