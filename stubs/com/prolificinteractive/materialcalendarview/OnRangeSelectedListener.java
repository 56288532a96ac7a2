// Stand-in for com.prolificinteractive.materialcalendarview.OnRangeSelectedListener (material-calendarview 2.x), which no registry here serves.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnRangeSelectedListener {
    void onRangeSelected(@NonNull MaterialCalendarView widget, @NonNull List<CalendarDay> dates);
}
