package com.velleren.barayhna;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.barayhna.ui.activity.grid_images.GridImagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class HostsScratchTest {
    static void show(String label, FragmentActivity a) {
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
        android.widget.TextView title = a.findViewById(R.id.title);
        System.out.println(label + " -> " + (f == null ? null : f.getClass().getSimpleName()) + " title=" + title.getText()
                + " back=" + (a.findViewById(R.id.img_back).getVisibility() == View.VISIBLE)
                + " selected=" + ((com.ismaeldivita.chipnavigation.ChipNavigationBar) a.findViewById(R.id.chipNavigation)).getSelectedItemId());
    }

    @Test
    public void tabs() {
        TestSupport.reset();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> true);
        show("main start", m);
        for (int id : new int[]{R.id.navigation_shop, R.id.navigation_reservations, R.id.navigation_more, R.id.navigation_home}) {
            m.findViewById(id).performClick();
            TestSupport.waitFor(() -> true);
            show("main tab " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), m);
        }
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("popup " + p + " showing=" + (p != null && p.isShowing()));
        m.onBackPressed();
        System.out.println("main finishing after back " + m.isFinishing());

        TestSupport.reset();
        SharedPrefsHelper.getInstance().setLoggedIn(RuntimeEnvironment.getApplication(), true);
        SharedPrefsHelper.getInstance().setLoginUserId(RuntimeEnvironment.getApplication(), "1");
        m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.findViewById(R.id.navigation_reservations).performClick();
        TestSupport.waitFor(() -> true);
        show("client reservations", m);

        TestSupport.reset();
        SharedPrefsHelper.getInstance().setLoggedIn(RuntimeEnvironment.getApplication(), true);
        SharedPrefsHelper.getInstance().setLoginUserId(RuntimeEnvironment.getApplication(), "2");
        SharedPrefsHelper.getInstance().setType(RuntimeEnvironment.getApplication(), "2");
        OwnerMainActivity o = Robolectric.buildActivity(OwnerMainActivity.class).setup().get();
        TestSupport.waitFor(() -> true);
        show("owner start", o);
        for (int id : new int[]{R.id.navigation_reservations, R.id.navigation_settings, R.id.navigation_more, R.id.navigation_calendar}) {
            o.findViewById(id).performClick();
            TestSupport.waitFor(() -> true);
            show("owner tab " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), o);
        }
        o.onUserLogout();
        System.out.println("owner logout -> " + shadowOf(o).getNextStartedActivity());
        Activity g = Robolectric.buildActivity(GridImagesActivity.class).setup().get();
        System.out.println("grid ok " + !g.isFinishing());
    }
}
