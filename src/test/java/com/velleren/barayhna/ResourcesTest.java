package com.velleren.barayhna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;


import com.velleren.barayhna.databinding.ActivityGridBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
