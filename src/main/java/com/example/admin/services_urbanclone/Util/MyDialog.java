/*
 * Keeps one static MyDialog tied to the last context passed to getInstance. It holds a
 * non-cancelable "Please wait..." progress dialog that is created on the first show.
 */
package com.example.admin.services_urbanclone.Util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog shown while a request is under way: one for the screen that asks last.
 */
public class MyDialog {
    private static MyDialog instance;
    private final Context context;
    private ProgressDialog dialog;

    private MyDialog(Context context) {
        this.context = context;
    }

    public static MyDialog getInstance(Context context) {
        // A different context replaces the instance. hideDialog therefore reaches a shown dialog
        // only while its context is still the last one passed in.
        if (instance == null || instance.context != context) {
            instance = new MyDialog(context);
        }
        return instance;
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
