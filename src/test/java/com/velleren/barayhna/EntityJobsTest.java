/*
 * Drives MainActivity under Robolectric against the stub server's State, checking favourites,
 * share intents, reports, reviews and notifications end to end. setUp resets TestSupport and the
 * toast record. Each test may then seed or trim server lists before start() launches the activity,
 * either signed in as the seeded client or as a guest. Helpers navigate by tapping RecyclerView
 * rows found in the fragment held by R.id.container, and most steps wait on a condition because
 * lists, dialogs and toasts appear only after the tap is handled. Assertions cover both the UI
 * (heart drawables, toasts, dialogs, popups, started intents) and what reached the server's lists.
 */
package com.velleren.barayhna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velleren.barayhna.ui.activity.login.LoginActivity;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.fragments.details.DetailsFragment;
import com.velleren.barayhna.ui.fragments.notification.NotificationFragment;
import com.velleren.barayhna.ui.fragments.orders.OrderDetails;
import com.velleren.barayhna.ui.fragments.reservation_details_client.ReservationDetailsClientFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** Favourites, sharing, reports, reviews and notifications, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class EntityJobsTest {
    /**
     * The section screen and the favourites tab both use this list id, so row(LIST, ...) and
     * count(LIST) address whichever of the two is shown.
     */
    private static final int LIST = R.id.offers_recycler;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Taken from the server after reset; tests edit its lists before start() so the app sees the
     * change, and read them afterwards to see what the app sent.
     */
    private State state;
    /**
     * Null until start() runs; every navigation helper below reads it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.reset();
        state = TestSupport.server().state;
        // Cleared so getTextOfLatestToast only reflects toasts raised by this test.
        ShadowToast.reset();
    }

    /**
     * Row 0 is entity 1 and row 1 is entity 2, as the favourite checks show: hearting row 0 adds
     * client 1 and entity 1, and unhearting it on the details screen removes only that entry,
     * leaving the seeded entity 2.
     */
    @Test
    public void j14FavouriteHeartTogglesInTheListAndOnTheDetails() {
        start(true);
        openSection();
        // The seeded client's favourite is Sea Breeze Chalet (row 1) only.
        assertEquals(R.drawable.empty_heart, heart(row(LIST, 0)));
        assertEquals(R.drawable.red_heart, heart(row(LIST, 1)));
        assertEquals("تمت الإضافة إلى المفضلة", toastAfter(row(LIST, 0).findViewById(R.id.img_fav)));
        assertEquals(R.drawable.red_heart, heart(row(LIST, 0)));
        assertTrue(favourite("1", "1"));

        openDetails(0);
        // The details screen reads the same server state, so the heart set from the list shows red
        // here.
        assertEquals(R.drawable.red_heart, heart(view(R.id.img_fav)));
        assertEquals("تم الحذف من المفضلة", toastAfter(view(R.id.img_fav)));
        assertEquals(R.drawable.empty_heart, heart(view(R.id.img_fav)));
        assertFalse(favourite("1", "1"));
        assertTrue(favourite("1", "2"));
    }

    @Test
    public void j14TheFavouritesTabListsTheHeartedPlacesAndAnUnheartedOneLeavesIt() {
        // Drops the seeded favourite, which is the only one since the guest test counts 1, so the
        // favourites tab later holds exactly the two places hearted here.
        state.list("favorites").remove(0);
        start(true);
        openSection();
        toastAfter(row(LIST, 0).findViewById(R.id.img_fav));
        // Row 2 is entity 3, which is the entry left in the list at the end.
        toastAfter(row(LIST, 2).findViewById(R.id.img_fav));
        main.findViewById(R.id.navigation_fav).performClick();
        // The wait is on exactly 2 rather than any rows, so it passes only once both hearted
        // places are listed.
        TestSupport.waitFor(() -> count(LIST) == 2);
        assertEquals("مسبح النخيل", text(row(LIST, 0).findViewById(R.id.txt_title)));
        assertEquals("مسبح وردة الصحراء", text(row(LIST, 1).findViewById(R.id.txt_title)));
        assertEquals(R.drawable.red_heart, heart(row(LIST, 1)));

        // Unhearting inside the favourites tab both removes the row and deletes the server entry,
        // leaving only entity 3 in the serialized list.
        row(LIST, 0).findViewById(R.id.img_fav).performClick();
        TestSupport.waitFor(() -> count(LIST) == 1);
        assertEquals("مسبح وردة الصحراء", text(row(LIST, 0).findViewById(R.id.txt_title)));
        assertEquals("[{\"client_id\":\"1\",\"entity_id\":\"3\"}]", state.list("favorites").toString());
    }

    /**
     * Each guarded action (heart, favourites tab, report, add review) must raise a new login
     * popup; passing the previous popup makes loginPopup fail if the old one was merely reused.
     * The closing counts of 1, 0 and 2 are the seeded list sizes, so nothing reached the server.
     */
    @Test
    public void j14j16j17AGuestSeesNoFavouritesAndGetsTheLoginDialog() {
        start(false);
        openSection();
        assertEquals(R.drawable.empty_heart, heart(row(LIST, 1)));
        row(LIST, 1).findViewById(R.id.img_fav).performClick();
        // No earlier popup exists, so null is passed.
        PopupWindow popup = loginPopup(null);
        popup.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(popup.isShowing());
        main.findViewById(R.id.navigation_fav).performClick();
        popup = loginPopup(popup);
        popup.getContentView().findViewById(R.id.cancel).performClick();

        openDetails(1);
        view(R.id.report_layout).performClick();
        popup = loginPopup(popup);
        popup.getContentView().findViewById(R.id.cancel).performClick();
        view(R.id.btn_reviews).performClick();
        // view() returns null until the reviews screen is in place, which is why the wait checks
        // for the add button.
        TestSupport.waitFor(() -> view(R.id.btn_addreview) != null);
        view(R.id.btn_addreview).performClick();
        // Only this final popup is answered with login, which must start LoginActivity.
        loginPopup(popup).getContentView().findViewById(R.id.login).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(1, state.list("favorites").size());
        assertEquals(0, state.list("reports").size());
        assertEquals(2, state.list("reviews").size());
    }

    /**
     * The list row and the details screen both share entity 2, but each builds its link with a
     * different host and link base, so both are checked.
     */
    @Test
    public void j15ShareSendsTheEntitysLink() {
        start(true);
        openSection();
        row(LIST, 1).findViewById(R.id.img_share).performClick();
        Intent send = started();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("2", send.getStringExtra("entityID"));
        // EXTRA_TEXT is itself a URL whose query parameters carry the target link and the package
        // name.
        Uri link = Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("links.example", link.getHost());
        assertEquals("https://share.example/entity?playmarket=true&entityID=2", link.getQueryParameter("link"));
        assertEquals("com.velleren.barayhna", link.getQueryParameter("apn"));

        openDetails(1);
        view(R.id.img_share).performClick();
        link = Uri.parse(started().getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("venue-app-links.example", link.getHost());
        assertEquals("https://venue-app.example/entity?playmarket=true&entityID=2", link.getQueryParameter("link"));
    }

    /**
     * An empty comment is rejected with the enter_review toast and the dialog stays open with
     * nothing sent. Once a comment is filled in, the dialog is replaced by a thank-you dialog and
     * the report lands on the server for entity 3 (row 2) from client 1.
     */
    @Test
    public void j16AReportNeedsACommentThenReachesTheServer() {
        start(true);
        openSection();
        openDetails(2);
        view(R.id.report_layout).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.rate).performClick();
        assertEquals(main.getString(R.string.enter_review), ShadowToast.getTextOfLatestToast());
        assertTrue(report.isShowing());
        assertEquals(0, state.list("reports").size());

        ((EditText) report.findViewById(R.id.add_comment)).setText("The pool was not cleaned");
        report.findViewById(R.id.rate).performClick();
        // The report dialog is captured in a final local so the wait can end when any newer dialog
        // has been shown.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != report);
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertEquals("شكراً لك، تم إرسال البلاغ", ((TextView) thanks.findViewById(R.id.txt1)).getText().toString());
        JsonObject sent = state.list("reports").get(0).getAsJsonObject();
        assertEquals("3", sent.get("entity_id").getAsString());
        assertEquals("1", sent.get("client_id").getAsString());
        assertEquals("The pool was not cleaned", sent.get("comment").getAsString());
        thanks.findViewById(R.id.ok).performClick();
        assertFalse(thanks.isShowing());
    }

    /**
     * Worked average: entity 1 has one seeded review of 4 stars, giving 4.0 (1). Adding 2 stars
     * gives (4+2)/2 = 3.0 (2). Editing that review to 3 stars gives (4+3)/2 = 3.5 (2). Deleting
     * the seeded review leaves 3/1 = 3.0 (1), which the offers list then shows too.
     */
    @Test
    public void j17AddEditAndDeleteOwnReviewAndTheRatingFollows() {
        start(true);
        openSection();
        openDetails(0);
        openReviews(1);
        assertEquals(rating("4.0", 1), text(view(R.id.txt_spec)));

        view(R.id.btn_addreview).performClick();
        sendReview(2, "Nice and quiet");
        // The new review is expected as the second row, after the seeded one.
        TestSupport.waitFor(() -> count(R.id.reviews_recycler) == 2);
        assertEquals(rating("3.0", 2), text(view(R.id.txt_spec)));
        assertEquals("Nice and quiet", text(row(R.id.reviews_recycler, 1).findViewById(R.id.txt_comment)));

        row(R.id.reviews_recycler, 1).findViewById(R.id.img_edit).performClick();
        // The edit dialog opens prefilled with the review's current comment.
        assertEquals("Nice and quiet", text(ShadowDialog.getLatestDialog().findViewById(R.id.add_comment)));
        sendReview(3, "Quiet, but the water was cold");
        // The count stays 2 after an edit, so the wait is on the rating text instead.
        TestSupport.waitFor(() -> text(view(R.id.txt_spec)).equals(rating("3.5", 2)));
        // The review added above is stored under id 3.
        JsonObject edited = state.find("reviews", "id", "3");
        assertEquals("3", edited.get("rate").getAsString());
        assertEquals("Quiet, but the water was cold", edited.get("comment").getAsString());

        row(R.id.reviews_recycler, 0).findViewById(R.id.img_delete).performClick();
        TestSupport.waitFor(() -> count(R.id.reviews_recycler) == 1);
        assertEquals(rating("3.0", 1), text(view(R.id.txt_spec)));
        // Row 0 was the seeded review with id 1, so deleting it removes that record from the
        // server.
        assertEquals(null, state.find("reviews", "id", "1"));
        main.onBackPressed();
        TestSupport.waitFor(() -> count(LIST) > 0);
        // Back on the offers list, row 0 (entity 1) carries the recomputed average.
        assertEquals("3.0", text(row(LIST, 0).findViewById(R.id.txt_rating)));
    }

    /**
     * A copy of review 1 under id 7 and client 2 gives entity 1 two reviews, and only the
     * signed-in client's own review (row 0) shows edit and delete. Validation checks the comment
     * first and the stars second, and neither failure sends anything: the list stays at 2 seeded
     * reviews plus the copy.
     */
    @Test
    public void j17AReviewNeedsACommentAndStarsAndOnlyOnesOwnCanBeChanged() {
        JsonObject other = state.find("reviews", "id", "1").deepCopy();
        other.addProperty("id", "7");
        other.addProperty("client_id", "2");
        state.list("reviews").add(other);
        start(true);
        openSection();
        openDetails(0);
        openReviews(2);
        assertEquals(View.VISIBLE, row(R.id.reviews_recycler, 0).findViewById(R.id.img_edit).getVisibility());
        assertEquals(View.VISIBLE, row(R.id.reviews_recycler, 0).findViewById(R.id.img_delete).getVisibility());
        // isShown is false for both INVISIBLE and GONE, so either way of hiding passes.
        assertFalse(row(R.id.reviews_recycler, 1).findViewById(R.id.img_edit).isShown());
        assertFalse(row(R.id.reviews_recycler, 1).findViewById(R.id.img_delete).isShown());

        view(R.id.btn_addreview).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate).performClick();
        assertEquals(main.getString(R.string.enter_review), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.add_comment)).setText("No stars given");
        dialog.findViewById(R.id.rate).performClick();
        assertEquals(main.getString(R.string.enter_rating), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(3, state.list("reviews").size());
    }

    @Test
    public void j18ANotificationTapOpensItsTarget() {
        // A copy of the first seeded notification is turned into a receipt for order 2 with
        // entity_type 1.
        JsonObject receipt = state.list("notifications").get(0).getAsJsonObject().deepCopy();
        receipt.addProperty("id", "3");
        receipt.addProperty("type", "receipt");
        receipt.addProperty("name", "تم تأكيد الحجز رقم 2");
        receipt.addProperty("order_id", "2");
        receipt.addProperty("entity_type", "1");
        state.list("notifications").add(receipt);
        start(true);
        // The expected texts line up by index with the rows tapped. The added receipt shows as row
        // 0 and opens the reservation details, while the seeded rows open entity 2's details and
        // order 1.
        String[] shows = {"Palm Pool", "شاليه نسيم البحر", "#1"};
        Fragment[] opened = new Fragment[3];
        for (int i = 0; i < 3; i++) {
            openNotifications();
            row(R.id.recycler_notifications, i).performClick();
            // Copied to a final local so the lambda can use it.
            String shown = shows[i];
            TestSupport.waitFor(() -> TestSupport.texts(fragment().getView()).contains(shown));
            opened[i] = fragment();
            // Two back presses leave the opened screen and the notifications list, so
            // openNotifications starts again from home.
            main.onBackPressed();
            main.onBackPressed();
        }
        assertTrue(opened[0] instanceof ReservationDetailsClientFragment);
        assertEquals("2", opened[0].getArguments().getString("res"));
        assertEquals("1", opened[0].getArguments().getString("type"));
        assertTrue(opened[1] instanceof DetailsFragment);
        assertEquals("2", opened[1].getArguments().getString("item_id"));
        assertTrue(opened[2] instanceof OrderDetails);
        assertEquals("1", opened[2].getArguments().getString("order_id"));
    }

    /**
     * The second seeded notification shows first and is marked unclickable, so tapping it must
     * leave the notifications list in place with one back-stack entry. The test then empties the
     * server list and reopens the screen, which must hide the list and show the empty layout.
     */
    @Test
    public void j18AnUnclickableNotificationOpensNothingAndNoneShowTheEmptyState() {
        state.list("notifications").get(1).getAsJsonObject().addProperty("is_clickable", 0);
        start(true);
        openNotifications();
        assertEquals("عرض جديد: شاليه نسيم البحر", text(row(R.id.recycler_notifications, 0).findViewById(R.id.txtview_order_status)));
        row(R.id.recycler_notifications, 0).performClick();
        // Runs pending work on the main looper so any fragment change from the tap would already
        // be visible to the assertions.
        shadowOf(main.getMainLooper()).idle();
        assertTrue(fragment() instanceof NotificationFragment);
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());

        // Two removals of index 0 clear both seeded notifications.
        state.list("notifications").remove(0);
        state.list("notifications").remove(0);
        main.onBackPressed();
        TestSupport.waitFor(() -> count(R.id.recycler_home) > 0);
        view(R.id.notify).performClick();
        // openNotifications cannot be used here because it waits for rows, and an empty list has
        // none.
        TestSupport.waitFor(() -> fragment() instanceof NotificationFragment && !view(R.id.recycler_notifications).isShown());
        assertTrue(view(R.id.lin).isShown());
    }

    private void start(boolean client) {
        // A client start goes through TestSupport.login with the seeded client's credentials and
        // uses the intent it returns; a guest start opens MainActivity directly.
        Intent intent = client ? TestSupport.login("33334444", "client123", false) : new Intent(context, MainActivity.class);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> count(R.id.recycler_home) > 0);
    }

    /** Opens the first home section, pools and chalets: Palm Pool, Sea Breeze Chalet, Desert Rose Pool, Family Oasis. */
    private void openSection() {
        // Home row 0 is the pools and chalets section.
        row(R.id.recycler_home, 0).performClick();
        TestSupport.waitFor(() -> count(LIST) > 0);
    }

    private void openDetails(int position) {
        row(LIST, position).performClick();
        // Waiting for report_layout as well ensures the details view exists, not just the
        // fragment.
        TestSupport.waitFor(() -> fragment() instanceof DetailsFragment && view(R.id.report_layout) != null);
    }

    private void openReviews(int reviews) {
        view(R.id.btn_reviews).performClick();
        TestSupport.waitFor(() -> count(R.id.reviews_recycler) == reviews);
    }

    private void openNotifications() {
        // After back presses the home list must be back before notify can be found in the current
        // fragment.
        TestSupport.waitFor(() -> count(R.id.recycler_home) > 0);
        view(R.id.notify).performClick();
        TestSupport.waitFor(() -> count(R.id.recycler_notifications) > 0);
    }

    /** Gives the stars on the reviews screen and the comment in the open review dialog, and sends it. */
    private void sendReview(int stars, String comment) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) view(R.id.star)).setRating(stars);
        ((EditText) dialog.findViewById(R.id.add_comment)).setText(comment);
        // Cleared so the wait below ends on this send's toast rather than an earlier one.
        ShadowToast.reset();
        dialog.findViewById(R.id.rate).performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A successful send closes the dialog; a validation toast would leave it open and fail
        // here.
        assertFalse(dialog.isShowing());
    }

    /**
     * Example: rating("3.5", 2) gives "3.5 " followed by the ratings string and " (2)", matching
     * txt_spec.
     */
    private String rating(String average, int count) {
        return average + " " + main.getString(R.string.ratings) + " (" + count + ")";
    }

    private String toastAfter(View tapped) {
        // Cleared before the tap so a stale toast cannot satisfy the wait.
        ShadowToast.reset();
        tapped.performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private PopupWindow loginPopup(PopupWindow previous) {
        // The latest popup shown in the application; the login prompt is a PopupWindow, not a
        // Dialog, so ShadowDialog would not see it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotSame(previous, popup);
        assertTrue(popup.isShowing());
        assertEquals(main.getString(R.string.login_first), text(popup.getContentView().findViewById(R.id.text)));
        return popup;
    }

    private boolean favourite(String clientId, String entityId) {
        // Matches on the serialized JSON, so it depends on client_id coming before entity_id and
        // both being strings; a numeric id would not match.
        return state.list("favorites").toString().contains("{\"client_id\":\"" + clientId + "\",\"entity_id\":\"" + entityId + "\"}");
    }

    private Intent started() {
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Peek only waits; get then consumes the intent, so the next call sees the following
        // start.
        return shadowOf(main).getNextStartedActivity();
    }

    private Fragment fragment() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The view in the shown screen (child screens included). */
    private <T extends View> T view(int id) {
        // Yields null rather than throwing while no fragment or view exists yet, so waits can poll
        // it.
        return fragment() == null || fragment().getView() == null ? null : fragment().getView().findViewById(id);
    }

    private int count(int id) {
        RecyclerView list = view(id);
        // A missing, hidden or adapterless list counts as 0, so a list left over from another
        // screen does not satisfy a wait.
        return list == null || !list.isShown() || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private View row(int id, int position) {
        RecyclerView list = view(id);
        // Scrolls first because rows off screen have no view holder; the wait then lets the layout
        // bind the row.
        list.scrollToPosition(position);
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int heart(View view) {
        // Accepts either the heart image itself or a row that contains img_fav.
        ImageView heart = view instanceof ImageView ? (ImageView) view : view.findViewById(R.id.img_fav);
        // The drawable's source resource id is compared with the heart drawables.
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
