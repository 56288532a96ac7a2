/*
 * Lets a client pick a day on a calendar and a morning, evening or full-day period for an item
 * passed in the arguments, shows its price and deposit, and moves on to reservation checkout. A
 * CheckAvailPresenter fetches times, day states and prices, and its callbacks onGetTimesResponse,
 * onGetPriceSuccess and onPoolsListReturnedSuccessfully write the results back into this
 * fragment's fields and views. Date picks and tile taps update the shared reservationPayload,
 * selected_date and Periodval. The day list sets lock, greys out taken tiles and marks calendar
 * days. The Continue handler checks login, lock and Periodval before passing the payload on.
 */
package com.velleren.barayhna.ui.fragments.check_availability;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentCheckAvailabilityBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.AvalHalf;
import com.velleren.barayhna.network.models.Color;
import com.velleren.barayhna.network.models.EntityPayload;
import com.velleren.barayhna.network.models.ReservationPayload;
import com.velleren.barayhna.network.models.ReservationPoolInfo;
import com.velleren.barayhna.network.responses.AvailabilityResponse;
import com.velleren.barayhna.ui.fragments.ReservationCheckout.ReservationCheckoutFragment;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.home.FragmentCallBack;
import com.velleren.barayhna.utils.Util;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

/**
 * Implements CheckAvailContract.CheckAvailView, so the presenter created in onCreateView reports
 * back through onGetTimesResponse, onGetPriceSuccess and onPoolsListReturnedSuccessfully, each
 * working on this instance's fields and views.
 */
public class CheckAvailabilityFragment extends BaseFragment implements CheckAvailContract.CheckAvailView {
    /**
     * View binding inflated in onCreateView and cleared in onDestroy; every handler and presenter
     * callback reaches the tiles, texts and calendar through it.
     */
    FragmentCheckAvailabilityBinding binding;
    /**
     * Created once per onCreateView with this fragment as its view; it runs the times, dates and
     * price requests.
     */
    CheckAvailPresenter presenter;

    private FragmentCallBack fragmentCallback;
    /**
     * Listing type read from the "type" argument; it is sent with item_id to getTimes and getDates
     * and forwarded to checkout under the same key.
     */
    String type;
    /**
     * Item read from the "item" argument; when it is absent, onCreateView builds no
     * reservationPayload and sends no first price request.
     */
    EntityPayload itemDetails;
    /**
     * Booking under construction: id, name, pool code and date are set in onCreateView, date and
     * period are updated by the calendar and tiles, and price is set by onGetPriceSuccess before
     * it goes to checkout as "res".
     */
    ReservationPayload reservationPayload;
    /**
     * Language-independent period key, one of "morning", "evening" or "full_day", used for price
     * requests and the Continue checks, while the payload keeps the display label.
     */
    String Periodval;
    /**
     * selected_date holds the chosen day as yyyy-MM-dd and starts at today; it must match the
     * format of Color.getDate(), because day states are found by plain string equality.
     */
    String total_price, selected_date, item_id;
    /**
     * language is the app locale code, read once per view creation, which picks the English or
     * non-English period labels.
     */
    String selected_range,language;
            /**
             * Parsed from the deposit string of a price response and sent to checkout under
             * "deposit".
             */
            double depositAmount;
    String todayString;
    /**
     * weekDay holds the day-of-week name of the picked day, and tile handlers only test it for
     * null before re-fetching a price; the other three hold the zero-padded parts of the picked
     * date.
     */
    String weekDay,dayString,yearString,monthString;
    /**
     * Closed days and half entries from the times response; they start empty and are replaced only
     * when a response carries a payload.
     */
    private List<String> mClosed = new ArrayList<>();
    private List<AvalHalf> mHalf = new ArrayList<>();

