package com.example.admin.services_urbanclone.Util;

/**
 * Told which button of a CustomDialog was tapped, by its label.
 */
public interface DialogButtonListener {
    void onButtonClicked(String type);
}
