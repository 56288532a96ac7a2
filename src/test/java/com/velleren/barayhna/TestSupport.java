package com.velleren.barayhna;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.FirebaseApp;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.activity.login.LoginActivity;
import com.velleren.barayhna.ui.activity.main_owner.OwnerMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import stubserver.StubServer;

/** What the job tests share: the stand-in server, a clean state, and waiting for the app. */
public final class TestSupport {
    private static StubServer server;
    /** The app's HTTP log (every request and reply body), kept quiet in tests. */
    private static final Logger HTTP_LOG = Logger.getLogger("okhttp3.OkHttpClient");

    private TestSupport() {
    }

    /** The stand-in server, started once per JVM; the app is pointed at it. Call before any activity starts. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("barayhna.api", server.baseUrl());
            HTTP_LOG.setLevel(Level.WARNING);
        }
        return server;
    }

    /**
     * Puts the server back to its seed and clears the app's preferences and FileProvider's cached
     * roots. Also starts Firebase, as its init provider does on a device (Robolectric does not
     * create that provider at start).
     */
    public static void reset() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        try {
            server().state.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("layalina.MY_FILE", Context.MODE_PRIVATE).edit().clear().commit();
        // As if the user allowed the position that MainActivity asks for at start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        forgetFileProviderRoots();
    }

    /** Runs the main looper until condition holds; fails after about 30 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Logs in as a user does, from a fresh LoginActivity (owner: the owner switch); returns the intent it starts. */
    public static Intent login(String phone, String password, boolean owner) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (owner) {
            activity.findViewById(R.id.txtview_owner).performClick();
        }
        type(activity, phone, password);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Types the phone and password into the login form and taps login. */
    public static void type(LoginActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.edittxt_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.edittxt_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    /** The shown texts under view, in view order, each followed by "|". */
    public static String texts(android.view.View view) {
        if (view == null || !view.isShown()) {
            return "";
        }
        StringBuilder out = new StringBuilder(view instanceof android.widget.TextView ? ((android.widget.TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Forgets the roots that FileProvider caches for the whole JVM, while each test gets a files directory of its own. */
    private static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs in as an owner and opens the owner's host, then lets MyPoolsFragment's calendar dots
     * land: they are drawn from a background task, and leaving the tab before then throws.
     */
    public static OwnerMainActivity owner(String phone, String password) {
        OwnerMainActivity owner = Robolectric.buildActivity(OwnerMainActivity.class, login(phone, password, true)).setup().get();
        waitFor(() -> SharedPrefsHelper.getInstance().getEntityId(owner) != null);
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
        return owner;
    }
}
