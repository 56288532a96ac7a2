// Stand-in for com.prolificinteractive.materialcalendarview.DayViewFacade (material-calendarview 2.x), which no registry here serves.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

/** What a decorator sets on the days it accepts: the background a day shows while selected. */
public class DayViewFacade {
    Drawable selectionDrawable;

    DayViewFacade() {
    }

    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }
}
