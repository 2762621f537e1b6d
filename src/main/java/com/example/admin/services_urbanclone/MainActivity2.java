/*
 * Hosts the signed-in user's main screens: a fragment container switched by the bottom navigation
 * bar, and a left-side ResideMenu with the saved first name and items for home, profile, password
 * change and logout. onCreate binds the views and shows the dashboard fragment. It then builds the
 * menu, which needs the title-bar button found just before. Every touch event passes through the
 * menu so it can react to swipes. Back must be pressed twice within three seconds to close the
 * activity.
 */
package com.example.admin.services_urbanclone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.services_urbanclone.Util.PrefsHelper;
import com.example.admin.services_urbanclone.fragment.Allorderhistory;
import com.example.admin.services_urbanclone.fragment.Deshboard_fragment;
import com.example.admin.services_urbanclone.fragment.Order_status;
import com.example.admin.services_urbanclone.navigationelements.Changepassword;
import com.example.admin.services_urbanclone.navigationelements.Update_profile;
import com.special.ResideMenu.ResideMenu;
import com.special.ResideMenu.ResideMenuItem;

public class MainActivity2 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Title-bar button that opens the menu; menuListener resets its icon on each open and close.
     */
    private ImageView left;
    private Context mContext;
    private ResideMenu resideMenu;
    private ResideMenuItem itemHome;
    private ResideMenuItem itemProfile;
    private ResideMenuItem itemChangepassword;
    private ResideMenuItem Logout;
    PrefsHelper mHelper;
    private ResideMenuItem itemprofilename;
    private ResideMenuItem itemprofilen0;

    /**
     * Used by onCreate and by the bottom navigation to swap fragments in R.id.container.
     */
    FragmentManager fragmentManager = getSupportFragmentManager();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * True for three seconds after the first Back press. onKeyDown sets it, and a delayed task
     * clears it.
     */
    private Boolean exit = false;

    /**
     * Both callbacks set the same hamburger icon, so the button looks the same whether the menu is
     * open or closed.
     */
    private ResideMenu.OnMenuListener menuListener = new ResideMenu.OnMenuListener() {
        @Override
        public void openMenu() {
            left.setImageDrawable(getDrawable(R.drawable.hamburger));
        }

        @Override
        public void closeMenu() {
            left.setImageDrawable(getDrawable(R.drawable.hamburger));
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.nav2);
        ButterKnife.bind(this);
        mHelper = new PrefsHelper(this);

        mContext = this;
        left = findViewById(R.id.title_bar_left_menu);


        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // The dashboard is the first fragment shown; each onCreate replaces whatever the container
        // held.
        fragmentManager.beginTransaction().replace(R.id.container, Deshboard_fragment.getInstance()).commit();
        // Must come after the lookup of left, because setUpMenu sets that button's click listener.
        setUpMenu();
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    fragmentManager.beginTransaction().replace(R.id.container, Deshboard_fragment.getInstance()).commit();
                    return true;
                case R.id.navigation_dashboard:
                    fragmentManager.beginTransaction().replace(R.id.container, Order_status.getInstance()).commit();
                    return true;

                case R.id.navigation_notifications:
                    fragmentManager.beginTransaction().replace(R.id.container, Allorderhistory.getInstance()).commit();
            }
            return true;
        }
    };

    private void setUpMenu() {

        resideMenu = new ResideMenu(this);
        resideMenu.setBackground(R.color.colorPrimaryDark);
        resideMenu.attachToActivity(this);
        resideMenu.setMenuListener(menuListener);
        // Scales the content down to 0.6 of its size while the menu is open.
        resideMenu.setScaleValue(0.6f);


        // No click listener is set, so the name row only displays. A missing first name shows as
        // no text.
        Object firstname = mHelper.getPref("firstname");
        itemprofilename = new ResideMenuItem(this, R.drawable.ic_verified_user_black_24dp, firstname != null ? firstname + "" : "");
        itemHome = new ResideMenuItem(this, R.drawable.icon_home, R.string.Home);
        itemProfile = new ResideMenuItem(this, R.drawable.icon_profile, R.string.UpdateProfile);
        itemChangepassword = new ResideMenuItem(this, R.drawable.icon_calendar, R.string.Changepassword);
        Logout = new ResideMenuItem(this, R.drawable.ic_lock_open_black_24dp, R.string.Logout);


        itemHome.setOnClickListener(this);
        itemProfile.setOnClickListener(this);

        itemChangepassword.setOnClickListener(this);
        Logout.setOnClickListener(this);

        // The name row is added first, so it sits above the clickable items.
        resideMenu.addMenuItem(itemprofilename, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemHome, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemProfile, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemChangepassword, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(Logout, ResideMenu.DIRECTION_LEFT);


        // Only a left menu is populated, so swipes for the right-hand menu are turned off.
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT);

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resideMenu.openMenu(ResideMenu.DIRECTION_LEFT);
            }
        });


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands every touch to the menu, so this relies on setUpMenu having run in onCreate.
        return resideMenu.dispatchTouchEvent(ev);
    }

    /**
     * Tells the menu items apart by identity. Home restarts this activity, Profile and Change
     * password open on top of it, and Logout ends the session. After any of these, the menu is
     * closed.
     */
    @Override
    public void onClick(View view) {

        // Home starts a new MainActivity2 in place of this one.
        if (view == itemHome) {
            Intent i = new Intent(MainActivity2.this, MainActivity2.class);
            startActivity(i);
            finish();
        } else if (view == itemProfile) {
            Intent i = new Intent(MainActivity2.this, Update_profile.class);
            startActivity(i);
        } else if (view == itemChangepassword) {
            Intent i = new Intent(MainActivity2.this, Changepassword.class);
            startActivity(i);
        }else if(view==Logout){
            // clearAllPref runs on a fresh PrefsHelper. The login screen then opens, and this
            // activity finishes so it leaves the back stack.
            new PrefsHelper(MainActivity2.this).clearAllPref();
            Intent i = new Intent(MainActivity2.this, Login_screen.class);
            startActivity(i);
            finish();
        }

        resideMenu.closeMenu();
    }

    private void changeFragment(Fragment targetFragment) {
        resideMenu.clearIgnoredViewList();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, targetFragment, "fragment")
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }

    /**
     * Returns the menu built in setUpMenu; it is null until onCreate has run.
     */
    public ResideMenu getResideMenu() {
        return resideMenu;
    }

    /**
     * Handles Back; other keys get the default handling. The first press arms exit for
     * 3 * 1000 = 3000 ms, and a second press within that window finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);

        if (exit) {
            finish(); // finish activity
            // it will exit the application
        } else {
            Toast.makeText(this, "Press Back again to Exit.",
                    Toast.LENGTH_SHORT).show();
            exit = true;
            // The Handler is created on the main thread, so the reset runs there after 3000 ms,
            // and a later press starts a new window.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exit = false;
                }
            }, 3 * 1000);
        }
        return false;
    }
}
