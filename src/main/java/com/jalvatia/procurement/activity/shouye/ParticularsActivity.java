/*
 * Shows one article's header, title, source, time and HTML body, all taken from Intent extras in
 * initView; nothing is fetched here. The back button only finishes the activity.
 */
package com.jalvatia.procurement.activity.shouye;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.core.WDActivity;

/**
 * 文章详情（首页文章 1、康复列表 2、产品资讯 3）
 */
public class ParticularsActivity extends WDActivity {

    @BindView(R.id.particulars_title_textView)
    TextView mTitleTextView;
    @BindView(R.id.particulars_biaoti_textView)
    TextView mBiaotiTextView;
    @BindView(R.id.particulars_laiyuan_textView)
    TextView mLaiyuanTextView;
    @BindView(R.id.particulars_shijian_textView)
    TextView mShijianTextView;
    @BindView(R.id.particulars_webView)
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_particulars;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Only an entry type of 2 uses the passed "text_content" as the header. Any other value,
        // including a missing extra that defaults to 0, shows the fixed detail title.
        if (intent.getIntExtra("homepage_intent", 0) == 2) {
            mTitleTextView.setText(intent.getStringExtra("text_content"));
        } else {
            mTitleTextView.setText("详情");
        }
        mBiaotiTextView.setText(intent.getStringExtra("biaoti"));
        mLaiyuanTextView.setText("来源:" + intent.getStringExtra("laiyuan"));
        mShijianTextView.setText(intent.getStringExtra("shijan"));
        // The body is loaded as an HTML string with an empty base URL, so relative links or images
        // in it have no base to resolve against.
        mWebView.loadDataWithBaseURL("", intent.getStringExtra("xiangqing"), "text/html", "utf-8", "");
    }

    @Override
    protected void destoryData() {

    }

    @OnClick(R.id.particulars_back_imageView)
    public void onViewClicked() {
        finish();
    }
}
