/*
 * Wraps a Dialog that shows the progress layout with no title. showDialog builds a new
 * non-cancelable dialog on each call, and hideDialog dismisses the latest one, doing nothing if
 * none was shown.
 */
package com.example.app_03_2025;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

/**
 * A loading dialog that the user cannot dismiss while a request runs.
 */
public class ViewDialog {
    Activity activity;
    Dialog dialog;

    public ViewDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.progress);
        dialog.show();
    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
