/*
 * Drives the browse-and-book path end to end on top of the AppTest helpers. Each test logs in
 * through the login screen, then walks from the category grid to the provider list, the profile,
 * the booking screen and the card payment, checking what each screen shows and what it stores
 * through PrefsHelper. Screens advance with next, which starts the activity the previous one asked
 * for. Rows are read through row, which runs the main looper until answers from the backend have
 * been bound. Order results are checked by posting straight to the backend instead of reading them
 * from the app.
 */
package com.example.admin.services_urbanclone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.admin.services_urbanclone.Stripe.Stripe_payment;
import com.example.admin.services_urbanclone.Util.PrefsHelper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BrowseTest extends AppTest {

    /**
     * Taps the grid cell at a zero-based adapter position, so 1 opens the second category, which
     * the first test expects to be Plumbing.
     */
    private Services_vendors providersOf(int category) throws Exception {
        MainActivity2 home = logIn("b@example.com");
        row((RecyclerView) home.findViewById(R.id.recyclerveiw), category).performClick();
        return (Services_vendors) next(home);
    }

    /**
     * Reads customer 1's open orders straight from the backend's customerorder array, bypassing
     * the app's screens.
     */
    private JSONArray openOrders() throws Exception {
        return post("customer/customer-order-fetch.php", "customer_id", "1").getJSONArray("customerorder");
    }

    @Test
    public void homeShowsTheCategoriesAndATapOpensTheirProviders() throws Exception {
        MainActivity2 home = logIn("b@example.com");
        RecyclerView grid = home.findViewById(R.id.recyclerveiw);
        // Asking for row 1 first makes row wait until the adapter is filled, so the count and span
        // checks below see the loaded grid.
        View plumbing = row(grid, 1);
        assertEquals(4, grid.getAdapter().getItemCount());
        // Two columns, so the four categories fill two rows.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Plumbing", text(plumbing, R.id.category_name));

        // The tap stores the category id before the provider list opens; position 1 maps to id "2"
        // here.
        plumbing.performClick();
        Services_vendors providers = (Services_vendors) next(home);
        assertEquals("2", new PrefsHelper(home).getPref("category_id"));
        assertEquals("Service providers of Plumbing", providers.serviceproviderservices.getText().toString());
    }

    @Test
    public void providersAreListedAndATapOpensTheProfile() throws Exception {
        // Position 0 opens the first category, whose provider list holds two rows.
        Services_vendors providers = providersOf(0);
        View anna = row(providers.recyclerveiw, 0);
        assertEquals(2, providers.recyclerveiw.getAdapter().getItemCount());
        assertEquals("Anna Smith", text(anna, R.id.serviceprovicer_name));
        assertEquals("12 High Street AB1 2CD", text(anna, R.id.provider_address));
        // The list row shows the rate with a /hr suffix, while the profile screen uses /hours.
        assertEquals("$20/hr", text(anna, R.id.hour_charge));

        // Tapping the second row stores that provider's id, "2", under serviceproviderid, which
        // the profile screen reads.
        row(providers.recyclerveiw, 1).performClick();
        assertEquals(vendor_profile.class, next(providers).getClass());
        assertEquals("2", new PrefsHelper(providers).getPref("serviceproviderid"));
    }

    @Test
    public void aCategoryWithoutProvidersSaysSoAndCloses() throws Exception {
        // Position 3 is the fourth category, which has no providers; the screen toasts and
        // finishes itself once the empty answer arrives, so the test waits on isFinishing rather
        // than on a row.
        final Services_vendors providers = providersOf(3);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return providers.isFinishing();
            }
        });
        assertEquals("soory no data found!!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theProfileShowsTheProviderAndReviewsAndHireOpensBooking() throws Exception {
        Services_vendors providers = providersOf(0);
        row(providers.recyclerveiw, 0).performClick();
        vendor_profile profile = (vendor_profile) next(providers);
        // Waiting for the first review row lets the asynchronous answers land before the fields
        // are read.
        View review = row(profile.recyclerveiw, 0);
        assertEquals(2, profile.recyclerveiw.getAdapter().getItemCount());
        assertEquals("Anna Smith", profile.serviceprovidername.getText().toString());
        assertEquals("$20/hours", profile.hourlyrate.getText().toString());
        assertEquals("Cleaning", profile.workcategory.getText().toString());
        assertEquals("John Doe", text(review, R.id.customename));
        assertEquals("5/5", text(review, R.id.ratings));

        profile.findViewById(R.id.hiredid).performClick();
        assertEquals(Date_Booking.class, next(profile).getClass());
    }

    @Test
    public void aProfileWithANumericRateAndANullAboutTextStillShows() throws Exception {
        // A throwaway local server on a port the system picks (0) stands in for the backend in
        // this test only. It answers the profile path with a fixed record whose hourly_pay is a
        // JSON number and whose about_me is JSON null, and answers every other path with status
        // false.
        HttpServer profiles = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        profiles.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = (exchange.getRequestURI().getPath().endsWith("serviceprovider-profile.php")
                        ? "{\"status\":true,\"serviceprovider\":{\"service_provider_id\":1,\"first_name\":\"Anna\","
                        + "\"last_name\":\"Smith\",\"hourly_pay\":20,\"address\":\"12 High Street\",\"postcode\":\"AB1 2CD\","
                        + "\"profile_image\":\"anna.png\",\"about_me\":null,\"category_name\":\"Cleaning\"}}"
                        : "{\"status\":false}").getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        profiles.start();
        // Pointing server.url here sends the app's requests to this server instead of the per-test
        // backend; stopBackend clears the property afterwards.
        System.setProperty("server.url", "http://127.0.0.1:" + profiles.getAddress().getPort());
        try {
            // The profile is started directly with no prior navigation, so no provider id was
            // chosen; the stub answers whatever id is posted.
            final vendor_profile profile = start(vendor_profile.class);
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return profile.hourlyrate.getText().length() > 0;
                }
            });
            assertEquals("$20/hours", profile.hourlyrate.getText().toString());
            // A JSON null about_me must come out as empty text, and the numeric rate must be
            // stored as the string "20".
            assertEquals("", profile.aboutus.getText().toString());
            assertEquals("20", new PrefsHelper(profile).getPref("hourrate"));
        } finally {
            // Stopping in finally with zero delay frees the port even when an assertion above
            // fails.
            profiles.stop(0);
        }
    }

    @Test
    public void bookingOffersThreeDaysAndPricesTheHours() throws Exception {
        // Dates are formatted as dd-MM-yyyy, and the third day offered is today plus two days;
        // Calendar.add rolls over month ends, so the 30th of a 31-day month gives the 1st of the
        // next month.
        Date_Booking booking = hireFirstProvider(logIn("b@example.com"));
        Calendar calendar = Calendar.getInstance();
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), booking.todaydate.getText().toString());
        calendar.add(Calendar.DAY_OF_YEAR, 2);
        String inTwoDays = new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
        assertEquals(inTwoDays, booking.tommorowdate2.getText().toString());

        // Choosing that day stores the same formatted string under date.
        booking.tommorowdate2.performClick();
        assertEquals(inTwoDays, new PrefsHelper(booking).getPref("date"));
        // Minus at zero keeps the count at 0 instead of letting it go negative.
        booking.findViewById(R.id.orderhour_minus).performClick();
        assertEquals("0", booking.cowMinplusvalue.getText().toString());
        // Three pluses and one minus leave 2 hours, and at the provider's rate of 20 that gives 2
        // × 20 = 40, shown as the float 40.0 on both the pay button and the paid line.
        booking.findViewById(R.id.orderhour_plus).performClick();
        booking.findViewById(R.id.orderhour_plus).performClick();
        booking.findViewById(R.id.orderhour_plus).performClick();
        booking.findViewById(R.id.orderhour_minus).performClick();
        assertEquals("Pay $40.0", booking.hiredid.getText().toString());
        assertEquals("Paid $40.0", booking.paidamount.getText().toString());

        booking.findViewById(R.id.hiredid).performClick();
        assertEquals(Stripe_payment.class, next(booking).getClass());
        // Home starts the home screen and finishes booking, so going back does not return here.
        booking.findViewById(R.id.home).performClick();
        assertEquals(MainActivity2.class, next(booking).getClass());
        assertTrue(booking.isFinishing());
    }

    @Test
    public void anApprovedCardPlacesTheOrderAndGoesHome() throws Exception {
        MainActivity2 home = logIn("b@example.com");
        // placeOrder returns only after the payment screen has started home, and the order checks
        // below rely on that.
        placeOrder(home, 2);

        JSONObject order = openOrders().getJSONObject(0);
        assertEquals("1", order.getString("service_provider_id"));
        // posted_date must match the date the booking screen stored in prefs, whichever day that
        // is.
        assertEquals(new PrefsHelper(home).getPref("date"), order.getString("posted_date"));
        assertEquals("2", order.getString("number_of_hours"));
        // Two hours at 20 give 40.0; a newly placed order carries status "1".
        assertEquals("40.0", order.getString("total_amount"));
        assertEquals("1", order.getString("status"));
    }

    @Test
    public void aDeclinedCardAnEmptyFieldOrABadExpiryPostsNothing() throws Exception {
        // One plus means one hour, so the payment screen shows 1 × 20 = $20.0.
        Date_Booking booking = hireFirstProvider(logIn("b@example.com"));
        booking.findViewById(R.id.orderhour_plus).performClick();
        booking.findViewById(R.id.hiredid).performClick();
        Activity payment = next(booking);
        assertEquals("$20.0", ((TextView) payment.findViewById(R.id.amount)).getText().toString());
        // The first pay leaves the cvc empty, so validation stops with a toast before any card
        // call.
        type(payment, R.id.cardnumber, "4242424242424242");
        type(payment, R.id.expiry, "12/30");
        payment.findViewById(R.id.pay).performClick();
        assertEquals("Please Enter  All the fields!!!!!", ShadowToast.getTextOfLatestToast());

        type(payment, R.id.cvc, "123");
        // An expiry without the slash is refused locally with its own toast.
        type(payment, R.id.expiry, "1230");
        payment.findViewById(R.id.pay).performClick();
        assertEquals("Please enter the expiry as MM/YY", ShadowToast.getTextOfLatestToast());

        // approveCardsForTest is never switched on in this test and stopBackend resets it to
        // false, so the card is declined asynchronously; the screen stays open and no order
        // reaches the backend.
        type(payment, R.id.expiry, "12/30");
        payment.findViewById(R.id.pay).performClick();
        waitUntil(toastIs("Your card was declined."));
        assertFalse(payment.isFinishing());
        assertEquals(0, openOrders().length());
    }
}
