/*
 * Lets the user close a morning, evening or full-day period on a chosen date for one of their
 * pools. On view creation it asks MyPoolsPresenter for the pools; when they arrive, the pool at
 * the stored position is selected, which records its id and type and marks its locked dates on the
 * calendar with a drawable per lock value. The user checks one period box and taps one day, and
 * btnPeriods sends entity_id, period, the formatted date and type to closePeriods. A successful
 * close shows a message dialog whose OK button pops this screen, and failures show an error toast.
 */
package com.velleren.barayhna.ui.fragments.my_pools;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentPeriodsBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.LockPayload;
import com.velleren.barayhna.network.models.PoolPayload;
import com.velleren.barayhna.network.responses.CheckUserResponse;
import com.velleren.barayhna.network.responses.EntityReservationPayload;
import com.velleren.barayhna.ui.adapters.listeners.PoolsListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;

public class ClosePeriodsFragment extends BaseFragment implements MyPoolsContract.MyPoolsView, PoolsListener {
    FragmentPeriodsBinding binding;
    MyPoolsPresenter poolsPresenter;
    /**
     * dates and selected_date hold the same yyyy-MM-dd string of the last tapped day; btnPeriods
     * sends dates.
     */
    String dates;
    String entity_id,type,entity_name;
    /**
     * Pool currently shown; the calendar decorators read its calendar list.
     */
    PoolPayload poolPayload;
    String period;
    String selected_date;
    String yearString ;
    String monthString ;
    String dayString ;
    public ClosePeriodsFragment() {
        //Required empty public constructor
    }


