/*
 * Builds a Dialog entirely in code: a vertical LinearLayout with a title text, a message text and
 * a row of two equal-width button texts. The Builder collects strings and listeners, and create()
 * assembles the views and wires each button to call its listener with the dialog and the matching
 * DialogInterface constant. Builder changes made after create() do not affect a dialog already
 * built.
 */
package com.jalvatia.procurement.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示对话框：标题、内容、取消和确定按钮
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String negativeText;
        private String positionText;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positionListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositionButton(String text, DialogInterface.OnClickListener listener) {
            this.positionText = text;
            this.positionListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog and new views from the current builder values. Null strings
         * give empty text views, and both buttons are always added, even if never configured.
         */
        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(text(title));
            layout.addView(text(message));
            LinearLayout buttons = new LinearLayout(context);
            buttons.addView(button(dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE));
            buttons.addView(button(dialog, positionText, positionListener, DialogInterface.BUTTON_POSITIVE));
            layout.addView(buttons);
            dialog.setContentView(layout);
            return dialog;
        }

        private TextView text(String s) {
            TextView textView = new TextView(context);
            textView.setText(s);
            textView.setGravity(Gravity.CENTER);
            // The padding of 30 is in pixels, so its visual size varies with screen density.
            textView.setPadding(30, 30, 30, 30);
            return textView;
        }

        private TextView button(final CustomDialog dialog, String s, final DialogInterface.OnClickListener listener, final int which) {
            TextView textView = text(s);
            // Width 0 with weight 1 makes the two buttons split the row evenly, whatever the
            // length of their text.
            textView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A button with no listener does nothing. A click never dismisses the dialog
                    // on its own, so the listener must call dismiss if that is wanted.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
            return textView;
        }
    }
}
