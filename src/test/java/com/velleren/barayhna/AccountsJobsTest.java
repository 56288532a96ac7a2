/*
 * Drives account flows end to end through real activities under Robolectric, against a test server
 * whose stored users, otps and settings the tests read and change directly through TestSupport. A
 * flow moves from screen to screen. tap clicks a view and idles the main looper, started waits for
 * the next started intent, and next checks that intent's class and builds the activity from it so
 * the extras carry over. Server answers arrive asynchronously, so checks on toasts, texts and
 * started activities go through TestSupport.waitFor. setUp resets TestSupport and the recorded
 * toasts before every test, so a test sees no toast from an earlier one.
 */
package com.velleren.barayhna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.activity.check_phone.CheckPhoneActivity;
import com.velleren.barayhna.ui.activity.code.CodeActivity;
import com.velleren.barayhna.ui.activity.enter_phone.EnterPhoneActivity;
import com.velleren.barayhna.ui.activity.login.LoginActivity;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.barayhna.ui.activity.reset_password.ResetPasswordActivity;
import com.velleren.barayhna.ui.activity.signup.SignUpActivity;
import com.velleren.barayhna.ui.fragments.home.HomeFragment;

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

/** Sign up, phone-first registration, reset password, log out, language, edit profile, session and update checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AccountsJobsTest {
    /**
     * prefs is the same singleton the app reads, so the asserts see exactly what the screens
     * stored.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();

    @Before
    public void setUp() {
        TestSupport.reset();
        ShadowToast.reset();
    }

    @Test
    public void j1SignUpFromTheLoginLinkWithTheWhatsAppCodeLandsSignedIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Here the More tab's logout row leads to the login screen, and the link on that screen
        // starts sign-up.
        tap(main, R.id.navigation_more);
        tap(main, R.id.logout_layout);
        Activity login = next(main, LoginActivity.class);
        assertEquals(login.getString(R.string.donothaveaccount), text(login, R.id.txtview_donot_have_account));
        tap(login, R.id.txtview_donot_have_account);
        Activity signUp = signUpForm(next(login, SignUpActivity.class), "35556666");
        tap(signUp, R.id.btn_signup);
        Activity code = next(signUp, CodeActivity.class);
        // Passing null makes enterCode type the code the server recorded, so a user is created
        // only if the requested-code path works from end to end.
        enterCode(code, null);
        Intent home = started(code);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(code.getString(R.string.registered), ShadowToast.getTextOfLatestToast());
        JsonObject user = TestSupport.server().state.find("users", "mobile", "35556666");
        // Joining the five stored fields with bars checks them in one assert and shows every
        // mismatch in one failure message.
        assertEquals("Omar Test|omar@example.com|secret1|880101111|1", user.get("name").getAsString() + "|" + user.get("email").getAsString()
                + "|" + user.get("password").getAsString() + "|" + user.get("cpr").getAsString() + "|" + user.get("type").getAsString());
        assertTrue(prefs.getLoggedIn(context));
        assertEquals(user.get("id").getAsString(), prefs.getLoginUserId(context));
        // The new MainActivity is built from the very intent the code screen started, so its
        // profile header shows the signed-up user.
        main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        tap(main, R.id.navigation_more);
        assertEquals("Omar Test", text(main, R.id.name));
    }

    @Test
    public void j1TheFormChecksItsFieldsAndTheCodeScreenRefusesAWrongCodeAndTheSmsPath() {
        Activity signUp = signUpForm(Robolectric.buildActivity(SignUpActivity.class).setup().get(), "35556666");
        // Each refused call sets one bad value, checks the message and restores the good value, so
        // each later check sees an otherwise valid form. A seven-digit phone is refused while the
        // eight-digit one passes.
        refused(signUp, R.id.edittxt_phone, "3555666", "35556666", signUp.getString(R.string.validation_error_empty_phone));
        refused(signUp, R.id.edittxt_name, "", "Omar Test", signUp.getString(R.string.validation_error_empty_user_name));
        refused(signUp, R.id.edittxt_email, "omar@example", "omar@example.com", signUp.getString(R.string.invalid_email));
        refused(signUp, R.id.edittxt_password, "abcde", "secret1", signUp.getString(R.string.validation_error_password));
        refused(signUp, R.id.edittxt_confirm_password, "secret2", "secret1", signUp.getString(R.string.validation_error_empty_password_confirm));
        refused(signUp, R.id.edittxt_birthdate, "", "2000-01-02", signUp.getString(R.string.validation_error_empty_birthdate));
        // A valid form with an already registered phone passes the local checks and is refused by
        // the server, so only a toast appears and no activity starts.
        type(signUp, R.id.edittxt_phone, "33334444");
        tap(signUp, R.id.btn_signup);
        TestSupport.waitFor(() -> signUp.getString(R.string.registered_before).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(signUp).getNextStartedActivity());

        // A wrong typed code is refused on the code screen. The SMS path with any code then fails
        // verification, and no user exists for that phone afterwards.
        Activity code = codeScreen("35557777");
        enterCode(code, "000000");
        assertEquals(code.getString(R.string.invalid_code), ShadowToast.getTextOfLatestToast());
        tap(code, R.id.sms);
        type(code, R.id.pinview_code, "123456");
        tap(code, R.id.btn_activate);
        TestSupport.waitFor(() -> code.getString(R.string.phone_ver_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(code).getNextStartedActivity());
        assertNull(TestSupport.server().state.find("users", "mobile", "35557777"));
    }

    @Test
    public void j1APasswordWithATrailingSpaceInBothFieldsIsAccepted() {
        Activity signUp = signUpForm(Robolectric.buildActivity(SignUpActivity.class).setup().get(), "35556666");
        type(signUp, R.id.edittxt_password, "secret1 ");
        type(signUp, R.id.edittxt_confirm_password, "secret1 ");
        tap(signUp, R.id.btn_signup);
        // An empty validation text and a following code screen show that a trailing space is not
        // an error when both fields match.
        assertEquals("", text(signUp, R.id.txtview_validation_error));
        next(signUp, CodeActivity.class);
    }

    @Test
    public void j2PhoneFirstRegistrationRefusesAKnownPhoneAndRegistersANewOne() {
        // The reset screen is opened directly with a phone and type extra, only to reach its
        // no-account link.
        Intent intent = new Intent(context, ResetPasswordActivity.class).putExtra("EXTRA_PHONE_NUM", "33334444").putExtra("type", "1");
        Activity reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        tap(reset, R.id.txtview_donot_have_account);
        Activity enter = next(reset, EnterPhoneActivity.class);
        type(enter, R.id.edittxt_phone, "33334444");
        tap(enter, R.id.btn_login);
        // The same screen is used twice. A known phone gets the server's refusal toast and stays
        // put, then a new phone moves on to the code screen.
        TestSupport.waitFor(() -> enter.getString(R.string.registered_before).equals(ShadowToast.getTextOfLatestToast()));
        type(enter, R.id.edittxt_phone, "37778888");
        tap(enter, R.id.btn_login);
        Activity code = next(enter, CodeActivity.class);
        enterCode(code, null);
        assertEquals(MainActivity.class.getName(), started(code).getComponent().getClassName());
        JsonObject user = TestSupport.server().state.find("users", "mobile", "37778888");
        // Phone-first registration stores the same type "1" as the sign-up form and logs the new
        // user in.
        assertEquals("1", user.get("type").getAsString());
        assertEquals(user.get("id").getAsString(), prefs.getLoginUserId(context));
        assertTrue(prefs.getLoggedIn(context));
    }

    @Test
    public void j3AnOwnerResetsThePasswordThenOnlyTheNewOneLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The owner toggle is tapped before the forgotten-password link, so the CheckPhone, Code,
        // ResetPassword, Login chain runs for the owner account with id "2".
        tap(login, R.id.txtview_owner);
        tap(login, R.id.txtview_forgot_password);
        Activity check = next(login, CheckPhoneActivity.class);
        type(check, R.id.edittxt_phone, "36667777");
        tap(check, R.id.btn_login);
        Activity code = next(check, CodeActivity.class);
        enterCode(code, null);
        Activity reset = next(code, ResetPasswordActivity.class);
        type(reset, R.id.edittxt_password, "newpass1");
        type(reset, R.id.edittxt_confirm_password, "newpass1");
        tap(reset, R.id.btn_login);
        next(reset, LoginActivity.class);
        // The texts compared here and below are the server's own messages, matched verbatim.
        assertEquals("تم تغيير كلمة المرور", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", TestSupport.server().state.find("users", "id", "2").get("password").getAsString());
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.txtview_owner);
        // After the reset, the old password is refused with the server's message, and only the new
        // one yields the owner home intent.
        TestSupport.type(login, "36667777", "owner123");
        TestSupport.waitFor(() -> "كلمة المرور غير صحيحة".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(OwnerMainActivity.class.getName(), TestSupport.login("36667777", "newpass1", true).getComponent().getClassName());
    }

    @Test
    public void j3AnUnknownPhoneShowsTheServersMessageAndDifferentPasswordsAreRefused() {
        Activity check = Robolectric.buildActivity(CheckPhoneActivity.class).setup().get();
        type(check, R.id.edittxt_phone, "31112222");
        tap(check, R.id.btn_login);
        TestSupport.waitFor(() -> "رقم الهاتف غير مسجل".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown phone stops at the check screen with the server's message.
        assertNull(shadowOf(check).getNextStartedActivity());
        Intent intent = new Intent(context, ResetPasswordActivity.class).putExtra("EXTRA_PHONE_NUM", "33334444").putExtra("type", "1");
        Activity reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        type(reset, R.id.edittxt_password, "newpass1");
        type(reset, R.id.edittxt_confirm_password, "newpass2");
        tap(reset, R.id.btn_login);
        assertEquals(reset.getString(R.string.validation_error_empty_password_confirm), text(reset, R.id.txtview_validation_error));
        // Mismatched passwords are refused locally, so the stored password of user "1" stays
        // unchanged.
        assertEquals("client123", TestSupport.server().state.find("users", "id", "1").get("password").getAsString());
    }

    @Test
    public void j3LeavingTheResetScreenBeforeTheAnswerLeavesNothingToShowOnIt() {
        Intent intent = new Intent(context, ResetPasswordActivity.class).putExtra("EXTRA_PHONE_NUM", "33334444").putExtra("type", "1");
        ActivityController<ResetPasswordActivity> reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup();
        type(reset.get(), R.id.edittxt_password, "newpass1");
        type(reset.get(), R.id.edittxt_confirm_password, "newpass1");
        // The server is slow, and the user leaves before its answer.
        synchronized (TestSupport.server().state) {
            tap(reset.get(), R.id.btn_login);
            reset.pause().stop().destroy();
        }
        // waitFor with a clock condition gives any late answer one second to arrive before
        // checking that it produced no toast and started nothing.
        long end = System.currentTimeMillis() + 1000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(reset.get()).getNextStartedActivity());
    }

    @Test
    public void j5AClientLogsOutFromMoreAndAnOwnerFromSettingsKeepingTheLanguage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSupport.login("33334444", "client123", false)).setup().get();
        // The language is set after login so the test can check that logging out keeps it.
        prefs.putLanguage(context, "en");
        tap(main, R.id.navigation_more);
        tap(main, R.id.logout_layout);
        // Logout asks for confirmation first; pressing the positive button of the latest
        // AlertDialog carries it out.
        confirm();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertFalse(prefs.getLoggedIn(context));
        assertEquals("en", prefs.getLanguage(context));
        tap(main, R.id.navigation_more);
        // After logout, the same row reads as a login entry.
        assertEquals(main.getString(R.string.login), text(main, R.id.txt_logout));

        OwnerMainActivity owner = TestSupport.owner("36667777", "owner123");
        tap(owner, R.id.navigation_settings);
        tap(owner, R.id.btn_logout);
        confirm();
        // The client host stays open and shows HomeFragment, but the owner host instead starts
        // MainActivity and finishes.
        assertEquals(MainActivity.class.getName(), started(owner).getComponent().getClassName());
        assertTrue(owner.isFinishing());
        assertFalse(prefs.getLoggedIn(context));
    }

    @Test
    public void j6TheLanguageChangesFromMoreAndFromTheOwnersSettingsAndTheHostRestarts() {
        // The More tab's "Language" row as the app's resources word it in each language.
        android.content.res.Configuration config = new android.content.res.Configuration(context.getResources().getConfiguration());
        config.setLocale(new java.util.Locale("ar"));
        // Each expected row text is built from a context with a forced locale and ends with a bar,
        // matching the form of TestSupport.texts that the asserts compare against. The two texts
        // must differ for the checks to mean anything.
        String inArabic = context.createConfigurationContext(config).getString(R.string.language) + "|";
        config.setLocale(java.util.Locale.ENGLISH);
        String inEnglish = context.createConfigurationContext(config).getString(R.string.language) + "|";
        org.junit.Assert.assertNotEquals(inEnglish, inArabic);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first host starts right to left, with the row in Arabic.
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.getWindow().getDecorView().getLayoutDirection());
        tap(main, R.id.navigation_more);
        assertEquals(inArabic, TestSupport.texts(main.findViewById(R.id.lang_layout)));
        tap(main, R.id.lang_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // Choosing a language restarts the host: the old one finishes and a new MainActivity is
        // started and built.
        Activity english = next(main, MainActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("en", prefs.getLanguage(context));
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getWindow().getDecorView().getLayoutDirection());
        tap(english, R.id.navigation_more);
        assertEquals(inEnglish, TestSupport.texts(english.findViewById(R.id.lang_layout)));
        // More → Language → عربي ("no"), then → English ("yes"): the restarted host reads in each in turn.
        Activity host = english;
        // host is reassigned on each pass, so the next tap goes to the restarted activity.
        for (int choice : new int[]{R.id.no, R.id.yes}) {
            tap(host, R.id.lang_layout);
            ShadowDialog.getLatestDialog().findViewById(choice).performClick();
            host = next(host, MainActivity.class);
            tap(host, R.id.navigation_more);
            assertEquals(choice == R.id.no ? inArabic : inEnglish, TestSupport.texts(host.findViewById(R.id.lang_layout)));
        }

        OwnerMainActivity owner = TestSupport.owner("36667777", "owner123");
        tap(owner, R.id.navigation_settings);
        tap(owner, R.id.btn_change_lang);
        // On the owner side "no" switches to Arabic, so the restarted owner host runs right to
        // left.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        Activity arabic = next(owner, OwnerMainActivity.class);
        assertTrue(owner.isFinishing());
        assertEquals("ar", prefs.getLanguage(context));
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void j7AClientEditsTheProfileFromMoreAndAnOwnerFromSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSupport.login("33334444", "client123", false)).setup().get();
        tap(main, R.id.navigation_more);
        tap(main, R.id.login);
        // While signed in, the More tab's login row opens the profile form, and for a client the
        // form includes the birthdate.
        assertTrue(main.findViewById(R.id.edittxt_birthdate).isShown());
        type(main, R.id.edittxt_name, "Sara New");
        type(main, R.id.edittxt_email, "sara.new@example.com");
        tap(main, R.id.btn_signup);
        // There are two waits: one for the server's toast and one for the More header to show the
        // new name.
        TestSupport.waitFor(() -> "تم تعديل الملف الشخصي".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.waitFor(() -> "Sara New".equals(text(main, R.id.name)));
        JsonObject user = TestSupport.server().state.find("users", "id", "1");
        assertEquals("Sara New|sara.new@example.com", user.get("name").getAsString() + "|" + user.get("email").getAsString());
        // Besides the server record, the email stored in preferences changes too.
        assertEquals("sara.new@example.com", prefs.getLoginUserEmail(context));

        // Toasts are cleared so the owner's identical message cannot be matched by the client's
        // earlier toast.
        ShadowToast.reset();
        OwnerMainActivity owner = TestSupport.owner("36667777", "owner123");
        tap(owner, R.id.navigation_settings);
        tap(owner, R.id.btn_profile);
        assertFalse(owner.findViewById(R.id.edittxt_phone).isEnabled());
        assertFalse(owner.findViewById(R.id.birthdate_rel).isShown());
        type(owner, R.id.edittxt_name, "Ali New");
        tap(owner, R.id.btn_signup);
        TestSupport.waitFor(() -> "تم تعديل الملف الشخصي".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Ali New", TestSupport.server().state.find("users", "id", "2").get("name").getAsString());
        // The owner's new name reaches preferences as well as the server.
        assertEquals("Ali New", prefs.getLoginUserName(context));
    }

    @Test
    public void j7AnEmptyFieldOrAMalformedEmailIsRefused() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSupport.login("33334444", "client123", false)).setup().get();
        tap(main, R.id.navigation_more);
        tap(main, R.id.login);
        // The email is emptied first, so the empty-email message is the one expected. The server
        // keeps the original name and email after all three refusals.
        refused(main, R.id.edittxt_email, "", "sara@example.com", main.getString(R.string.validation_error_empty_email));
        refused(main, R.id.edittxt_name, "", "Sara Client", main.getString(R.string.validation_error_empty_user_name));
        refused(main, R.id.edittxt_email, "sara@example", "sara@example.com", main.getString(R.string.invalid_email));
        assertEquals("sara@example.com", TestSupport.server().state.find("users", "id", "1").get("email").getAsString());
        assertEquals("Sara Client", TestSupport.server().state.find("users", "id", "1").get("name").getAsString());
    }

    @Test
    public void j34ARemovedClientOrOwnerIsSentToLoginWithTheMessage() {
        TestSupport.login("33334444", "client123", false);
        // Only the server record is switched off. The app finds out at its next start, when its
        // account check sends the user to login and clears the login flag.
        TestSupport.server().state.find("users", "id", "1").addProperty("active", "0");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        next(main, LoginActivity.class);
        assertEquals("تم حذف حسابك", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getLoggedIn(context));

        // Reset between the halves so the owner run starts from fresh state with no earlier toast.
        TestSupport.reset();
        ShadowToast.reset();
        TestSupport.login("36667777", "owner123", true);
        TestSupport.server().state.find("users", "id", "2").addProperty("active", "0");
        Activity owner = Robolectric.buildActivity(OwnerMainActivity.class).setup().get();
        Activity login = next(owner, LoginActivity.class);
        // The owner path carries the message as the "msg" extra of the login intent and also shows
        // it as a toast.
        assertEquals("تم حذف حسابك", login.getIntent().getStringExtra("msg"));
        assertEquals("تم حذف حسابك", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getLoggedIn(context));
    }

    @Test
    public void j34ANewerAndroidVersionOffersAnUpdateAndALockBlocksTheApp() {
        JsonObject settings = TestSupport.server().state.data.getAsJsonObject("settings");
        // Raising android_version triggers the offer popup. Its "no" button closes it, and the
        // More tab then shows an update row.
        settings.addProperty("android_version", "1.5");
        settings.addProperty("app_lock_msg", "A new version is out");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopupWindow offer = popup(null);
        assertEquals("A new version is out", ((TextView) offer.getContentView().findViewById(R.id.text)).getText().toString());
        offer.getContentView().findViewById(R.id.no).performClick();
        assertFalse(offer.isShowing());
        tap(main, R.id.navigation_more);
        TestSupport.waitFor(() -> main.findViewById(R.id.update).isShown());

        // Adding app_lock turns the next start into a lock popup with the lock message and an
        // update button.
        settings.addProperty("app_lock", 1);
        settings.addProperty("app_lock_msg", "The app is locked");
        Robolectric.buildActivity(MainActivity.class).setup();
        // popup waits for a window other than the previous one, so each check reads the newest
        // popup rather than one still on record.
        PopupWindow lock = popup(offer);
        assertEquals("The app is locked", ((TextView) lock.getContentView().findViewById(R.id.txt)).getText().toString());
        assertTrue(lock.getContentView().findViewById(R.id.update).isShown());
        // The owner's home asks too, once the account check has passed.
        TestSupport.owner("36667777", "owner123");
        assertEquals("The app is locked", ((TextView) popup(lock).getContentView().findViewById(R.id.txt)).getText().toString());
    }

    /** Fills the sign-up form of a new user once the countries have loaded; the birthdate through its picker. */
    private static Activity signUpForm(Activity signUp, String phone) {
        // Waits for the phone hint as the sign that countries have loaded before typing. The
        // picker date 2000, 0, 2 is January 2, 2000, because months count from zero; it is the
        // same date the refused check types as 2000-01-02.
        TestSupport.waitFor(() -> "xxxxxxxx".equals(String.valueOf(((TextView) signUp.findViewById(R.id.edittxt_phone)).getHint())));
        type(signUp, R.id.edittxt_name, "Omar Test");
        type(signUp, R.id.edittxt_email, "omar@example.com");
        type(signUp, R.id.edittxt_cpr, "880101111");
        type(signUp, R.id.edittxt_phone, phone);
        type(signUp, R.id.edittxt_password, "secret1");
        type(signUp, R.id.edittxt_confirm_password, "secret1");
        tap(signUp, R.id.edittxt_birthdate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2000, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the picker's posted callback, so the birthdate field is filled before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
        return signUp;
    }

    /** Types bad into the field and taps the form's button (sign-up and edit profile): the message shows; then types good back. */
    private static void refused(Activity activity, int id, String bad, String good, String message) {
        type(activity, id, bad);
        tap(activity, R.id.btn_signup);
        assertEquals(message, text(activity, R.id.txtview_validation_error));
        type(activity, id, good);
    }

    /** The code screen as the sign-up form opens it for phone. */
    private Activity codeScreen(String phone) {
        // The extras are the phone and the "+973" prefix, under the keys the code screen reads.
        Intent intent = new Intent(context, CodeActivity.class).putExtra("EXTRA_PHONE_NUM", phone).putExtra("EXTRA_CODE", "+973");
        return Robolectric.buildActivity(CodeActivity.class, intent).setup().get();
    }

    /** Asks for the WhatsApp code and types it (or the code given) into the code screen. */
    private static void enterCode(Activity code, String typed) {
        JsonArray otps = TestSupport.server().state.list("otps");
        // Counting otps before the tap lets the wait tell a newly recorded code from older ones.
        // The latest dialog must also be closed before typing.
        int before = otps.size();
        tap(code, R.id.whatsapp);
        TestSupport.waitFor(() -> otps.size() > before && !ShadowDialog.getLatestDialog().isShowing());
        // When no code is given, the code typed is the "code" field of the last otps entry.
        type(code, R.id.pinview_code, typed != null ? typed : otps.get(otps.size() - 1).getAsJsonObject().get("code").getAsString());
        tap(code, R.id.btn_activate);
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so the next line sees its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Activity from) {
        // peek waits without consuming the intent, then get removes it, so the next call sees the
        // following start.
        TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The activity that from starts, built from its intent; fails when it is another one. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the same intent passes its extras to the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The popup shown after previous. */
    private static PopupWindow popup(PopupWindow previous) {
        TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != previous);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
