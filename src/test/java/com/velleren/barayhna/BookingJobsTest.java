/*
 * Robolectric tests that drive MainActivity and the payment activities through booking a period,
 * listing and opening the client's reservations, and paying the rest, all against the stub server.
 * That server's State JSON is shared with the tests: tests seed or break it before a screen reads
 * it, and check it after a screen writes it. Each flow first opens a screen through
 * openAvailability or openReservations, which sets the host and main fields that every later
 * helper reads. User actions go through answered, which runs requests at once on the test thread,
 * so the asserts that follow see the answers. The calendar helpers also rely on shownMonths to
 * know which month the calendar shows.
 */
package com.velleren.barayhna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.activity.payRemainReservation.PaymentActivity2;
import com.velleren.barayhna.ui.activity.reservationPayment.PaymentActivity3;
import com.velleren.barayhna.ui.fragments.ReservationCheckout.ReservationCheckoutFragment;
import com.velleren.barayhna.ui.fragments.check_availability.CheckAvailabilityFragment;
import com.velleren.barayhna.ui.fragments.reservation_details_client.LastReservationDetailsClientFragment;
import com.velleren.barayhna.ui.fragments.reservation_details_client.ReservationDetailsClientFragment;
import com.velleren.barayhna.ui.fragments.reservations_client.ClientOrdersFragment;
import com.velleren.barayhna.ui.fragments.reservations_client.MyOrdersClientFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.State;

