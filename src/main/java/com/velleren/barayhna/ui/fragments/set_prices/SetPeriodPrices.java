/*
 * Collects a price, a weekend price and their discounted values for a date range of one entity,
 * and sends them to the presenter as JSON. The two date fields share one calendar dialog. Each
 * click sets selected_type first, and the dialog's listener uses it to write the picked day into
 * from_date or to_date as year-month-day text. The edit button checks that all four price fields
 * and both dates are filled before building the request, and onUpdatePrices shows the presenter's
 * message in a popup. getPrices is requested on creation, but its callback is empty here, so the
 * form starts blank.
 */
package com.velleren.barayhna.ui.fragments.set_prices;

import android.app.Dialog;
import android.content.Context;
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
import androidx.appcompat.app.AppCompatActivity;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentSetPeriodsPricesBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.EntityPricesPayload;
import com.velleren.barayhna.network.models.PeriodPricesModel;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.ArrayList;

public class SetPeriodPrices  extends BaseFragment implements SetPricesContract.SetPricesView {

    FragmentSetPeriodsPricesBinding binding;
    AppCompatActivity activity;
    Context context;
    SetPricesContract.SetPricesPresenter setPricesPresenter;
    String entity_id , type;


    /**
     * Arguments start as an empty Bundle, so entity_id and type read null unless a caller puts
     * them in before the view is created.
     */
    public static SetPeriodPrices newInstance() {
        SetPeriodPrices fragment = new SetPeriodPrices();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding=FragmentSetPeriodsPricesBinding.inflate(inflater,container,false);

        if (getArguments()!=null){
            entity_id = getArguments().getString("entity_id");
            type = getArguments().getString("type");
        }

        // The empty anonymous subclass behaves as SetPricesPresenter with this fragment as its
        // view.
        setPricesPresenter = new SetPricesPresenter(getActivity(),this){};
        activity=((AppCompatActivity)getActivity());
        context =requireContext();


        setPricesPresenter.getPrices(entity_id);

        binding.dateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the dialog opens, because the shared date listener reads it to decide
                // which field the pick fills; "1" marks the from date.
                selected_type = "1";
                showCalendarPopup();
            }
        });

        binding.dateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected_type = "2";
                showCalendarPopup();
            }
        });




        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four prices must be non-empty and both dates picked; otherwise a toast asks
                // the user to fill in all data. Prices are sent as typed text, with no numeric
                // check here.
                if (binding.price.getText().toString()!=null && binding.price.getText().toString().length()>0 &&
                        binding.weekendPrice.getText().toString()!=null && binding.weekendPrice.getText().toString().length()>0 &&
                        binding.dayPriceDisc.getText().toString()!=null && binding.dayPriceDisc.getText().toString().length()>0 &&
                        binding.weekendDisc.getText().toString()!=null && binding.weekendDisc.getText().toString().length()>0 &&
                        from_date!=null  && to_date!=null)
                {
                    // Each field becomes a string property; language and user id come from
                    // SharedPrefsHelper, and the dates keep the text form built by the calendar
                    // listener.
                    JsonObject object=new JsonObject();
                    object.addProperty("price",binding.price.getText().toString());
                    object.addProperty("price_weekend",binding.weekendPrice.getText().toString());
                    object.addProperty("price_after_discount",binding.dayPriceDisc.getText().toString());
                    object.addProperty("price_weekend_after_discount",binding.weekendDisc.getText().toString());
                    object.addProperty("lang", SharedPrefsHelper.getInstance().getLanguage(context));
                    object.addProperty("user_id", SharedPrefsHelper.getInstance().getLoginUserId(context));
                    object.addProperty("entity_id",entity_id);
                    object.addProperty("date_from",from_date);
                    object.addProperty("date_to",to_date);

                    // Nothing clears the fields after sending, so the same values stay in the
                    // form.
                    setPricesPresenter.addPeriodPrices(object);
                }
                else{
                    Toast.makeText(context, context.getResources().getString(R.string.fill_all_data), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Inflate the layout for this fragment
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mListener!=null){
            mListener.showBackIcon();
            mListener.setToolbarTitle(getString(R.string.change_prices));
        }
    }

    /**
     * Date state shared by the click handlers, the calendar listener and the edit button;
     * from_date and to_date stay null until picked, which blocks sending.
     */
    String monthString;
    String selected_type;
    String yearString;
    String selected_date;
    String dayString;
    String from_date;
    String to_date;

    /**
     * Builds a fresh untitled dialog with a transparent window background on each call. It is
     * cancelable, so back or an outside tap closes it as ok does. Dates are stored the moment they
     * are picked, so closing it either way keeps them.
     */
    public void showCalendarPopup() {

        Dialog d=new Dialog(getActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.calendar_popup);

        d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


        d.setCancelable(true);

        d.show();


        TextView ok=d.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });

        MaterialCalendarView widget=(MaterialCalendarView) d.findViewById(R.id.calendarView);
        // Days before today cannot be picked.
        widget.state().edit()
                .setMinimumDate(CalendarDay.today())
                .commit();
        widget.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                if (selected){


                    int month = date.getMonth();
                    int year = date.getYear();
                    int day = date.getDay();
                    // Single-digit parts are zero-padded, so day 7 becomes "07" and month 12 stays
                    // "12", giving text of the form year-MM-dd.
                    if (day<10){
                        dayString="0"+day;
                    } else {
                        dayString=""+day;
                    }

                    if (month<10){
                        monthString="0"+month;
                    } else {
                        monthString=""+month;
                    }

                    yearString=""+year;

                    selected_date=yearString+"-"+monthString+"-"+dayString;

                    // Any value other than "1" is taken as the to date; each pick overwrites the
                    // earlier one and its field text.
                    if (selected_type.equals("1")){
                        from_date=selected_date;
                        binding.dateFrom.setText(from_date);
                    } else {
                        to_date=selected_date;
                        binding.dateTo.setText(to_date);
                    }

                }
            }
        });

    }

    /**
     * Shows the presenter's message in a full-screen popup over this fragment, skipped once the
     * activity is finishing; the backdrop or ok closes it.
     */
    @Override
    public void onUpdatePrices(String message) {
        if (getActivity()!=null && !getActivity().isFinishing()){

            View popupView = LayoutInflater.from(requireContext()).inflate(R.layout.message_popup, null);


            PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);



            RelativeLayout out=popupView.findViewById(R.id.out);
            out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    popupWindow.dismiss();
                }
            });

            TextView text=popupView.findViewById(R.id.text);
            text.setText(message);

            Button ok=(Button)popupView.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    popupWindow.dismiss();
                }
            });



            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(binding.getRoot(),
                    Gravity.CENTER, 0, 0);


        }
    }

    /**
     * Prices fetched by getPrices are not applied to the form.
     */
    @Override
    public void onGetPricesSuccess(EntityPricesPayload entityPricesPayload) {

    }

    /**
     * No action here; this screen only adds periods.
     */
    @Override
    public void onGetPeriodPricesSuccess(ArrayList<PeriodPricesModel> periodPricesModels) {

    }

    @Override
    public void onDeleteSuccess(String message) {

    }
}
