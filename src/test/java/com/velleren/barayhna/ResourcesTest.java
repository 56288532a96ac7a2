/*
 * Checks that generated view-binding classes inflate their layouts under Robolectric. One test
 * inflates a single binding and reads a view, an id and the app name. The other finds every
 * *Binding class in the databinding package on the test classpath. It calls each class's static
 * three-argument inflate by reflection. On failure, it names the layout derived from the class
 * name.
 */
package com.velleren.barayhna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velleren.barayhna.databinding.ActivityGridBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void linkedResourcesInflateThroughTheCommittedBinding() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityGridBinding binding = ActivityGridBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.recyclerImages);
        assertEquals(R.id.login_back, binding.loginBack.getId());
        assertEquals("Barayhna", context.getString(R.string.app_name));
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        String pkg = "com.velleren.barayhna.databinding";
        // Lists the package directory of compiled classes; new File(URI) accepts only file: URIs,
        // so this works only when the classes sit in a directory, not a jar.
        String[] names = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI()).list();
        // Sorting fixes the order, so the first failing layout is the same every run.
        Arrays.sort(names);
        int inflated = 0;
        for (String name : names) {
            // Skips anything that is not a binding class file, such as an inner class.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            String binding = name.replace(".class", "");
            Method inflate = Class.forName(pkg + "." + binding)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // A fresh activity each time: its inflater serves <fragment>, whose ids must not repeat.
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            try {
                // The parent FrameLayout supplies layout params, and passing false keeps the
                // inflated view unattached.
                assertNotNull(inflate.invoke(null, activity.getLayoutInflater(), new FrameLayout(activity), false));
                inflated++;
            } catch (InvocationTargetException e) {
                // Turns the class name into its layout name, for example ActivityGridBinding to
                // activity_grid.
                String layout = binding.replaceAll("Binding$", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
                throw new AssertionError("layout " + layout + " does not inflate through " + binding, e.getCause());
            }
        }
        // Guards against an empty listing passing with nothing checked.
        assertTrue(inflated > 0);
    }
}
