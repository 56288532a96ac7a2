/*
 * Launches MainActivity under Robolectric on a 411 by 891 dp screen against the server TestSupport
 * starts, then waits until the home list's adapter holds at least one item. It then prints every
 * visible text in the window in reading order. collect walks the view tree depth-first, recording
 * each text with its screen position, and start sorts those entries by row, then by column, before
 * printing.
 */
package com.velleren.barayhna;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The start (README, "Start"): starts the stand-in server, launches MainActivity against it under
 * Robolectric, waits for the home screen to fill and prints its visible texts, top to bottom.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Start {
    @Test
    public void start() {
        System.out.println("stand-in server at " + TestSupport.server().baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home content arrives asynchronously, so the texts are read only once the adapter
        // exists and reports items.
        TestSupport.waitFor(() -> {
            RecyclerView sections = activity.findViewById(R.id.recycler_home);
            return sections != null && sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0;
        });
        List<Object[]> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        // Sorts by y first, then by x: each text is {x, y, text}, so index 1 leads and index 0
        // breaks ties.
        texts.sort(Comparator.comparing((Object[] t) -> (Integer) t[1]).thenComparing(t -> (Integer) t[0]));
        System.out.println("MainActivity shows:");
        for (Object[] text : texts) {
            System.out.println("  " + text[2]);
        }
    }

    /** Adds {x, y, text} for each shown text under view. */
    private static void collect(View view, List<Object[]> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty EditText falls back to its hint, so blank input fields still show what they
            // ask for.
            CharSequence text = textView.getText().length() == 0 && view instanceof EditText ? textView.getHint() : textView.getText();
            // Blank texts and views clipped entirely out of sight are left out;
            // getGlobalVisibleRect returns false for the latter.
            if (text != null && text.toString().trim().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
                int[] place = new int[2];
                view.getLocationOnScreen(place);
                texts.add(new Object[]{place[0], place[1], text.toString().trim().replace('\n', ' ')});
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
