/*
 * Covers the order screens reached from home's bottom navigation: the order status tab with its
 * in-progress and completed pages, the history tab, calling a provider, and rating a completed
 * order. Orders are made either through the app with placeOrder or by posting straight to the
 * backend. Status changes are posted as another client would post them, and status 3 puts an order
 * on the completed page. A tab switch is a click on a navigation item followed by one frame of
 * main looper time, so the fragment transaction runs before its list is looked up. One test holds
 * the backend's monitor to stall answers and reads OkHttp's dispatcher to tell when every call has
 * finished.
 */
package com.example.admin.services_urbanclone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.androidnetworking.common.ANRequest;
import com.example.admin.services_urbanclone.Util.PrefsHelper;
import com.example.admin.services_urbanclone.fragment.Completetask;
import com.example.admin.services_urbanclone.fragment.Order_status;
import com.example.admin.services_urbanclone.fragment.Progresswork;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OrdersTest extends AppTest {

    /** Logs in and places two orders through the app: one hour, then two hours, of the first provider. */
    private MainActivity2 twoOrders() throws Exception {
        // Each placeOrder returns the new home it landed on, and the next call starts from there;
        // the first order is 1 hour (20.0) and the second 2 hours (40.0).
        return placeOrder(placeOrder(logIn("o@example.com"), 1), 2);
    }

    private static RecyclerView tab(MainActivity2 home, int item, int list) throws Exception {
        home.findViewById(item).performClick();
        // One 16 ms frame runs the pending fragment transaction, so the list exists before
        // findViewById looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        return home.findViewById(list);
    }

    private static RecyclerView inProgress(MainActivity2 home) throws Exception {
        return tab(home, R.id.navigation_dashboard, R.id.recyclerveiw_progress);
    }

    /** The list of the order status tab's completed page. */
    private static RecyclerView completed(MainActivity2 home) throws Exception {
        // Opening the status tab first attaches its pager, whose child fragments include the
        // completed page.
        inProgress(home);
        Fragment status = home.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment page : status.getChildFragmentManager().getFragments()) {
            // Searching only the page's own view ties the result to the completed page.
            if (page instanceof Completetask) return page.getView().findViewById(R.id.recyclerveiw);
        }
        throw new AssertionError("no completed page");
    }

    private JSONArray finishedOrders() throws Exception {
        // Reads customer 1's finished orders straight from the backend; a completed order and a
        // cancelled one both come back from this path.
        return post("customer/customer-order-fetch-complete.php", "customer_id", "1").getJSONArray("customerorder");
    }

    private static Callable<Boolean> itemCount(final RecyclerView list, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == count;
            }
        };
    }

    @Test
    public void orderStatusHasAnInProgressAndACompletedPage() throws Exception {
        MainActivity2 home = logIn("o@example.com");
        // Opening the tab puts Order_status in the container, and its child fragments are the two
        // pages in tab order.
        inProgress(home);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Order_status);
        TabLayout tabs = home.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("In progress", tabs.getTabAt(0).getText().toString());
        assertEquals("Completed", tabs.getTabAt(1).getText().toString());
        List<Fragment> pages = home.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof Progresswork);
        assertTrue(pages.get(1) instanceof Completetask);
    }

    @Test
    public void inProgressListsTheOrdersAndCompleteOrCancelMovesThemToHistory() throws Exception {
        MainActivity2 home = twoOrders();
        RecyclerView list = inProgress(home);
        // The first placed order heads the list with 1 hour and a total of 20.0.
        View first = row(list, 0);
        assertEquals("ORD1001", text(first, R.id.orderid));
        assertEquals("Anna Smith", text(first, R.id.serviceprovidername));
        assertEquals("1", text(first, R.id.workinghours));
        assertEquals("20.0", text(first, R.id.totalamount));
        assertEquals("In progress", text(first, R.id.orderstatus));

        // Complete takes the order off this list, and the list reloads to the one order left.
        first.findViewById(R.id.complete).performClick();
        waitUntil(itemCount(list, 1));
        assertEquals("ORD1002", text(row(list, 0), R.id.orderid));
        // The toast count is taken before the cancel so the wait can tell the reload's new toast
        // from older ones.
        final int toasts = ShadowToast.shownToastCount();
        row(list, 0).findViewById(R.id.cancel).performClick();
        // The reload finds no order left in progress and says so.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.shownToastCount() > toasts;
            }
        });
        assertEquals("no results", ShadowToast.getTextOfLatestToast());
        assertEquals(2, finishedOrders().length());

        // History lists the completed order before the cancelled one.
        RecyclerView history = tab(home, R.id.navigation_notifications, R.id.recyclerveiw);
        View completedRow = row(history, 0);
        View cancelledRow = row(history, 1);
        assertEquals("Completed", text(completedRow, R.id.orderstatus));
        // Only a cancelled row gets a badge: completed has no background, cancelled has a
        // GradientDrawable filled with 0xFFFFCDD2.
        assertNull(completedRow.findViewById(R.id.orderstatus).getBackground());
        assertEquals("Cancelled", text(cancelledRow, R.id.orderstatus));
        GradientDrawable badge = (GradientDrawable) cancelledRow.findViewById(R.id.orderstatus).getBackground();
        assertEquals(0xFFFFCDD2, badge.getColor().getDefaultColor());
        // The badge's row, bound again to an order of another status, loses the badge.
        RecyclerView.ViewHolder recycled = history.findViewHolderForAdapterPosition(1);
        // Binding position 1's holder to position 0 imitates recycling; the adapter must clear the
        // background it set earlier, or the completed order would show the cancelled badge.
        history.getAdapter().bindViewHolder(recycled, 0);
        assertNull(recycled.itemView.findViewById(R.id.orderstatus).getBackground());
    }

    @Test
    public void answersThatArriveAfterTheirTabWasLeftAreDropped() throws Exception {
        MainActivity2 home = logIn("o@example.com");
        // One order is added and set to status 3 directly, so the tabs visited below have data to
        // load.
        post("customer/add-order.php", "customer_id", "1", "service_provider_id", "1", "date", "01-01-2027",
                "number_of_hours", "1", "total_amount", "20.0", "stripe_token", "tok_1");
        post("customer/order-status-update-complete.php", "order_id", "1", "status", "3");
        // While the test holds the backend it answers nothing, so each tab is left before its lists come.
        synchronized (server) {
            // Home comes first and last, so the screen ends on home while every earlier request,
            // including the first home's, is still unanswered.
            for (int item : new int[]{R.id.navigation_home, R.id.navigation_notifications, R.id.navigation_dashboard,
                    R.id.navigation_home}) {
                home.findViewById(item).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
        }
        // The networking library keeps its OkHttpClient in ANRequest's static client field, read
        // here by reflection to reach its dispatcher.
        Field okhttp = ANRequest.class.getDeclaredField("client");
        okhttp.setAccessible(true);
        final OkHttpClient client = (OkHttpClient) okhttp.get(null);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // No running calls means every stalled answer has reached its callback; the idle
                // below then runs whatever those callbacks posted to the main thread.
                return client.dispatcher().runningCallsCount() == 0;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The last tab is home, so the list with this id must still be the four-category grid; a
        // late history answer bound here would change its count.
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.recyclerveiw)).getAdapter().getItemCount());
    }

    @Test
    public void callAsksForThePermissionFirstThenDials() throws Exception {
        MainActivity2 home = placeOrder(logIn("o@example.com"), 1);
        View order = row(inProgress(home), 0);
        order.findViewById(R.id.call).performClick();
        // Without the grant, the tap requests CALL_PHONE, and the only activity started is the
        // permission request.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // What starts is the system's permission request, not the dialer.
        assertTrue(shadowOf(home).getNextStartedActivity().getAction().endsWith("REQUEST_PERMISSIONS"));

        // Once the permission is granted, the same row's call button dials the provider's number
        // taken from the order.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        order.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:07700900001", dial.getData().toString());
    }

    @Test
    public void allowOrDenyPaymentOpensTheRatingOfThatOrdersProvider() throws Exception {
        MainActivity2 home = twoOrders();
        post("customer/order-status-update-complete.php", "order_id", "2", "status", "3");
        // Order 2 is marked complete, and a different provider id is stored first so the test can
        // see the tap overwrite it.
        new PrefsHelper(home).savePref("serviceproviderid", "4");
        RecyclerView list = completed(home);
        row(list, 0).findViewById(R.id.denypayment).performClick();
        assertEquals(paymentdeny.class, next(home).getClass());
        // Deny stores the tapped order's provider, here 1, before opening the rating screen.
        assertEquals("1", new PrefsHelper(home).getPref("serviceproviderid"));

        // Allow starts the rating screen only after an asynchronous step, so the test polls for
        // the started activity.
        row(list, 0).findViewById(R.id.allowpayment).performClick();
        // A final alias lets the anonymous Callable capture home.
        final MainActivity2 waiting = home;
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(waiting).peekNextStartedActivity() != null;
            }
        });
        assertEquals(paymentdeny.class, next(home).getClass());
    }

    @Test
    public void aRatingNeedsACommentAndThenReachesTheProfile() throws Exception {
        MainActivity2 home = placeOrder(logIn("o@example.com"), 1);
        post("customer/order-status-update-complete.php", "order_id", "1", "status", "3");
        row(completed(home), 0).findViewById(R.id.denypayment).performClick();
        final paymentdeny rating = (paymentdeny) next(home);
        rating.baseratingbarMain.setRating(4);
        rating.save.performClick();
        // A rating with stars but no comment is refused with a toast.
        assertEquals("please provide comment about this order.", ShadowToast.getTextOfLatestToast());

        rating.description.setText("Came on time");
        rating.save.performClick();
        // The screen finishes only after the backend accepts the review, hence the wait.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rating.isFinishing();
            }
        });
        assertEquals("thankyou for give valueble review..", ShadowToast.getTextOfLatestToast());
        JSONArray reviews = post("service-provider/view_rating.php", "service_provider_id", "1").getJSONArray("view_rating");
        // The provider already had two reviews, so the new one is third, at index 2. The rating
        // comes back as the float text 4.0, and the name joins the first and last names registered
        // by logIn.
        assertEquals(3, reviews.length());
        assertEquals("Asha Rao", reviews.getJSONObject(2).getString("customer_name"));
        assertEquals("4.0", reviews.getJSONObject(2).getString("rating"));
        assertEquals("Came on time", reviews.getJSONObject(2).getString("customer_comment"));
    }
}
