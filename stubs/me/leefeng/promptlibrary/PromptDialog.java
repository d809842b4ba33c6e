// Stand-in for promptlibrary's PromptDialog (library not served): a warning shown in an android.app.AlertDialog with two buttons.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class PromptDialog {

    private final Activity activity;
    private AlertDialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    /** Shows the text with the first button on the left (negative, e.g. cancel) and the second on the right (positive, e.g. confirm). */
    public void showWarnAlert(String text, final PromptButton first, final PromptButton second) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = new AlertDialog.Builder(activity)
                .setMessage(text)
                .setNegativeButton(first.getText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (first.getListener() != null) first.getListener().onClick(first);
                    }
                })
                .setPositiveButton(second.getText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (second.getListener() != null) second.getListener().onClick(second);
                    }
                })
                .create();
        dialog.show();
    }
}
