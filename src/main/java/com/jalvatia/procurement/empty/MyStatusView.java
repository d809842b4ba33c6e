/*
 * Supplies this app's network-error and empty-data layouts to the base class, which inflates them
 * during construction; both init hooks are empty, so the inflated views are used unchanged.
 */
package com.jalvatia.procurement.empty;

import android.content.Context;

import com.jalvatia.procurement.R;

/**
 * 页面状态View
 */
public class MyStatusView extends StatusView {

    public MyStatusView(Context context) {
        super(context);
    }

    /**
     * Each call builds a new instance, which inflates both layouts again.
     */
    public static MyStatusView getInstance(Context context) {
        return new MyStatusView(context);
    }

    @Override
    protected int getNetWorkLayoutId() {
            return R.layout.stauts_network;
    }

    @Override
    protected void initNetWorkView() {

    }

    @Override
    public int getEmptyViewLayoutId() {
        return  R.layout.stauts_empty;
    }


    @Override
    public void initEmptyView() {

    }
}
