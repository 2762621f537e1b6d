/*
 * Splash screen that waits 500 ms and then routes on stored login state. A saved customer_id opens
 * MainActivity2, otherwise Login_screen opens. The splash then finishes, so Back does not return
 * to it.
 */
package com.example.admin.services_urbanclone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.example.admin.services_urbanclone.Util.PrefsHelper;

public class Spalsh_Screen extends AppCompatActivity {
    PrefsHelper mHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh__screen);
        mHelper = new PrefsHelper(this);

        // A Handler created in onCreate uses the main thread's looper, so the routing runs on the
        // UI thread after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                // A stored customer id means the user is already logged in.
                String customer_id= (String) mHelper.getPref("customer_id");

                if(customer_id!= null)
                {
                    Intent login_deshboard = new Intent(Spalsh_Screen.this, MainActivity2.class);
                    startActivity(login_deshboard);
                }
                else
                {
                    Intent login_deshboard = new Intent(Spalsh_Screen.this, Login_screen.class);
                    startActivity(login_deshboard);
                }
                // Finishing removes the splash from the back stack in both branches.
                finish();
            }
        }, 500);

    }
}