    /**
     * Builds the view, reads the arguments, seeds the payload and a price request for today, then
     * wires Continue, the chat button, the calendar and the three period tiles. The tile listeners
     * are attached before any day state arrives. This matters because setOnClickListener marks a
     * view clickable, while the lock handling later turns taken tiles unclickable.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheckAvailabilityBinding.inflate(inflater, container, false);
        Date c = Calendar.getInstance().getTime();
        // An English locale keeps the digits ASCII, so the string has the same yyyy-MM-dd form
        // that onDateSelected builds and that is compared against Color.getDate().
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        // todayString and selected_date start equal; only selected_date changes on later picks.
        selected_date = todayString = df.format(c);

        // Without arguments, as with newInstance, item_id, type and itemDetails stay null.
        if (getArguments() != null){
            item_id = getArguments().getString("item_id");
            type = getArguments().getString("type");
            itemDetails = (EntityPayload) getArguments().getSerializable("item");
        }
        presenter = new CheckAvailPresenter(this,getActivity());
        language = Util.getLocale(getContext());
        if (itemDetails != null) {
            // The payload starts on today's date with the item's id, name and pool code, so
            // Continue has a date even if the user never taps the calendar.
            reservationPayload = new ReservationPayload();
            ReservationPoolInfo poolInfo = new ReservationPoolInfo();
            poolInfo.setCode(itemDetails.getCode());
            reservationPayload.setId(itemDetails.getId());
            reservationPayload.setEnterprise_name(itemDetails.getName());
            reservationPayload.setDate(selected_date);
            reservationPayload.setPoolInfo(poolInfo);
            // Morning check-in fills both the morning tile and the entry time, since the morning
            // times are the ones shown before any tile is tapped.
            if(itemDetails.getCheckInAm() != null){
                binding.txtMorning.setText(itemDetails.getCheckInAm());
                binding.entryTxt.setText(itemDetails.getCheckInAm());

            }

            if(itemDetails.getCheckOutAm() != null){
                binding.exitTxt.setText(itemDetails.getCheckOutAm());
            }
            if(itemDetails.getCheckInPm() != null){
                binding.txtEvening.setText(itemDetails.getCheckInPm());
            }


            // Shows the item's listed price until the first price response replaces it.
            if(itemDetails.getPrice() !=null){
                binding.priceTxt.setText(itemDetails.getPrice()+" "+getActivity().getResources().getString(R.string.bhd));
            }

           // Asks for today's morning price; Continue stays disabled and the spinner shows until
           // onGetPriceSuccess gets a non-empty price or the day list arrives.
           presenter.getPrice(itemDetails.getId(),selected_date,"morning");
            binding.progress.setVisibility(View.VISIBLE);
            binding.btnCont.setEnabled(false);
        }
        // An item with Period_desc 1 has a single period: all three tiles are hidden and the
        // period is fixed to morning, which onResume keeps.
        if(itemDetails != null && itemDetails.getPeriod_desc() == 1){
            binding.eveningLayout.setVisibility(View.GONE);
            binding.fullLayout.setVisibility(View.GONE);
            binding.morningLayout.setVisibility(View.GONE);
            binding.txtMorningTitle.setText(getActivity().getResources().getString(R.string.entry_time));
            Periodval = "morning";

            // Only an exact "en" gives the English label; any other locale code gets the
            // non-English one.
            if(language.equals("en")){

                reservationPayload.setPeriod("morning");
            }
            else{
                reservationPayload.setPeriod("صباحا");
            }
        }


        // Both requests run on every view creation, even without an item, and their answers come
        // back through the view callbacks.
        presenter.getTimes(type,item_id);
        presenter.getDates(type,item_id);
        binding.btnCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a logged-in user of type "client" may continue; anyone else gets the login
                // dialog from the listener.
                if(SharedPrefsHelper.getInstance().getLoggedIn(requireContext())
                        && SharedPrefsHelper.getInstance().getType(requireContext()).equals("client")) {
                        // lock holds the state of the selected day as last found in the day list;
                        // fully booked and closed days stop here with a popup.
                        if (lock == 1){
                            if (mListener != null) {
                                mListener.messagePopup(getContext().getString(R.string.day_fully_booked));
                            }
                        }else if (lock == 4){
                            if (mListener != null) {
                                mListener.messagePopup(getContext().getString(R.string.day_closed));
                            }
                        }else {
                            // Continue needs a date and a chosen period that is still free on that
                            // day. Periodval is cleared on every resume except for single-period
                            // items, so a tile must be tapped again after coming back to this screen.
                            if (reservationPayload.getDate() != null && !reservationPayload.getDate().isEmpty()
                                    && Periodval != null
                                    && !(lock == 3 && !Periodval.equals("morning"))
                                    && !(lock == 2 && !Periodval.equals("evening"))) {

                                // The checkout fragment gets the payload plus the raw period key,
                                // listing type and insurance text as arguments.
                                ReservationCheckoutFragment reservationCheckoutFragment = new ReservationCheckoutFragment();

                                Bundle bundle = new Bundle();
                                bundle.putSerializable("res", reservationPayload);
                                // depositAmount stays 0 unless a price response carried a deposit.
                                bundle.putDouble("deposit",depositAmount);

                                // Periodval goes as the fixed key, since the payload already holds
                                // the display label.
                                bundle.putString("period",Periodval);

                                bundle.putString("type",type);
                                bundle.putString("insurance",itemDetails.getInsurance());


                                reservationCheckoutFragment.setArguments(bundle);

                                // Replacing the container and adding to the back stack lets Back
                                // return here, which runs onResume and clears the period choice.
                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.container, reservationCheckoutFragment);
                                transaction.addToBackStack(null);
                                transaction.commit();
                            } else {
                                // The toast covers a missing date, a missing period, and a period
                                // that is taken on the chosen day.
                                Toast.makeText(getActivity(), getString(R.string.selectperiod), Toast.LENGTH_SHORT).show();
                            }
                        }
                }else{
                    if( mListener != null){
                        mListener.showLoginDialog();
                    }
                }

            }
        });
        // The chat button gets a listener only when the item has a number; otherwise tapping it
        // does nothing.
        if(itemDetails != null && itemDetails.getWhatsapp() != null) {
            binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds a view intent for the send URL with the item's number appended and
                    // pins it to the chat app's package. It starts the intent only if an activity
                    // resolves, so a device without that app shows nothing; any exception is only
                    // logged.
                    try {
                        PackageManager manager = getActivity().getPackageManager();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        String uri = "https://api.whatsapp.com/send?phone=++973"+itemDetails.getWhatsapp();
                        i.setPackage("com.whatsapp");

                        i.setData(Uri.parse(uri));
                        if (i.resolveActivity(manager) != null) {
                            startActivity(i);
                        }
                    } catch (Exception e) {
                        Log.e("ERROR WHATSAPP", e.toString());
                    }

                }
            });
        }
        // Days before today cannot be picked, and weeks start on Monday.
        binding.calendarView.state().edit()
                .setMinimumDate(CalendarDay.today())
                .setFirstDayOfWeek(DayOfWeek.MONDAY)
                .commit();
        // Renders the month title as full month name and year in the saved app language.
        binding.calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                // The locale is built on each call, so the title follows the language saved at the
                // time it is drawn.
                Locale locale = new Locale(SharedPrefsHelper.getInstance().getLanguage(getContext()));
                SimpleDateFormat fmt = new SimpleDateFormat("MMMM yyyy", locale);

                Calendar.getInstance();
                // SimpleDateFormat needs a java.util.Date, so the LocalDate goes through its ISO
                // text into java.sql.Date.valueOf.
                return fmt.format(java.sql.Date.valueOf(day.getDate().toString()));
            }
        });
        // The date listener is attached only further down, so this does not run onDateSelected.
        // weekDay is set here for today, so tile taps re-fetch prices for the preselected day.
        binding.calendarView.setDateSelected(CalendarDay.from(LocalDate.now()),true);
        weekDay = LocalDate.now().getDayOfWeek().toString();

        // Each pick rebuilds selected_date, asks for its price, looks up its state in colors to
        // set lock and the tiles, and moves the payload date.
        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                weekDay = date.getDate().getDayOfWeek().toString();
                int month = date.getMonth();
                int year = date.getYear();

                int day = date.getDay();

                // Zero-padding makes the parts fit yyyy-MM-dd: day 7 becomes "07", day 12 stays
                // "12", and month 3 becomes "03".
                if (day < 10)
                    dayString = "0" + day;
                else
                    dayString = "" + day;


                if (month < 10)
                    monthString = "0" + month;
                else
                    monthString = "" + month;

                yearString = ""+year;


                // The result is compared by string equality against Color.getDate() below and sent
                // as-is in the price request and the payload.
                selected_date  = year +"-"+ monthString+"-"+dayString ;

                // This asks for the price of the new day for the tile selected before, or the
                // morning price when none is selected.
                presenter.getPrice(itemDetails.getId(),selected_date,Periodval != null ? Periodval : "morning");
                // colors stays empty until the day list arrives, and then the loop does not run,
                // so lock and the tiles keep their last state.
                if (colors != null ) {
                    if (colors.size()>0)
                    for (int i = 0; i < colors.size(); i++) {
                        // The first entry whose date equals the pick sets lock and the tile look,
                        // and then the loop stops.
                        if (colors.get(i).getDate().equals(selected_date)) {
                            // Math.toIntExact throws ArithmeticException if the lock value does
                            // not fit an int.
                            lock = Math.toIntExact(colors.get(i).getLock());
                            // For a fully booked or closed day, all three tiles turn grey and stop
                            // taking taps.
                            if (colors.get(i).getLock() == 1 || colors.get(i).getLock() == 4 ) {
                                binding.morningLayout.setBackgroundResource(R.color.lightgrey);
                                binding.eveningLayout.setBackgroundResource(R.color.lightgrey);

                                binding.morningLayout.setClickable(false);
                                binding.eveningLayout.setClickable(false);

                                binding.txtMorningTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                                binding.txtMorning.setTextColor(android.graphics.Color.parseColor("#000000"));
                                binding.imgSun.setImageResource(R.drawable.sun);

                                binding.txtEveningTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                                binding.txtEvening.setTextColor(android.graphics.Color.parseColor("#000000"));
                                binding.imgMoon.setImageResource(R.drawable.moon);

                                binding.fullLayout.setBackgroundResource(R.color.lightgrey);
                                binding.fullLayout.setClickable(false);
                                binding.txtFullTitle.setTextColor(android.graphics.Color.parseColor("#000000"));

                            } else if (colors.get(i).getLock() == 3) {
                                // Lock 3 leaves only the morning tile open, and the full-day tile
                                // is shut as well.
                                binding.eveningLayout.setBackgroundResource(R.color.lightgrey);
                                binding.eveningLayout.setClickable(false);
                                binding.txtEveningTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                                binding.txtEvening.setTextColor(android.graphics.Color.parseColor("#000000"));
                                binding.imgMoon.setImageResource(R.drawable.moon);
                                binding.morningLayout.setBackgroundResource(R.drawable.grey_stroke);
                                binding.fullLayout.setBackgroundResource(R.color.lightgrey);
                                binding.fullLayout.setClickable(false);
                                binding.morningLayout.setClickable(true);
                                binding.txtFullTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                                binding.txtFull.setTextColor(android.graphics.Color.parseColor("#000000"));

                            } else if (colors.get(i).getLock() == 2) {
                                // Lock 2 is the mirror case: only the evening tile stays open.
                                binding.morningLayout.setBackgroundResource(R.color.lightgrey);
                                binding.txtMorningTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                                binding.txtMorning.setTextColor(android.graphics.Color.parseColor("#000000"));
                                binding.imgSun.setImageResource(R.drawable.sun);
                                binding.morningLayout.setClickable(false);
                                binding.fullLayout.setBackgroundResource(R.color.lightgrey);
                                binding.eveningLayout.setBackgroundResource(R.drawable.grey_stroke);

                                binding.fullLayout.setClickable(false);
                                binding.eveningLayout.setClickable(true);
                                binding.txtFullTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                                binding.txtFull.setTextColor(android.graphics.Color.parseColor("#000000"));
                            }
                            // The break runs for any matching entry. An entry with lock 0 or a
                            // value outside 1 to 4 still sets lock, but it leaves the tiles as
                            // they were.
                            break;
                        }
                        else{

                            // The day counts as free only after the last entry fails to match:
                            // lock goes to 0, and every tile becomes clickable with the stroke
                            // background again.
                            if(i== colors.size()-1){
                                lock = 0;
                                binding.morningLayout.setClickable(true);
                                binding.eveningLayout.setClickable(true);
                                binding.fullLayout.setClickable(true);
                                binding.fullLayout.setBackgroundResource(R.drawable.grey_stroke);
                                binding.eveningLayout.setBackgroundResource(R.drawable.grey_stroke);
                                binding.morningLayout.setBackgroundResource(R.drawable.grey_stroke);
                                binding.txtFullTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                                binding.txtFull.setTextColor(android.graphics.Color.parseColor("#000000"));
                                binding.txtMorningTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                                binding.txtMorning.setTextColor(android.graphics.Color.parseColor("#000000"));
                                binding.txtEveningTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                                binding.txtEvening.setTextColor(android.graphics.Color.parseColor("#000000"));
                            }
                        }
                    }

                }

                Log.d("day", selected_date);

                // The payload date follows the pick even on a booked day; Continue is what blocks
                // booking it.
                reservationPayload.setDate(selected_date);


            }
        });



        // Selects the evening period: stores the key and label, highlights this tile and shows the
        // evening entry and exit times.
        binding.eveningLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price of the selected day is re-fetched only for items of type "1".
                // Otherwise the shown price stays as it was.
                if (weekDay != null && itemDetails != null && itemDetails.getType() != null && itemDetails.getType().equals("1")) {
                   // Continue is disabled and the spinner shown until the evening price comes back
                   // through onGetPriceSuccess.
                   presenter.getPrice(itemDetails.getId(), selected_date, "evening") ;
                    binding.btnCont.setEnabled(false);
                    binding.progress.setVisibility(View.VISIBLE);
                    reservationPayload.setDate(selected_date);
                }


                // The payload keeps a display label in the app language, while Periodval below
                // keeps the fixed key.
                if(language.equals("en")){
                    reservationPayload.setPeriod("evening");

                }
                else{
                    reservationPayload.setPeriod("مساء");
                }
                Periodval = "evening";

                binding.eveningLayout.setBackgroundResource(R.color.colorAccent);
                binding.txtEveningTitle.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
                binding.txtEvening.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
                binding.imgMoon.setImageResource(R.drawable.moon);

                // Evening entry and exit come from the item's PM check-in and check-out.
                binding.entryTxt.setText(itemDetails.getCheckInPm());
                binding.exitTxt.setText(itemDetails.getCheckOutPm());
                // Other tiles are reset only while still clickable, so a tile greyed out by lock
                // keeps its grey look instead of getting the stroke background back.
                if (binding.morningLayout.isClickable()) {
                    binding.morningLayout.setBackgroundResource(R.drawable.grey_stroke);
                    binding.txtMorningTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                    binding.txtMorning.setTextColor(android.graphics.Color.parseColor("#000000"));
                    binding.imgSun.setImageResource(R.drawable.sun);

                }

                if (binding.fullLayout.isClickable()) {
                    binding.fullLayout.setBackgroundResource(R.drawable.grey_stroke);
                    binding.txtFullTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                    binding.txtFull.setTextColor(android.graphics.Color.parseColor("#000000"));
                }


            }
        });
        // Morning mirrors the evening handler, using the AM times and a white sun icon on the
        // highlighted tile.
        binding.morningLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weekDay != null && itemDetails != null && itemDetails.getType() != null && itemDetails.getType().equals("1")) {
                   presenter.getPrice(itemDetails.getId(),selected_date,"morning");
                    binding.btnCont.setEnabled(false);
                    binding.progress.setVisibility(View.VISIBLE);
                    reservationPayload.setDate(selected_date);
                }

                if(language.equals("en")){
                    reservationPayload.setPeriod("morning");
                }
                else{
                    reservationPayload.setPeriod("صباحا");
                }
                Periodval = "morning";
                binding.morningLayout.setBackgroundResource(R.color.colorAccent);
                binding.txtMorningTitle.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
                binding.txtMorning.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
                binding.imgSun.setImageResource(R.drawable.white_sun);

                binding.entryTxt.setText(itemDetails.getCheckInAm());
                binding.exitTxt.setText(itemDetails.getCheckOutAm());
                if (binding.eveningLayout.isClickable()) {
                    binding.eveningLayout.setBackgroundResource(R.drawable.grey_stroke);
                    binding.txtEveningTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                    binding.txtEvening.setTextColor(android.graphics.Color.parseColor("#000000"));
                    binding.imgMoon.setImageResource(R.drawable.moon);
                }
                if (binding.fullLayout.isClickable()) {
                    binding.fullLayout.setBackgroundResource(R.drawable.grey_stroke);
                    binding.txtFullTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                    binding.txtFull.setTextColor(android.graphics.Color.parseColor("#000000"));
                }
            }
        });
        // Full day covers both periods. The price key is "full_day", the English label is "2
        // Periods", and entry and exit are the AM check-in and PM check-out.
        binding.fullLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weekDay != null && itemDetails != null && itemDetails.getType() != null && itemDetails.getType().equals("1")) {
                   presenter.getPrice(itemDetails.getId(),selected_date, "full_day");
                    binding.btnCont.setEnabled(false);
                    binding.progress.setVisibility(View.VISIBLE);

                    reservationPayload.setDate(selected_date);
                }

                if(language.equals("en")){
                    reservationPayload.setPeriod("2 Periods");
                }
                else{
                    reservationPayload.setPeriod("فترتين");
                }
                Periodval = "full_day";
                binding.fullLayout.setBackgroundResource(R.color.colorAccent);
                binding.txtFullTitle.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
                binding.txtFull.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
                binding.entryTxt.setText(itemDetails.getCheckInAm());
                binding.exitTxt.setText(itemDetails.getCheckOutPm());

                // Both other tiles are reset here, each only if it is still clickable.
                if (binding.eveningLayout.isClickable()) {
                    binding.eveningLayout.setBackgroundResource(R.drawable.grey_stroke);
                    binding.txtEveningTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                    binding.txtEvening.setTextColor(android.graphics.Color.parseColor("#000000"));
                    binding.imgMoon.setImageResource(R.drawable.moon);

                }
                if (binding.morningLayout.isClickable()) {
                    binding.morningLayout.setBackgroundResource(R.drawable.grey_stroke);
                    binding.txtMorningTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                    binding.txtMorning.setTextColor(android.graphics.Color.parseColor("#000000"));
                    binding.imgSun.setImageResource(R.drawable.sun);
                }
            }
        });

        return  binding.getRoot();
    }

    /**
     * Returns a fragment without arguments, so itemDetails stays null unless the caller sets
     * arguments with the keys "item_id", "type" and "item" before it is shown.
     */
    public static CheckAvailabilityFragment newInstance() {
        return new CheckAvailabilityFragment();
    }

