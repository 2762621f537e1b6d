package com.example.admin.services_urbanclone.Util;

import android.content.Context;
import android.widget.Toast;

public class Util {

    /** True when the text holds more than white space. */
    public static boolean isValidString(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
