/*
 * Base class for page status placeholders: the constructor inflates an empty-data view and a
 * network-error view from subclass-supplied layout IDs, then calls the subclass init hooks; the
 * getters return those views.
 */
package com.jalvatia.procurement.empty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 页面状态View
 */
public abstract class StatusView {

    protected Context mContext;
    protected LayoutInflater mInflater;


    protected View mEmptyView;

    protected View mNetWorkView;


    public StatusView(Context context) {
        this.mContext = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // An ID that fails the check leaves its view null, so the matching getter returns null.
        if (checkResourceID(getEmptyViewLayoutId())) {
            mEmptyView = mInflater.inflate(getEmptyViewLayoutId(), null);
        }
        if (checkResourceID(getNetWorkLayoutId())) {
            mNetWorkView = mInflater.inflate(getNetWorkLayoutId(), null);
        }


        // The hooks run after inflation so they can look up child views, but they run inside the
        // constructor, so subclass fields are still uninitialized at that point.
        initEmptyView();
        initNetWorkView();
    }

    /**
     * 获取自定义空数据提示视图
     */
    public abstract int getEmptyViewLayoutId();

    protected abstract int getNetWorkLayoutId();


    /**
     * 初始化空
     */
    public abstract void initEmptyView();

    protected abstract void initNetWorkView();


    public View getEmptyView() {
        return mEmptyView;
    }

    public View getNetWorkView() {
        return mNetWorkView;
    }

    /**
     * The top byte of a resource ID is its package: 0x7f0b001c >>> 24 = 127 passes, while 0 and
     * framework IDs (0x01) fail.
     */
    private boolean checkResourceID(int resourceID) {
        return (resourceID >>> 24) >= 2;
    }

}
