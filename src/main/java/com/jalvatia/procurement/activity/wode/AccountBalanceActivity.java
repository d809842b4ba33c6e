/*
 * Shows the account balance. It starts with the balance from the launching Intent, then on every
 * onResume refreshes it and the billing record list through two presenters, each sent the uid and
 * token stored in SPUtils. The buttons start a recharge request, open WithdrawDepositActivity with
 * the current balance, or query the bank card and open SetBankActivity in edit or first-setup mode
 * depending on the result. Each request has its own ICoreInfe inner class, and every one of them
 * shows the error's display message on failure.
 */
package com.jalvatia.procurement.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.wodeadpter.BillingRecordsAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.wode.BillingRecordsBean;
import com.jalvatia.procurement.bean.wode.PersonalCenter;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.utils.StringUtils;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.wode.BankPresenter;
import com.jalvatia.procurement.presenter.wode.BillingRecordsPresenter;
import com.jalvatia.procurement.presenter.wode.GeRenZhongXinPresenter;
import com.jalvatia.procurement.presenter.wode.RechargePresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户余额：余额、充值、提现、银行卡、账单记录
 */
public class AccountBalanceActivity extends WDActivity {

    @BindView(R.id.balance_textView)
    TextView mBalanceTextView;
    @BindView(R.id.recharge_price_editText)
    EditText mRechargePriceEditText;
    @BindView(R.id.recharge_weixin_radioButton)
    RadioButton mWeixinRadioButton;
    @BindView(R.id.bill_recyclerView)
    RecyclerView mBillRecyclerView;
    /**
     * Kept as a field because the withdraw button passes it on; MyBalance replaces it whenever a
     * response has status "1".
     */
    private String mBalance;
    /**
     * The adapter is built with this list object. MyBill clears and refills it in place and then
     * calls notifyDataSetChanged, and never assigns a new list.
     */
    private List<BillingRecordsBean> beans = new ArrayList<>();
    private BillingRecordsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_balance;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Shown at once so the screen has a value before the onResume request returns.
        mBalance = getIntent().getStringExtra("balance");
        mBalanceTextView.setText(mBalance);
        mBillRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillingRecordsAdapter(this, beans);
        mBillRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume rather than initView refreshes the balance and bills each time
        // the user comes back, for example from the withdraw or bank-card screens.
        new GeRenZhongXinPresenter(new MyBalance()).request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
        new BillingRecordsPresenter(new MyBill()).request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.recharge_textView, R.id.withdraw_textView, R.id.bank_card_textView, R.id.balance_back_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_textView:
                //充值
                String money = mRechargePriceEditText.getText().toString().trim();
                // Only emptiness is checked here; the amount text is sent as typed, after
                // trimming.
                if (StringUtils.isEmpty(money)) {
                    ToastUtils.showShort("请输入充值金额");
                } else {
                    // The payment channel string depends only on mWeixinRadioButton: checked sends
                    // one value, and anything else sends the other.
                    new RechargePresenter(new MyRecharge()).request(2, "app", SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"),
                            money, "1", mWeixinRadioButton.isChecked() ? "weixin" : "zhifubao", "余额充值");
                }
                break;
            case R.id.withdraw_textView:
                //提现
                Intent intent = new Intent(this, WithdrawDepositActivity.class);
                // Passes the latest balance held in mBalance, which may already have been updated
                // by MyBalance.
                intent.putExtra("mBalance", mBalance);
                startActivity(intent);
                break;
            case R.id.bank_card_textView:
                //银行卡
                new BankPresenter(new MyBank()).request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                break;
            case R.id.balance_back_imageView:
                finish();
                break;
        }
    }

    class MyBalance implements ICoreInfe<Data<PersonalCenter>> {

        @Override
        public void success(Data<PersonalCenter> data) {
            if (data.getStatus().equals("1")) {
                // A status other than "1" leaves both the field and the text unchanged.
                mBalance = data.getData().getCoin();
                mBalanceTextView.setText(mBalance);
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    class MyBill implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // Clearing before the status check means a status other than "1" leaves the bill list
            // empty.
            beans.clear();
            if (data.getStatus().equals("1")) {
                try {
                    // The response is serialised back with ChangeStringUtil so its "data" field
                    // can be re-parsed into typed BillingRecordsBean items.
                    String json = new JSONObject(ChangeStringUtil.beanToString(data)).getString("data");
                    beans.addAll(JSON.parseObject(json, new TypeReference<List<BillingRecordsBean>>() {
                    }));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Runs even when nothing was added, so an emptied list is redrawn as empty.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    class MyRecharge implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // Recharge only shows the server message; the balance changes on screen at the next
            // onResume refresh.
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    class MyBank implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // SetBankActivity opens for any response that reaches success; the status only chooses
            // its mode.
            Intent intent = new Intent(AccountBalanceActivity.this, SetBankActivity.class);
            try {
                // Status "1" sends isbank 2 with the server's "data" JSON; any other status sends
                // isbank 1 with the empty object "{}".
                if (data.getStatus().equals("1")) {
                    //修改银行卡
                    intent.putExtra("isbank", 2);
                    intent.putExtra("bank", new JSONObject(ChangeStringUtil.beanToString(data)).getString("data"));
                } else {
                    //设置银行卡
                    intent.putExtra("isbank", 1);
                    intent.putExtra("bank", "{}");
                }
            } catch (JSONException e) {
                // If reading "data" throws, the intent is still started, with isbank 2 but no
                // "bank" extra.
                e.printStackTrace();
            }
            startActivity(intent);
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
