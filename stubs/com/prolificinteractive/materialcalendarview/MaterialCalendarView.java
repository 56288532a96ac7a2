// Stand-in for com.prolificinteractive.materialcalendarview.MaterialCalendarView (material-calendarview 2.x), which no
// registry here serves. A month title between previous/next arrows, the weekday names, and a 7-column grid of day cells
// (TextViews whose text is the day number) from the first day of the week. Days outside the minimum/maximum dates are
// disabled. A tap selects one day and reports it; once an OnRangeSelectedListener is set, a second tap selects the days
// between the two taps and reports them as a range. A selected day shows the selection drawable its decorators set.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MaterialCalendarView extends LinearLayout {
    private final TextView title;
    private final LinearLayout weeks;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final Set<CalendarDay> selected = new HashSet<>();
    private final Map<CalendarDay, TextView> cells = new HashMap<>();
    private final Map<CalendarDay, Drawable> decorations = new HashMap<>();
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private CalendarDay minimumDate;
    private CalendarDay maximumDate;
    private DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    private TitleFormatter titleFormatter;
    private OnDateSelectedListener dateListener;
    private OnRangeSelectedListener rangeListener;
    private CalendarDay rangeStart;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        TextView previous = cell("<");
        TextView next = cell(">");
        title = cell("");
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Months change only through these two arrows, and the arrows move past any minimum or
        // maximum date; the library also changes months by swiping and stops paging at the months
        // of the minimum and maximum dates.
        previous.setOnClickListener(v -> showMonth(month.minusMonths(1)));
        next.setOnClickListener(v -> showMonth(month.plusMonths(1)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weeks = new LinearLayout(context);
        weeks.setOrientation(VERTICAL);
        addView(weeks, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showMonth(month);
    }

    public State state() {
        return new State();
    }

    public void setCurrentDate(CalendarDay day) {
        showMonth(day.getDate().withDayOfMonth(1));
    }

    public void setSelectedDate(CalendarDay day) {
        selected.clear();
        selected.add(day);
        refresh();
    }

    public void setDateSelected(CalendarDay day, boolean select) {
        if (select) {
            selected.add(day);
        } else {
            selected.remove(day);
        }
        refresh();
    }

    public void clearSelection() {
        selected.clear();
        rangeStart = null;
        refresh();
    }

    public void addDecorators(DayViewDecorator... added) {
        decorators.addAll(Arrays.asList(added));
        for (DayViewDecorator decorator : added) {
            decorate(decorator);
        }
        refresh();
    }

    public void removeDecorators() {
        decorators.clear();
        decorations.clear();
        refresh();
    }

    public void setTitleFormatter(TitleFormatter formatter) {
        titleFormatter = formatter;
        showTitle();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        rangeListener = listener;
    }

    private void showMonth(LocalDate first) {
        month = first;
        showTitle();
        weeks.removeAllViews();
        cells.clear();
        decorations.clear();
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < 7; i++) {
            row.addView(cell(firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault())),
                    new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        weeks.addView(row);
        int blanks = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        int days = first.lengthOfMonth();
        for (int i = 0; i < (blanks + days + 6) / 7 * 7; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                weeks.addView(row);
            }
            TextView cell = cell("");
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (i < blanks || i >= blanks + days) {
                continue;
            }
            CalendarDay day = CalendarDay.from(first.plusDays(i - blanks));
            cell.setText(String.valueOf(day.getDay()));
            boolean enabled = (minimumDate == null || !day.getDate().isBefore(minimumDate.getDate()))
                    && (maximumDate == null || !day.getDate().isAfter(maximumDate.getDate()));
            cell.setEnabled(enabled);
            cell.setTextColor(enabled ? Color.BLACK : Color.LTGRAY);
            if (enabled) {
                cell.setOnClickListener(v -> onDayClicked(day));
            }
            cells.put(day, cell);
        }
        for (DayViewDecorator decorator : decorators) {
            decorate(decorator);
        }
        refresh();
    }

    private void showTitle() {
        CalendarDay first = CalendarDay.from(month);
        title.setText(titleFormatter != null ? titleFormatter.format(first)
                : month.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.getYear());
    }

    private void decorate(DayViewDecorator decorator) {
        for (CalendarDay day : cells.keySet()) {
            if (decorator.shouldDecorate(day)) {
                DayViewFacade facade = new DayViewFacade();
                decorator.decorate(facade);
                // Only the selection drawable a decorator sets is kept here; the library also
                // applies the facade's background drawable, text spans and disabled state.
                if (facade.selectionDrawable != null) {
                    decorations.put(day, facade.selectionDrawable);
                }
            }
        }
    }

    private void refresh() {
        for (Map.Entry<CalendarDay, TextView> entry : cells.entrySet()) {
            boolean on = selected.contains(entry.getKey());
            Drawable drawable = decorations.get(entry.getKey());
            // A selected day with no decorator drawable gets this fixed light-blue circle, where
            // the library draws its own selection colour.
            if (on && drawable == null) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(0xFFB3D9F2);
                drawable = circle;
            }
            entry.getValue().setSelected(on);
            entry.getValue().setBackground(on ? drawable : null);
        }
    }

    private void onDayClicked(CalendarDay day) {
        // Range behaviour starts as soon as a range listener is set; the library chooses single or
        // range selection through setSelectionMode, and range is not its default mode.
        if (rangeListener != null && rangeStart != null) {
            LocalDate from = rangeStart.getDate();
            LocalDate to = day.getDate();
            if (to.isBefore(from)) {
                LocalDate swap = from;
                from = to;
                to = swap;
            }
            List<CalendarDay> range = new ArrayList<>();
            for (LocalDate date = from; !date.isAfter(to); date = date.plusDays(1)) {
                range.add(CalendarDay.from(date));
            }
            rangeStart = null;
            selected.clear();
            selected.addAll(range);
            refresh();
            rangeListener.onRangeSelected(this, range);
            return;
        }
        selected.clear();
        selected.add(day);
        rangeStart = rangeListener != null ? day : null;
        refresh();
        if (dateListener != null) {
            dateListener.onDateSelected(this, day, true);
        }
    }

    private TextView cell(CharSequence text) {
        TextView view = new TextView(getContext());
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setText(text);
        return view;
    }

    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /** Changes take effect on commit(). */
    public class StateBuilder {
        private CalendarDay minimum = minimumDate;
        private CalendarDay maximum = maximumDate;
        private DayOfWeek firstDay = firstDayOfWeek;

        public StateBuilder setMinimumDate(CalendarDay day) {
            minimum = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            maximum = day;
            return this;
        }

        public StateBuilder setFirstDayOfWeek(DayOfWeek day) {
            firstDay = day;
            return this;
        }

        public void commit() {
            minimumDate = minimum;
            maximumDate = maximum;
            firstDayOfWeek = firstDay;
            showMonth(month);
        }
    }
}
