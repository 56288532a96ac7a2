// Stand-in for com.prolificinteractive.materialcalendarview.format.TitleFormatter (material-calendarview 2.x), which no registry here serves.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface TitleFormatter {
    CharSequence format(CalendarDay day);
}
