/*
 * Horizontal counter built in code from a minus text, a count text and a plus text, starting at 1.
 * Plus raises the count, and minus lowers it but never below 1. After each change the shown text
 * updates and the listener receives the new count, with code 1 for add or 0 for subtract.
 */
package com.jalvatia.procurement.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加减布局：减号、数量、加号
 */
public class AddSubLayout extends LinearLayout implements View.OnClickListener {

    private TextView mSubTextView;
    private TextView mCountTextView;
    private TextView mAddTextView;
    private int count = 1;
    private AddSubListener addSubListener;

    public AddSubLayout(Context context) {
        this(context, null);
    }

    public AddSubLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mSubTextView = newTextView(context, "-");
        mCountTextView = newTextView(context, String.valueOf(count));
        mAddTextView = newTextView(context, "+");
        mSubTextView.setOnClickListener(this);
        mAddTextView.setOnClickListener(this);
    }

    private TextView newTextView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // The minimum width of 28 dp is converted to pixels, so the tap targets keep the same size
        // across densities.
        textView.setMinWidth((int) (28 * getResources().getDisplayMetrics().density));
        textView.setText(text);
        // Adding each view as it is created fixes the child order to minus, count, plus.
        addView(textView);
        return textView;
    }

    /**
     * Accepts any value, even one below 1, and does not call the listener. While count is 1 or
     * less, the next minus click returns early.
     */
    public void setCount(int count) {
        this.count = count;
        mCountTextView.setText(String.valueOf(count));
    }

    public void setAddSubListener(AddSubListener addSubListener) {
        this.addSubListener = addSubListener;
    }

    @Override
    public void onClick(View v) {
        int code;
        if (v == mAddTextView) {
            code = 1;
            count++;
        } else {
            // At 1 or less the click is ignored entirely, with no text update and no listener
            // call. For example, from 2, minus gives 1, and pressing minus again does nothing.
            if (count <= 1) {
                return;
            }
            code = 0;
            count--;
        }
        mCountTextView.setText(String.valueOf(count));
        if (addSubListener != null) {
            addSubListener.addSub(count, code);
        }
    }

    public interface AddSubListener {
        void addSub(int count, int code);
    }
}
