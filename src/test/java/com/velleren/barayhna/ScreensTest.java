package com.velleren.barayhna;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velleren.barayhna.ui.activity.login.LoginActivity;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.activity.signup.SignUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.Supplier;

/**
 * The screens on a phone of 360 by 740 dp, gone into by touch from the first screen as a guest: a
 * section's list and an entity's details, search, notifications, the store's categories, products and
 * a product, More and the login, and the login asked for by the reservations tab. Each touch lands at
 * the middle of its control; on each screen reached every shown control has a size and lies within
 * its window, unless a list or scroll view holds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void eachScreenWithinThreeTouchesOfTheStartShowsAndTakesItsControls() {
        MainActivity main = start();
        touch(row(main, R.id.recycler_home));
        touch(row(main, R.id.offers_recycler));
        touch(shown(main, R.id.btn_reviews));
        shown(main, R.id.reviews_recycler);

        main = start();
        touch(shown(main, R.id.edit_search));
        shown(main, R.id.btn_search);
        main = start();
        touch(shown(main, R.id.notify));
        shown(main, R.id.lin);

        main = start();
        touch(shown(main, R.id.navigation_shop));
        touch(row(main, R.id.store_recycler));
        touch(row(main, R.id.store_recycler));
        shown(main, R.id.plus);

        main = start();
        touch(shown(main, R.id.navigation_more));
        touch(shown(main, R.id.logout_layout));
        Activity login = Robolectric.buildActivity(LoginActivity.class, started(main)).setup().get();
        touch(shown(login, R.id.txtview_donot_have_account));
        check(Robolectric.buildActivity(SignUpActivity.class, started(login)).setup().get().getWindow().getDecorView());

        main = start();
        touch(shown(main, R.id.navigation_reservations));
        touch(shown(R.id.login, ScreensTest::rootViews));
        started(main);
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(main, R.id.recycler_home);
        return main;
    }

    /** The first row of the list of that id, once the list shows one. */
    private static View row(Activity activity, int list) {
        TestSupport.waitFor(() -> {
            View view = activity.findViewById(list);
            return view != null && view.isShown() && ((RecyclerView) view).getChildCount() > 0;
        });
        return ((RecyclerView) activity.findViewById(list)).getChildAt(0);
    }

    private static View shown(Activity activity, int id) {
        return shown(id, () -> new View[]{activity.getWindow().getDecorView()});
    }

    /** The shown view of that id in the topmost of the windows that has one. */
    private static View shown(int id, Supplier<View[]> windows) {
        View[] found = new View[1];
        TestSupport.waitFor(() -> {
            View[] roots = windows.get();
            for (int i = roots.length - 1; i >= 0; i--) {
                View view = roots[i].findViewById(id);
                if (view != null && view.isShown()) {
                    found[0] = view;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Every window shown now (activity, dialogs, popups), the topmost last. */
    private static View[] rootViews() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Method views = global.getClass().getDeclaredMethod("getWindowViews");
            views.setAccessible(true);
            return ((java.util.List<?>) views.invoke(global)).toArray(new View[0]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checks the view's window, scrolls view into sight as a finger does, then taps its middle through its window. */
    private static void touch(View view) {
        check(view.getRootView());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        assertTrue(name(view) + " is not on the screen", view.getGlobalVisibleRect(shown) && shown.width() > 0 && shown.height() > 0);
        int[] origin = new int[2];
        view.getRootView().getLocationOnScreen(origin);
        float x = shown.exactCenterX() - origin[0];
        float y = shown.exactCenterY() - origin[1];
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every shown control under root has a size and, unless a list or scroll view holds it, lies within root. */
    private static void check(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view.isClickable() && view.getId() != View.NO_ID) {
            assertTrue(name(view) + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            Rect shown = new Rect();
            assertTrue(name(view) + " is off the screen", scrolls(view) || view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            check(((ViewGroup) view).getChildAt(i));
        }
    }

    private static boolean scrolls(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof RecyclerView || parent instanceof ViewPager || parent instanceof AbsListView) {
                return true;
            }
        }
        return false;
    }

    private static Intent started(Activity activity) {
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }
}
