/*
 * Shows one agreement page chosen by the int extra "agreement": 1 asks RegistrationPresenter for
 * it, 2 asks PolicyPresenter, and any other value sends no request, so the page stays empty. Both
 * presenters report to a MyUserAgreement callback. On status "1" it turns the response into JSON
 * text, reads the "data" array as a HuGongXieYi list, then puts each entry's name in the title
 * view and its content into the WebView as HTML. Request failures and non-"1" statuses are shown
 * as a toast, and the back image closes the screen.
 */
package com.jalvatia.procurement.activity.yuehugong;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.shouye.HuGongXieYi;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.login.RegistrationPresenter;
import com.jalvatia.procurement.presenter.wode.PolicyPresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CarerAgreementActivity extends WDActivity {

    @BindView(R.id.carer_agreement_webView)
    WebView mWebView;
    @BindView(R.id.agreement_title)
    TextView mAgreementTitle;

    @Override
    protected void initView(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing, which matches neither branch, so no request is
        // made.
        int agreement = intent.getIntExtra("agreement", 0);

        if (agreement == 1) {
            // 用户协议
            RegistrationPresenter registrationPresenter = new RegistrationPresenter(new MyUserAgreement());
            registrationPresenter.request();
        } else if (agreement == 2) {
            // 隐私政策
            PolicyPresenter policyPresenter = new PolicyPresenter(new MyUserAgreement());
            policyPresenter.request();
        }

    }

    @Override
    protected void destoryData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carer_agreement;
    }

    /**
     * Closes only this screen and returns to whatever started it.
     */
    @OnClick(R.id.appointment_agreements_back_imageView)
    public void onViewClicked() {
        finish();
    }

    /**
     * Receives an untyped Data, so the list inside has to be parsed by hand rather than read from
     * a generic type.
     */
    class MyUserAgreement implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            String status = data.getStatus();

            // "1" is the only status treated as success; any other status shows the server's
            // message instead of content.
            if (status.equals("1")) {

                try {
                    // The bean is turned back into JSON text so that its "data" field can be
                    // handed to fastjson as a typed list. If the "data" key is missing, a
                    // JSONException is thrown and only printed, which leaves title and page
                    // unchanged.
                    String s = ChangeStringUtil.beanToString(data);
                    JSONObject object = new JSONObject(s);
                    String dataJson = object.getString("data");
                    List<HuGongXieYi> dataList = JSON.parseObject(dataJson, new TypeReference<List<HuGongXieYi>>() {
                    });
                    // Each entry overwrites the title and the page, so with three entries only the
                    // third stays visible; an empty list changes nothing.
                    for (int i = 0; i < dataList.size(); i++) {
                        String menu_name = dataList.get(i).getMenu_name();
                        mAgreementTitle.setText(menu_name);
                        // Loads the content as HTML with UTF-8, so markup in the menu content
                        // renders instead of showing as text.
                        mWebView.loadDataWithBaseURL("", dataList.get(i).getMenu_content(), "text/html", "utf-8", "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            // Network or API errors reach here instead of success, and only their message is
            // shown.
            ToastUtils.showShort(e.getMessage());
        }
    }

    class MyAgreement implements ICoreInfe<Data<List<HuGongXieYi>>> {

        private HuGongXieYi huGongXieYi;

        @Override
        public void success(Data<List<HuGongXieYi>> dataData) {

            String status = dataData.getStatus();

            if (status.equals("1")) {

                List<HuGongXieYi> dataList = dataData.getData();

                for (int i = 0; i < dataList.size(); i++) {
                    ChangeStringUtil changeStringUtil = new ChangeStringUtil();
                    huGongXieYi = dataList.get(i);
                    // 去除内容中的HTML标签
                    String finallyString = changeStringUtil.delHTMLTag(huGongXieYi.getMenu_content());
                    mWebView.loadDataWithBaseURL(null, finallyString, "text/html", "utf-8", null);
                }

            } else {
                ToastUtils.showShort(dataData.getMsg());
            }

        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }

    }
}
