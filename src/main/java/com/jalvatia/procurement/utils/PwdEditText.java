/*
 * A numeric password field capped at six characters that reports its whole text to a listener
 * after each change.
 */
package com.jalvatia.procurement.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 支付密码输入框：6位数字，每输入一位回调一次
 */
public class PwdEditText extends EditText {

    private static final int TEXT_LENGTH = 6;
    private OnTextChangeListener onTextChangeListener;

    /**
     * This is the only constructor, and it is the one inflation uses. The length filter also cuts
     * pasted or programmatically set text to six characters.
     */
    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(TEXT_LENGTH)});
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires on every change, deletions included, with the full current text, so the listener
        // can detect completion when the length reaches getTextLength.
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange(text.toString());
        }
    }

    public int getTextLength() {
        return TEXT_LENGTH;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public interface OnTextChangeListener {
        void onTextChange(String password);
    }
}
