package com.example.admin.services_urbanclone;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;


import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.stripe.android.Stripe;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test runs the app against its own backend stand-in, which the networking stand-in reaches
 * through the server.url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // What the system does at process start for the provider the manifest declares.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.example.admin.services_urbanclone.firebaseinitprovider");
        server = BackendServer.start();
        System.setProperty("server.url", server.url());
    }

    @After
    public void stopBackend() throws Exception {
        server.stop();
        System.clearProperty("server.url");
        FirebaseApp.clearInstancesForTest();
        Stripe.approveCardsForTest(false);
        Locale.setDefault(Locale.US);
        // The fragments keep their last instance in a static field; a new test starts without it.
        for (String fragment : new String[]{"Deshboard_fragment", "Progresswork", "Completetask", "Allorderhistory"}) {
            Field instance = Class.forName("com.example.admin.services_urbanclone.fragment." + fragment).getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Runs the main thread until the condition holds: answers arrive from OkHttp's threads. */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(10);
        }
    }

    static Callable<Boolean> toastIs(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Starts, as the system would, the activity that `from` asked for last. */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Registers a customer at the backend, then logs in through the login screen; home comes up. */
    MainActivity2 logIn(String email) throws Exception {
        post("customer/customer-registration.php", "first_name", "Asha", "last_name", "Rao", "email", email,
                "password", "secret1", "mobile_number", "5550101");
        final Login_screen login = start(Login_screen.class);
        login.emailAddress.setText(email);
        login.password.setText("secret1");
        login.findViewById(R.id.login).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(login).peekNextStartedActivity() != null;
            }
        });
        return (MainActivity2) next(login);
    }

    /** Waits until the list shows the row at position, then gives its view. */
    static View row(final RecyclerView list, final int position) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() > position
                        && list.findViewHolderForAdapterPosition(position) != null;
            }
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** From home, through the category, provider and profile screens to the booking screen. */
    static Date_Booking hireFirstProvider(MainActivity2 home) throws Exception {
        row((RecyclerView) home.findViewById(R.id.recyclerveiw), 0).performClick();
        Services_vendors providers = (Services_vendors) next(home);
        row(providers.recyclerveiw, 0).performClick();
        final vendor_profile profile = (vendor_profile) next(providers);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return profile.hourlyrate.getText().length() > 0;
            }
        });
        profile.findViewById(R.id.hiredid).performClick();
        return (Date_Booking) next(profile);
    }

    /** Books the hours, pays with an approved card, and gives the home screen that comes up. */
    static MainActivity2 placeOrder(MainActivity2 home, int hours) throws Exception {
        Date_Booking booking = hireFirstProvider(home);
        for (int hour = 0; hour < hours; hour++) booking.findViewById(R.id.orderhour_plus).performClick();
        booking.findViewById(R.id.hiredid).performClick();
        final Activity payment = next(booking);
        Stripe.approveCardsForTest(true);
        type(payment, R.id.cardnumber, "4242424242424242");
        type(payment, R.id.expiry, "12/30");
        type(payment, R.id.cvc, "123");
        payment.findViewById(R.id.pay).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(payment).peekNextStartedActivity() != null;
            }
        });
        return (MainActivity2) next(payment);
    }

    /** Posts a form to the backend stand-in directly, as another client would. */
    JSONObject post(String path, String... keysAndValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keysAndValues.length; i += 2) form.add(keysAndValues[i], keysAndValues[i + 1]);
        Request request = new Request.Builder().url(server.url() + "/service_provider/api/" + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
