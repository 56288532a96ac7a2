package com.velleren.barayhna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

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

/** J4: a user logs in from LoginActivity (seeded accounts of stubs/stubserver/seed.json). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void clientAndOwnerLandInTheirHostsAndAWrongPasswordShowsTheServersMessage() {
        Intent next = login("33334444", "client123", false);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(prefs.getLoggedIn(context));
        assertEquals("1", prefs.getLoginUserId(context));
        assertEquals("Sara Client", prefs.getLoginUserName(context));
        assertEquals("client", prefs.getType(context));
        assertFalse(Robolectric.buildActivity(MainActivity.class, next).setup().get().isFinishing());

        TestSupport.reset();
        next = login("36667777", "owner123", true);
        assertEquals(OwnerMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", prefs.getLoginUserId(context));
        assertEquals("2", prefs.getType(context));
        // The launcher sends a signed-in owner on to the owner host.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(OwnerMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TestSupport.reset();
        ShadowToast.reset();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, "33334444", "wrong");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("كلمة المرور غير صحيحة", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getLoggedIn(context));
    }

    /** Logs in from a fresh LoginActivity and returns the intent it starts. */
    private Intent login(String phone, String password, boolean owner) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (owner) {
            activity.findViewById(R.id.txtview_owner).performClick();
        }
        type(activity, phone, password);
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private void type(LoginActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.edittxt_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.edittxt_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }
}
