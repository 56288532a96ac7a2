/*
 * Drives the owner's screens end to end under Robolectric, against a server whose State the tests
 * seed and read directly. Seeding helpers write reservations, closures, special dates and range
 * prices into State before the activity starts, so the calendar and forms load them. Each step
 * clicks a view through a small helper and then pumps the main looper with TestSupport.waitFor.
 * Checks then look at the fragment in the container, the calendar dots, which buttons show,
 * toasts, popups, and the rows the server stored. setUp resets support state and toasts before
 * each test, and every screen helper reads the current host activity.
 */
package com.velleren.barayhna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.barayhna.ui.fragments.add_reservation.AddReservationFragment;
import com.velleren.barayhna.ui.fragments.check_availability.CheckAvailabilityFragment;
import com.velleren.barayhna.ui.fragments.close_period.ClosePeriodFragment;
import com.velleren.barayhna.ui.fragments.close_periods.ClosePeriodsFragment;
import com.velleren.barayhna.ui.fragments.my_pools.MyPoolsFragment;
import com.velleren.barayhna.ui.fragments.open_period.OpenPeriodFragment;
import com.velleren.barayhna.ui.fragments.set_prices.Period_Prices;
import com.velleren.barayhna.ui.fragments.set_prices.SetPeriodPrices;
import com.velleren.barayhna.ui.fragments.set_prices.SetPrices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.State;

