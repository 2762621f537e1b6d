/*
 * Asks for CALL_PHONE when it is missing and, once the user answers or if it was already granted,
 * replaces itself with the splash screen.
 */
package com.example.admin.services_urbanclone.Util;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.example.admin.services_urbanclone.Spalsh_Screen;

/**
 * Restarts the app from the splash screen, first asking for CALL_PHONE when it is not granted.
 */
public class CheckPermission extends AppCompatActivity {
    /**
     * The request code passed to requestPermissions; the result handler does not check it.
     */
    private static final int REQUEST_CALL_PHONE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        } else {
            openSplash();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the splash screen whatever the grant results hold, so a denial still lets the app
        // restart.
        openSplash();
    }

    private void openSplash() {
        startActivity(new Intent(this, Spalsh_Screen.class));
        // finish removes this screen from the back stack once the splash screen has been started.
        finish();
    }
}
