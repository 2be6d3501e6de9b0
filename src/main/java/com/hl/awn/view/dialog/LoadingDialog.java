/*
 * Keeps at most one loading dialog in a static field. createLoadingDialog first dismisses any
 * current one, then shows a transparent dialog holding only a progress bar and records it. dismiss
 * closes the recorded dialog and forgets it.
 */
package com.hl.awn.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The one loading dialog shown while a request runs. A second create replaces the first.
 */
public class LoadingDialog {
    private static Dialog mDialog;

    public static void createLoadingDialog(Context context) {
        dismiss();
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        // Back can close it, but a touch outside cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        mDialog = dialog;
    }

    public static void dismiss() {
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
        mDialog = null;
    }
}
