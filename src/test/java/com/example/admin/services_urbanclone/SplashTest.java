/*
 * Checks the app's first-screen choice: a splash started through AppTest must be finishing after
 * 500 ms of simulated main-looper time, then hand over to the login screen while no customer_id
 * preference is stored and to MainActivity2 once one has been saved.
 */
package com.example.admin.services_urbanclone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.example.admin.services_urbanclone.Util.PrefsHelper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SplashTest extends AppTest {

    private Activity afterSplash() throws Exception {
        Spalsh_Screen splash = start(Spalsh_Screen.class);
        // Runs the main-thread work that falls due within 500 ms of Robolectric's simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
        return next(splash);
    }

    @Test
    public void opensLoginWithoutACustomerAndHomeWithOne() throws Exception {
        assertEquals(Login_screen.class, afterSplash().getClass());

        new PrefsHelper(RuntimeEnvironment.getApplication()).savePref("customer_id", "1");
        assertEquals(MainActivity2.class, afterSplash().getClass());
    }
}