    public static ClosePeriodsFragment newInstance() {
        ClosePeriodsFragment fragment = new ClosePeriodsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPeriodsBinding.inflate(inflater, container, false);
        // getPools is started before the arguments are read, and onPoolSelected also writes
        // entity_id and type, so closePeriods receives whichever values were set last, from the
        // arguments or from the selected pool.
        poolsPresenter = new MyPoolsPresenter(getActivity(), this);
        poolsPresenter.getPools();
        if (getArguments()!= null){
            entity_id = getArguments().getString("entity_id");
            type = getArguments().getString("type");
        }

        // Days before today cannot be picked, so no period can be closed in the past.
        binding.calendarView.state()
                .edit()
                .setMinimumDate(CalendarDay.today())
                .commit();
        // The three checkboxes behave like a radio group: checking one unchecks the other two.
        // Unchecking the box whose value period holds clears period, so no period is kept when all
        // boxes are unchecked.
        binding.morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    // period is assigned before the other boxes are unchecked, so their listeners
                    // find a different value in period and leave it alone; with morning checked,
                    // checking evening sets period to evening, then unchecking morning compares
                    // "morning" with "evening" and keeps it.
                    period = "morning";
                    binding.evening.setChecked(false);
                    binding.fullDay.setChecked(false);
                } else if ("morning".equals(period)) {
                    period = null;
                }
            }
        });
        binding.evening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    period = "evening";
                    binding.morning.setChecked(false);
                    binding.fullDay.setChecked(false);
                } else if ("evening".equals(period)) {
                    period = null;
                }
            }
        });
        binding.fullDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    period = "full_day";
                    binding.evening.setChecked(false);
                    binding.morning.setChecked(false);
                } else if ("full_day".equals(period)) {
                    period = null;
                }
            }
        });
        // Month titles follow the app's stored language instead of the device locale.
        binding.calendarView.setTitleFormatter(new TitleFormatter() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public CharSequence format(CalendarDay day) {
                Locale locale = null;
                // The Locale is built from the stored language code alone, with no country.
                locale = new Locale(SharedPrefsHelper.getInstance().getLanguage(getContext()));

                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", locale);
                java.util.Calendar cal = java.util.Calendar.getInstance();
                // CalendarDay's LocalDate prints as ISO yyyy-MM-dd, which java.sql.Date.valueOf
                // parses into a Date that SimpleDateFormat renders as the full month name and
                // four-digit year.
                java.sql.Date date = java.sql.Date.valueOf(day.getDate()
                        .toString());
                return sdf.format(date);
            }
        });
        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                if (selected) {
                    // CalendarDay months run from 1 to 12, so no offset is added.
                    int month = date.getMonth();
                    int year = date.getYear();
                    int day = date.getDay();

                    // Day and month are zero-padded to two digits to build a yyyy-MM-dd string;
                    // day 5 of month 3 gives dayString 05 and monthString 03.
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
                    selected_date = yearString + "-" + monthString + "-" + dayString;
                    // Only a selection event updates dates; deselecting a day leaves the last
                    // chosen date in place.
                    dates = selected_date;
                    Log.d("day",dates.toString());
                }
            }
        });
        binding.btnPeriods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A period and a non-empty date are both needed; otherwise an error toast asks for
                // complete data and nothing is sent.
                if (period !=null && dates != null && dates.length()>0) {
                    poolsPresenter.closePeriods(entity_id, period, dates , type);
                }else {
                    Toasty.error(getActivity(), getString(R.string.complete_data), Toast.LENGTH_SHORT).show();
                }

            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Toolbar state is reapplied on every resume, including on return from another screen.
        if (mListener != null){
            mListener.hideBackIcon();
            mListener.setToolbarTitle(getString(R.string.reserve_periods));
        }
    }

    @Override
    public void onPoolsListReturnedSuccessfully(List<PoolPayload> poolPayloadList) {
        // A null or empty list leaves the previously shown pool in place.
        if (getActivity() != null && !getActivity().isFinishing() && poolPayloadList != null && poolPayloadList.size() > 0){
            // The pool at the stored position is reselected. A stored position past the end of the
            // list falls back to the first pool.
            int pos = SharedPrefsHelper.getInstance().getPos(getActivity());
            if (pos >= poolPayloadList.size()) pos = 0;
            // onPoolSelected is called directly, as if the user had picked the pool, so the
            // calendar marks and stored ids refresh and pos is saved back.
            onPoolSelected(poolPayloadList.get(pos), pos);
            entity_id = poolPayloadList.get(pos).getId();
        }
    }

    @Override
    public void onPoolsListFailed(String string) {
        // A failed pool load leaves the calendar and fields as they were.
        if (getActivity() != null && !getActivity().isFinishing()){

        }
    }

    @Override
    public void onPoolSelected(PoolPayload poolPayload, int position) {
        // Everything below, including the stored ids, is skipped once the activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()){
        this.poolPayload = poolPayload;
        // Position and entity id are saved through SharedPrefsHelper, so
        // onPoolsListReturnedSuccessfully can reselect the same pool on the next load.
        SharedPrefsHelper.getInstance().setPos(getActivity(), position);
        entity_id = poolPayload.getId();
        SharedPrefsHelper.getInstance().setEntityId(getActivity(), entity_id);
        type = poolPayload.getType();
            entity_name= poolPayload.getProperty_name();
            // Decorators and selections of the previously shown pool are cleared first; otherwise
            // switching pools would keep the old pool's marks next to the new ones.
            binding.calendarView.removeDecorators();
            binding.calendarView.clearSelection();
            if(poolPayload.getCalendar()!= null && poolPayload.getCalendar().size()>0){
                for (int i=0;i<poolPayload.getCalendar().size();i++){
                    // Entries whose date is the string 0000-00-00 are skipped, and any other date
                    // must be ISO yyyy-MM-dd for LocalDate.parse to accept it.
                    if(!poolPayload.getCalendar().get(i).getDate().equals("0000-00-00")) {
                        // Each locked date is selected on the calendar and given its own decorator
                        // matching only that day; lock value 1 draws full_day_dot, 2 morning_dot
                        // and 3 evening_dot, and any other value leaves the day unmarked.
                        if (poolPayload.getCalendar().get(i).getLock().longValue()==1) {
                        binding.calendarView.setDateSelected(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(i).getDate())),true);
                        // finalI copies the loop index because the anonymous decorator can only
                        // capture an effectively final variable; shouldDecorate parses that
                        // entry's date again on every call.
                        int finalI = i;
                        binding.calendarView.addDecorators(new DayViewDecorator() {
                            @Override
                            public boolean shouldDecorate(CalendarDay day) {
                                return day.equals(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(finalI).getDate())));
                            }

                            @Override
                            public void decorate(DayViewFacade view) {
                                // The drawable replaces the selection background, so the mark
                                // appears because the date was selected just above.
                                view.setSelectionDrawable(getResources().getDrawable(
                                        R.drawable.full_day_dot, null));
                            }
                        });
                    }
                        if (poolPayload.getCalendar().get(i).getLock().longValue()==2) {

                        binding.calendarView.setDateSelected(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(i).getDate())),true);
                        int finalI = i;
                        binding.calendarView.addDecorators(new DayViewDecorator() {
                            @Override
                            public boolean shouldDecorate(CalendarDay day) {
                                return day.equals(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(finalI).getDate())));
                            }

                            @Override
                            public void decorate(DayViewFacade view) {
                                view.setSelectionDrawable(getResources().getDrawable(
                                        R.drawable.morning_dot, null));
                            }
                        });
                    }
                        if (poolPayload.getCalendar().get(i).getLock().longValue()==3) {

                        binding.calendarView.setDateSelected(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(i).getDate())),true);
                        int finalI = i;
                        binding.calendarView.addDecorators(new DayViewDecorator() {
                            @Override
                            public boolean shouldDecorate(CalendarDay day) {
                                return day.equals(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(finalI).getDate())));
                            }
                            @Override
                            public void decorate(DayViewFacade view) {
                                view.setSelectionDrawable(getResources().getDrawable(
                                        R.drawable.evening_dot, null));
                            }
                        });
                    }}}}
        }
    }

    @Override
    public void onOpenPeriodSuccess(String success_msg) {
        if (getActivity() != null && !getActivity().isFinishing()){
            // Same dialog as onClosePeriodsSuccess, but OK only dismisses it, and getPools reloads
            // the list so the calendar reflects the change.
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.message_popup);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.show();

            TextView text = (TextView) dialog.findViewById(R.id.text);
            Button ok = (Button) dialog.findViewById(R.id.ok);
            text.setText(success_msg);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        poolsPresenter.getPools();

        }
    }

    @Override
    public void onOpenPeriodFailed(String failed_msg) {
        if (getActivity() != null && !getActivity().isFinishing()){
            // The presenter's message is shown unchanged.
            Toasty.error(getActivity(), failed_msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reservation, user check, contract link, lock and accept results are not used by this screen,
     * so these callbacks do nothing.
     */
    @Override
    public void onGetReservationsSuccessfully(List<EntityReservationPayload> reservationPayloadList) {

    }

    @Override
    public void onCheckUser(CheckUserResponse checkUserResponse) {

    }

    @Override
    public void onGetContractLink(String link) {

    }

    @Override
    public void onLockResponse(LockPayload lockPayload) {

    }

    @Override
    public void onAcceptContract(String success_msg) {

    }

    @Override
    public void onClosePeriodsSuccess(String success_msg) {
        if (getActivity() != null && !getActivity().isFinishing()){
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.message_popup);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Because the dialog is cancelable, back or a tap outside closes it without running
            // the OK handler, and the screen then stays open; only OK pops the back stack.
            dialog.setCancelable(true);
            dialog.show();

            TextView text = (TextView) dialog.findViewById(R.id.text);
            Button ok = (Button) dialog.findViewById(R.id.ok);
            text.setText(success_msg);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (mListener!= null){
                        mListener.popBackStack();
                    }
                }
            });
        }
    }

    @Override
    public void onClosePeriodsFailed(String failed_msg) {
        if (getActivity() != null && !getActivity().isFinishing()){
            Toasty.error(getActivity(), failed_msg, Toast.LENGTH_SHORT).show();
        }
    }

}
