/*
 * Refund request screen. It takes the order id from the launching Intent and, on submit, sends
 * that id with the trimmed reason text through ApplicationForDrawbackPresenter. The server message
 * is always shown, and the screen closes only when the status is "1".
 */
package com.jalvatia.procurement.activity.wode;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.wode.ApplicationForDrawbackPresenter;

/**
 * 申请退款
 */
public class ApplicationForDrawbackActivity extends WDActivity {
    @BindView(R.id.drawback_reason_editText)
    EditText mReasonEditText;
    /**
     * Read from "refund_orderId" with a default of 0, which is sent as is if the extra is missing.
     */
    private int orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_application_for_drawback;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        orderId = getIntent().getIntExtra("refund_orderId", 0);
    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.drawback_back_imageView, R.id.drawback_submit_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.drawback_back_imageView:
                finish();
                break;
            case R.id.drawback_submit_textView:
                // No empty check is made, so a blank reason is submitted as an empty string; each
                // tap sends a new request.
                new ApplicationForDrawbackPresenter(new MyRefund()).request(orderId, mReasonEditText.getText().toString().trim());
                break;
        }
    }

    class MyRefund implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            ToastUtils.showShort(data.getMsg());
            // Any other status keeps the screen open so the reason can be edited and sent again.
            if (data.getStatus().equals("1")) {
                finish();
            }
        }

        @Override
        public void fail(ApiException e) {
            // A transport failure also leaves the screen open.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
