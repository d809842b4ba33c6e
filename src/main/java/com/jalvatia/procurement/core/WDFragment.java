/*
 * Base fragment that inflates getLayoutId into the container without attaching it, binds views
 * with ButterKnife, then calls initView, so subclasses can use bound fields there. Subclasses must
 * also supply a page name.
 */
package com.jalvatia.procurement.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：加载布局、绑定控件、初始化
 */
public abstract class WDFragment extends Fragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public abstract String getPageName();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here clears view references when the view is destroyed, since the fragment
        // itself can outlive its view.
        unbinder.unbind();
    }
}
