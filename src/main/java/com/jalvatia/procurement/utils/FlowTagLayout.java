/*
 * Lays out tag views from a ListAdapter left to right and tracks which tags are selected. A new
 * line starts when the next tag would pass the right padding edge. setAdapter registers an
 * observer, so every data change runs reloadData, which rebuilds all tag views and their
 * selection. onMeasure and onLayout share one wrap rule, so the measured height matches where the
 * children land. Selection is kept in mCheckedTagArray by position and mirrored in each view's
 * selected state. The check mode decides how clicks change it and what list the listener receives.
 */
package com.jalvatia.procurement.utils;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签布局：标签从左到右排列，一行放不下时换行；支持单选（1）和多选（2）。
 */
public class FlowTagLayout extends ViewGroup {

    /**
     * Modes for setTagCheckedMode. With NONE, the default, neither the adapter nor clicks ever
     * select a tag.
     */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    private DataSetObserver mDataSetObserver;
    private OnTagSelectListener mOnTagSelectListener;
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Selected flag per adapter position. Positions equal child indexes because reloadData adds
     * one child per position, in order.
     */
    private final SparseBooleanArray mCheckedTagArray = new SparseBooleanArray();

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        // The available line width excludes horizontal padding; an UNSPECIFIED width sets no
        // limit, so all tags stay on one line.
        int maxWidth = modeWidth == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : sizeWidth - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full parent spec with no space marked as used, so
            // one tag may be as wide as the whole layout.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A line wraps only if it already holds a tag, so a tag wider than maxWidth gets a
            // line to itself. Example: with maxWidth 300 and three tags 120 wide and 40 high, the
            // first two reach 240 and the third would make 360. The third tag starts line two,
            // giving a width of 240 and a height of 80 before padding.
            if (lineWidth + childWidth > maxWidth && lineWidth > 0) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // For each dimension, an EXACTLY spec wins over the computed size; otherwise the wrapped
        // content size is used.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit is in the layout's own coordinates, so a line holds the width minus both
        // paddings, as in onMeasure.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap rule as onMeasure: move to a new line only if this line already holds a
            // tag.
            if (left + childWidth > maxRight && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            child.layout(left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * These overrides keep every child on MarginLayoutParams, which onMeasure and onLayout cast
     * to, and they let XML children have their margin attributes read.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Clicks read the mode at the moment they happen, but the adapter's initial selection uses it
     * only on the next reload.
     */
    public void setTagCheckedMode(int tagMode) {
        this.mTagCheckMode = tagMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.mOnTagSelectListener = onTagSelectListener;
    }

    /** 设置适配器：数据变化时重新生成标签 */
    public void setAdapter(ListAdapter adapter) {
        // The old adapter's observer is removed first, so its later changes no longer rebuild this
        // layout. A null adapter leaves the layout empty with no observer registered.
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        removeAllViews();
        mCheckedTagArray.clear();
        mAdapter = adapter;
        if (mAdapter != null) {
            mDataSetObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    reloadData();
                }
            };
            mAdapter.registerDataSetObserver(mDataSetObserver);
            reloadData();
        }
    }

    /** 清除所有选中 */
    public void clearAllOption() {
        // Does nothing without an adapter; otherwise it clears the flags and view states without
        // calling the select listener.
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            mCheckedTagArray.put(i, false);
            getChildAt(i).setSelected(false);
        }
    }

    private void reloadData() {
        // Rebuilds from scratch: views come from getView with no recycled view, and earlier
        // selection is replaced by what the adapter reports.
        removeAllViews();
        mCheckedTagArray.clear();
        boolean isSetted = false;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int j = i;
            mCheckedTagArray.put(i, false);
            final View childView = mAdapter.getView(i, null, this);
            addView(childView, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Only adapters that implement OnInitSelectedPosition are asked for an initial
            // selection, and only single and multi modes apply it. In multi mode, every position
            // reported as selected is marked.
            if (mAdapter instanceof OnInitSelectedPosition) {
                boolean isSelected = ((OnInitSelectedPosition) mAdapter).isSelectedPosition(i);
                if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                    //单选只有第一个起作用
                    if (isSelected && !isSetted) {
                        mCheckedTagArray.put(i, true);
                        childView.setSelected(true);
                        isSetted = true;
                    }
                } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI && isSelected) {
                    mCheckedTagArray.put(i, true);
                    childView.setSelected(true);
                }
            }
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In single mode, tapping the selected tag clears it and reports an empty
                    // list. Tapping any other tag clears all, selects that one and reports only
                    // its position, so tapping 2 while 0 is selected reports [2].
                    if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                        if (mCheckedTagArray.get(j)) {
                            mCheckedTagArray.put(j, false);
                            childView.setSelected(false);
                            if (mOnTagSelectListener != null) {
                                mOnTagSelectListener.onItemSelect(FlowTagLayout.this, new ArrayList<Integer>());
                            }
                            return;
                        }
                        for (int k = 0; k < getChildCount(); k++) {
                            mCheckedTagArray.put(k, false);
                            getChildAt(k).setSelected(false);
                        }
                        mCheckedTagArray.put(j, true);
                        childView.setSelected(true);
                        if (mOnTagSelectListener != null) {
                            List<Integer> list = new ArrayList<>();
                            list.add(j);
                            mOnTagSelectListener.onItemSelect(FlowTagLayout.this, list);
                        }
                    } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
                        // Multi mode toggles this tag and then reports every selected position in
                        // ascending order. With 0 selected, tapping 3 reports [0, 3], and tapping
                        // 3 again reports [0].
                        mCheckedTagArray.put(j, !mCheckedTagArray.get(j));
                        childView.setSelected(mCheckedTagArray.get(j));
                        if (mOnTagSelectListener != null) {
                            List<Integer> list = new ArrayList<>();
                            for (int k = 0; k < getChildCount(); k++) {
                                if (mCheckedTagArray.get(k)) {
                                    list.add(k);
                                }
                            }
                            mOnTagSelectListener.onItemSelect(FlowTagLayout.this, list);
                        }
                    }
                }
            });
        }
    }
}
