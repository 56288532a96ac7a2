/*
 * Signs in through TestSupport.login with the seeded client and owner accounts, checking the host
 * activity each is sent to and the session SharedPrefsHelper stores. It then checks that a wrong
 * password shows the server's message and leaves nobody signed in. TestSupport.reset runs before
 * each phase so every login starts with no stored session.
 */
package com.velleren.barayhna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.activity.login.LoginActivity;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.activity.main_owner.OwnerMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A user logs in from LoginActivity (seeded accounts of stubs/stubserver/seed.json). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A singleton, read back after each login to see what the login stored.
     */
    private final SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void clientAndOwnerLandInTheirHostsAndAWrongPasswordShowsTheServersMessage() {
        Intent next = TestSupport.login("33334444", "client123", false);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(prefs.getLoggedIn(context));
        assertEquals("1", prefs.getLoginUserId(context));
        assertEquals("Sara Client", prefs.getLoginUserName(context));
        assertEquals("client", prefs.getType(context));
        // The client's intent must open MainActivity without it finishing at once.
        assertFalse(Robolectric.buildActivity(MainActivity.class, next).setup().get().isFinishing());

        TestSupport.reset();
        next = TestSupport.login("36667777", "owner123", true);
        assertEquals(OwnerMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", prefs.getLoginUserId(context));
        // The owner's type is stored as "2", where the client's was "client".
        assertEquals("2", prefs.getType(context));
        // The launcher sends a signed-in owner on to the owner host.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(OwnerMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TestSupport.reset();
        ShadowToast.reset();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Fills the login form with a wrong password for the seeded client's phone.
        TestSupport.type(activity, "33334444", "wrong");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("كلمة المرور غير صحيحة", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getLoggedIn(context));
    }
}
