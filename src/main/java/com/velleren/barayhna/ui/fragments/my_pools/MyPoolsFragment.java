/*
 * Shows the owner's pools and a month calendar whose days are coloured by lock code, and sends the
 * owner on to set prices, open or close periods, add a reservation or view the day's reservations.
 * Creating the view asks MyPoolsPresenter for the pools and, for a logged-in user, for a user
 * check; the presenter answers through the MyPoolsView callbacks below. A pool list whose first
 * owner has contract "0" goes through the contract popup, whose accept button leads to
 * onAcceptContract, which reloads the pools; otherwise the saved pool is selected and its calendar
 * decorated. Tapping a day picks the visible buttons from that day's lock code and fetches its
 * reservations, and the user check either logs out or runs the version lock check. The selected
 * pool, entity_id, type, selected_date and entityReservations are shared by these callbacks and
 * the button handlers.
 */
package com.velleren.barayhna.ui.fragments.my_pools;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentMyPoolsBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.LockPayload;
import com.velleren.barayhna.network.models.PoolPayload;
import com.velleren.barayhna.network.responses.CheckUserResponse;
import com.velleren.barayhna.network.responses.EntityReservationPayload;
import com.velleren.barayhna.ui.activity.login.LoginActivity;
import com.velleren.barayhna.ui.adapters.EntityReservationsAdapter;
import com.velleren.barayhna.ui.adapters.PoolsAdapter;
import com.velleren.barayhna.ui.adapters.listeners.PoolsListener;
import com.velleren.barayhna.ui.fragments.add_reservation.AddReservationFragment;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.close_period.ClosePeriodFragment;
import com.velleren.barayhna.ui.fragments.close_periods.ClosePeriodsFragment;
import com.velleren.barayhna.ui.fragments.open_period.OpenPeriodFragment;
import com.velleren.barayhna.ui.fragments.set_prices.SetPrices;
import com.velleren.barayhna.utils.Util;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import es.dmoral.toasty.Toasty;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

/**
 * Acts both as the presenter's view and as the listener that PoolsAdapter calls when a pool row is
 * picked, so onPoolSelected is reached from the restored position and from user taps alike.
 */
