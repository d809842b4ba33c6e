/*
 * Shows and hides a ProgressDialog. showLoadDialog returns null when it does not show anything,
 * and closeDialog accepts that null.
 */
package com.jalvatia.procurement.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载框
 */
public class CircularLoading {

    public static Dialog showLoadDialog(Context context, String msg, boolean cancelable) {
        // Skips showing for a null context or an activity that is finishing, and returns null to
        // the caller instead.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
