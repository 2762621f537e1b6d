/*
 * Drives the sign-up, log-in, offline and language screens under Robolectric. It checks both what
 * the UI does and, through direct posts to the backend, what the server then holds. Each test
 * starts an activity, taps real buttons, waits for a toast or a started activity, and follows the
 * chain of started activities with next. start, next, post, waitUntil, toastIs and logIn are
 * inherited from AppTest.
 */
package com.example.admin.services_urbanclone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.services_urbanclone.Util.CheckPermission;
import com.example.admin.services_urbanclone.Util.PrefsHelper;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {

    /**
     * Fills all five sign-up fields, so a test only has to blank one field to reach the
     * empty-field check.
     */
    private void fill(Signup signup, String email) {
        signup.firstname.setText("Ravi");
        signup.lastname.setText("Kumar");
        signup.emailaddress.setText(email);
        signup.password.setText("pass123");
        signup.phonenumber.setText("5550199");
    }

    @Test
    public void signUpRegistersAndOpensLogin() throws Exception {
        Login_screen login = start(Login_screen.class);
        login.findViewById(R.id.signup).performClick();
        final Signup signup = (Signup) next(login);
        fill(signup, "ravi@example.com");
        signup.findViewById(R.id.register).performClick();
        // Registration completes asynchronously, so the test waits for the next activity instead
        // of checking at once.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(signup).peekNextStartedActivity() != null;
            }
        });
        assertEquals(Login_screen.class, next(signup).getClass());
        // Logging in with the same address and password through the backend proves the account was
        // really created.
        assertTrue(post("customer/customer-login.php", "email", "ravi@example.com", "password", "pass123",
                "device_token", "").getBoolean("status"));
    }

    @Test
    public void signUpRefusesATakenEmailAndEmptyFields() throws Exception {
        // Registers the address directly, so the UI attempt below meets an email that is already
        // taken.
        post("customer/customer-registration.php", "first_name", "A", "last_name", "B", "email", "taken@example.com",
                "password", "x", "mobile_number", "1");
        Signup signup = start(Signup.class);
        fill(signup, "taken@example.com");
        signup.findViewById(R.id.register).performClick();
        waitUntil(toastIs("already email registered"));

        fill(signup, "new@example.com");
        // A single space counts as empty, so the check fails locally and the toast is already
        // showing without any wait.
        signup.phonenumber.setText(" ");
        signup.findViewById(R.id.register).performClick();
        assertEquals("Please Enter  All the fields!!!!!", ShadowToast.getTextOfLatestToast());
        // The pause gives any stray request time to arrive. The registration that then succeeds
        // shows the second tap sent nothing.
        Thread.sleep(200);
        // Nothing was posted: the address is still free.
        assertTrue(post("customer/customer-registration.php", "first_name", "A", "last_name", "B",
                "email", "new@example.com", "password", "x", "mobile_number", "1").getBoolean("status"));
    }

    @Test
    public void logInStoresTheCustomerAndOpensHome() throws Exception {
        MainActivity2 home = logIn("asha@example.com");
        PrefsHelper prefs = new PrefsHelper(home);
        assertEquals("1", prefs.getPref("customer_id"));
        assertEquals("asha@example.com", prefs.getPref("email"));
        assertEquals("Asha", prefs.getPref("firstname"));
        // A blank address and postcode are stored as empty strings, not left absent.
        assertEquals("", prefs.getPref("address"));
        assertEquals("", prefs.getPref("postalcode"));
    }

    @Test
    public void logInRefusesAWrongPasswordAndEmptyFields() throws Exception {
        post("customer/customer-registration.php", "first_name", "A", "last_name", "B", "email", "a@example.com",
                "password", "right", "mobile_number", "1");
        Login_screen login = start(Login_screen.class);
        login.emailAddress.setText("a@example.com");
        login.findViewById(R.id.login).performClick();
        // With the password still empty, the click only shows a toast and nothing is posted.
        assertEquals("Please Enter  All the fields!!!!!", ShadowToast.getTextOfLatestToast());

        login.password.setText("wrong");
        login.findViewById(R.id.login).performClick();
        waitUntil(toastIs("not changed in"));
        // A refused login leaves customer_id unset and starts no activity.
        assertNull(new PrefsHelper(login).getPref("customer_id"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void offlineScreensShowTheNoInternetDialogWhoseOkCloses() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screens treat themselves as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Login_screen login = start(Login_screen.class);
        // The login screen shows its no-internet AlertDialog as soon as it starts.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the work queued by the OK click run before finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.isFinishing());

        Signup signup = start(Signup.class);
        // Reset so that the dialog found below is one opened by the register tap, not the login
        // screen's dialog.
        ShadowDialog.reset();
        fill(signup, "off@example.com");
        signup.findViewById(R.id.register).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Login fails for the offline address, so the register tap posted nothing.
        assertFalse(post("customer/customer-login.php", "email", "off@example.com", "password", "pass123",
                "device_token", "").getBoolean("status"));
    }

    @Test
    public void aChosenLanguageRestartsTheAppInIt() throws Exception {
        Login_screen login = start(Login_screen.class);
        login.findViewById(R.id.language).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout buttons = dialog.findViewById(R.id.dialog_buttons);
        // Four language buttons, with English first.
        assertEquals(4, buttons.getChildCount());
        assertEquals("English", ((Button) buttons.getChildAt(0)).getText().toString());
        ((Button) buttons.getChildAt(2)).performClick();
        // Tapping the third button closes the dialog and finishes the login screen, which restarts
        // through CheckPermission.
        assertFalse(dialog.isShowing());
        assertTrue(login.isFinishing());

        CheckPermission restart = (CheckPermission) next(login);
        // Feeds in a denial, since -1 is PERMISSION_DENIED; the restart still goes on to the
        // splash screen.
        restart.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.CALL_PHONE}, new int[]{-1});
        Activity splash = next(restart);
        // Advancing the main looper by 500 ms lets the splash screen move on to the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Login_screen again = (Login_screen) next(splash);
        // The restarted login screen shows the strings of the chosen language.
        assertEquals("Se connecter", ((TextView) again.findViewById(R.id.login)).getText().toString());
        assertEquals("E-mail", again.emailAddress.getHint().toString());

        // With CALL_PHONE granted the restart asks nothing and goes straight to the splash screen.
        shadowOf(again.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        again.findViewById(R.id.language).performClick();
        ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_buttons)).getChildAt(0).performClick();
        // With the permission granted, CheckPermission opens the splash screen directly, so two
        // steps reach it.
        Activity restarted = next(next(again));
        assertEquals(Spalsh_Screen.class, restarted.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The first button brings the login text back to English.
        assertEquals("Log in", ((TextView) next(restarted).findViewById(R.id.login)).getText().toString());
    }
}