public class MyPoolsFragment extends BaseFragment implements MyPoolsContract.MyPoolsView , PoolsListener {
    FragmentMyPoolsBinding binding;
    MyPoolsPresenter poolsPresenter;
    /**
     * Pool whose calendar is decorated and searched on day taps; null until onPoolSelected runs,
     * and day taps do nothing while it is null.
     */
    PoolPayload poolPayload;
    /**
     * Holds whichever of the update popup or the contract popup was created last; the contract
     * accept handler dismisses the instance held here.
     */
    PopupWindow popupWindow;
    String property_name2;
    String insurance;
    Float final_price;
    Float price;
    /**
     * selected_date is built as year-MM-dd on each day tap and passed to the period and
     * reservation screens under the key "date".
     */
    String dayString, monthString, yearString, selected_date;
    String period;
    String res_id;
    Context context;
    AppCompatActivity activity;
    String entity_name;
    /**
     * Set from the selected pool and forwarded to every follow-up screen; entity_id stays null
     * until a pool is selected.
     */
    String entity_id,type;
    /**
     * Replaced by each completed reservations fetch; starts empty so the View Reservations dialog
     * can open before any fetch returns.
     */
    List<EntityReservationPayload> entityReservations = new ArrayList<>();
    View view;
    /**
     * Set to 1 only when a user check is sent, so onCheckUser acts on one response and then
     * ignores any later ones.
     */
    int processing = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMyPoolsBinding.inflate(inflater, container, false);
        // The presenter reports back through this fragment, so it has to exist before getPools and
        // checkUser are called.
        poolsPresenter = new MyPoolsPresenter(getActivity(), this);
        poolsPresenter.getPools();
        activity = (AppCompatActivity) getActivity();
        view = binding.getRoot();
        context = requireContext();
        // Only a logged-in user is checked; guests go straight to the pool list with no logout or
        // version lock check.
        if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
            processing = 1;
            poolsPresenter.checkUser();
        }
        binding.calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                // The month title follows the language code stored in preferences rather than the
                // device locale.
                Locale localeEN = new Locale(SharedPrefsHelper.getInstance().getLanguage(getContext()));

                SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy",localeEN);

                // Parse the string to a Date object
                Date date = Date.valueOf(day.getDate().toString());

                return  sdf.format(date);
            }
        });

        binding.calendarView.setCurrentDate(CalendarDay.today());
        // The edit is applied only on commit; weeks then start on Monday.
        binding.calendarView.state().edit().setFirstDayOfWeek(DayOfWeek.MONDAY).commit();
        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {

            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Deselection events are ignored, so buttons keep the state set by the last
                // selected day.
                if (selected) {
                    int monthInput = date.getMonth();
                    int yearInput = date.getYear();
                    int dayInput = date.getDay();
                    // Day and month are padded to two digits so selected_date matches calendar
                    // entries by string equality; for example day 5 and month 11 give "05" and
                    // "11".
                    if (dayInput < 10) {
                        dayString = "0" + dayInput;
                    } else {
                        dayString = "" + dayInput;
                    }

                    if (monthInput < 10) {
                        monthString = "0" + monthInput;
                    } else {
                        monthString = "" + monthInput;
                    }
                    yearString = "" + yearInput;
                    selected_date = yearInput + "-" + monthString + "-" + dayString;
                    Log.d("day", selected_date);
                    // With no pool selected the tap only records the date string.
                    if (poolPayload != null) {
                        if (poolPayload.getCalendar() != null && poolPayload.getCalendar().size() > 0) {

                            // Entries are scanned in order until one with the same date and a
                            // known lock code is found, then the loop breaks; an entry with the
                            // same date but a lock outside 1 to 10 does not stop the scan.
                            for (int i = 0; i < poolPayload.getCalendar().size(); i++) {
                                if (poolPayload.getCalendar().get(i).getDate().equals(selected_date)) {
                                    // Codes 1, 5, 9 and 10 treat the day as open, so only Open
                                    // Period and View Reservations stay visible.
                                    if (poolPayload.getCalendar().get(i).getLock() == 1 ||
                                            poolPayload.getCalendar().get(i).getLock() == 5||
                                            poolPayload.getCalendar().get(i).getLock() == 9||
                                            poolPayload.getCalendar().get(i).getLock() == 10) {
                                        binding.btnAddReservation.setVisibility(View.GONE);
                                        binding.btnOpenPeriod.setVisibility(View.VISIBLE);
                                        binding.btnClose.setVisibility(View.GONE);
                                        binding.btnViewReservations.setVisibility(View.VISIBLE);
                                        // lock=1 for all days free
                                        // lock=5 for all days baryehna
                                        // lock=9 for all days baryehna morning app reservation morning free evening
                                        // lock=10 for all days baryehna evening app reservation evening free morning


                                        period = "full_day";
                                        res_id = poolPayload.getCalendar().get(i).getId();
                                        // This fetches the reservations for the chosen day, and
                                        // the result replaces entityReservations for the View
                                        // Reservations dialog. Lock codes 4 and 8 make no fetch
                                        // and hide that button.
                                        poolsPresenter.getReservations(selected_date, entity_id);
                                        break;
                                    } else if (poolPayload.getCalendar().get(i).getLock() == 2 ||
                                            poolPayload.getCalendar().get(i).getLock() == 6) {
                                        // Codes 2 and 6 (a morning booking) show all four actions;
                                        // the evening is still free to close or book.
                                        binding.btnViewReservations.setVisibility(View.VISIBLE);
                                        binding.btnClose.setVisibility(View.VISIBLE);
                                        binding.btnOpenPeriod.setVisibility(View.VISIBLE);
                                        binding.btnAddReservation.setVisibility(View.VISIBLE);
                                        // lock=2 for app reservation morning
                                        // lock=6 for app reservation morning baryehna evening
                                        period = "morning";
                                        res_id = poolPayload.getCalendar().get(i).getId();
                                        poolsPresenter.getReservations(selected_date, entity_id);
                                        break;
                                    } else if (poolPayload.getCalendar().get(i).getLock() == 3 ||
                                            poolPayload.getCalendar().get(i).getLock() == 7) {
                                        // Codes 3 and 7 mirror the morning case for an evening
                                        // booking, with all four actions visible.
                                        binding.btnClose.setVisibility(View.VISIBLE);
                                        binding.btnOpenPeriod.setVisibility(View.VISIBLE);
                                        binding.btnAddReservation.setVisibility(View.VISIBLE);
                                        binding.btnViewReservations.setVisibility(View.VISIBLE);
                                        // lock=3 for app reservation evening
                                        // lock=7 for app reservation evening baryehna morning
                                        period = "evening";
                                        res_id = poolPayload.getCalendar().get(i).getId();
                                        poolsPresenter.getReservations(selected_date, entity_id);
                                        break;
                                    } else if (poolPayload.getCalendar().get(i).getLock() == 4) {
                                        // A special day (code 4) can still be closed or booked but
                                        // not opened again, and no reservations are fetched for
                                        // it.
                                        binding.btnOpenPeriod.setVisibility(View.GONE);
                                        binding.btnClose.setVisibility(View.VISIBLE);
                                        binding.btnViewReservations.setVisibility(View.GONE);
                                        binding.btnAddReservation.setVisibility(View.VISIBLE);
                                        // lock=4 for special day
                                        period = "full_day";
                                        res_id = poolPayload.getCalendar().get(i).getId();
                                        break;
                                    }else if (poolPayload.getCalendar().get(i).getLock() == 8){
                                        // Code 8 leaves only Open Period; the day cannot be closed
                                        // or booked, and no reservations are fetched.
                                        binding.btnOpenPeriod.setVisibility(View.VISIBLE);
                                        binding.btnClose.setVisibility(View.GONE);
                                        binding.btnViewReservations.setVisibility(View.GONE);
                                        binding.btnAddReservation.setVisibility(View.GONE);
                                        // lock=8 === lock = 2,3
                                        period = "full_day";
                                        res_id = poolPayload.getCalendar().get(i).getId();
                                        break;
                                    }


                                } else if (i == poolPayload.getCalendar().size() - 1) {
                                    // Reached only when the last entry does not share the date,
                                    // for example none of 3 entries match and the check runs at i
                                    // = 2; the day is then treated as unlisted, so it can be
                                    // booked or closed but not opened.
                                    binding.btnAddReservation.setVisibility(View.VISIBLE);
                                    binding.btnClose.setVisibility(View.VISIBLE);
                                    binding.btnOpenPeriod.setVisibility(View.GONE);
                                    binding.btnViewReservations.setVisibility(View.GONE);

                                }
                            }
                        } else {
                            // A pool with a null or empty calendar leaves the buttons exactly as
                            // the previous tap set them.
                            return;
                        }
                    }



                }
            }
        });


        // Opens the price screen for the selected pool; entity_id and type may still be null if no
        // pool was selected.
        binding.btnSetPrices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetPrices setPricesFragment = SetPrices.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("entity_id", entity_id);
                bundle.putString("type", type);
                setPricesFragment.setArguments(bundle);
                // Without an attached host listener the click does nothing; the same guard applies
                // to every navigation button here.
                if (mListener != null) {
                    mListener.replaceFragment(setPricesFragment, "");
                }
            }
        });

        // Open and close period screens both receive the pool, the last tapped date and the pool
        // type.
        binding.btnOpenPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenPeriodFragment openPeriodFragment = OpenPeriodFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("entity_id", entity_id);
                bundle.putString("date", selected_date);
                bundle.putString("type", type);
                openPeriodFragment.setArguments(bundle);
                if (mListener != null) {
                    mListener.replaceFragment(openPeriodFragment, "");
                }
            }
        });

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClosePeriodFragment closePeriodFragment = ClosePeriodFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("entity_id", entity_id);
                bundle.putString("date", selected_date);
                bundle.putString("type", type);
                closePeriodFragment.setArguments(bundle);
                if (mListener != null) {
                    mListener.replaceFragment(closePeriodFragment, "");
                }
            }
        });

        binding.btnAddReservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddReservationFragment addReservationFragment = AddReservationFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("entity_id", entity_id);
                bundle.putString("date", selected_date);
                // Keys and getters do not pair by name: "price" carries getFinal_price and
                // "final_price" carries getFinal_price_pm, and both read from the currently
                // selected pool.
                bundle.putFloat("price",poolPayload.getFinal_price());
                bundle.putSerializable("info",poolPayload.getEntity_info());
                bundle.putFloat("final_price",poolPayload.getFinal_price_pm());
                bundle.putString("type",type);
                bundle.putString("entity_name", entity_name);


                addReservationFragment.setArguments(bundle);
                if (mListener != null) {
                    mListener.replaceFragment(addReservationFragment, "");
                }
            }
        });

        binding.btnPeriods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The periods list needs a pool; without one a short toast asks the user to choose
                // an entity.
                if (entity_id != null) {
                    ClosePeriodsFragment closePeriodsFragment = ClosePeriodsFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putString("entity_id", entity_id);
                    bundle.putString("type",type);

                    closePeriodsFragment.setArguments(bundle);
                    if (mListener != null) {
                        mListener.replaceFragment(closePeriodsFragment, "");
                    }
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.choose_entity), Toast.LENGTH_SHORT).show();
                }
            }
        });


        binding.btnViewReservations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Creating a Dialog on a missing or finishing activity would fail, so the click is
                // dropped then.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                final Dialog dialog1 = new Dialog(getActivity());
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setContentView(R.layout.entity_reservations_popup);
                // The transparent window background lets the popup layout's own shape and margins
                // show.
                dialog1.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog1.setCancelable(true);
                dialog1.show();

                RecyclerView recyclerView = dialog1.findViewById(R.id.recycler);

                // Only the first returned payload is shown, with its calendar rows and property
                // name; an empty list leaves the recycler without an adapter.
                if (entityReservations != null && entityReservations.size() > 0){
                    EntityReservationsAdapter reservationsAdapter = new EntityReservationsAdapter(entityReservations.get(0).getCalendar(),getActivity(),entityReservations.get(0).getProperty_name());
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.setAdapter(reservationsAdapter);
                    recyclerView.setVisibility(View.VISIBLE);

                }

                // The close text is the only dismiss control besides back or an outside tap
                // allowed by setCancelable(true).
                TextView close = dialog1.findViewById(R.id.close);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
            }
        });


        return binding.getRoot();
    }


    public static MyPoolsFragment newInstance() {
        return new MyPoolsFragment();
    }

    @Override
    public void onDestroy() {
        // Drops the view binding so the fragment no longer holds the inflated views once
        // destroyed.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The menu is shown only while this screen is resumed and hidden again when it pauses.
        if (mListener != null) {
            mListener.hideMenu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen sets guest mode back to "0" and restores the home toolbar
        // state.
        SharedPrefsHelper.getInstance().setGuestMode(getContext(), "0");
        if (mListener != null) {
            mListener.hideBackIcon();
            mListener.setToolbarTitle(getString(R.string.home));
            mListener.showMenu();
        }

    }


    @Override
    public void onGetContractLink(String linkId) {
        // The presenter's contract link is shown at once in a full-screen popup.
        showContractPopup(linkId);
    }



    @Override
    public void onPoolsListReturnedSuccessfully(List<PoolPayload> poolPayloadsList) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (poolPayloadsList != null && poolPayloadsList.size() > 0) {
                // A contract value of exactly "0" on the first pool's owner data starts the
                // contract flow instead of selecting a pool; a null owner or contract counts as
                // accepted.
                if (poolPayloadsList.get(0).getOwner_data() != null
                        && poolPayloadsList.get(0).getOwner_data().getContract() != null
                        && poolPayloadsList.get(0).getOwner_data().getContract().equals("0")) {
                    poolsPresenter.getContract();
                } else {
                    //means existing user and he accepted
                    int pos = SharedPrefsHelper.getInstance().getPos(getActivity());
                    // The saved position can outlast a shorter list; for example a saved 3 with 2
                    // pools falls back to 0.
                    if (pos >= poolPayloadsList.size()) pos = 0;
                    onPoolSelected(poolPayloadsList.get(pos),pos);
                    entity_id = poolPayloadsList.get(pos).getId();
                    SharedPrefsHelper.getInstance().setEntityId(getActivity(), entity_id);
                    if (poolPayloadsList.get(pos).getNameAr() != null) {
                        binding.region.setText(poolPayloadsList.get(pos).getNameAr());
                    }
                    entity_name = poolPayloadsList.get(pos).getProperty_name();
                    // The region control's listener is replaced on every successful load so it
                    // always lists the latest pools.
                    binding.regionSpinner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Picking a row calls onPoolSelected, which hides this recycler again
                            // and redecorates the calendar.
                            PoolsAdapter poolsAdapter = new PoolsAdapter((ArrayList) poolPayloadsList, getActivity(), MyPoolsFragment.this::onPoolSelected);
                            LinearLayoutManager myLayoutManager2 = new LinearLayoutManager(getActivity());
                            binding.regionRecycler.setLayoutManager(myLayoutManager2);
                            binding.regionRecycler.setAdapter(poolsAdapter);
                            binding.regionRecycler.setVisibility(View.VISIBLE);
                        }
                    });

                }
            }
        }
    }

    @Override
    public void onCheckUser(CheckUserResponse response) {
        // Resetting the flag first keeps a repeated or late response from logging out or checking
        // the version twice.
        if (processing == 1) {
            processing = 0;
            // A payload of "0" wipes the stored preferences and restarts at LoginActivity.
            // NEW_TASK together with CLEAR_TASK removes this task, so Back cannot return here.
            // Any other payload goes on to the version lock check.
            if (context != null) {
                if (response.getPayload() != null && response.getPayload().equals("0")) {
                    SharedPrefsHelper.getInstance().clearSharedPreferences(context);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    if (response.getmMsg() != null) {
                        intent.putExtra("msg", response.getmMsg());
                    }
                    context.startActivity(intent);
                } else {
                    // The version lock check sends the stored mobile version; its answer arrives
                    // in onLockResponse.
                    poolsPresenter.getLock(SharedPrefsHelper.getInstance().getMobileVersion(requireContext()));
                }
            }
        }
    }

    @Override
    public void onPoolsListFailed(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {

        }
        else {

        }
    }


    @Override
    public void onPoolSelected(PoolPayload poolPayload,int pos) {
        // Also guards the later uses of binding and resources, which need a live activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        this.poolPayload = poolPayload;
        // Position and entity id are persisted so the next pool load restores this pool.
        SharedPrefsHelper.getInstance().setPos(getActivity(),pos);
        entity_id = poolPayload.getId();
        SharedPrefsHelper.getInstance().setEntityId(getActivity(), entity_id);
        type = poolPayload.getType();
        binding.regionRecycler.setVisibility(View.GONE);
        binding.region.setText(poolPayload.getNameAr());
        entity_name = poolPayload.getProperty_name();

        // Decorators and selections of the previous pool are cleared first, otherwise its dots
        // would stay on the new calendar; today is then selected.
        binding.calendarView.removeDecorators();
        binding.calendarView.clearSelection();
        binding.calendarView.setDateSelected(CalendarDay.today(), true);


        // Building the day list happens off the main thread; only the resulting pairs cross back
        // through the main-looper handler.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            // Background work here. A pool without a calendar gives no pairs.
            List<Pair<CalendarDay, Integer>> list = new ArrayList<>();
            for (int i = 0; poolPayload.getCalendar() != null && i < poolPayload.getCalendar().size(); i++) {
                // Entries with a null date or the "0000-00-00" placeholder are skipped, since
                // parsing them would fail.
                if (poolPayload.getCalendar().get(i).getDate() != null && !poolPayload.getCalendar().get(i).getDate().equals("0000-00-00")) {
                    // Math.toIntExact throws ArithmeticException if the lock value does not fit in
                    // an int.
                    int lock = Math.toIntExact(poolPayload.getCalendar().get(i).getLock());
                    Map<Integer, Integer> dateLockDrawableMap = new HashMap<>();
                    dateLockDrawableMap.put(1, R.drawable.full_day_dot); // full day free
                    dateLockDrawableMap.put(2, R.drawable.morning_dot);
                    dateLockDrawableMap.put(3, R.drawable.evening_dot);
                    dateLockDrawableMap.put(4, R.drawable.special_dot); // special day
                    dateLockDrawableMap.put(5, R.drawable.baryehna_all_day); // baryehna days
                    dateLockDrawableMap.put(6, R.drawable.baryehna_morning);
                    dateLockDrawableMap.put(7, R.drawable.baryehna_evening);
                    dateLockDrawableMap.put(8, R.drawable.app_res_dot);
                    dateLockDrawableMap.put(9, R.drawable.all_day_baryehna_morning);
                    dateLockDrawableMap.put(10, R.drawable.all_day_baryehna_evening);
                    // A lock with no mapped drawable (anything outside 1 to 10) gets no dot; for
                    // example lock 6 maps to baryehna_morning.
                    Integer drawableResource = dateLockDrawableMap.get(lock);
                    if (drawableResource != null) {
                        // LocalDate.parse expects ISO yyyy-MM-dd text and throws on any other
                        // form.
                        CalendarDay calendarDay = CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(i).getDate()));
                        list.add(new Pair<>(calendarDay, drawableResource));
                    }
                }
            }

            // Views may only be touched on the main thread, so selection and decoration run in
            // this posted block.
            handler.post(() -> {
                // UI Thread work here
                for (Pair<CalendarDay, Integer> pair : list) {
                    CalendarDay day = pair.first;
                    int drawable = pair.second;
                    // Each listed day is marked selected so its selection drawable, set by the
                    // decorator below, becomes visible.
                    binding.calendarView.setDateSelected(day, true);
                    // One decorator per day, matching only that exact CalendarDay, so each day
                    // keeps its own lock colour.
                    binding.calendarView.addDecorators(new DayViewDecorator() {
                        @Override
                        public boolean shouldDecorate(CalendarDay day2) {
                            return day2.equals(day);
                        }
                        @Override
                        public void decorate(DayViewFacade view) {
                            // Resources.getDrawable with a null theme loads the drawable without
                            // theme attributes.
                            view.setSelectionDrawable(getResources().getDrawable(drawable, null));
                        }
                    });
                }
            });
        });
    }

    @Override
    public void onOpenPeriodSuccess(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // A success message is shown in a cancelable dialog whose OK button only dismisses it.
        final Dialog dialog1 = new Dialog(getActivity());
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.message_popup);
        dialog1.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog1.setCancelable(true);
        dialog1.show();

        TextView text = dialog1.findViewById(R.id.text);
        Button btnOk = dialog1.findViewById(R.id.ok);

        text.setText(msg);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                }
        });

        // Pools are fetched again so the calendar dots reflect the newly opened period.
        poolsPresenter.getPools();


    }

    @Override
    public void onOpenPeriodFailed(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
            // Failures appear as an error toast; nothing is reloaded.
            Toasty.error(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClosePeriodsSuccess(String msg) {

    }

    @Override
    public void onClosePeriodsFailed(String msg) {


    }

    @Override
    public void onLockResponse(LockPayload lockPayload) {
        // App lock 1 shows the update popup, which offers no dismiss action of its own.
        if (lockPayload.getApp_lock() == 1) {
            showUpdateMessage(lockPayload.getApp_lock_msg());
        } else if (Util.compareVersions(lockPayload.getAndroid_version(), SharedPrefsHelper.getInstance().getMobileVersion(context)) > 0) {
            showUpdateMessage2(lockPayload.getApp_lock_msg());
        }
    }

    @Override
    public void onAcceptContract(String msg) {
        // After the server confirms acceptance, the pool list is reloaded, which checks the
        // contract flag again.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        poolsPresenter.getPools();

    }

    /**
     * Dismissible update prompt: a focusable full-screen PopupWindow closed by tapping the outer
     * layout or the later button.
     */
    private void showUpdateMessage2(String msg) {
        LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        View view = inflater.inflate(R.layout.dialoge_alert, null );
        // Passing true makes the popup focusable, so it takes touch and key input while shown.
        PopupWindow pw = new PopupWindow( view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true );
        RelativeLayout out = view.findViewById(R.id.out);
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });

        Button after = view.findViewById(R.id.no);
        Button now = view.findViewById(R.id.yes);
        TextView txt = view.findViewById(R.id.text);

        txt.setText(msg);

        after.setText(requireContext().getResources().getString(R.string.later));
        after.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });

        now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
                // The store intent names this app's package; if no app can handle it, the same
                // page is opened as a web intent.
                final String appPackageName = requireContext().getPackageName();
                try {
                    requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        pw.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * Update popup with only an update action; it is not focusable and wires no outside-tap or
     * close handler.
     */
    private void showUpdateMessage(String msg) {
        LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
        View popupView = layoutInflater.inflate(R.layout.update_popup, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView txt = popupView.findViewById(R.id.txt);
        txt.setText(msg);
        TextView update = popupView.findViewById(R.id.update);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = requireContext().getPackageName();
                try {
                    requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        // Showing a popup on a finishing activity would fail, so it is skipped then; the contract
        // popup uses the same guard.
        if (!activity.isFinishing()) {
            popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onGetReservationsSuccessfully(List<EntityReservationPayload> entityReservationPayload) {
        // The stored list is what the View Reservations dialog reads, so the dialog shows the
        // latest completed fetch.
        entityReservations = entityReservationPayload;
    }


    /**
     * Full-screen popup that shows the contract document in a WebView; its accept text records
     * acceptance and then runs the version lock check.
     */
    private void showContractPopup(String url) {
        LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
        View popupView = layoutInflater.inflate(R.layout.contract_popup, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final WebView pdf = popupView.findViewById(R.id.pdf);
        // JavaScript is enabled so the injected script in onPageFinished can run in the viewer
        // page.
        pdf.getSettings().setJavaScriptEnabled(true);

        pdf.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps every link load inside this WebView instead of handing it
                // to another app.
                pdf.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // An empty title is treated as a failed load and triggers a reload. getTitle can
                // return null, which is not taken as empty.
                if ("".equals(view.getTitle())) {
                    view.reload();
                }
                // After every finished load, including one that follows a reload, a script removes
                // the page element that matches this class selector.
                pdf.loadUrl("javascript:(function() {" +
                        "document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]').remove();" +
                        "})()");
            }

        });
        // Backslashes are stripped from the link, so an escaped form such as a\/b becomes a/b
        // before it is used.
        url = url.replace("\\","");
        // The cleaned link is appended without encoding as the url parameter of an embedded online
        // document viewer page.
        pdf.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
        TextView update = popupView.findViewById(R.id.update);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepting the contract closes the popup and runs the version lock check; pools
                // are fetched again once the server has taken the acceptance (onAcceptContract).
                poolsPresenter.acceptContract();
                popupWindow.dismiss();
                poolsPresenter.getLock(SharedPrefsHelper.getInstance().getMobileVersion(requireContext()));
            }
        });
        // The popup is shown only while the activity is not finishing; otherwise the contract
        // waits for the next pool load.
        if (!activity.isFinishing()) {
            popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        }
    }

}