/** The owner's contract, calendar, reservations by hand, closed periods and prices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OwnerCalendarJobsTest {
    /**
     * Application context, used only to read the preferences the app writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The app's preferences singleton; tests read the chosen pool id and list position from it
     * after the app stores them.
     */
    private final SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
    /**
     * The server's data, taken in setUp after the reset; anything added here before an activity
     * starts is what its screens then load.
     */
    private State state;
    /**
     * The activity under test; it is replaced whenever a test starts another one, and every screen
     * helper below reads from whichever was set last.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        // The reset runs before the server's state is fetched, so each test reads the state left
        // by the reset, not the previous test's.
        TestSupport.reset();
        // Without this, a toast left from an earlier test could satisfy a later
        // getTextOfLatestToast check.
        ShadowToast.reset();
        state = TestSupport.server().state;
    }

    @Test
    public void j35TheContractPopupUntilAcceptedThenNeverAgainAndJ36PeriodsRefusedMeanwhile() {
        // Starts the owner activity with a second owner's login; the contract popup is expected to
        // open by itself, so the wait is on the latest popup showing.
        host = Robolectric.buildActivity(OwnerMainActivity.class, TestSupport.login("39990000", "owner456", true)).setup().get();
        TestSupport.waitFor(() -> popup() != null && popup().isShowing());
        PopupWindow contract = popup();
        WebView pdf = contract.getContentView().findViewById(R.id.pdf);
        // The WebView is expected to have loaded the contract document through an embedded viewer
        // address built around the server's document path.
        assertEquals("https://docs.google.com/gview?embedded=true&url=http://127.0.0.1/docs/contract.pdf", shadowOf(pdf).getLastLoadedUrl());
        // A page that finishes while its view reports no title leaves the popup up.
        shadowOf(pdf).getWebViewClient().onPageFinished(new WebView(host), shadowOf(pdf).getLastLoadedUrl());
        assertTrue(contract.isShowing());
        // No pool is chosen while the contract waits, so the periods button is refused.
        refused(R.id.btn_periods, R.string.choose_entity);
        assertTrue(shown() instanceof MyPoolsFragment);

        // Accepting stores the contract flag on the server and picks a pool, so the wait is on the
        // pool id becoming 3 before user 3's flag is read.
        contract.getContentView().findViewById(R.id.update).performClick();
        TestSupport.waitFor(() -> "3".equals(prefs.getEntityId(context)));
        assertEquals("1", user("3").get("contract").getAsString());
        assertEquals("تمت الموافقة على العقد", ShadowToast.getTextOfLatestToast());
        assertFalse(contract.isShowing());
        // Identity, not equality: no newer popup has opened since the contract one.
        assertTrue(popup() == contract);

        // A second launch with the same login; waiting for pool 3's Arabic name in the region
        // field proves the screen loaded, and the latest popup still being the old one shows the
        // contract did not open again.
        host = Robolectric.buildActivity(OwnerMainActivity.class, TestSupport.login("39990000", "owner456", true)).setup().get();
        String name = state.find("entities", "id", "3").get("name_ar").getAsString();
        TestSupport.waitFor(() -> name.equals(text(R.id.region)));
        assertTrue(popup() == contract);
    }

    @Test
    public void j36EachDayCodeOffersItsButtonsAndThePoolPickerRedraws() {
        // 400 days ahead keeps the seeded records away from today, and weekday skips Friday and
        // Saturday so weekday prices apply to the first day.
        LocalDate day = weekday(400);
        // Five consecutive days, each in a different state, with the fifth left untouched.
        reservation(day, "full_day", "1");
        reservation(day.plusDays(1), "evening", "");
        closure(day.plusDays(2), "full_day");
        special(day.plusDays(3));
        owner();
        // Each row holds the expected dot drawable (0 for none), then 1 or 0 for whether add,
        // close, open and view show, in the same order buttons() reports them.
        int[][] expected = {
                {R.drawable.baryehna_all_day, 0, 0, 1, 1}, // 5: booked all day through the app
                {R.drawable.evening_dot, 1, 1, 1, 1}, // 3: the evening held by the owner
                {R.drawable.app_res_dot, 0, 0, 1, 0}, // 8: closed all day
                {R.drawable.special_dot, 1, 1, 0, 0}, // 4: a special day, free
                {0, 1, 1, 0, 0}}; // free
        // Dots appear only after the server answers, so each day is waited for separately.
        for (int i = 0; i < expected.length; i++) {
            LocalDate d = day.plusDays(i);
            // Copied into an effectively final local so the lambda can index expected.
            int code = i;
            TestSupport.waitFor(() -> dot(d) == expected[code][0]);
        }
        // A tap selects one day, which takes the other days' dots off until the calendar is drawn again.
        for (int i = 0; i < expected.length; i++) {
            // For the second row this gives "1 1 1 1": an owner-held evening still allows adding
            // and closing the morning.
            tapDay(day.plusDays(i));
            assertEquals(expected[i][1] + " " + expected[i][2] + " " + expected[i][3] + " " + expected[i][4], buttons());
        }

        // The region spinner opens the list of the owner's pools.
        tap(R.id.region_spinner);
        RecyclerView pools = laidOut(host.findViewById(R.id.region_recycler));
        assertEquals(3, pools.getAdapter().getItemCount());
        // Picking position 1 is expected to store pool id 2 and position 1, then hide the list.
        pools.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("2", prefs.getEntityId(context));
        assertEquals(1, prefs.getPos(context));
        assertEquals(View.GONE, pools.getVisibility());
        // Pool 2 has none of the seeded records, so once redrawn the first day carries no dot and
        // is no longer selected.
        TestSupport.waitFor(() -> dot(day) == 0 && !cell(calendar(), day).isSelected());
    }

    @Test
    public void j37ADaysReservationsInThePopup() {
        LocalDate day = weekday(400);
        // Same day, two periods: the morning through the app (client id 1), the evening entered by
        // the owner.
        reservation(day, "morning", "1");
        reservation(day, "evening", "");
        owner();
        tapDay(day);
        assertEquals("0 0 1 1", buttons()); // 9: the morning booked through the app, the evening by the owner
        // The list arrives with the answer to the day's tap; the user opens the popup again until it shows.
        TestSupport.waitFor(() -> {
            // Tapping view opens a dialog each time; an empty one is dismissed before the next try
            // so dialogs do not pile up.
            tap(R.id.btn_view_reservations);
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean filled = ((RecyclerView) dialog.findViewById(R.id.recycler)).getAdapter() != null;
            if (!filled) {
                dialog.dismiss();
            }
            return filled;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = laidOut(dialog.findViewById(R.id.recycler));
        // Rows follow the seeding order: first the app booking, named after the seeded client,
        // then the owner's entry.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sara Client", text(first, R.id.name_));
        assertEquals(day.toString(), text(first, R.id.date));
        assertEquals("Mona Ali", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.name_));
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void j38AddReservationsByHandThenTheirPeriodsAreTaken() {
        LocalDate day = weekday(400);
        owner();
        openAdd(day);
        // 60 is pool 1's weekday price, and the morning is the period offered first.
        assertEquals("60", text(R.id.price_txt));
        assertEquals(host.getString(R.string.morning_time), text(R.id.period_txt));
        assertEquals("Ali Owner (Owner)", text(R.id.res_responsible_txt));
        // Paid 20 of a price of 60 gives a remainder of 60 − 20 = 40.0 once the delayed
        // calculation runs.
        fill("Mona Ali", "33445566", "20 BHD", "20");
        assertEquals("40.0", text(R.id.remaining_txt));
        tap(R.id.btn_confirm);
        TestSupport.waitFor(() -> shown() instanceof MyPoolsFragment);
        assertEquals("تمت إضافة الحجز", ShadowToast.getTextOfLatestToast());
        // The stored row: pool 1, the tapped day, morning, price 60, paid 20, remain 40, an empty
        // client id for an owner entry, and created_by 2.
        assertEquals(List.of("1", day.toString(), "morning", "60", "20", "40", "Mona Ali", "33445566", "20 BHD", "", "2"),
                fields(last("reservations"), "entity_id", "date", "period", "price", "paid", "remain", "client_name", "client_mobile", "insurance", "client_id", "created_by"));
        // An owner-held morning is drawn with the morning dot.
        TestSupport.waitFor(() -> dot(day) == R.drawable.morning_dot);

        // The row count before the second attempt, so a refusal can be shown to add nothing.
        int count = state.list("reservations").size();
        tapDay(day);
        assertEquals("1 1 1 1", buttons()); // 2: the morning held by the owner
        openAdd(day);
        fill("Yousif Ahmed", "33221100", "20 BHD", "60");
        tap(R.id.btn_confirm);
        // The morning is already held, so the server refuses with a toast and the form stays open.
        TestSupport.waitFor(() -> "هذه الفترة محجوزة".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(count, state.list("reservations").size());
        assertTrue(shown() instanceof AddReservationFragment);
        // The second item: the evening, from the period list.
        tap(R.id.reservation_period_layout);
        // Position 1 of the period list is the evening.
        laidOut(host.findViewById(R.id.period_recycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(host.getString(R.string.evening_time), text(R.id.period_txt));
        tap(R.id.btn_confirm);
        // With both periods held by the owner, the day turns to the full-day dot.
        TestSupport.waitFor(() -> shown() instanceof MyPoolsFragment && dot(day) == R.drawable.full_day_dot);
        // Paid 60 of 60 leaves a remainder of 0.
        assertEquals(List.of("evening", "60", "60", "0", "Yousif Ahmed"), fields(last("reservations"), "period", "price", "paid", "remain", "client_name"));
        tapDay(day);
        assertEquals("0 0 1 1", buttons()); // 1: the whole day held by the owner
    }

    @Test
    public void j38AnEmptyFieldAZeroPriceOrAZeroPaidIsRefused() {
        owner();
        openAdd(weekday(400));
        int count = state.list("reservations").size();
        // An untouched form is refused before any request is sent.
        refused(R.id.btn_confirm, R.string.complete_data);
        // Only the phone is blank, and that alone brings the same refusal.
        fill("Mona Ali", "", "20 BHD", "20");
        refused(R.id.btn_confirm, R.string.complete_data);
        type(R.id.phone_txt, "33445566");
        // A zero and a blank price both bring the price refusal.
        for (String price : new String[]{"0", ""}) {
            type(R.id.price_txt, price);
            refused(R.id.btn_confirm, R.string.price_not_zero);
        }
        type(R.id.price_txt, "60");
        // The price is valid again, so a paid amount of 0 is what is refused now.
        fill("Mona Ali", "33445566", "20 BHD", "0");
        refused(R.id.btn_confirm, R.string.paid_not_zero);
        // Pumping the looper once lets any stray request reach the server before the rows are
        // counted.
        TestSupport.waitFor(() -> true);
        assertEquals(count, state.list("reservations").size());
        assertTrue(shown() instanceof AddReservationFragment);
    }

    @Test
    public void j38APaidAmountBegunWithAPointAndLeavingWithinASecondDoNotCrash() {
        owner();
        openAdd(weekday(400));
        // A lone point as the paid amount is not a number; the delayed remainder step must get
        // past it before real values arrive.
        fill("Mona Ali", "33445566", "20 BHD", ".");
        fill("Mona Ali", "33445566", "20 BHD", "20");
        assertEquals("40.0", text(R.id.remaining_txt));
        // 30 is typed and the screen is left at once, so the one-second remainder update runs
        // after the form is gone; the test passes if the pool screen is back.
        type(R.id.paid_txt, "30");
        host.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(shown() instanceof MyPoolsFragment);
    }

    @Test
    public void j38WithoutATappedDayTheReservationIsForTodayAsShown() {
        owner();
        // The calendar counts as drawn once today is selected, so no other day has been tapped
        // when add is pressed.
        TestSupport.waitFor(this::drawn);
        tap(R.id.btn_add_reservation);
        TestSupport.waitFor(() -> shown() instanceof AddReservationFragment && text(R.id.price_txt).length() > 0);
        // Without a tapped day, the form's date is today's.
        assertEquals(LocalDate.now().toString(), text(R.id.date_txt));
        fill("Mona Ali", "33445566", "20 BHD", "20");
        tap(R.id.btn_confirm);
        TestSupport.waitFor(() -> shown() instanceof MyPoolsFragment);
        assertEquals(LocalDate.now().toString(), last("reservations").get("date").getAsString());
    }

    @Test
    public void j39CloseAPeriodOfADayThenItRefusesBookings() {
        LocalDate day = weekday(400);
        owner();
        tapDay(day);
        tap(R.id.btn_close);
        TestSupport.waitFor(() -> shown() instanceof ClosePeriodFragment);
        assertEquals(day.toString(), text(R.id.date_txt));
        // A date with no period chosen is refused.
        refused(R.id.btn_confirm, R.string.choose_period);
        check(R.id.morning);
        tap(R.id.btn_confirm);
        // A closed morning uses the same morning dot as an owner-held morning.
        TestSupport.waitFor(() -> shown() instanceof MyPoolsFragment && dot(day) == R.drawable.morning_dot);
        assertEquals("تم إغلاق الفترة", ShadowToast.getTextOfLatestToast());
        // The stored closure: pool 1, the tapped day, morning.
        assertEquals(List.of("1", day.toString(), "morning"), fields(last("closed"), "entity_id", "date", "period"));

        int count = state.list("reservations").size();
        openAdd(day);
        fill("Mona Ali", "33445566", "20 BHD", "20");
        tap(R.id.btn_confirm);
        // Booking the closed morning is refused with a toast, and no row is added.
        TestSupport.waitFor(() -> "هذه الفترة مغلقة".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(count, state.list("reservations").size());
        // The second item: the evening of the next day, closed in turn.
        host.onBackPressed();
        TestSupport.waitFor(this::drawn);
        tapDay(day.plusDays(1));
        tap(R.id.btn_close);
        check(R.id.evening);
        tap(R.id.btn_confirm);
        TestSupport.waitFor(() -> shown() instanceof MyPoolsFragment && dot(day.plusDays(1)) == R.drawable.evening_dot);
        assertEquals(List.of(day.plusDays(1).toString(), "evening"), fields(last("closed"), "date", "period"));
    }

    @Test
    public void j40CloseThenReopenADateRange() {
        LocalDate from = weekday(400);
        owner();
        tap(R.id.btn_periods);
        TestSupport.waitFor(() -> shown() instanceof ClosePeriodsFragment);
        // Close is chosen first so the following refusals come from the missing dates alone.
        check(R.id.close);
        refused(R.id.btn_confirm, R.string.choose_period);
        pickDate(R.id.date_from, from);
        // With only the start date set, the range is still refused.
        refused(R.id.btn_confirm, R.string.choose_period);
        pickDate(R.id.date_to, from.plusDays(3));
        ((CompoundButton) host.findViewById(R.id.close)).setChecked(false);
        refused(R.id.btn_confirm, R.string.close_open);
        int before = state.list("closed").size();
        check(R.id.close);
        tap(R.id.btn_confirm);
        // The outcome is reported in a popup on the pool screen, not in a toast.
        TestSupport.waitFor(() -> shown() instanceof MyPoolsFragment && popup() != null && popup().isShowing());
        // From the start day to start + 3 inclusive is 4 days, none of them skipped.
        assertEquals("تم إغلاق 4 يوم، وتخطي 0 (محجوز أو مغلق)", text(popup().getContentView(), R.id.text));
        assertEquals(before + 4, state.list("closed").size());
        // The last row written is the range's final day, closed for the whole day.
        assertEquals(List.of(from.plusDays(3).toString(), "full_day"), fields(last("closed"), "date", "period"));
        popup().getContentView().findViewById(R.id.ok).performClick();

        // The second item: the middle two days opened again.
        tap(R.id.btn_periods);
        TestSupport.waitFor(() -> shown() instanceof ClosePeriodsFragment);
        pickDate(R.id.date_from, from.plusDays(1));
        pickDate(R.id.date_to, from.plusDays(2));
        check(R.id.open);
        tap(R.id.btn_confirm);
        TestSupport.waitFor(() -> shown() instanceof MyPoolsFragment && popup().isShowing());
        assertEquals("تم فتح 2 يوم", text(popup().getContentView(), R.id.text));
        assertEquals(before + 2, state.list("closed").size());
        // The first day stays closed (closure dot) while the second is now free (no dot).
        TestSupport.waitFor(() -> dot(from) == R.drawable.app_res_dot && dot(from.plusDays(1)) == 0);
    }

    @Test
    public void j41ReopenAClosedPeriod() {
        LocalDate day = weekday(400);
        // Seeds a whole-day closure before the activity starts, so the calendar loads it.
        closure(day, "full_day");
        owner();
        TestSupport.waitFor(() -> dot(day) == R.drawable.app_res_dot);
        tapDay(day);
        // A day closed whole offers only the open button.
        assertEquals("0 0 1 0", buttons()); // 8: closed all day
        tap(R.id.btnOpenPeriod);
        TestSupport.waitFor(() -> shown() instanceof OpenPeriodFragment);
        assertEquals(day.toString(), text(R.id.date_txt));
        refused(R.id.btn_confirm, R.string.choose_period);
        check(R.id.morning);
        // Opening the morning of a whole-day closure leaves the evening closed: the last closure
        // row is now the evening and the dot is the evening one.
        tap(R.id.btn_confirm);
        TestSupport.waitFor(() -> shown() instanceof MyPoolsFragment && dot(day) == R.drawable.evening_dot);
        assertEquals("تم فتح الفترة", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(day.toString(), "evening"), fields(last("closed"), "date", "period"));
        // The second item: the evening, which leaves the day free.
        tapDay(day);
        tap(R.id.btnOpenPeriod);
        check(R.id.evening);
        tap(R.id.btn_confirm);
        // Waits for the redraw and for the server to hold no closure for that date at all.
        TestSupport.waitFor(() -> drawn() && state.find("closed", "date", day.toString()) == null);
        tapDay(day);
        // A free day offers add and close only.
        assertEquals("1 1 0 0", buttons());
    }

    @Test
    public void j42BasePricesAreWhatAClientIsThenQuoted() {
        owner();
        tap(R.id.btn_set_Prices);
        // Pool 1's base prices are loaded before editing: 60 on weekdays.
        TestSupport.waitFor(() -> shown() instanceof SetPrices && text(R.id.price).equals("60"));
        // Weekend 80, no discounts, 100 on special days.
        assertEquals(List.of("80", "0", "0", "100"), List.of(text(R.id.weekend_price), text(R.id.day_price_disc), text(R.id.weekend_disc), text(R.id.special)));
        // A blank special-day price is refused.
        type(R.id.special, "");
        refused(R.id.edit, R.string.fill_all_data);
        type(R.id.price, "66");
        type(R.id.weekend_price, "88");
        type(R.id.special, "130");
        tap(R.id.edit);
        TestSupport.waitFor(() -> popup() != null && popup().isShowing());
        assertEquals("تم حفظ الأسعار", text(popup().getContentView(), R.id.text));
        // The saved pool row now holds the edited prices, with both discounts still 0.
        assertEquals(List.of("66", "88", "0", "0", "130"), fields(state.find("entities", "id", "1"), "price", "price_weekend", "discount", "weekend_discount", "price_special_days"));

        // Switches to the client app, opened straight on pool 1 through the entity_id extra.
        Intent start = TestSupport.login("33334444", "client123", false).putExtra("entity_id", "1");
        host = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        // The availability button counts as ready only once it has a click listener.
        TestSupport.waitFor(() -> host.findViewById(R.id.btn_avaliable) != null && host.findViewById(R.id.btn_avaliable).hasOnClickListeners());
        tap(R.id.btn_avaliable);
        TestSupport.waitFor(() -> shown() instanceof CheckAvailabilityFragment);
        // Today's quote first (it fills the deposit), so that its reply cannot land after a tapped day's.
        TestSupport.waitFor(() -> text(R.id.deposit_txt).endsWith(host.getString(R.string.bhd)));
        LocalDate weekday = weekday(400);
        // The special day is seeded before its cell is tapped, so the quote for that day sees it.
        special(weekday.plusDays(1));
        String[] quotes = {"66", "130", "88"};
        // The third day is a Friday after the weekday: FRIDAY's value 5 minus the weekday's value
        // plus 7, e.g. a Monday (1) gives 5 − 1 + 7 = 11 days ahead.
        LocalDate[] days = {weekday, weekday.plusDays(1), weekday.plusDays(DayOfWeek.FRIDAY.getValue() - weekday.getDayOfWeek().getValue() + 7)};
        for (int i = 0; i < days.length; i++) {
            // Quotes expected in turn: 66 on the weekday, 130 on the special day, 88 on the
            // Friday.
            cell(calendar(), days[i]).performClick();
            String quote = quotes[i];
            TestSupport.waitFor(() -> text(R.id.price_txt).equals(quote + " " + host.getString(R.string.bhd)));
        }
    }

    @Test
    public void j43PricesForADateRangeNotWithoutBothDates() {
        LocalDate from = weekday(400);
        openSetPrices();
        tap(R.id.add_period_prices);
        TestSupport.waitFor(() -> shown() instanceof SetPeriodPrices);
        // The count before saving, so exactly one new range row can be checked.
        int count = state.list("date_prices").size();
        String[] prices = {"50", "70", "45", "0"};
        int[] fields = {R.id.price, R.id.weekend_price, R.id.day_price_disc, R.id.weekend_disc};
        for (int i = 0; i < fields.length; i++) {
            type(fields[i], prices[i]);
        }
        // Only the end date is picked, so saving is refused.
        pickDate(R.id.date_to, from.plusDays(6));
        refused(R.id.edit, R.string.fill_all_data);
        pickDate(R.id.date_from, from);
        tap(R.id.edit);
        TestSupport.waitFor(() -> popup() != null && popup().isShowing());
        assertEquals("تمت إضافة الأسعار", text(popup().getContentView(), R.id.text));
        assertEquals(count + 1, state.list("date_prices").size());
        // The stored range: pool 1, both dates, and the four prices as typed.
        assertEquals(List.of("1", from.toString(), from.plusDays(6).toString(), "50", "70", "45", "0"),
                fields(last("date_prices"), "entity_id", "date_from", "date_to", "price", "price_weekend", "discount", "weekend_discount"));
    }

    @Test
    public void j44TheRangePricesListedAndDeletedUntilNoneIsLeft() {
        // Replaces the range list with an empty array, so only the two rows seeded below exist.
        state.data.add("date_prices", new JsonArray());
        LocalDate from = weekday(400);
        for (String price : new String[]{"50", "55"}) {
            add("date_prices", "entity_id", "1", "date_from", from.toString(), "date_to", from.plusDays(3).toString(),
                    "price", price, "price_weekend", "70", "discount", "0", "weekend_discount", "0");
        }
        openSetPrices();
        tap(R.id.view_period_prices);
        TestSupport.waitFor(() -> shown() instanceof Period_Prices && ((RecyclerView) host.findViewById(R.id.recycler_home)).getAdapter() != null);
        RecyclerView list = laidOut(host.findViewById(R.id.recycler_home));
        assertEquals(2, list.getAdapter().getItemCount());
        // The second row shows the second seeded range's price.
        assertEquals(host.getString(R.string.day_price) + ":55", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.price));
        deleteFirstRow();
        // The first delete removes the range priced 50, leaving the one priced 55 on the server
        // and in the list.
        TestSupport.waitFor(() -> state.list("date_prices").size() == 1 && list.getAdapter().getItemCount() == 1);
        assertEquals("55", state.list("date_prices").get(0).getAsJsonObject().get("price").getAsString());
        deleteFirstRow();
        // Once no range is left, the empty notice shows and the list is hidden.
        TestSupport.waitFor(() -> host.findViewById(R.id.no_periods).getVisibility() == View.VISIBLE);
        assertEquals(0, state.list("date_prices").size());
        assertEquals(View.GONE, host.findViewById(R.id.recycler_home).getVisibility());
    }

    @Test
    public void j42j43APriceChangeThatTheServerFailsShowsTheError() {
        openSetPrices();
        // With entities no longer an array, the requests that follow are answered with HTTP 500,
        // and both saves must show that status in a popup.
        state.data.add("entities", new JsonPrimitive("unreadable")); // the stand-in now answers HTTP 500
        tap(R.id.edit);
        TestSupport.waitFor(() -> popup() != null && popup().isShowing());
        assertEquals("HTTP 500 Internal Server Error", text(popup().getContentView(), R.id.text));
        // The first error popup is kept so the later wait can tell a new popup from it.
        PopupWindow first = popup();
        first.dismiss();
        tap(R.id.add_period_prices);
        TestSupport.waitFor(() -> shown() instanceof SetPeriodPrices);
        for (int field : new int[]{R.id.price, R.id.weekend_price, R.id.day_price_disc, R.id.weekend_disc}) {
            type(field, "50");
        }
        pickDate(R.id.date_from, weekday(400));
        pickDate(R.id.date_to, weekday(400).plusDays(1));
        tap(R.id.edit);
        TestSupport.waitFor(() -> popup() != first && popup().isShowing());
        assertEquals("HTTP 500 Internal Server Error", text(popup().getContentView(), R.id.text));
    }

    /** Taps the delete icon of the first range, then the confirm button of the popup. */
    private void deleteFirstRow() {
        // Laid out again before each delete so the first row's holder is bound.
        RecyclerView list = laidOut(host.findViewById(R.id.recycler_home));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgview_delete).performClick();
        // The popup's login button is its confirm button.
        popup().getContentView().findViewById(R.id.login).performClick();
    }

    private void openSetPrices() {
        owner();
        tap(R.id.btn_set_Prices);
        // Waits until the base price has arrived from the server, so edits are not overwritten by
        // a late answer.
        TestSupport.waitFor(() -> shown() instanceof SetPrices && text(R.id.price).length() > 0);
    }

    /** Taps the date field and a day in the calendar popup, then OK. */
    private void pickDate(int field, LocalDate day) {
        // Tapping the field opens the calendar dialog, which becomes the latest dialog.
        tap(field);
        Dialog dialog = ShadowDialog.getLatestDialog();
        cell(dialog.findViewById(R.id.calendarView), day).performClick();
        dialog.findViewById(R.id.ok).performClick();
        // Pumps the looper so the picked date reaches the form.
        TestSupport.waitFor(() -> true);
    }

    /** Starts OwnerMainActivity as the seeded owner and waits for the first pool on the calendar. */
    private void owner() {
        // The seeded owner, whose first pool has id 1; the wait makes every test start with that
        // pool chosen.
        host = TestSupport.owner("36667777", "owner123");
        TestSupport.waitFor(() -> "1".equals(prefs.getEntityId(context)));
    }

    /** Taps day on the drawn calendar and Add reservation, and waits for the server's price. */
    private void openAdd(LocalDate day) {
        tapDay(day);
        tap(R.id.btn_add_reservation);
        // The form is ready only once the server's price has filled the price field.
        TestSupport.waitFor(() -> shown() instanceof AddReservationFragment && text(R.id.price_txt).length() > 0);
    }

    private void fill(String name, String phone, String insurance, String paid) {
        type(R.id.res_owner_name_txt, name);
        type(R.id.phone_txt, phone);
        type(R.id.res_insurance, insurance);
        type(R.id.paid_txt, paid);
        // The remainder is computed a second after the paid amount is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    // ---- the calendar --------------------------------------------------------------------

    /** Whether the calendar shows, drawn from the pools' answer (which selects today). */
    private boolean drawn() {
        // The pools' answer selects today, so a selected today-cell marks a finished draw.
        return shown() instanceof MyPoolsFragment && calendar() != null && cell(calendar(), LocalDate.now()).isSelected();
    }

    private MaterialCalendarView calendar() {
        return host.findViewById(R.id.calendarView);
    }

    /** Moves the owner's calendar to day's month and taps the day. */
    private void tapDay(LocalDate day) {
        // Scrolling to the day's month first puts its cell among the calendar's views.
        MaterialCalendarView calendar = calendar();
        calendar.setCurrentDate(CalendarDay.from(day));
        cell(calendar, day).performClick();
        TestSupport.waitFor(() -> true);
    }

    private static TextView cell(MaterialCalendarView calendar, LocalDate day) {
        // Scrolled again here so lookups from dot() and other callers also find cells of any
        // month.
        calendar.setCurrentDate(CalendarDay.from(day));
        for (TextView cell : textViews(calendar, new ArrayList<>())) {
            // Only clickable cells count, so text views that merely show a matching number are
            // passed over; the first match is returned.
            if (cell.hasOnClickListeners() && cell.getText().toString().equals(String.valueOf(day.getDayOfMonth()))) {
                return cell;
            }
        }
        // Failing with an assertion error makes a missing day fail the test plainly instead of
        // returning null.
        throw new AssertionError("no cell for " + day);
    }

    /** The drawable of the day's dot on the owner's calendar, 0 for none. */
    private int dot(LocalDate day) {
        TextView cell = cell(calendar(), day);
        // A cell counts as dotted only while it is selected and has a background; the answer is
        // the drawable resource the background was created from.
        return cell.isSelected() && cell.getBackground() != null ? shadowOf(cell.getBackground()).getCreatedFromResId() : 0;
    }

    /** Which of add, close, open and view show (1) or not (0). */
    private String buttons() {
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.btn_add_reservation, R.id.btn_close, R.id.btnOpenPeriod, R.id.btn_view_reservations}) {
            // Example: add and open visible, close and view hidden give "1 0 1 0".
            shown.append(shown.length() > 0 ? " " : "").append(host.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return shown.toString();
    }

    // ---- the server's state --------------------------------------------------------------

    /** A future day that the server prices as a weekday (not Friday or Saturday). */
    private static LocalDate weekday(int days) {
        // Example: if 400 days ahead is a Friday, two days are added and a Sunday is returned.
        LocalDate day = LocalDate.now().plusDays(days);
        while (day.getDayOfWeek() == DayOfWeek.FRIDAY || day.getDayOfWeek() == DayOfWeek.SATURDAY) {
            day = day.plusDays(1);
        }
        return day;
    }

    /** A reservation of Palm Pool: through the app by the seeded client (clientId "1"), or entered by its owner (""). */
    private void reservation(LocalDate day, String period, String clientId) {
        // Every seeded booking has price 60, paid 15 and remain 45; the client id alone decides
        // which client name is stored.
        add("reservations", "entity_id", "1", "date", day.toString(), "period", period, "client_id", clientId, "status", "confirmed",
                "complete", "0", "price", "60", "paid", "15", "remain", "45", "payment_id", "1",
                "client_name", clientId.isEmpty() ? "Mona Ali" : "Sara Client", "client_mobile", "33445566");
    }

    private void closure(LocalDate day, String period) {
        add("closed", "entity_id", "1", "date", day.toString(), "period", period);
    }

    private void special(LocalDate day) {
        add("special_dates", "date", day.toString());
    }

    /** Adds an object of the given keys and values, with a new id, to the server's list. */
    private void add(String list, String... keysAndValues) {
        // The id is taken from the server's counter before the pairs are copied; all values are
        // stored as strings.
        JsonObject o = new JsonObject();
        o.addProperty("id", state.nextId(list));
        // Keys and values must come in pairs; an odd count would index past the array's end.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        state.list(list).add(o);
    }

    private JsonObject user(String id) {
        return state.find("users", "id", id);
    }

    private JsonObject last(String list) {
        // Expects a non-empty list; an empty one throws.
        return state.list(list).get(state.list(list).size() - 1).getAsJsonObject();
    }

    private static List<String> fields(JsonObject o, String... keys) {
        List<String> out = new ArrayList<>();
        for (String key : keys) {
            JsonElement value = o.get(key);
            // A missing key yields null, so a list comparison then fails on that position.
            out.add(value == null ? null : value.getAsString());
        }
        return out;
    }

    // ---- the screen ----------------------------------------------------------------------

    private Fragment shown() {
        // The fragment currently in the activity's container, or null.
        return host.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private PopupWindow popup() {
        // The latest popup ever shown, which may already be dismissed; callers therefore check
        // isShowing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps button and checks that the toast refuses it. */
    private void refused(int button, int message) {
        // Cleared first so a toast from an earlier step cannot pass the check.
        ShadowToast.reset();
        tap(button);
        assertEquals(host.getString(message), ShadowToast.getTextOfLatestToast());
    }

    private void tap(int id) {
        host.findViewById(id).performClick();
        // Pumps the looper so the click's work runs before the next step.
        TestSupport.waitFor(() -> true);
    }

    private void type(int id, String value) {
        ((EditText) host.findViewById(id)).setText(value);
    }

    private void check(int id) {
        ((CompoundButton) host.findViewById(id)).setChecked(true);
    }

    private String text(int id) {
        // Searched from the decor view so views anywhere in the window are found.
        return text(host.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // 1000 wide exactly and up to 4000 tall, so rows get bound and
        // findViewHolderForAdapterPosition returns them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private static List<TextView> textViews(View view, List<TextView> out) {
        // Collects every text view depth-first, in child order; the list passed in is filled and
        // returned.
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
