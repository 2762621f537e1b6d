/*
 * Builds a dialog with no window title from the custom_dialog layout, fills in its title and
 * message, and adds one button per label in array order. Each button closes the dialog and then
 * passes its own label text to the listener.
 */
package com.example.admin.services_urbanclone;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.services_urbanclone.Util.DialogButtonListener;

/**
 * A dialog with a title, a message and one button per label. A tap dismisses it and hands the
 * button's label to the listener.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, String title, String message, String[] labels,
                        final DialogButtonListener listener) {
        super(context);
        // Must run before setContentView, because Android refuses window features once content has
        // been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        LinearLayout buttons = findViewById(R.id.dialog_buttons);
        // Buttons appear in array order. The listener receives exactly the string that was shown,
        // so callers match against their own labels.
        for (final String label : labels) {
            Button button = new Button(context);
            button.setText(label);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the listener runs, so the listener can open
                    // another dialog or finish the screen.
                    dismiss();
                    listener.onButtonClicked(label);
                }
            });
            buttons.addView(button);
        }
    }
}