    /**
     * Drops the binding reference so the destroyed fragment no longer holds its views.
     */
    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume clears the chosen period, so Continue shows the select-period toast until a
        // tile sets it again. Single-period items have no tiles and keep the morning period.
        Periodval = (itemDetails != null && itemDetails.getPeriod_desc() == 1) ? "morning" : null;
        // The toolbar title is set on each resume, so it is restored after coming back from
        // checkout.
        if(mListener != null){
            mListener.setToolbarTitle(getString(R.string.check_availability));
        }
    }

    // Booking state of the selected day: 0 free, 1 fully booked, 2 morning taken, 3 evening taken, 4 closed
    int lock = 0;


    /**
     * Keeps the closed and half lists from the times response; a null response or payload leaves
     * the previous lists in place.
     */
    @Override
    public void onGetTimesResponse(AvailabilityResponse avaResponse) {

        if (avaResponse != null && avaResponse.getPayload() != null) {


            mClosed = avaResponse.getPayload().getClosed();
            mHalf = avaResponse.getPayload().getHalf();


        }
    }

    /**
     * Day states from the last day-list callback, each with a yyyy-MM-dd date and a lock value;
     * the date listener reads it to set lock for a new pick.
     */
    List<Color> colors = new ArrayList<>();


    /**
     * Shows the price and deposit of the last request. A non-empty price sets total_price and the
     * payload price and re-enables Continue. A null or empty price leaves Continue disabled and
     * the spinner showing if a tile tap had turned them on.
     */
    @Override
    public void onGetPriceSuccess(String price,String price1,String price2,String price3,String deposit) {

        if(price != null && price.length() >0){
            binding.priceTxt.setText(price+" "+getActivity().getResources().getString(R.string.bhd));
            total_price = price;
            reservationPayload.setPrice(price);
            binding.btnCont.setEnabled(true);
            binding.progress.setVisibility(View.GONE);
        }
        if(deposit != null && deposit.length() >0) {
            binding.depositTxt.setText(deposit + " "+getActivity().getResources().getString(R.string.bhd));
            // Double.valueOf throws NumberFormatException on a non-numeric deposit; a null or
            // empty deposit leaves depositAmount and its text unchanged.
            depositAmount = Double.valueOf(deposit);
        }

    }

    /**
     * Takes the day list: enables Continue, stores the list as colors, applies the state of
     * selected_date to lock and the tiles, then adds calendar markers.
     */
    @Override
    public void onPoolsListReturnedSuccessfully(  List<Color> list){
        // This enables Continue even if no price response has come yet.
        binding.progress.setVisibility(View.GONE);
        binding.btnCont.setEnabled(true);
        colors = list;

        // The lookup follows the date listener's rules. A match sets lock and the tiles and then
        // stops, and a miss on every entry resets lock to 0 and frees all tiles. An empty list
        // changes nothing.
        if(selected_date !=null){
            Log.d("pppppp",selected_date);
            if (list != null ) {
                if (list.size()>0)
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getDate().equals(selected_date)) {
                        lock = Math.toIntExact(list.get(i).getLock());
                        if (list.get(i).getLock() == 1 || list.get(i).getLock() == 4 ) {
                            binding.morningLayout.setBackgroundResource(R.color.lightgrey);
                            binding.eveningLayout.setBackgroundResource(R.color.lightgrey);

                            binding.morningLayout.setClickable(false);
                            binding.eveningLayout.setClickable(false);

                            binding.txtMorningTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                            binding.txtMorning.setTextColor(android.graphics.Color.parseColor("#000000"));
                            binding.imgSun.setImageResource(R.drawable.sun);

                            binding.txtEveningTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                            binding.txtEvening.setTextColor(android.graphics.Color.parseColor("#000000"));
                            binding.imgMoon.setImageResource(R.drawable.moon);

                            binding.fullLayout.setBackgroundResource(R.color.lightgrey);
                            binding.fullLayout.setClickable(false);
                            binding.txtFullTitle.setTextColor(android.graphics.Color.parseColor("#000000"));

                        } else if (list.get(i).getLock() == 3) {
                            binding.eveningLayout.setBackgroundResource(R.color.lightgrey);
                            binding.eveningLayout.setClickable(false);
                            binding.txtEveningTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                            binding.txtEvening.setTextColor(android.graphics.Color.parseColor("#000000"));
                            binding.imgMoon.setImageResource(R.drawable.moon);
                            binding.morningLayout.setBackgroundResource(R.drawable.grey_stroke);
                            binding.fullLayout.setBackgroundResource(R.color.lightgrey);
                            binding.fullLayout.setClickable(false);
                            binding.morningLayout.setClickable(true);
                            binding.txtFullTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                            binding.txtFull.setTextColor(android.graphics.Color.parseColor("#000000"));

                        } else if (list.get(i).getLock() == 2) {
                            binding.morningLayout.setBackgroundResource(R.color.lightgrey);
                            binding.txtMorningTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                            binding.txtMorning.setTextColor(android.graphics.Color.parseColor("#000000"));
                            binding.imgSun.setImageResource(R.drawable.sun);
                            binding.morningLayout.setClickable(false);
                            binding.fullLayout.setBackgroundResource(R.color.lightgrey);
                            binding.eveningLayout.setBackgroundResource(R.drawable.grey_stroke);

                            binding.fullLayout.setClickable(false);
                            binding.eveningLayout.setClickable(true);
                            binding.txtFullTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                            binding.txtFull.setTextColor(android.graphics.Color.parseColor("#000000"));
                        }
                        break;
                    }
                    else{

                        if(i== list.size()-1){
                            lock = 0;
                            binding.morningLayout.setClickable(true);
                            binding.eveningLayout.setClickable(true);
                            binding.fullLayout.setClickable(true);
                            binding.fullLayout.setBackgroundResource(R.drawable.grey_stroke);
                            binding.eveningLayout.setBackgroundResource(R.drawable.grey_stroke);
                            binding.morningLayout.setBackgroundResource(R.drawable.grey_stroke);
                            binding.txtFullTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                            binding.txtFull.setTextColor(android.graphics.Color.parseColor("#000000"));
                            binding.txtMorningTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                            binding.txtMorning.setTextColor(android.graphics.Color.parseColor("#000000"));
                            binding.txtEveningTitle.setTextColor(android.graphics.Color.parseColor("#000000"));
                            binding.txtEvening.setTextColor(android.graphics.Color.parseColor("#000000"));
                        }
                    }
                }

            }
        }
        // Marks dated days on the calendar with a drawable chosen by lock: 1 full-day dot, 2
        // morning dot, 3 evening dot, 4 the app dot. Lock 0 and other values get no marker.
        if (list != null) {

            if (list.size()>0)
                for (int i = 0; i< list.size(); i++){
                    // Entries whose date equals this literal get no marker, so LocalDate.parse in
                    // the decorator only sees the other dates.
                    if (!list.get(i).getDate().equals("0000-00-00")) {
                        if (list.get(i).getLock() == 1) {
                            Log.d("lockkkkk1", list.get(i).getDate() + "   ");
                            // finalI copies the loop index because the anonymous decorator can
                            // only capture an effectively final local.
                            int finalI = i;
                            binding.calendarView.addDecorators(new DayViewDecorator() {
                                @Override
                                public boolean shouldDecorate(CalendarDay day) {

                                    // The entry's date is parsed again on every shouldDecorate
                                    // call, and a matching day gets the selection drawable set in
                                    // decorate.
                                    return day.equals(CalendarDay.from(LocalDate.parse(list.get(finalI).getDate())));
                                }

                                @Override
                                public void decorate(DayViewFacade view) {

                                    view.setSelectionDrawable(getResources().getDrawable(R.drawable.full_day_dot, null));
                                }
                            });
                        } else if (list.get(i).getLock() == 2) {
                            int finalI = i;
                            binding.calendarView.addDecorators(new DayViewDecorator() {
                                @Override
                                public boolean shouldDecorate(CalendarDay day) {

                                    return day.equals(CalendarDay.from(LocalDate.parse(list.get(finalI).getDate())));
                                }

                                @Override
                                public void decorate(DayViewFacade view) {

                                    view.setSelectionDrawable(getResources().getDrawable(R.drawable.morning_dot, null));

                                }
                            });

                        } else if (list.get(i).getLock() == 3) {
                            Log.d("lockkkkk2", list.get(i).getDate() + "   ");
                            int finalI = i;
                            binding.calendarView.addDecorators(new DayViewDecorator() {
                                @Override
                                public boolean shouldDecorate(CalendarDay day) {

                                    return day.equals(CalendarDay.from(LocalDate.parse(list.get(finalI).getDate())));
                                }

                                @Override
                                public void decorate(DayViewFacade view) {

                                    view.setSelectionDrawable(getResources().getDrawable(R.drawable.evening_dot, null));

                                }
                            });
                        } else if (list.get(i).getLock() == 4) {
                            Log.d("lockkkkk2", list.get(i).getDate() + "   ");
                            int finalI = i;
                            binding.calendarView.addDecorators(new DayViewDecorator() {
                                @Override
                                public boolean shouldDecorate(CalendarDay day) {

                                    return day.equals(CalendarDay.from(LocalDate.parse(list.get(finalI).getDate())));
                                }

                                @Override
                                public void decorate(DayViewFacade view) {

                                    view.setSelectionDrawable(getResources().getDrawable(R.drawable.app_res_dot, null));

                                }
                            });
                        }
                    }
                }

        }
    }


}
