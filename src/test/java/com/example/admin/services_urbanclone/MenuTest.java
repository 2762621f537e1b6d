/*
 * Checks the home screen's side menu and the screens it leads to. The menu opens from the title
 * bar's left button, and each choice closes it and starts its screen. Profile and password changes
 * are checked both in prefs and at the backend. Logout clears prefs, so the splash screen then
 * goes to login. A second back press closes home. Menu rows are found by walking the decor view
 * tree for ResideMenuItem views and matching their label text, not by id.
 */
package com.example.admin.services_urbanclone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.services_urbanclone.Util.PrefsHelper;
import com.example.admin.services_urbanclone.navigationelements.Changepassword;
import com.example.admin.services_urbanclone.navigationelements.Update_profile;
import com.special.ResideMenu.ResideMenuItem;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTest {

    /** The side menu's row with that label. */
    private static View menuItem(View view, String label) {
        // A ResideMenuItem's label is its second child, and the match is on exact text, so the
        // header row can be found by the customer's first name.
        if (view instanceof ResideMenuItem) {
            return ((TextView) ((ViewGroup) view).getChildAt(1)).getText().toString().equals(label) ? view : null;
        }
        // Any other view group is searched depth first and the first match wins; a label on no row
        // gives null, so callers must pass a label that exists.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = menuItem(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity choose(MainActivity2 home, String label) throws Exception {
        // The menu is opened before the item is clicked, as a user would do it; the result is the
        // activity the item asked to start.
        home.findViewById(R.id.title_bar_left_menu).performClick();
        menuItem(home.getWindow().getDecorView(), label).performClick();
        return next(home);
    }

    @Test
    public void theMenuOpensFromTheTitleBarAndClosesAfterAChoice() throws Exception {
        MainActivity2 home = logIn("m@example.com");
        // The header row carries the first name that logIn registered, and it stays hidden until
        // the menu opens.
        View nameRow = menuItem(home.getWindow().getDecorView(), "Asha");
        assertFalse(nameRow.isShown());
        home.findViewById(R.id.title_bar_left_menu).performClick();
        assertTrue(nameRow.isShown());

        // Home, even when chosen from home, starts a fresh MainActivity2 and closes the menu.
        menuItem(home.getWindow().getDecorView(), "Home").performClick();
        assertEquals(MainActivity2.class, next(home).getClass());
        assertFalse(nameRow.isShown());
        assertEquals(Update_profile.class, choose(home, "Update profile").getClass());
        assertEquals(Changepassword.class, choose(home, "Change password").getClass());
    }

    @Test
    public void updateProfilePostsAndStoresTheFields() throws Exception {
        MainActivity2 home = logIn("m@example.com");
        Activity profile = choose(home, "Update profile");
        assertEquals("Asha", text(profile.getWindow().getDecorView(), R.id.firstname));
        type(profile, R.id.firstname, "Meera");
        type(profile, R.id.lastname, "Iyer");
        type(profile, R.id.phonenumber, "5550123");
        type(profile, R.id.Address, "7 Lake Road");
        type(profile, R.id.postalcode, "560001");
        profile.findViewById(R.id.update).performClick();
        // The toast appears only after the backend answers, hence the wait.
        waitUntil(toastIs("profile updated successfully"));

        PrefsHelper prefs = new PrefsHelper(profile);
        assertEquals("Meera", prefs.getPref("firstname"));
        assertEquals("560001", prefs.getPref("postalcode"));
        // Logging in straight at the backend shows that the new address was saved there and not
        // only in prefs.
        assertEquals("7 Lake Road", post("customer/customer-login.php", "email", "m@example.com",
                "password", "secret1", "device_token", "").getString("address"));
        // A newly started home builds its menu header from the stored first name, so the header
        // now shows the new name.
        assertTrue(menuItem(start(MainActivity2.class).getWindow().getDecorView(), "Meera") != null);

        // Back only finishes this screen.
        profile.findViewById(R.id.backbutton).performClick();
        assertTrue(profile.isFinishing());
    }

    @Test
    public void changePasswordNeedsTheRightOldOne() throws Exception {
        MainActivity2 home = logIn("m@example.com");
        Activity change = choose(home, "Change password");
        // A wrong old password is refused through the backend's answer.
        type(change, R.id.oldpassword, "wrong");
        type(change, R.id.newpassword, "newsecret");
        change.findViewById(R.id.change).performClick();
        waitUntil(toastIs("old password is wrong"));

        // Only the old-password field changes; the new password typed earlier is reused.
        type(change, R.id.oldpassword, "secret1");
        change.findViewById(R.id.change).performClick();
        waitUntil(toastIs("password changed successfully"));
        assertTrue(change.isFinishing());
        // The new password now logs in at the backend.
        assertTrue(post("customer/customer-login.php", "email", "m@example.com", "password", "newsecret",
                "device_token", "").getBoolean("status"));
    }

    @Test
    public void logoutClearsThePrefsAndOpensLogin() throws Exception {
        MainActivity2 home = logIn("m@example.com");
        // Logout starts login, finishes home and removes customer_id and firstname from prefs.
        assertEquals(Login_screen.class, choose(home, "Logout").getClass());
        assertTrue(home.isFinishing());
        assertNull(new PrefsHelper(home).getPref("customer_id"));
        assertNull(new PrefsHelper(home).getPref("firstname"));

        // With no customer_id stored, the splash screen moves on to login; idling 500 ms lets its
        // delayed start run.
        Spalsh_Screen splash = start(Spalsh_Screen.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Login_screen.class, next(splash).getClass());
    }

    @Test
    public void aSecondKeyPressWithinThreeSecondsClosesHome() throws Exception {
        MainActivity2 home = logIn("m@example.com");
        // Keys other than back leave home open, however many arrive.
        KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
        home.dispatchKeyEvent(volume);
        home.dispatchKeyEvent(volume);
        assertFalse(home.isFinishing());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.dispatchKeyEvent(back);
        // The first back press only toasts. After 3000 ms of looper time the window has passed, so
        // the next press counts as a new first press, and only the press right after that closes
        // home.
        assertEquals("Press Back again to Exit.", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        home.dispatchKeyEvent(back);
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(back);
        assertTrue(home.isFinishing());
    }
}