/** Booking a period, the client's reservations, a reservation's details, paying the rest. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BookingJobsTest {
    /**
     * The application context; handles and the share check use its package manager and files
     * directory.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set in setUp after TestSupport.reset, so each test reads and edits the state object that is
     * in place after that reset.
     */
    private State state;
    /**
     * The controller of the last MainActivity built; tests use it for newIntent and pause/resume,
     * so it must match main.
     */
    private ActivityController<MainActivity> host;
    /**
     * The activity every helper searches for views; openAvailability, openReservations and one
     * test reassign it.
     */
    private MainActivity main;
    /** Months the calendar is moved on from the current one. */
    private int shownMonths;

    /**
     * Runs before each test, so no seeded or broken state from an earlier test remains.
     */
    @Before
    public void setUp() {
        TestSupport.reset();
        state = TestSupport.server().state;
    }

    @Test
    public void j19BookWithCashLandsOnTheReceiptAndTakesThePeriodForEveryone() {
        // Forty days ahead, moved past Friday and Saturday, so the weekday price of 60 applies.
        LocalDate day = weekday(40);
        openAvailability(true, 0);
        // Continue without a chosen period only shows a toast and keeps the availability screen.
        tap(R.id.btn_cont);
        assertEquals(main.getString(R.string.selectperiod), ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof CheckAvailabilityFragment);
        pick(day);
        tap(R.id.evening_layout);
        TestSupport.waitFor(() -> main.findViewById(R.id.btn_cont).isEnabled());
        // The evening of this unit costs 60, and its minimum deposit is 15, a quarter of it.
        assertEquals(bhd("60"), text(main, R.id.price_txt));
        assertEquals(bhd("15"), text(main, R.id.deposit_txt));
        tap(R.id.btn_cont);
        TestSupport.waitFor(() -> shown() instanceof ReservationCheckoutFragment && main.findViewById(R.id.cashRel).isShown());
        // A deposit of 10 is below the minimum of 15, so booking stays disabled and the label
        // shows the minimum.
        deposit("10");
        assertEquals(main.getString(R.string.minmum_price) + ":15.0", text(main, R.id.pr));
        assertFalse(main.findViewById(R.id.reservation_btn).isEnabled());
        deposit("20");
        TestSupport.waitFor(() -> main.findViewById(R.id.reservation_btn).isEnabled());
        // The remainder is the price less the deposit: 60 - 20 = 40.
        assertEquals(main.getString(R.string.remain_price) + ":40.0", text(main, R.id.pr));
        tap(R.id.reservation_btn);
        // Booking with no method ticked only shows a toast.
        assertEquals(main.getString(R.string.choose_payment), ShadowToast.getTextOfLatestToast());
        ((RadioButton) main.findViewById(R.id.cash)).setChecked(true);
        tap(R.id.reservation_btn);
        Intent receipt = next(main);
        assertEquals("تم تأكيد حجزك", ShadowToast.getTextOfLatestToast());
        // The newest reservation is the last in the list, which is the one this booking added.
        JsonObject booked = last("reservations");
        assertEquals(List.of("1", "1", day.toString(), "evening", "20", "40", "confirmed"), fields(booked,
                "client_id", "entity_id", "date", "period", "paid", "remain", "status"));

        // The receipt intent is delivered to the same activity, which then shows the last
        // reservation's details.
        host.newIntent(receipt);
        TestSupport.waitFor(() -> shown() instanceof LastReservationDetailsClientFragment && text(main, R.id.txt_paid).equals(bhd("20")));
        assertEquals(booked.get("id").getAsString(), text(main, R.id.txt_res_num));
        assertEquals(bhd("40"), text(main, R.id.txt_remain));
        assertEquals("نقداً", text(main, R.id.uu));
        assertEquals(bhd("20"), text(main, R.id.txt_insurance));
        Dialog popup = paymentPopup();
        assertEquals("بنفت", text(popup, R.id.txt_benfit));
        popup.dismiss();

        // A guest now finds the evening of that day taken, and Continue asks to log in.
        context.getSharedPreferences("layalina.MY_FILE", Context.MODE_PRIVATE).edit().clear().commit();
        // A guest has no login intent, so the launcher intent alone opens MainActivity.
        openAvailability(false, 0);
        TextView cell = pick(day);
        // The evening dot marks the period booked above, and its tile no longer takes taps.
        assertEquals(R.drawable.evening_dot, shadowOf(cell.getBackground()).getCreatedFromResId());
        assertFalse(main.findViewById(R.id.evening_layout).isClickable());
        tap(R.id.morning_layout);
        tap(R.id.btn_cont);
        // The morning is free, but a guest's Continue opens the login popup instead of the
        // checkout.
        assertEquals(main.getString(R.string.login_first), popupText());
    }

    @Test
    public void j19ADepositBegunWithAPointOrMinusAndLeavingBeforeAnAnswerDoNotCrash() {
        LocalDate day = weekday(40);
        openAvailability(true, 0);
        toCheckout(day);
        // Inputs that are not numbers must not crash the remainder calculation.
        deposit(".");
        deposit("-");
        List<Throwable> errors = new ArrayList<>();
        // Errors that reach no subscriber go to this list instead of the default handler; an empty
        // list proves that leaving early threw nothing.
        RxJavaPlugins.setErrorHandler(errors::add);
        // The server is slow, and the user leaves before the remainder arrives; then before the booking is answered.
        leaveBeforeTheAnswer(() -> ((EditText) main.findViewById(R.id.edittxt_price)).setText("20"));
        // Leaving by Back returned to the availability screen, so the checkout is opened again.
        toCheckout(day);
        deposit("20");
        ((RadioButton) main.findViewById(R.id.cash)).setChecked(true);
        // The method reference binds the button found now, before the lock is taken in
        // leaveBeforeTheAnswer.
        leaveBeforeTheAnswer(main.findViewById(R.id.reservation_btn)::performClick);
        // Restores the default error handler so later tests are not affected.
        RxJavaPlugins.reset();
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    @Test
    public void j19DayCodesFromTheServerAndTheirPopups() {
        LocalDate day = weekday(40);
        // Day 0 is closed all day, day 1 fully booked by a client, day 2 booked in the morning,
        // and day 3 closed in the evening.
        hold("closed", day, "full_day", null);
        hold("reservations", day.plusDays(1), "full_day", "4");
        hold("reservations", day.plusDays(2), "morning", "4");
        hold("closed", day.plusDays(3), "evening", null);
        openAvailability(true, 0);
        // Index i in each array belongs to day plus i; a tile row holds morning, evening and full
        // day.
        int[] dots = {R.drawable.app_res_dot, R.drawable.full_day_dot, R.drawable.morning_dot, R.drawable.evening_dot};
        String[] popups = {main.getString(R.string.day_closed), main.getString(R.string.day_fully_booked), null, null};
        // For example, day 2 has its morning taken, so only the evening tile takes taps.
        boolean[][] tiles = {{false, false, false}, {false, false, false}, {false, true, false}, {true, false, false}};
        for (int i = 0; i < 4; i++) {
            TextView cell = pick(day.plusDays(i));
            assertEquals(dots[i], shadowOf(cell.getBackground()).getCreatedFromResId());
            assertEquals(tiles[i][0], main.findViewById(R.id.morning_layout).isClickable());
            assertEquals(tiles[i][1], main.findViewById(R.id.evening_layout).isClickable());
            assertEquals(tiles[i][2], main.findViewById(R.id.full_layout).isClickable());
            // Only the closed and fully booked days answer Continue with a popup; the text differs
            // between them.
            if (popups[i] != null) {
                tap(R.id.btn_cont);
                assertEquals(popups[i], popupText());
            }
        }
    }

    @Test
    public void j19CardPaymentStaysUnpaidUntilTheTransactionIsPaid() {
        LocalDate day = weekday(40);
        // The second unit of the section, which the server records as entity 2 and prices at 140
        // for a full day.
        openAvailability(true, 1);
        pick(day);
        tap(R.id.full_layout);
        TestSupport.waitFor(() -> text(main, R.id.price_txt).equals(bhd("140")) && main.findViewById(R.id.btn_cont).isEnabled());
        // The minimum deposit is again a quarter of the price: 140 / 4 = 35.
        assertEquals(bhd("35"), text(main, R.id.deposit_txt));
        tap(R.id.btn_cont);
        TestSupport.waitFor(() -> shown() instanceof ReservationCheckoutFragment && main.findViewById(R.id.creditRel).isShown());
        deposit("50");
        TestSupport.waitFor(() -> main.findViewById(R.id.reservation_btn).isEnabled());
        ((RadioButton) main.findViewById(R.id.credit)).setChecked(true);
        tap(R.id.reservation_btn);
        Intent payment = next(main);
        JsonObject booked = last("reservations");
        assertEquals(PaymentActivity3.class.getName(), payment.getComponent().getClassName());
        // A card booking is stored as pending with payment method 3 until the transaction is paid.
        assertEquals(List.of("2", day.toString(), "full_day", "pending", "3"), fields(booked, "entity_id", "date", "period", "status", "payment_id"));
        assertEquals(booked.get("id").getAsString(), payment.getStringExtra("reservation_id"));

        Activity pay = Robolectric.buildActivity(PaymentActivity3.class, payment).setup().get();
        // The latest popup is captured before the link is followed, to prove that an unpaid link
        // shows none.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String link = payLink(pay);
        follow(pay, link);
        assertSame(before, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertNull(shadowOf(pay).getNextStartedActivity());
        // The reservation object is read live from the state, so this sees any change the payment
        // page made.
        assertEquals("pending", booked.get("status").getAsString());

        // Marks the transactions paid, so the same link now reports success.
        markPaid();
        follow(pay, link);
        assertEquals(pay.getString(R.string.sucuss), popupText());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ok).performClick();
        // Tapping OK on the success popup starts MainActivity with the receipt type.
        Intent receipt = shadowOf(pay).getNextStartedActivity();
        assertEquals("receipt", receipt.getStringExtra("type"));
        assertEquals("confirmed", booked.get("status").getAsString());
        // A new MainActivity is built from the receipt, as the system would start it.
        main = Robolectric.buildActivity(MainActivity.class, receipt).setup().get();
        TestSupport.waitFor(() -> shown() instanceof LastReservationDetailsClientFragment && text(main, R.id.txt_paid).equals(bhd("50")));
        // The remainder after paying 50 of 140 is 90.
        assertEquals(bhd("90"), text(main, R.id.txt_remain));
        assertEquals("بطاقة الائتمان", text(main, R.id.uu));
    }

    @Test
    public void j19TheChosenPeriodIsPricedForTodayAndForALaterDay() {
        openAvailability(true, 1);
        // Before a day is picked, the calendar's selected day is today, so the price depends on
        // today.
        tap(R.id.full_layout);
        DayOfWeek today = LocalDate.now().getDayOfWeek();
        // A Friday or Saturday is charged 190 for the full day and any other day 140.
        assertEquals(bhd(today == DayOfWeek.FRIDAY || today == DayOfWeek.SATURDAY ? "190" : "140"), text(main, R.id.price_txt));
        pick(weekday(40));
        assertEquals(bhd("140"), text(main, R.id.price_txt));
        assertEquals(bhd("35"), text(main, R.id.deposit_txt));
    }

    @Test
    public void j19ASinglePeriodUnitGoesOnToCheckoutWithoutATile() {
        // The third unit of the section has one period, so Continue works with no tile tapped.
        openAvailability(true, 2);
        pick(weekday(40));
        tap(R.id.btn_cont);
        TestSupport.waitFor(() -> shown() instanceof ReservationCheckoutFragment);
    }

    @Test
    public void j20ReservationsListsCurrentAndPreviousAndARowOpensItsDetails() {
        // One reservation in the future and one in the past, both copies of the seeded reservation
        // 2.
        String next = LocalDate.now().plusDays(30).toString();
        String past = LocalDate.now().minusDays(30).toString();
        String id = copyReservation(next);
        copyReservation(past);
        openReservations();
        MyOrdersClientFragment orders = (MyOrdersClientFragment) shown();
        List<String> current = dates(orders, true);
        assertTrue(current.contains(next));
        assertFalse(current.contains(past));
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Selects whichever tab is not selected now; answered lets that tab's request finish
        // before its rows are read.
        answered(tabs.getTabAt(tabs.getSelectedTabPosition() == 0 ? 1 : 0)::select);
        List<String> previous = dates(orders, false);
        assertTrue(previous.contains(past));
        assertFalse(previous.contains(next));
        // Switches back so that openDetails reads the tab of current reservations.
        answered(tabs.getTabAt(tabs.getSelectedTabPosition() == 0 ? 1 : 0)::select);
        openDetails(next);
        assertEquals(id, text(main, R.id.txt_res_num));
    }

    @Test
    public void j21DetailsShowTheBookingCallWhatsAppAndShareAScreenshot() {
        openUpcomingReservation();
        assertEquals(bhd("20"), text(main, R.id.txt_insurance));
        // The note text comes from the server's pages data, in its Arabic form.
        assertEquals(state.data.getAsJsonObject("pages").getAsJsonObject("insurance_note").get("ar").getAsString(), text(main, R.id.txt_msg));
        assertEquals(List.of("Palm Pool", "U-101", bhd("15"), bhd("45"), "نقداً"),
                List.of(text(main, R.id.txt_entity), text(main, R.id.txt_code), text(main, R.id.txt_paid), text(main, R.id.txt_remain), text(main, R.id.uu)));

        // Without an app that handles the intent, it may not resolve, so a dialer and the
        // messaging app are installed first.
        handles("com.android.dialer", Intent.ACTION_DIAL, "tel");
        handles("com.whatsapp", Intent.ACTION_VIEW, "https");
        tap(R.id.btn_contact);
        assertEquals("tel:17000001", shadowOf(main).getNextStartedActivity().getDataString());
        tap(R.id.btn_whatsapp);
        Intent whatsapp = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("https://api.whatsapp.com/send?phone=+36000001", whatsapp.getDataString());

        tap(R.id.share);
        // Share starts a chooser, and the send intent travels inside it as its extra intent.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.velleren.barayahna.provider", image.getAuthority());
        // The shared image must exist as a non-empty file under the app's external Pictures
        // directory.
        assertTrue(new java.io.File(context.getExternalFilesDir("Pictures"), "FilShare/" + image.getLastPathSegment()).length() > 0);
    }

    @Test
    public void j22PayTheRestOffersAllFourMethodsAndPaysThroughTheStandIn() {
        String id = copyReservation(LocalDate.now().plusDays(30).toString());
        JsonObject reservation = state.find("reservations", "id", id);
        openReservations();
        openDetails(LocalDate.now().plusDays(30).toString());
        Dialog popup = paymentPopup();
        assertEquals(List.of("نقداً", "بطاقة الخصم", "بطاقة الائتمان", "بنفت"),
                List.of(text(popup, R.id.txt_cash), text(popup, R.id.txt_debit), text(popup, R.id.txt_credit), text(popup, R.id.txt_benfit)));
        ((RadioButton) popup.findViewById(R.id.benfit)).setChecked(true);
        popup.findViewById(R.id.pay).performClick();
        Intent payment = next(main);
        // The remainder is the price less what was paid: 60 - 15 = 45.
        assertEquals(List.of("4", "45", id), List.of(payment.getStringExtra("pay_id"), payment.getStringExtra("remain"), payment.getStringExtra("reservation_id")));

        Activity pay = Robolectric.buildActivity(PaymentActivity2.class, payment).setup().get();
        String link = payLink(pay);
        follow(pay, link);
        assertNull(shadowOf(pay).getNextStartedActivity());
        // Following the link while unpaid leaves the reservation unchanged.
        assertEquals(List.of("15", "45", "0"), fields(reservation, "paid", "remain", "complete"));
        markPaid();
        follow(pay, link);
        assertEquals(pay.getString(R.string.sucuss), popupText());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ok).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // After payment the paid amount holds the full price, nothing remains, and complete is
        // set.
        assertEquals(List.of("60", "0", "1"), fields(reservation, "paid", "remain", "complete"));
    }

    @Test
    public void j22AnUnpaidResultTellsThePayerSomethingWentWrong() {
        openUpcomingReservation();
        Dialog popup = paymentPopup();
        ((RadioButton) popup.findViewById(R.id.benfit)).setChecked(true);
        popup.findViewById(R.id.pay).performClick();
        // Cleared so the count below covers only the toasts of the payment page.
        ShadowToast.reset();
        Activity pay = Robolectric.buildActivity(PaymentActivity2.class, next(main)).setup().get();
        follow(pay, payLink(pay));
        // One unpaid result gives exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(pay.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j22PayStartsNothingUntilAMethodIsTickedInThisPopup() {
        openUpcomingReservation();
        Dialog first = paymentPopup();
        ((RadioButton) first.findViewById(R.id.benfit)).setChecked(true);
        // A method ticked in a cancelled popup must not carry over to the next one.
        first.cancel();
        // A fresh popup has no method ticked, so Pay starts no activity.
        paymentPopup().findViewById(R.id.pay).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void j19TheLastReservationOpensFromItsFactoryAndAServerErrorThereIsShown() {
        openReservations();
        // Opens the last reservation through its factory rather than from a row.
        main.replaceFragment(LastReservationDetailsClientFragment.newInstance(), "");
        TestSupport.waitFor(() -> shown() instanceof LastReservationDetailsClientFragment && text(main, R.id.txt_paid).endsWith(main.getString(R.string.bhd)));
        // Once the reservations key is broken, the next read of reservations fails.
        serverError("reservations");
        // The test pauses and resumes the host, then expects the failed read to show as a toast.
        host.pause().resume();
        // Waits for the progress view to hide as well, so the error has been handled fully.
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null && !main.findViewById(R.id.progress).isShown());
        assertEquals("HTTP 500 Internal Server Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j21AServerErrorOnTheDetailsOrTheirPaymentMethodsIsShown() {
        openUpcomingReservation();
        serverError("payment_methods");
        ShadowToast.reset();
        // Complete asks for the payment methods, which now fail, and the error text is shown as a
        // toast.
        tap(R.id.btn_compelete);
        assertEquals("HTTP 500 Internal Server Error", ShadowToast.getTextOfLatestToast());
        // The popup is dismissed so the next failure is checked alone.
        ShadowDialog.getLatestDialog().dismiss();
        serverError("reservations");
        ShadowToast.reset();
        host.pause().resume();
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("HTTP 500 Internal Server Error", ShadowToast.getTextOfLatestToast());
    }

    // ---- steps as the user takes them ------------------------------------------------------

    /** From the launcher (logged in as the seeded client, or a guest): home, first section, its item-th unit, check availability. */
    private void openAvailability(boolean client, int item) {
        // A client logs in through TestSupport.login with the seeded phone and password, and a
        // guest gets the plain launcher intent.
        Intent start = client ? TestSupport.login("33334444", "client123", false) : new Intent(context, MainActivity.class);
        host = Robolectric.buildActivity(MainActivity.class, start).setup();
        main = host.get();
        // A fresh MainActivity shows the calendar at the current month, so no months have been
        // moved yet.
        shownMonths = 0;
        row(main.findViewById(R.id.recycler_home), 0);
        TestSupport.waitFor(() -> main.findViewById(R.id.offers_recycler) != null);
        row(main.findViewById(R.id.offers_recycler), item);
        // The button exists before its listener is set, so the wait also checks the listener.
        TestSupport.waitFor(() -> main.findViewById(R.id.btn_avaliable) != null && main.findViewById(R.id.btn_avaliable).hasOnClickListeners());
        tap(R.id.btn_avaliable);
        TestSupport.waitFor(() -> shown() instanceof CheckAvailabilityFragment && main.findViewById(R.id.btn_cont).isEnabled());
    }

    /** From the availability screen: day's evening, then Continue to the checkout. */
    private void toCheckout(LocalDate day) {
        // After Back the availability screen is built again and starts at the current month.
        shownMonths = 0;
        pick(day);
        tap(R.id.evening_layout);
        TestSupport.waitFor(() -> main.findViewById(R.id.btn_cont).isEnabled());
        tap(R.id.btn_cont);
        TestSupport.waitFor(() -> shown() instanceof ReservationCheckoutFragment && main.findViewById(R.id.cashRel).isShown());
    }

    /** Runs action while the server is held, leaves the screen by Back, then lets the answer come. */
    private void leaveBeforeTheAnswer(Runnable action) {
        // Code on the server that synchronizes on state waits until the action and Back are done,
        // so the answer comes after the screen is gone.
        synchronized (state) {
            action.run();
            main.onBackPressed();
        }
        // One second of wall time lets the held requests finish and reach a screen that is gone.
        long end = System.currentTimeMillis() + 1000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** A copy of the client's reservation, 30 days ahead, opened from the reservations list. */
    private void openUpcomingReservation() {
        // Thirty days ahead keeps the copy in the current tab.
        String day = LocalDate.now().plusDays(30).toString();
        copyReservation(day);
        openReservations();
        openDetails(day);
    }

    /** The seeded client opens More, then reservations. */
    private void openReservations() {
        // Builds a new logged-in host, replacing any earlier one.
        host = Robolectric.buildActivity(MainActivity.class, TestSupport.login("33334444", "client123", false)).setup();
        main = host.get();
        // More may load its content later, so the test waits until the reservations entry exists.
        main.findViewById(R.id.navigation_more).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.reservation_layout) != null);
        tap(R.id.reservation_layout);
        TestSupport.waitFor(() -> shown() instanceof MyOrdersClientFragment);
    }

    /** In the reservations list, taps the current reservation of day (the client's only one that day). */
    private void openDetails(String day) {
        MyOrdersClientFragment orders = (MyOrdersClientFragment) shown();
        // The row is found by its date; a day not in the list gives -1, and no row can be tapped.
        row(list(orders, true), dates(orders, true).indexOf(day));
        // The paid text ends with the currency only after the details have arrived.
        TestSupport.waitFor(() -> shown() instanceof ReservationDetailsClientFragment && text(main, R.id.txt_paid).endsWith(main.getString(R.string.bhd)));
    }

    /**
     * Opens the popup for paying the rest and waits until its payment methods arrive and are
     * shown.
     */
    private Dialog paymentPopup() {
        tap(R.id.btn_compelete);
        Dialog popup = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> popup.findViewById(R.id.cashRel).isShown());
        return popup;
    }

    /** The link on the stand-in's payment page that the payment activity loaded. */
    private static String payLink(Activity pay) {
        // The WebView has the id pdf.
        WebView web = pay.findViewById(R.id.pdf);
        // The client is needed as well, since follow calls it directly.
        TestSupport.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null && shadowOf(web).getWebViewClient() != null);
        // Fetches the loaded page over the network and takes the first href that contains
        // redirect_url.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            Matcher link = Pattern.compile("href=\"([^\"]*redirect_url[^\"]*)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(link.find());
            return link.group(1);
        } catch (java.io.IOException e) {
            // A failed read is rethrown unchecked so the helper fits a plain return.
            throw new IllegalStateException(e);
        }
    }

    /** Follows link in the payment activity's WebView as a tap on it does. */
    private static void follow(Activity pay, String link) {
        WebView web = pay.findViewById(R.id.pdf);
        // Calls the page's WebViewClient directly with the link, the same call a tap on a link
        // makes.
        answered(() -> shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
    }

    /**
     * Runs a user's action and what it starts on the main thread; the requests they make run at once on this
     * thread, so that their answers are shown when this returns.
     */
    private static void answered(Runnable action) {
        // Replaces the io scheduler with the trampoline, so work subscribed on it runs
        // synchronously on this thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            action.run();
            // Runs the main-thread tasks the action posted, including handling the answers.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Cleared in finally so later code runs on the real io scheduler even if the action
            // throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        TestSupport.waitFor(() -> true);
    }

    // ---- test-only changes to the stand-in's state -----------------------------------------

    /** The stand-in's payment service never pays; test code marks every transaction paid. */
    private void markPaid() {
        // Sets paid on each transaction in the server's list.
        for (JsonElement tx : state.list("transactions")) {
            tx.getAsJsonObject().addProperty("paid", true);
        }
    }

    /** The stand-in fails (HTTP 500) every request that reads its list key. */
    private void serverError(String key) {
        // The list key then holds a string instead of an array.
        state.data.add(key, new JsonPrimitive("unreadable"));
    }

    /** A reservation (client given) or closure of unit 1 for one period of day. */
    private void hold(String key, LocalDate day, String period, String client) {
        JsonObject held = new JsonObject();
        // Takes the next id for that list from the server state, so it does not clash with seeded
        // rows.
        held.addProperty("id", state.nextId(key));
        // Always unit 1, the first unit of the first section.
        held.addProperty("entity_id", "1");
        held.addProperty("date", day.toString());
        held.addProperty("period", period);
        // A closure has no client and no status; a client makes it a confirmed reservation.
        if (client != null) {
            held.addProperty("client_id", client);
            held.addProperty("status", "confirmed");
        }
        state.list(key).add(held);
    }

    /** A copy of the seeded client's cash reservation 2 (morning, 60, 15 paid) on day; returns its id. */
    private String copyReservation(String day) {
        // Deep-copied so changing the id and date leaves reservation 2 itself unchanged.
        JsonObject copy = state.find("reservations", "id", "2").deepCopy();
        copy.addProperty("id", state.nextId("reservations"));
        copy.addProperty("date", day);
        state.list("reservations").add(copy);
        return copy.get("id").getAsString();
    }

    // ---- small helpers ---------------------------------------------------------------------

    private static LocalDate weekday(int days) {
        LocalDate day = LocalDate.now().plusDays(days);
        while (day.getDayOfWeek() == DayOfWeek.FRIDAY || day.getDayOfWeek() == DayOfWeek.SATURDAY) {
            day = day.plusDays(1);
        }
        return day;
    }

    /** Taps day in the calendar; returns its cell. */
    private TextView pick(LocalDate day) {
        TextView cell = cell(day);
        // Clicked through answered, so the period prices and tiles the day loads are shown when it
        // returns.
        answered(cell::performClick);
        return cell;
    }

    /** The calendar's cell of day, moving the calendar by its arrows to that month. */
    private TextView cell(LocalDate day) {
        List<TextView> cells = textViews(main.findViewById(R.id.calendarView), new ArrayList<>());
        // Month difference counting years; for example, a day in January seen from November of the
        // year before gives 1*12 + 1 - 11 = 2.
        int months = (day.getYear() - LocalDate.now().getYear()) * 12 + day.getMonthValue() - LocalDate.now().getMonthValue();
        // shownMonths keeps the months already moved, so only the rest are clicked; going back is
        // never done.
        for (; shownMonths < months; shownMonths++) {
            // The third text view found in the calendar is the one clicked to move forward a
            // month.
            cells.get(2).performClick();
        }
        // Searches again after moving, since the cells may be new views; only clickable cells
        // count, so days of other months shown as fillers are skipped.
        for (TextView cell : textViews(main.findViewById(R.id.calendarView), new ArrayList<>())) {
            if (cell.hasOnClickListeners() && cell.getText().toString().equals(String.valueOf(day.getDayOfMonth()))) {
                return cell;
            }
        }
        throw new AssertionError("no cell for " + day);
    }

    /**
     * Collects the view and all its descendants that are TextViews, depth first, in child order.
     */
    private static List<TextView> textViews(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            textViews(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private RecyclerView list(MyOrdersClientFragment orders, boolean current) {
        for (Fragment page : orders.getChildFragmentManager().getFragments()) {
            // Each tab is a ClientOrdersFragment whose current argument tells the current tab from
            // the previous one.
            if (page instanceof ClientOrdersFragment && page.getArguments().getBoolean("current") == current) {
                RecyclerView list = page.getView().findViewById(R.id.orders_recycler);
                TestSupport.waitFor(() -> list.getAdapter() != null);
                return laidOut(list);
            }
        }
        throw new AssertionError("no tab");
    }

    /** The dates the tab's rows show, top to bottom. */
    private List<String> dates(MyOrdersClientFragment orders, boolean current) {
        RecyclerView list = list(orders, current);
        List<String> dates = new ArrayList<>();
        // Each position needs a bound view holder, which laidOut supplies for rows that fit in its
        // height.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            dates.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.date));
        }
        return dates;
    }

    /**
     * A RecyclerView with no size binds no rows, so it is measured and laid out at 1000 by 4000
     * pixels.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private static void row(RecyclerView list, int position) {
        // Waits until the adapter holds position + 1 items; for position 0 at least one.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        answered(laidOut(list).findViewHolderForAdapterPosition(position).itemView::performClick);
    }

    /** Taps the view of the host as a user does (a view that takes no clicks ignores the tap). */
    private void tap(int id) {
        // Looked up on every tap, so it finds the view of the fragment shown now.
        View view = main.findViewById(id);
        if (view.isClickable() && view.isEnabled()) {
            answered(view::performClick);
        }
    }

    private void deposit(String amount) {
        // Setting the text fires the field's listeners as typing does, and answered serves any
        // request they make.
        answered(() -> ((EditText) main.findViewById(R.id.edittxt_price)).setText(amount));
    }

    private Fragment shown() {
        // The fragment in the container is the screen the user sees.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** amount followed by the currency, as the app shows prices. */
    private String bhd(String amount) {
        return amount + " " + main.getString(R.string.bhd);
    }

    /**
     * Searches the whole window, so views of any fragment shown are found.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(Dialog dialog, int id) {
        // Trimmed, like the other text helpers, so padding spaces in the layout do not affect
        // comparisons.
        return ((TextView) dialog.findViewById(id)).getText().toString().trim();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString().trim();
    }

    /** The text of the popup shown last (message or login popup). */
    private static String popupText() {
        // Taken before the wait, so a popup shown later during the wait is not read.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.waitFor(popup::isShowing);
        return text(popup.getContentView(), R.id.text);
    }

    private static Intent next(Activity activity) {
        // Peeks first so the wait does not consume the intent, then takes it, leaving the queue
        // without it.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private JsonObject last(String key) {
        // Fails on an empty list, since the index is then -1.
        return state.list(key).get(state.list(key).size() - 1).getAsJsonObject();
    }

    private static List<String> fields(JsonObject o, String... keys) {
        List<String> values = new ArrayList<>();
        for (String key : keys) {
            // A missing key makes get return null, and the call fails instead of adding a value.
            values.add(o.get(key).getAsString());
        }
        return values;
    }

    /** Installs an app whose activity handles action on scheme, as a phone has a dialer and may have WhatsApp. */
    private void handles(String pkg, String action, String scheme) {
        // The activity's class name is made from the package; only its package and filters matter.
        ComponentName activity = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents passed to startActivity carry the default category, so the filter needs
        // it to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        // Adds the activity only if absent, so a second call for the same package does not add it
        // twice.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }
}
