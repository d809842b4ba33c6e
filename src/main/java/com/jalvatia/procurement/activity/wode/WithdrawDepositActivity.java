/*
 * Shows a screen with three account rows and a back button. Tapping a row stores a kind code of 1,
 * 2 or 3 in accountKind, then asks WithdrawalEditPresenter for the saved bank record, using the
 * uid and token read from SPUtils. When the reply arrives, the inner callback either opens
 * WithdrawDepositDetailsActivity or shows the server message. It passes on the kind, the returned
 * BankBean and the mBalance extra this activity was started with. accountKind is shared between
 * the click handler and the async callback, so the callback sends the kind of the row tapped last.
 */
package com.jalvatia.procurement.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.wode.BankBean;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.wode.WithdrawalEditPresenter;

public class WithdrawDepositActivity extends WDActivity {

    private WithdrawalEditPresenter withdrawalEditPresenter;
    /**
     * Kind code written by the click handler and read later inside the async callback.
     */
    private int accountKind;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        withdrawalEditPresenter = new WithdrawalEditPresenter(new MyWithdrawalEdit());
    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.bank_relativeLayout, R.id.withdraw_deposit_bank_back_imageView, R.id.tixainlayout, R.id.chongzhi_layout})
    public void onViewClicked(View view) {
        // All three account rows send the same request with the same credentials. Only the
        // accountKind value differs, and the details screen uses it to choose its labels.
        switch (view.getId()) {
            case R.id.bank_relativeLayout:
                accountKind = 3;
                withdrawalEditPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                break;
            case R.id.withdraw_deposit_bank_back_imageView:
                finish();
                break;
            case R.id.tixainlayout:
                accountKind = 2;
                withdrawalEditPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                break;
            case R.id.chongzhi_layout:
                accountKind = 1;
                withdrawalEditPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                break;
        }
    }

    /**
     * Receives the presenter result. A status of "1" counts as success and anything else shows the
     * server's message.
     */
    class MyWithdrawalEdit implements ICoreInfe<Data<BankBean>> {

        @Override
        public void success(Data<BankBean> t) {
            if (t.getStatus().equals("1")) {
                String bank_no = t.getData().getBank_no();
                Intent intent = new Intent(WithdrawDepositActivity.this, WithdrawDepositDetailsActivity.class);
                // The kind goes under the key "name" and the whole BankBean under "bank_no". The
                // details screen reads both with these exact keys, so renaming either side breaks
                // it. mBalance is forwarded unchanged, and the details screen caps the typed
                // amount with it.
                intent.putExtra("name", accountKind);
                intent.putExtra("bank_no", t.getData());
                intent.putExtra("mBalance", getIntent().getStringExtra("mBalance"));
                startActivity(intent);
            } else {
                Toast.makeText(WithdrawDepositActivity.this, t.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(WithdrawDepositActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
