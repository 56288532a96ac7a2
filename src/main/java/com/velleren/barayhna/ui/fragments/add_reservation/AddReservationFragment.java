/*
 * Builds the add-reservation form for one entity and submits it through AddReservationPresenter,
 * which reports back through the AddResView callbacks. Fragment arguments supply the entity id,
 * name, date, type and EntityInfo; the saved login name and role fill the read-only responsible
 * field. The period choices come either from a list or from the morning/evening/full-day buttons.
 * Every new choice asks the presenter for a price, and onGetPriceSuccess stores it in price. The
 * remaining amount is price minus paid. The confirm button needs period, price and the required
 * fields before it sends everything to addReservation.
 */
package com.velleren.barayhna.ui.fragments.add_reservation;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentAddReservationBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.Period_item;
import com.velleren.barayhna.network.models.PoolPayload;
import com.velleren.barayhna.ui.adapters.PeriodsAdapter;
import com.velleren.barayhna.ui.adapters.listeners.PeriodListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddReservationFragment extends BaseFragment implements AddReservationContract.AddResView, PeriodListener {


    /**
     * Created in onCreateView and set to null in onDestroy, so delayed work must check it before
     * use.
     */
    FragmentAddReservationBinding binding;
    AddReservationPresenter presenter;

    /**
     * date is the value sent with every price and add request; selected_date starts as today and
     * is replaced by an argument date when one is given. price holds the last price string from
     * the presenter and stays null until the first successful price response, which blocks
     * confirm.
     */
    String date, todayString, selected_date, entity_id, price, type;
    /**
     * Holds the server key of the chosen period ("morning", "evening" or "full_day"), not the
     * label shown to the user.
     */
    String period = "";
    PoolPayload.EntityInfo info;
    /**
     * Filled only by the EntityInfo branches below and then handed to PeriodsAdapter; stays empty
     * when info is null.
     */
    ArrayList<Period_item> periods = new ArrayList<>();
    String entity_name;
    Float price_, final_price;
    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {

        binding = FragmentAddReservationBinding.inflate(inflater, container, false);
        Date now = Calendar.getInstance().getTime();
        Locale en = new Locale("en");
        // The English locale keeps the digits and the yyyy-MM-dd pattern the same whatever the
        // device language is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", en);
        todayString = simpleDateFormat.format(now);
        selected_date = todayString;
        binding.dateTxt.setText(selected_date);
        // The responsible field is display-only and gets its text from the saved login data.
        binding.resResponsibleTxt.setClickable(false);
        binding.resResponsibleTxt.setFocusable(false);

        if(SharedPrefsHelper.getInstance().getLoginUserName(getActivity())!=null) {
            binding.resResponsibleTxt.setText(SharedPrefsHelper.getInstance().getLoginUserName(getActivity()));
        }
        // When a role is also saved, this replaces the plain name set above, so a name N and role
        // R show as "N (R)".
        if(SharedPrefsHelper.getInstance().getLoginUserName(getActivity())!=null &&
                SharedPrefsHelper.getInstance().getRole(getActivity())!=null) {
            binding.resResponsibleTxt.setText(SharedPrefsHelper.getInstance().getLoginUserName(getActivity()) + " (" +
                    SharedPrefsHelper.getInstance().getRole(getActivity())+ ")");
        }
        // Without arguments, entity_id, type and info stay null, and neither period branch below
        // runs.
        if(getArguments()!=null){
            entity_id = getArguments().getString("entity_id");
            entity_name = getArguments().getString("entity_name");
            // getFloat returns 0 when a key is missing, so these two fields never hold null once
            // arguments exist.
            price_ = getArguments().getFloat("price");
            final_price = getArguments().getFloat("final_price");
            date = getArguments().getString("date");
            type = getArguments().getString("type");
             info= (PoolPayload.EntityInfo) getArguments().getSerializable("info");
        }

        // The presenter must exist before the period branches below, because they request a price
        // straight away.
        presenter = new AddReservationPresenter(getActivity(), this);

        if(date!=null) {
            selected_date = date;
            binding.dateTxt.setText(date);
        }
        // From here on date always holds either the argument date or today's date.
        date = selected_date;

        if(entity_name!=null)
        {
            binding.resEterprise.setText(entity_name);
        }
        // Arabic text is right-aligned and every other language is left-aligned.
        if (SharedPrefsHelper.getInstance().getLanguage(getContext()).equals("ar")) {
            binding.periodTxt.setGravity(Gravity.RIGHT);
        } else {
            binding.periodTxt.setGravity(Gravity.LEFT);

        }
        // When period_desc equals 2, the three buttons are hidden and the same three choices come
        // from the list instead. Morning is preselected and priced at once.
        if(info!=null && info.getPeriod_desc()==2){
            binding.morning.setVisibility(View.GONE);
            binding.evening.setVisibility(View.GONE);
            binding.fullDay.setVisibility(View.GONE);
            Period_item period_item = new Period_item();
            period_item.setPeriod(getContext().getString(R.string.morning_time));
            // setTxt holds the key later sent to the server; setPeriod holds the localized label
            // shown in the list.
            period_item.setTxt("morning");
            Period_item period_item1 = new Period_item();
            period_item1.setPeriod(getContext().getString(R.string.evening_time));
            period_item1.setTxt("evening");
            Period_item period_item2 = new Period_item();
            period_item2.setPeriod(getContext().getString(R.string.full_dayy));
            period_item2.setTxt("full_day");
            periods.add(period_item);
            periods.add(period_item1);
            periods.add(period_item2);
            period="morning";
            binding.periodTxt.setText(getContext().getString(R.string.morning_time));
            // Price requests pass date, which holds the selected date.
            presenter.getPrice(entity_id,date,period);
        }
        else if(info!=null && info.getCheck_in_am()!=null && info.getCheck_out_am()!=null)
        {
            // With only morning check-in and check-out times, the list offers a single choice
            // labelled "in_out", which is selected and priced at once. The three buttons stay
            // visible in this case.
            Period_item period_item = new Period_item();
            period_item.setPeriod(info.getCheck_in_am() + "_" + info.getCheck_out_am());
            period_item.setTxt("morning");
            periods.add(period_item);
            period="morning";
            binding.periodTxt.setText(info.getCheck_in_am() + "_" + info.getCheck_out_am());
            presenter.getPrice(entity_id,date,period);
        }

        // The recycler only gets an adapter when one of the branches above built entries;
        // otherwise the radio buttons are the only way to pick a period.
        if(periods!=null && periods.size()>0){
            PeriodsAdapter periodsAdapter = new PeriodsAdapter(periods,getActivity(),this);
            binding.periodRecycler.setAdapter(periodsAdapter);
            binding.periodRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        }



        // Tapping the period row shows or hides the choice list.
        binding.reservationPeriodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.periodRecycler.getVisibility()==View.GONE){
                    binding.periodRecycler.setVisibility(View.VISIBLE);
                }
                else{
                    binding.periodRecycler.setVisibility(View.GONE);
                }
            }
        });
        // Each button unchecks the other two and requests the price for its own period. The
        // unchecked buttons fire their listeners with false, which is ignored, so each choice
        // sends one request.
        binding.morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    period="morning";
                    binding.evening.setChecked(false);
                    binding.fullDay.setChecked(false);
                    presenter.getPrice(entity_id,date,period);

                }
            }
        });
        binding.evening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    period="evening";
                    binding.morning.setChecked(false);
                    binding.fullDay.setChecked(false);
                    presenter.getPrice(entity_id,date,period);

                }
            }
        });
        binding.paidTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recalculate the remaining amount shortly after the paid amount changes
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each edit schedules its own run one second later, so a burst of typing
                        // can run this several times, each reading the current text. The binding
                        // check covers a fragment destroyed within that second.
                        if(binding!=null && price!=null &&
                                binding.paidTxt.getText().toString().trim().length()>0) {
                            try {
                                // Commas are removed only from the price, so a price of "1,250.5"
                                // with paid "250" gives 1000.5. Adding "" turns the double into
                                // text, and a whole result shows as "1000.0".
                                binding.remainingTxt.setText(Double.parseDouble(price.replace(",", ""))
                                        - Double.parseDouble(binding.paidTxt.getText().toString().trim()) + "");
                            } catch (NumberFormatException e) {
                                // A partial entry such as "." is not a number yet.
                            }

                        }
                    }
                },1000);
            }
        });
        binding.fullDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    period="full_day";
                    binding.evening.setChecked(false);
                    binding.morning.setChecked(false);
                    presenter.getPrice(entity_id,date,period);
                }
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Email and notes are optional; every other field must be non-blank, and price
                // must have arrived from the server.
                if(period!=null && price!=null &&
                        binding.paidTxt.getText().toString().trim().length()>0 &&
                        binding.remainingTxt.getText().toString().trim().length()>0
                        &&
                        binding.resOwnerNameTxt.getText().toString().trim().length()>0 &&
                        binding.phoneTxt.getText().toString().trim().length()>0
                        && binding.resResponsibleTxt.getText().toString().trim().length()>0 &&
                        binding.resEterprise.getText().toString().trim().length()>0 &&
                        binding.resInsurance.getText().toString().trim().length()>0
                ){
                    // The shown price must be present and must not parse to zero after commas are
                    // removed, so "0" or "0.00" stops the submit.
                    if(binding.priceTxt.getText()==null || binding.priceTxt.getText().length() <=0){
                        Toasty.error(getActivity(), getString(R.string.price_not_zero), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(Float.parseFloat(binding.priceTxt.getText().toString().replace(",", ""))==0){
                        Toasty.error(getActivity(), getString(R.string.price_not_zero), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(binding.paidTxt.getText()==null|| binding.paidTxt.getText().length() <=0 ){
                        Toasty.error(getActivity(), getString(R.string.paid_not_zero), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Paid is parsed without removing commas, so a value such as "1,000" throws
                    // here instead of being checked.
                    if(Float.parseFloat(binding.paidTxt.getText().toString())==0){
                        Toasty.error(getActivity(), getString(R.string.paid_not_zero), Toast.LENGTH_SHORT).show();
                       return;
                    }


                    // Values are sent as the trimmed field text; the logged-in user id is added by
                    // the presenter.
                    presenter.addReservation(entity_id,period,date,binding.priceTxt.getText().toString().trim(),
                            binding.paidTxt.getText().toString().trim(),
                            binding.remainingTxt.getText().toString().trim(),
                            binding.resOwnerNameTxt.getText().toString().trim(),
                            binding.phoneTxt.getText().toString().trim(),
                            binding.emailTxt.getText().toString().trim(),
                            binding.resResponsibleTxt.getText().toString().trim(),
                            binding.notesTxt.getText().toString().trim(),
                            type,binding.resEterprise.getText().toString().trim(),
                            binding.resInsurance.getText().toString().trim());
                }
                else{

                    Toasty.error(getActivity(), getString(R.string.complete_data), Toast.LENGTH_SHORT).show();
                }
            }
        });


        // In Arabic, the form's input fields are right-aligned to match the period label above.
        if (SharedPrefsHelper.getInstance().getLanguage(getContext()).equals("ar")) {
            binding.dateTxt.setGravity(Gravity.RIGHT);
            binding.resOwnerNameTxt.setGravity(Gravity.RIGHT);
            binding.resEterprise.setGravity(Gravity.RIGHT);
            binding.paidTxt.setGravity(Gravity.RIGHT);
            binding.paidTxt.setGravity(Gravity.RIGHT);
            binding.remainingTxt.setGravity(Gravity.RIGHT);
            binding.phoneTxt.setGravity(Gravity.RIGHT);
            binding.notesTxt.setGravity(Gravity.RIGHT);
            binding.resResponsibleTxt.setGravity(Gravity.RIGHT);


        }

        return binding.getRoot();
    }
    /**
     * Creates the fragment with no arguments, so it opens with today's date and no entity data.
     */
    public static AddReservationFragment newInstance() {
        AddReservationFragment fragment = new AddReservationFragment();
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Clearing the binding here makes any pending remaining-amount update skip its work.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is set again on every resume, but only when a listener is attached.
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.add_reservation));

        }
    }

    @Override
    public void onAddResSuccess(String msg) {
        // A finishing activity gets no toast. On success the form leaves by popping the back
        // stack.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.success(getActivity(), msg, Toast.LENGTH_SHORT).show();
                if (mListener != null) {
                    mListener.popBackStack();
                }
        }
    }

    @Override
    public void onAddResFailed(String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.error(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetPriceSuccess(String price) {
        // A null or empty price is ignored, so the previous price and remaining amount stay on
        // screen.
        if(price!=null && price.length()>0){
            this.price = price;
            binding.priceTxt.setText("" + price);

            // Repeats the watcher's calculation, so the remaining amount follows a new price even
            // when the paid amount was typed first.
            if(price!=null &&
                    binding.paidTxt.getText().toString().trim().length()>0) {
                try {
                    binding.remainingTxt.setText(Double.parseDouble(price.replace(",", ""))
                            - Double.parseDouble(binding.paidTxt.getText().toString().trim()) + "");
                } catch (NumberFormatException e) {
                    // A partial entry such as "." is not a number yet.
                }

            }

        }
    }

    @Override
    public void onPeriodClicked(Period_item period_item) {
        // Picking from the list closes it, stores the entry's key as period and requests the price
        // for it.
        binding.periodRecycler.setVisibility(View.GONE);
        period = period_item.getTxt();
        binding.periodTxt.setText(period_item.getPeriod() );
        presenter.getPrice(entity_id,date,period);

    }
}
