/*
 * Lets the user close or reopen a range of dates for one entity. Each of the two date fields opens
 * a calendar dialog, and a shared marker records which field opened it so the picked date lands in
 * from_date or to_date. Confirm checks that both dates are set and that close or open is checked,
 * then builds a JSON body and passes it to the presenter. The reply comes back through the view
 * callbacks: success shows a message popup and leaves the screen, and failure shows a toast.
 */
package com.velleren.barayhna.ui.fragments.close_periods;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentClosePeriodsBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import es.dmoral.toasty.Toasty;

public class ClosePeriodsFragment extends BaseFragment implements ClosePeriodsContract.ClosePeriodsView {
    FragmentClosePeriodsBinding binding;
    ClosePeriodsPresenter presenter;
    String entity_id;
    String from_date;
    String to_date;
    String date;
    String type;
    String todayString;
    String selected_date;
    /**
     * These hold the zero-padded parts of the last picked date; only the day and month strings
     * feed selected_date.
     */
    String monthString;
    String dayString;
    String yearString;
    /**
     * Set to "1" by the from field and "2" by the to field just before the dialog opens;
     * onDateSelected reads it to choose which date to fill.
     */
    String selected_type;
    String period="full_day";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClosePeriodsBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            entity_id = getArguments().getString("entity_id");
            type = getArguments().getString("type");
        }
        binding.dateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected_type="1";
                showCalendarPopup();
            }
        });
        binding.dateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected_type="2";
                showCalendarPopup();
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ends of the range must be chosen before the close/open choice is checked,
                // so an unset date shows the choose-period error even when neither box is checked.
                if(from_date!=null&&to_date!=null){
                    if (!binding.close.isChecked()&&!binding.open.isChecked()){
                        Toasty.error(getActivity(), getString(R.string.close_open), Toast.LENGTH_SHORT).show();
                    }else {
                        // Close is tested before open, and each checked box sends its own request
                        // with the same body. The period is fixed to full_day and type to the
                        // number 1, whatever type argument the fragment received.
                        if(binding.close.isChecked()){
                            JsonObject data = new JsonObject();
                            data.addProperty("entity_id",entity_id);
                            data.addProperty("period","full_day");
                            data.addProperty("type",1);
                            // The user id is read from shared preferences when confirm is pressed.
                            data.addProperty("user_id",SharedPrefsHelper.getInstance().getLoginUserId(getContext()));
                            data.addProperty("date_from",from_date);
                            data.addProperty("date_to",to_date);
                            presenter.closePeriodInterval(data);
                        }
                        if(binding.open.isChecked()){
                            JsonObject data = new JsonObject();
                            data.addProperty("entity_id",entity_id);
                            data.addProperty("period","full_day");
                            data.addProperty("type",1);
                            data.addProperty("user_id",SharedPrefsHelper.getInstance().getLoginUserId(getContext()));
                            data.addProperty("date_from",from_date);
                            data.addProperty("date_to",to_date);
                            presenter.openPeriodInterval(data);
                        }
                    }
                }
                else {
                    Toasty.error(getActivity(), getString(R.string.choose_period), Toast.LENGTH_SHORT).show();
                }
            }
        });
        presenter = new ClosePeriodsPresenter(getActivity(),ClosePeriodsFragment.this);
        return binding.getRoot();
    }
    public void showCalendarPopup(){
        // A new dialog is built on every field click. Its OK button only dismisses it, because the
        // chosen date is stored as soon as it is tapped.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.calendar_popup);
        // A transparent window background leaves only the calendar_popup layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        TextView ok = dialog.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        MaterialCalendarView widget = dialog.findViewById(R.id.calendarView);
//////////////hide previous days/////////////////
        widget.state().edit().setMinimumDate(CalendarDay.today()).commit();
        widget.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView materialCalendarView, @NonNull CalendarDay calendarDay, boolean b) {
                // Only a selection, not a deselection, updates the dates.
                if (b) {
                    int month = calendarDay.getMonth();
                    int year = calendarDay.getYear();
                    int dayInt = calendarDay.getDay();
                    // Pads day and month to two digits: day 5 and month 3 give "05" and "03", so
                    // the text is the year followed by -03-05, while 12 stays "12".
                    if (dayInt < 10) {
                        dayString = "0" + dayInt;
                    } else
                        dayString = "" + dayInt;
                    if (month < 10) {
                        monthString = "0" + month;
                    } else
                        monthString = "" + month;
                    yearString = "" + year;
                    selected_date = year + "-" + monthString + "-" + dayString;

                    // Any marker other than "1" fills to_date.
                    if(selected_type.equals("1")){
                        from_date=selected_date;
                        binding.dateFrom.setText(from_date);
                    }else {
                        to_date=selected_date;
                        binding.dateTo.setText(to_date);
                    }
                }
            }
        });
    }
    public static ClosePeriodsFragment newInstance() {
        return new ClosePeriodsFragment();
    }
    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null)
            mListener.setToolbarTitle(getString(R.string.close_period));
    }
    @Override
    public void onClosePeriodSuccess(String msg) {
        // Runs only while the fragment is attached to an activity that is not finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            LayoutInflater inflater = LayoutInflater.from(requireContext());
            View popupView = inflater.inflate(R.layout.message_popup, null);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            final PopupWindow popupWindow = new PopupWindow(popupView, width, height);
            RelativeLayout out=popupView.findViewById(R.id.out);
            out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            TextView titleTxt = popupView.findViewById(R.id.text);
            titleTxt.setText(msg);
            Button ok =  popupView.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            // Making the popup focusable and outside-touchable lets a tap outside it, or the back
            // key, close it as well as the out area and OK button.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // The popup is anchored to the activity's decor view, not to this fragment's views, so
            // it stays up after popBackStack below removes the fragment.
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            if (mListener != null)
                mListener.popBackStack();
        }
    }

    @Override
    public void onClosePeriodFailed(String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.error(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
