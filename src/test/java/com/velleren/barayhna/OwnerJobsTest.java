/*
 * Drives the owner's side of the app end to end under Robolectric. Each test logs in as the seeded
 * owner through TestSupport and taps through the host activity's navigation and screens. It then
 * checks what the views show and what the fake server's JSON state holds afterwards. Most helpers
 * read the shared `host` field, so owner() or building an activity must run before them. Waiting
 * polls TestSupport.waitFor until a condition holds; settle() is the only fixed pause. The push
 * tests hand Firebase-shaped intents straight to the messaging service, with no activity involved
 * until a notification's tap intent is launched.
 */
package com.velleren.barayhna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.activity.base.HostActivity;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.barayhna.ui.fragments.details.DetailsFragment;
import com.velleren.barayhna.ui.fragments.edit_reservation.EditReservationFragment;
import com.velleren.barayhna.ui.fragments.home.HomeFragment;
import com.velleren.barayhna.ui.fragments.reservation_details.ReservationDetailsFragment;
import com.velleren.barayhna.ui.fragments.reservations.CurrentOrdersFragment;
import com.velleren.barayhna.ui.fragments.reservations.MyOrdersFragment;
import com.velleren.barayhna.ui.fragments.reservations.PreviousOrdersFragment;
import com.velleren.barayhna.ui.fragments.services.servicesDetailsFragment;
import com.velleren.barayhna.ui.fragments.store.StoreProductDetails;
import com.velleren.barayhna.utils.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

