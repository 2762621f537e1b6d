package com.example.admin.services_urbanclone.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (the logged-in customer, the chosen category, provider and booking),
 * each kept as a String.
 */
public class PrefsHelper {
    private static final String PREFS_NAME = "services_urbanclone";
    private final SharedPreferences prefs;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void savePref(String key, Object value) {
        prefs.edit().putString(key, String.valueOf(value)).apply();
    }

    /** The stored String, or null when nothing is stored under key. */
    public Object getPref(String key) {
        return prefs.getString(key, null);
    }

    public void clearAllPref() {
        prefs.edit().clear().apply();
    }
}
