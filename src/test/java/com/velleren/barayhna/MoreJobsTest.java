/*
 * Starts MainActivity as a guest, opens the More tab and works through its rows, comparing each
 * screen with the stub server's State and checking the intents it starts. Expected texts are
 * searched in TestSupport.texts output with a trailing "|", so a text matches only where that
 * separator follows it. Two tests take a step while holding the lock on state, collect RxJava
 * errors through RxJavaPlugins for a set time and require none. tap idles the main looper so
 * clicks have taken effect before the next check.
 */
package com.velleren.barayhna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.barayhna.ui.fragments.lawyer.LawyerPdfFragment;
import com.velleren.barayhna.ui.fragments.navigation.NavigationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import stubserver.State;

/** The information pages, contact us, invite friends and applying to list a property, from More. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MoreJobsTest {
    private State state;
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.reset();
        state = TestSupport.server().state;
        // No intent is given, so the activity runs with no one signed in.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_more).performClick();
        TestSupport.waitFor(() -> fragment() instanceof NavigationFragment);
    }

    @Test
    public void j29InformationPagesShowTheServersTextsAndTheLawyersPdf() {
        // Each page key holds its texts by language, and the screen is expected to show the "ar"
        // one.
        JsonObject pages = state.data.getAsJsonObject("pages");
        int[] rows = {R.id.about_layout, R.id.refund_layout, R.id.terms_layout, R.id.privacy_layout};
        int[] titles = {R.string.about, R.string.refund, R.string.terms, R.string.policy};
        String[] keys = {"about", "refund", "terms", "privacy"};
        // The four arrays are paired by index, so they must keep the same length and order.
        for (int i = 0; i < rows.length; i++) {
            String page = pages.getAsJsonObject(keys[i]).get("ar").getAsString();
            open(rows[i]);
            TestSupport.waitFor(() -> TestSupport.texts(fragment().getView()).contains(page + "|"));
            assertEquals(main.getString(titles[i]), title());
            // Returns to the More screen before the next row is opened.
            main.onBackPressed();
        }
        open(R.id.lawyer_layout);
        assertEquals(main.getString(R.string.lawyer), title());
        // The lawyer button is tapped only once it has a listener, since a click before that would
        // do nothing.
        TestSupport.waitFor(() -> fragment().getView().findViewById(R.id.lawyer).hasOnClickListeners());
        fragment().getView().findViewById(R.id.lawyer).performClick();
        TestSupport.waitFor(() -> fragment() instanceof LawyerPdfFragment);
        WebView pdf = fragment().getView().findViewById(R.id.pdf);
        // The PDF loads through the Google Docs viewer, with the settings' lawyer URL appended as
        // given.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + state.data.getAsJsonObject("settings").get("lawyer").getAsString(),
                shadowOf(pdf).getLastLoadedUrl());
    }

    @Test
    public void j30ContactUsShowsTheContactsAndOpensThem() {
        JsonObject contact = state.data.getAsJsonObject("contact");
        open(R.id.contact_layout);
        assertEquals(main.getString(R.string.contact), title());
        TestSupport.waitFor(() -> TestSupport.texts(fragment().getView()).contains(contact.get("mobile").getAsString() + "|"));
        // Read once after the mobile number appears; the other contacts are then checked against
        // the same snapshot.
        String shown = TestSupport.texts(fragment().getView());
        for (String key : new String[]{"address", "email", "whatsapp"}) {
            assertTrue(shown.contains(contact.get(key).getAsString() + "|"));
        }
        tap(R.id.layout_phone);
        // getNextStartedActivity consumes the intent, so the null after the LinkedIn tap means no
        // new activity was started.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + contact.get("mobile").getAsString(), dial.getDataString());
        tap(R.id.img_instagram);
        assertEquals(contact.get("instagram").getAsString(), shadowOf(main).getNextStartedActivity().getDataString());
        // No LinkedIn link is set: its icon opens nothing.
        tap(R.id.img_linked);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The More tab, while the server is slow: the More screen that the host brings back for a
        // moment and replaces gets its settings reply after it has left, and must not crash.
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava cannot deliver are collected here instead of being thrown, so the test can
        // assert there were none.
        RxJavaPlugins.setErrorHandler(errors::add);
        // The tab click and looper idle run while this test holds the lock on state.
        synchronized (state) {
            main.findViewById(R.id.navigation_more).performClick();
            shadowOf(main.getMainLooper()).idle();
        }
        TestSupport.waitFor(() -> fragment() instanceof NavigationFragment && TestSupport.texts(fragment().getView()).contains("V 1.0|"));
        // A further 300 ms lets a late reply arrive before the errors are checked.
        long end = System.currentTimeMillis() + 300;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
        // The handler is removed before the assertion, so a failure does not leave it installed.
        RxJavaPlugins.reset();
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    @Test
    public void j30AServerVersionOfThreePartsOffersTheUpdate() {
        // The shown version is 1.0, as the More screen's "V 1.0" text shows; a server version of
        // three parts must still bring up the update button.
        state.data.getAsJsonObject("settings").addProperty("android_version", "1.0.1");
        open(R.id.contact_layout);
        // Opening a screen and coming back shows the More screen again after the settings were
        // changed.
        main.onBackPressed();
        TestSupport.waitFor(() -> fragment() instanceof NavigationFragment && fragment().getView().findViewById(R.id.update).isShown());
    }

    @Test
    public void j31InviteFriendsSharesTheStoreLink() {
        tap(R.id.invite_layout);
        // The share intent is wrapped in a chooser and carried as EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("http://play.google.com/store/apps/details?id=com.velleren.barayhna", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void j32ApplyingToListAPropertyMakesAnOwnerAccount() {
        open(R.id.add_layout);
        assertEquals(main.getString(R.string.add), title());
        // The country is set when the spinner reports its first item.
        TestSupport.waitFor(() -> ((android.widget.Spinner) main.findViewById(R.id.country_spn)).getSelectedItem() != null);
        type(R.id.edittxt_name, "Huda Ali");
        type(R.id.edittxt_email, "huda@example.com");
        type(R.id.edittxt_cpr, "880101234");
        type(R.id.edittxt_iban, "BH67BMAG00001299123456");
        // A phone that already has an owner account: the server refuses it and nothing is made.
        type(R.id.edittxt_phone, "36667777");
        // Count taken before sending, so the refused request can be shown to add no user and the
        // new owner can be found at this index.
        int users = state.list("users").size();
        // Cleared so the wait ends on the reply to this send.
        ShadowToast.reset();
        tap(R.id.btn_send);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("رقم الهاتف مسجل من قبل", ShadowToast.getTextOfLatestToast());
        assertEquals(users, state.list("users").size());

        type(R.id.edittxt_phone, "37778888");
        tap(R.id.btn_send);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The new owner is appended at the index counted before sending; type "2" is the owner
        // type, as in LoginTest.
        JsonObject owner = state.list("users").get(users).getAsJsonObject();
        assertEquals("2", owner.get("type").getAsString());
        assertEquals("37778888", owner.get("mobile").getAsString());
        assertEquals("Huda Ali", owner.get("name").getAsString());
        assertEquals("BH67BMAG00001299123456", owner.get("iban").getAsString());
        // Country id 1 comes from the spinner's first item.
        assertEquals("1", owner.get("country_id").getAsString());
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup shows the generated username and password after their label strings; the
        // password shown here is then used to sign in.
        assertEquals(main.getString(R.string.username) + " " + owner.get("username").getAsString(), text(popup, R.id.txt3));
        String password = owner.get("password").getAsString();
        assertEquals(main.getString(R.string.passwordd) + " " + password, text(popup, R.id.txt4));
        popup.findViewById(R.id.ok).performClick();
        assertFalse(popup.isShowing());
        // Dismissing the popup opens the settings' owner_link.
        assertEquals(state.data.getAsJsonObject("settings").get("owner_link").getAsString(), shadowOf(main).getNextStartedActivity().getDataString());
        // The shown password signs the new owner in.
        assertEquals(OwnerMainActivity.class.getName(), TestSupport.login("37778888", password, true).getComponent().getClassName());
    }

    @Test
    public void j32LeavingBeforeTheCountriesArriveDoesNotCrash() {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        synchronized (state) {
            open(R.id.add_layout);
            main.onBackPressed();
            shadowOf(main.getMainLooper()).idle();
        }
        long end = System.currentTimeMillis() + 1000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
        RxJavaPlugins.reset();
        assertEquals(new ArrayList<Throwable>(), errors);
        assertTrue(fragment() instanceof NavigationFragment);
    }

    private void open(int row) {
        tap(row);
        // Waits until the container no longer holds the More screen, meaning the row's screen has
        // replaced it.
        TestSupport.waitFor(() -> !(fragment() instanceof NavigationFragment));
    }

    private void tap(int id) {
        fragment().getView().findViewById(id).performClick();
        // Idling the main looper applies the click's fragment changes and started activities
        // before the caller checks them.
        shadowOf(main.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) fragment().getView().findViewById(id)).setText(text);
    }

    private String title() {
        // The title is read from the activity, not from the fragment's view.
        return ((TextView) main.findViewById(R.id.title)).getText().toString();
    }

    private Fragment fragment() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(Dialog dialog, int id) {
        // Casts to TextView, so an id of another view type fails with ClassCastException.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
