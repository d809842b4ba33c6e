/*
 * Base activity whose onCreate sets the layout from getLayoutId, binds views with ButterKnife,
 * then calls initView. Because binding comes first, subclasses can use bound fields inside
 * initView.
 */
package com.jalvatia.procurement.core;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity基类：设置布局、绑定控件、初始化
 */
public abstract class WDActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void destoryData();

    /**
     * 关闭侧滑返回（本应用没有侧滑返回）
     */
    protected void closeSwipeBack() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destoryData runs before unbinding, so subclasses can still reach bound views while
        // releasing their own data.
        destoryData();
        unbinder.unbind();
    }
}