/** The owner's reservations, suppliers, offers, forum, client mode, dashboard and push notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OwnerJobsTest {
    /**
     * The application context works without any activity, so the push tests use it for the
     * notification service and all tests use it for preference reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Null until owner() logs in or a test builds MainActivity; tap, top, text, type and started
     * all read it.
     */
    private HostActivity host;

    @Before
    public void setUp() {
        // This runs before the date moves below, so they apply on top of the server state that the
        // reset leaves.
        TestSupport.reset();
        // Clears toasts from earlier tests, so toast() can only match one raised in this test.
        ShadowToast.reset();
        // Palm Pool's seeded reservations, moved relative to today: 1 past, 2 and 3 in 3 days, 4 in 5 days; no closures.
        String[][] moves = {{"1", "-12"}, {"2", "3"}, {"3", "3"}, {"4", "5"}};
        // Each pair is an id and then a day offset. For example, {"4","5"} sets reservation 4's
        // date to today plus five days, which keeps the current and previous split stable whatever
        // day the suite runs.
        for (String[] move : moves) {
            reservation(move[0]).addProperty("date", day(Integer.parseInt(move[1])));
        }
        // An empty "closed" array means no day is blocked for booking.
        TestSupport.server().state.data.add("closed", new JsonArray());
    }

    /**
     * LocalDate.toString gives ISO yyyy-MM-dd, the same form the details screen shows, so asserts
     * can compare it as text; -12 gives the date twelve days ago.
     */
    private static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).toString();
    }

    /**
     * Returns the live object held in the server state, so addProperty on it changes what the
     * server serves next, and reads see the app's writes.
     */
    private static JsonObject reservation(String id) {
        return TestSupport.server().state.find("reservations", "id", id);
    }

    /** Logs in as the seeded owner and opens the owner's host on its calendar. */
    private void owner() {
        host = TestSupport.owner("36667777", "owner123");
        // A stored entity id is the sign that login has finished.
        TestSupport.waitFor(() -> SharedPrefsHelper.getInstance().getEntityId(context) != null);
        // The calendar marks its days from a background task; leaving the tab before that lands crashes it.
        settle();
    }

    /** The owner opens More, then the forum, and waits for its two posts to settle. */
    private RecyclerView openForum() {
        owner();
        tap(R.id.navigation_more);
        tap(R.id.forum_layout);
        // Waits for exactly two posts before returning the list.
        RecyclerView grid = rows(top().getView(), R.id.recycler_home, 2);
        settle();
        return grid;
    }

    /**
     * The always-true wait gives TestSupport.waitFor a turn after the click; type and tapRow use
     * the same pattern.
     */
    private void tap(int id) {
        host.findViewById(id).performClick();
        TestSupport.waitFor(() -> true);
    }

    private Fragment top() {
        // The fragment currently in the host's container, which is the screen the user sees.
        return host.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void waitForScreen(Class<?> screen) {
        TestSupport.waitFor(() -> screen.isInstance(top()));
    }

    /**
     * Throws ClassCastException if the id belongs to a view that is not a TextView.
     */
    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) host.findViewById(id)).setText(text);
        TestSupport.waitFor(() -> true);
    }

    /** The shown list of the screen (or of the given tab), once it holds count rows. */
    private RecyclerView rows(View screen, int list, int count) {
        RecyclerView recycler = screen.findViewById(list);
        // The list must hold exactly count items, and it must have laid-out children exactly when
        // count is above zero. With count 0, no child is needed. With count 3, at least one child
        // must exist, so callers can read getChildAt(0) afterwards.
        TestSupport.waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == count && recycler.getChildCount() > 0 == count > 0);
        return recycler;
    }

    /** Lets late work arrive, e.g. a screen's second load (on create and again on resume) before typing a search. */
    private static void settle() {
        // Half a second of wall-clock time, measured from the call.
        long end = System.currentTimeMillis() + 500;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
    }

    private void tapRow(RecyclerView recycler, int position) {
        // Returns null for a row that is not laid out, so the position must be on screen; callers
        // reach it through rows() first.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.waitFor(() -> true);
    }

    private Fragment tab(Class<?> tab) {
        // Looks among the tab host's child fragments, not the activity's. It throws AssertionError
        // when no tab of that class is attached.
        for (Fragment f : top().getChildFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(tab + " not shown");
    }

    /** From the reservations tab (count current rows), opens the current reservation of the client; waits for its details. */
    private void openCurrent(String client, int count) {
        tap(R.id.navigation_reservations);
        waitForScreen(MyOrdersFragment.class);
        // rows() reads the tab's view, so the tab must have created it first.
        TestSupport.waitFor(() -> tab(CurrentOrdersFragment.class).getView() != null);
        RecyclerView recycler = rows(tab(CurrentOrdersFragment.class).getView(), R.id.orders_recycler, count);
        // Only rows that are laid out are scanned, so the client's row must be on screen. A name
        // with no match clicks nothing, and the waits below then never hold.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txt_title)).getText().toString().equals(client)) {
                row.performClick();
            }
        }
        waitForScreen(ReservationDetailsFragment.class);
        // Matching the name proves the details belong to this client and not to a screen opened
        // earlier.
        TestSupport.waitFor(() -> text(R.id.txt_name).equals(client));
    }

    /** Lets an app of this device handle the action on the scheme (a dialer, a browser). */
    private static void handles(String action, String scheme) {
        // A made-up activity under com.example.<scheme> stands for the handling app.
        ComponentName app = new ComponentName("com.example." + scheme, "com.example." + scheme + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(action);
        // Implicit activity starts resolve only through filters that carry CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        try {
            // addIntentFilterForActivity declares a checked exception, so it is rethrown unchecked
            // to keep callers free of throws clauses.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Intent started(String action) {
        // Takes the next queued start from the queue. With none queued it returns null, and
        // getAction then throws.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        return intent;
    }

    private void toast(String text) {
        // Only the latest toast counts, so an earlier toast with the same text does not satisfy
        // the wait.
        TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void j45CurrentAndPreviousReservationsWithThePhoneFilter() {
        owner();
        tap(R.id.navigation_reservations);
        waitForScreen(MyOrdersFragment.class);
        // Tab order and the selected tab are checked before any data loads.
        TabLayout tabs = host.findViewById(R.id.tab_layout);
        // Arabic (the default) puts previous first and opens on current.
        assertEquals(host.getString(R.string.previous_orders), tabs.getTabAt(0).getText().toString());
        assertEquals(1, tabs.getSelectedTabPosition());
        TestSupport.waitFor(() -> tab(CurrentOrdersFragment.class).getView() != null && tab(PreviousOrdersFragment.class).getView() != null);
        View current = tab(CurrentOrdersFragment.class).getView();
        // Three current reservations: 2 and 3 in three days, and 4 in five days. Reservation 1
        // lies in the past.
        RecyclerView list = rows(current, R.id.orders_recycler, 3);
        assertEquals("Sara Client", ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        // Lets the tab's second load land, so it does not wipe out the filter typed next.
        settle();
        EditText filter = current.findViewById(R.id.edit);
        assertEquals(View.VISIBLE, filter.getVisibility());
        // A partial phone number: "3988" matches only Maryam Saleh's 39887766.
        filter.setText("3988");
        list = rows(current, R.id.orders_recycler, 1);
        assertEquals("Maryam Saleh", ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        filter.setText("9999");
        // Zero rows means no children, which rows() requires to be an empty list.
        rows(current, R.id.orders_recycler, 0);
        // An emptied filter shows every row again, in both tabs.
        filter.setText("");
        rows(current, R.id.orders_recycler, 3);
        View previous = tab(PreviousOrdersFragment.class).getView();
        ((EditText) previous.findViewById(R.id.edit)).setText("9999");
        rows(previous, R.id.orders_recycler, 0);
        ((EditText) previous.findViewById(R.id.edit)).setText("");
        // The previous tab holds the past reservation; its details carry no owner actions.
        tapRow(rows(previous, R.id.orders_recycler, 1), 0);
        waitForScreen(ReservationDetailsFragment.class);
        // Waits on the reservation number, because the details fill in after the screen appears.
        TestSupport.waitFor(() -> text(R.id.txt_res_num).equals("1"));
        assertEquals(day(-12), text(R.id.txt_date));
        assertFalse(host.findViewById(R.id.btn_edit).isShown());
        assertFalse(host.findViewById(R.id.btn_delete).isShown());
    }

    @Test
    public void j46DetailsFromTheServerCallTheClientAndShareAScreenshot() {
        owner();
        // Maryam Saleh is reservation 4, dated five days ahead.
        openCurrent("Maryam Saleh", 3);
        assertEquals("39887766", text(R.id.txt_phone));
        assertEquals(day(5), text(R.id.txt_date));
        assertEquals("70 " + host.getString(R.string.bhd), text(R.id.txt_remain));
        assertEquals("20 " + host.getString(R.string.bhd), text(R.id.txt_insurance));
        // The expected message is the Arabic text of the server's insurance_note page, read from
        // the same state the app is served.
        String note = TestSupport.server().state.data.getAsJsonObject("pages").getAsJsonObject("insurance_note").get("ar").getAsString();
        TestSupport.waitFor(() -> text(R.id.txt_msg).equals(note));
        // Registers a dialer first, so the ACTION_DIAL intent resolves to an activity on the
        // shadow package manager.
        handles(Intent.ACTION_DIAL, "tel");
        tap(R.id.btn_contact);
        assertEquals(Uri.parse("tel:39887766"), started(Intent.ACTION_DIAL).getData());
        tap(R.id.share);
        // The share goes out wrapped in a chooser; the real share intent rides in EXTRA_INTENT.
        Intent share = started(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        // Checks the authority of the content Uri that carries the screenshot.
        assertEquals("com.velleren.barayahna.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    public void j47ConfirmACashPaymentOfTheRest() {
        owner();
        // Yousif Ahmed's reservation is fully paid, so the cash button stays hidden.
        openCurrent("Yousif Ahmed", 3);
        // Fully paid: nothing to confirm.
        assertFalse(host.findViewById(R.id.btn_complete).isShown());
        host.onBackPressed();
        // Sara Client is reservation 2, which still has a remainder, so the button shows once the
        // details load.
        openCurrent("Sara Client", 3);
        TestSupport.waitFor(() -> host.findViewById(R.id.btn_complete).isShown());
        tap(R.id.btn_complete);
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(host.getString(R.string.complete_cash_confirm), ((TextView) confirm.getContentView().findViewById(R.id.text)).getText().toString());
        // Declining leaves the server's complete flag unchanged at "0".
        confirm.getContentView().findViewById(R.id.no).performClick();
        assertEquals("0", reservation("2").get("complete").getAsString());
        tap(R.id.btn_complete);
        // The confirmation is a PopupWindow, not an AlertDialog, so it is reached through the
        // application shadow's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.yes).performClick();
        toast("تم دفع المبلغ المتبقي نقدا");
        assertFalse(host.findViewById(R.id.btn_complete).isShown());
        assertEquals("1", reservation("2").get("complete").getAsString());
        assertEquals("0", reservation("2").get("remain").getAsString());
        // After confirmation, the server shows the remainder folded into paid: remain is 0 and
        // paid is 60.
        assertEquals("60", reservation("2").get("paid").getAsString());
    }

    @Test
    public void j48CancelAReservationAfterAskingAndItsDayIsFreeAgain() throws Exception {
        owner();
        // The server endpoint listing booked dates for entity 1, read over HTTP to check the
        // server side directly.
        String dates = TestSupport.server().baseUrl() + "admin/api/entity/reservation-dates.php?type=1&entity_id=1";
        // Reservation 4's day, five days ahead, is booked before the cancellation.
        assertTrue(read(dates).contains(day(5)));
        openCurrent("Maryam Saleh", 3);
        tap(R.id.btn_delete);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button cancels nothing, so status stays "confirmed".
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("confirmed", reservation("4").get("status").getAsString());
        tap(R.id.btn_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("تم إلغاء الحجز");
        waitForScreen(MyOrdersFragment.class);
        assertEquals("cancelled", reservation("4").get("status").getAsString());
        // Once reservation 4 is cancelled, its day drops out of the booked dates.
        assertFalse(read(dates).contains(day(5)));
        // A reservation cancelled meanwhile: the server's refusal shows and the screen stays.
        openCurrent("Sara Client", 2);
        // Reservation 2 is cancelled on the server behind the open screen, so the app's delete
        // meets a reservation the server no longer treats as live.
        reservation("2").addProperty("status", "cancelled");
        tap(R.id.btn_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("الحجز غير موجود");
        assertTrue(top() instanceof ReservationDetailsFragment);
    }

    private static String read(String url) throws Exception {
        // Reads the whole body as UTF-8; try-with-resources closes the stream even when reading
        // fails.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void j49EditAReservation() {
        owner();
        openCurrent("Maryam Saleh", 3);
        tap(R.id.btn_edit);
        waitForScreen(EditReservationFragment.class);
        assertEquals("Maryam Saleh", text(R.id.res_owner_name_txt));
        // The edit form starts from reservation 4's saved paid amount and insurance.
        assertEquals("50", text(R.id.paid_txt));
        assertEquals("20", text(R.id.res_insurance));
        tap(R.id.btn_confirm);
        // Confirming before a period is chosen is refused with a toast.
        toast(host.getString(R.string.choose_period));
        tap(R.id.morning);
        // The price shown before a period is chosen is 120; picking morning recomputes it, and the
        // test waits for that change.
        TestSupport.waitFor(() -> !text(R.id.price_txt).equals("120"));
        String price = text(R.id.price_txt);
        // A paid amount of zero is refused on confirm.
        type(R.id.paid_txt, "0");
        tap(R.id.btn_confirm);
        toast(host.getString(R.string.paid_not_zero));
        type(R.id.paid_txt, "30");
        // Remaining is price minus paid, printed the way Double.toString prints it. For example, a
        // price of 150 would show "120.0".
        assertEquals(String.valueOf(Double.parseDouble(price) - 30), text(R.id.remaining_txt));
        type(R.id.notes_txt, "Late arrival");
        tap(R.id.btn_confirm);
        toast("تم حفظ الحجز");
        waitForScreen(ReservationDetailsFragment.class);
        TestSupport.waitFor(() -> text(R.id.txt_notes).equals("Late arrival"));
        assertEquals("30 " + host.getString(R.string.bhd), text(R.id.txt_paid));
        JsonObject saved = reservation("4");
        assertEquals("morning", saved.get("period").getAsString());
        // The server stores the price exactly as the form showed it.
        assertEquals(price, saved.get("price").getAsString());
        assertEquals("30", saved.get("paid").getAsString());
        assertEquals("Late arrival", saved.get("notes").getAsString());
    }

    @Test
    public void j49APaidAmountStartedWithAPointIsTypedOn() {
        owner();
        openCurrent("Maryam Saleh", 3);
        tap(R.id.btn_edit);
        waitForScreen(EditReservationFragment.class);
        // A lone decimal point is typed first; the form must accept it and let typing go on to
        // ".5".
        type(R.id.paid_txt, ".");
        type(R.id.paid_txt, ".5");
        // ".5" counts as 0.5 paid, so remaining is the price less half a unit.
        assertEquals(String.valueOf(Double.parseDouble(text(R.id.price_txt)) - 0.5), text(R.id.remaining_txt));
    }

    private String name(String list, int index) {
        // Reads the Arabic name of the list item at index, straight from the server data.
        return TestSupport.server().state.list(list).get(index).getAsJsonObject().get("name_ar").getAsString();
    }

    @Test
    public void j50SuppliersWithTheLiveSearchDialOnATap() {
        owner();
        tap(R.id.navigation_more);
        tap(R.id.service_layout);
        View screen = top().getView();
        // Three suppliers load, in the server's list order.
        RecyclerView grid = rows(screen, R.id.recycler_home, 3);
        assertEquals(name("services", 0), ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // Lets the second load finish, so it cannot undo the search typed next.
        settle();
        type(R.id.edit_search, "zzz");
        // A search with no matches hides the grid itself, not merely empties it.
        assertFalse(grid.isShown());
        type(R.id.edit_search, "");
        assertTrue(grid.isShown());
        // Searching by phone leaves only the second supplier.
        type(R.id.edit_search, "33110022");
        grid = rows(screen, R.id.recycler_home, 1);
        assertEquals(name("services", 1), ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());
        handles(Intent.ACTION_VIEW, "tel");
        tapRow(grid, 0);
        // A tap on a supplier row dials through ACTION_VIEW with a tel Uri, not through
        // ACTION_DIAL.
        assertEquals(Uri.parse("tel:33110022"), started(Intent.ACTION_VIEW).getData());
    }

    @Test
    public void j51OwnersOffersOpenAnOffersDetails() {
        owner();
        tap(R.id.navigation_more);
        tap(R.id.offer_layout);
        rows(top().getView(), R.id.recycler_home, 2);
        settle();
        type(R.id.edit_search, "33220022");
        // The phone search narrows the two offers to one, the second server entry.
        tapRow(rows(top().getView(), R.id.recycler_home, 1), 0);
        waitForScreen(servicesDetailsFragment.class);
        JsonObject offer = TestSupport.server().state.list("services_offers").get(1).getAsJsonObject();
        assertEquals(offer.get("name_ar").getAsString(), text(R.id.product_title));
        // The discount shows as the server's percentage field with a percent sign appended.
        assertEquals(offer.get("discount_precentage").getAsString() + "%", text(R.id.discount));
        handles(Intent.ACTION_VIEW, "tel");
        tap(R.id.buyer_phone_txt);
        assertEquals(Uri.parse("tel:" + offer.get("phone").getAsString()), started(Intent.ACTION_VIEW).getData());
        // Back shows the offers again, still filtered by the search text.
        host.onBackPressed();
        // The count of 1 shows the search text survived the trip to the details screen and back.
        rows(top().getView(), R.id.recycler_home, 1);
    }

    @Test
    public void j52TheOwnersForumSearchedByPhoneOpensAPostsDetails() {
        RecyclerView grid = openForum();
        // Posts appear in the server's order, so the second row is the second post.
        assertEquals(name("owners_offers", 1), ((TextView) grid.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
        // The seeded owner's own phone matches only the first post.
        type(R.id.edit_search, "36667777");
        tapRow(rows(top().getView(), R.id.recycler_home, 1), 0);
        waitForScreen(servicesDetailsFragment.class);
        assertEquals(name("owners_offers", 0), text(R.id.product_title));
        assertEquals("36667777", text(R.id.buyer_phone_txt));
        // Back shows the posts again, still filtered by the search text.
        host.onBackPressed();
        rows(top().getView(), R.id.recycler_home, 1);
    }

    @Test
    public void j52TheOwnersForumSearchIgnoresCase() {
        // The rename happens before the forum opens, so the list the app loads already carries the
        // new name.
        TestSupport.server().state.list("owners_offers").get(1).getAsJsonObject().addProperty("name_ar", "Jet ski wanted");
        openForum();
        type(R.id.edit_search, "Jet");
        RecyclerView grid = rows(top().getView(), R.id.recycler_home, 1);
        assertTrue(grid.isShown());
        assertEquals("Jet ski wanted", ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void j53BrowseAsAClientWithoutAddToCart() {
        owner();
        tap(R.id.navigation_settings);
        // Switching to client mode stores guest mode "1" and opens the client home screen.
        tap(R.id.btn_client);
        waitForScreen(HomeFragment.class);
        assertEquals("1", SharedPrefsHelper.getInstance().getGuestMode(context));
        assertFalse(host.findViewById(R.id.navigation_settings).isSelected());
        TestSupport.waitFor(() -> host.findViewById(R.id.show_all).isShown());
        tap(R.id.show_all);
        Fragment categories = top();
        // Two categories show; the first opens its product list.
        tapRow(rows(categories.getView(), R.id.store_recycler, 2), 0);
        // Waits for a new screen with a view, because the product list replaces the categories.
        TestSupport.waitFor(() -> top() != categories && top().getView() != null);
        RecyclerView products = top().getView().findViewById(R.id.store_recycler);
        TestSupport.waitFor(() -> products.getChildCount() > 0);
        tapRow(products, 0);
        waitForScreen(StoreProductDetails.class);
        TestSupport.waitFor(() -> text(R.id.product_price).length() > 0);
        // In client mode, the product's details load (their price is filled in) but the
        // add-to-cart button stays hidden.
        assertFalse(host.findViewById(R.id.addtocart).isShown());
    }

    @Test
    public void j53SettingsTheCalendarAndTheReservationsTabLeaveClientMode() {
        owner();
        for (int tab : new int[]{R.id.navigation_settings, R.id.navigation_calendar, R.id.navigation_reservations}) {
            // Each round re-enters client mode through settings, then leaves it by the tab under
            // test.
            tap(R.id.navigation_settings);
            tap(R.id.btn_client);
            waitForScreen(HomeFragment.class);
            assertEquals("1", SharedPrefsHelper.getInstance().getGuestMode(context));
            tap(tab);
            // Settings, calendar and reservations each reset guest mode to "0".
            assertEquals("0", SharedPrefsHelper.getInstance().getGuestMode(context));
        }
    }

    @Test
    public void j53SettingsFallBackToTheFirstPoolWhenTheStoredOneIsGone() {
        owner();
        // Stores position 2 as the selected pool, and moves entity 5 to user 3, so the saved
        // choice no longer finds a pool. The settings region must then fall back to entity 1's
        // name.
        SharedPrefsHelper.getInstance().setPos(context, 2);
        TestSupport.server().state.find("entities", "id", "5").addProperty("user_id", "3");
        tap(R.id.navigation_settings);
        String first = TestSupport.server().state.find("entities", "id", "1").get("name_ar").getAsString();
        TestSupport.waitFor(() -> top().getView() != null && first.equals(((TextView) top().getView().findViewById(R.id.region)).getText().toString()));
    }

    @Test
    public void j54TheDashboardLinkOpensTheBrowser() {
        owner();
        tap(R.id.navigation_settings);
        // Registers a browser for https first, so the view intent resolves.
        handles(Intent.ACTION_VIEW, "https");
        tap(R.id.dashboard);
        assertEquals(Uri.parse("https://admin-portal.example/admin/login.php"), started(Intent.ACTION_VIEW).getData());
    }

    @Test
    public void j33ADataMessagePostsANotificationWhoseTapOpensItsTarget() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A push with only a message id and no data posts nothing.
        service.handleIntent(push("j33-0"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        service.handleIntent(push("j33-1", "message", "Your order is on its way", "type", "store", "order_id", "7"));
        // A store push and then an entity push; only the second should remain shown.
        service.handleIntent(push("j33-2", "message", "Your booking is confirmed", "type", "entity", "entity_id", "3"));
        // One notification at a time: the latest replaces the earlier one.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // The posted notification is looked up under id 1.
        Notification shown = shadowOf(notifications).getNotification(1);
        assertEquals("Your booking is confirmed", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent's saved intent is what a tap would launch.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("3", tap.getStringExtra("entity_id"));
        // `host` is replaced by MainActivity, built from the tap intent, so top() and
        // waitForScreen read the client activity.
        host = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        waitForScreen(DetailsFragment.class);
        // The entity_id extra reaches the details screen as its item_id argument.
        assertEquals("3", top().getArguments().getString("item_id"));
        String pool = TestSupport.server().state.find("entities", "id", "3").get("name_ar").getAsString();
        TestSupport.waitFor(() -> ((TextView) top().getView().findViewById(R.id.title)).getText().toString().equals(pool));
        // The entity push carried no order id, and none leaks in from the earlier store push.
        assertNull(tap.getStringExtra("order_id"));
    }

    @Test
    public void j33ANotificationWithATitleAndNoBodyIsPosted() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The gcm.n.e and gcm.notification.* extras are how Firebase marks a notification payload.
        // A title with no body still posts one notification.
        service.handleIntent(push("j33-3", "gcm.n.e", "1", "gcm.notification.title", "Barayhna", "type", "store"));
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    /** A message as Firebase hands it to the registered service: id, then data keys and values. */
    private static Intent push(String id, String... data) {
        // This is the receive action that Firebase delivers to its messaging service. Each call
        // needs its own message id, because the service drops an id it has already handled.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtra("google.message_id", id);
        // Arguments come in key and value pairs; an odd count would throw
        // ArrayIndexOutOfBoundsException on the missing value.
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        return intent;
    }
}
