/*
 * Lets the user pick a reservation day or a range of days on a calendar that starts at today,
 * keeping each pick as a yyyy-MM-dd string. onCreateView sets the first pick to today, reads
 * item_id from the arguments, and installs a month-title formatter and two selection listeners.
 * Both listeners write the shared scratch fields dayString, monthString and yearString, then
 * update selected_date, the selectedDates list and selected_range. Whichever listener fired last
 * decides what selected_range holds.
 */
package com.velleren.barayhna.ui.fragments.details;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velleren.barayhna.databinding.FragmentDateBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.home.FragmentCallBack;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReservationDateFragment extends BaseFragment {
    FragmentDateBinding binding;
    private FragmentCallBack fragmentCallback;
    String todayString;
    String dayString;
    String monthString;
    String yearString;
    /**
     * Most recent single date string; starts as today's date in yyyy-MM-dd form.
     */
    String selected_date;
    /**
     * After a range pick this is first_last joined by an underscore; after a single tap it is just
     * that one date.
     */
    String selected_range;
    String item_id;
    /**
     * Every currently picked day as a yyyy-MM-dd string; a range pick replaces the contents, while
     * a single tap adds or removes one entry.
     */
    ArrayList<String> selectedDates = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDateBinding.inflate(inflater, container, false);
        Date today = Calendar.getInstance().getTime();
        // A fixed English locale keeps today's string independent of the device language, so it
        // has the same form as the strings the listeners build by hand.
        Locale locale = new Locale("en");
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDayOfYear = new SimpleDateFormat("yyyy-MM-dd", locale);
        todayString = simpleDayOfYear.format(today);
        selected_date = todayString;
        if (getArguments() != null) {
            item_id = getArguments().getString("item_id");
        }
        // The widget's own selection is set to today so that it agrees with selected_date.
        binding.calendarView.setSelectedDate(CalendarDay.today());
        // Making today the minimum date stops past days from being picked.
        binding.calendarView.state()
                .edit()
                .setMinimumDate(CalendarDay.today())
                .commit();
        binding.calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                // The title uses the app language saved in SharedPrefsHelper, read again each time
                // a title is drawn, rather than the device locale.
                Locale locale = new Locale(SharedPrefsHelper.getInstance().getLanguage(getContext()));
                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM yyyy",locale);

                // day.getDate().toString() gives ISO yyyy-MM-dd text, which java.sql.Date.valueOf
                // parses into a Date that SimpleDateFormat can format.
                return simpleDateFormat.format(java.sql.Date.valueOf(day.getDate().toString()));
            }
        });
        binding.calendarView.setOnRangeSelectedListener(new OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(@NonNull MaterialCalendarView widget, @NonNull List<CalendarDay> dates) {
                selectedDates.clear();
                selectedDates.clear();

                // Each day of the range is zero-padded into yyyy-MM-dd; for example, day 7 of
                // month 3 gives "07" and "03".
                for (int i = 0; i < dates.size(); i++) {
                    int month = dates.get(i).getMonth();
                    int year = dates.get(i).getYear();
                    int day = dates.get(i).getDay();
                    if (day < 10) {
                        dayString = "0" + day;

                    } else {
                        dayString = day + "";
                    }
                    if (month < 10) {
                        monthString = "0" + month;
                    } else {
                        monthString = month + "";
                    }
                    yearString = year + "";
                    selected_date = year + "-" + monthString + "-" + dayString;
                    selectedDates.add(selected_date);
                    Log.d("datesss", selected_date);

                }
                // Joins the first and last entries, relying on the widget passing the days in
                // order; the list must hold at least one day for get(0) to succeed.
                selected_range = selectedDates.get(0)+"_"+selectedDates.get(selectedDates.size()-1);
                Log.d("datessssssss", selectedDates.toString());


            }

        });

        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {

            @Override

            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // Uses the same padding as the range listener, so single picks and range picks
                // produce identical strings.
                int month = date.getMonth();
                int year = date.getYear();
                int day = date.getDay();
                if (day < 10) {
                    dayString = "0" + day;

                } else {
                    dayString = day + "";
                }
                if (month < 10) {
                    monthString = "0" + month;
                } else {
                    monthString = month + "";
                }
                yearString = year + "";
                selected_date = year + "-" + monthString + "-" + dayString;
                Log.d("day", selected_date);
                // Selecting appends the date; remove(Object) drops one equal string and does
                // nothing if the date is not in the list.
                if (selected) {

                    selectedDates.add(selected_date);

                } else {

                    selectedDates.remove(selected_date);
                }
                    // selected_range becomes this single date even when the tap deselected it.
                    selected_range = selected_date;
                Log.d("dayyyyy", selectedDates.toString());

            }
        });

        binding.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return binding.getRoot();
    }



    /**
     * Creates the fragment with no arguments bundle, so item_id stays null unless the caller sets
     * arguments before the fragment is shown.
     */
    public static ReservationDateFragment newInstance() {
        return (new ReservationDateFragment());
    }


    @Override
    public void onDestroy() {
        // Clearing the binding drops the reference to the view hierarchy, so listeners must not
        // use binding after this point.
        binding = null;
        super.onDestroy();
    }

    public void setFragmentCallback(FragmentCallBack fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }

}
