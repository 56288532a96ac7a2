/*
 * Lets the user close a morning, evening or full-day period for one entity on one date. Arguments
 * supply the entity id, an optional date and a type, and the date shown defaults to today. Three
 * checkboxes set the period field. The confirm button hands entity, period, date and type to the
 * presenter, which reports back through the two view callbacks: each shows a toast, and success
 * also leaves the screen. The presenter is built at the end of onCreateView, so it exists before
 * the view and its confirm button are returned.
 */
package com.velleren.barayhna.ui.fragments.close_period;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentClosePeriodBinding;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ClosePeriodFragment extends BaseFragment implements ClosePeriodContract.ClosePeriodView {
    FragmentClosePeriodBinding binding;
    ClosePeriodPresenter presenter;
    String entity_id;
    String date;
    /**
     * Stays null until a box is checked, and while null the confirm button shows an error. It
     * becomes an empty string when the boxes are hidden.
     */
    String period;
    String type;
    String todayString;
    String selected_date;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClosePeriodBinding.inflate(inflater, container, false);
        Date c = Calendar.getInstance().getTime();
        // An English locale keeps the digits ASCII whatever the device language, so the text is a
        // four-digit year, a two-digit month and a two-digit day joined by hyphens.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        todayString = df.format(c);
        selected_date=todayString;
        binding.dateTxt.setText(selected_date);
        if (getArguments() != null) {
            entity_id = getArguments().getString("entity_id");
            date = getArguments().getString("date");
            type = getArguments().getString("type");
        }
        // A passed date replaces today's date on screen, and the confirm button sends it in place
        // of today's date.
        if(date!=null){
            binding.dateTxt.setText(date);
        }
        // Any type other than "1" hides the period choice and sets period to an empty string, so
        // confirm passes its null check and sends an empty period. A null type leaves the boxes
        // shown.
        if(type!=null&&!type.equals("1")){
            period="";
            binding.morning.setVisibility(View.GONE);
            binding.evening.setVisibility(View.GONE);
            binding.fullDay.setVisibility(View.GONE);
        }
        // The three listeners make the boxes act as one choice: checking one unchecks the others.
        // Unchecking a box clears period again when no box is left checked.
        binding.morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    period="morning";
                    // Unchecking the other two fires their listeners with false, and
                    // clearPeriodIfNoneChecked then sees this box checked and keeps period as
                    // morning. A box that is already unchecked fires nothing, since CompoundButton
                    // only notifies on a change.
                    binding.evening.setChecked(false);
                    binding.fullDay.setChecked(false);

                } else {
                    clearPeriodIfNoneChecked();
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

                } else {
                    clearPeriodIfNoneChecked();
                }
            }
        });
        binding.fullDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    period="full_day";
                    binding.evening.setChecked(false);
                    binding.morning.setChecked(false);

                } else {
                    clearPeriodIfNoneChecked();
                }
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(period!=null){
                    // Sends the "date" argument, or the shown today's date when no argument
                    // was given.
                    presenter.closePeriod(entity_id,period,date!=null?date:selected_date,type);
                }
                 else {
                    Toasty.error(getActivity(), getString(R.string.choose_period), Toast.LENGTH_SHORT).show();
                }
            }
        });

        presenter = new ClosePeriodPresenter(getActivity(),ClosePeriodFragment.this);
        return binding.getRoot();
    }
    public static ClosePeriodFragment newInstance() {
        return new ClosePeriodFragment();
    }
    /**
     * When the user unchecks the only checked box, all three are false and period becomes null, so
     * confirm asks again for a choice. During a switch from one box to another the new box is
     * already checked, so period keeps its new value.
     */
    private void clearPeriodIfNoneChecked() {
        if (!binding.morning.isChecked() && !binding.evening.isChecked() && !binding.fullDay.isChecked())
            period = null;
    }
    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Sets the shared toolbar title each time the fragment resumes, but only when a listener
        // is attached.
        if (mListener != null)
            mListener.setToolbarTitle(getString(R.string.close_period));
    }
    @Override
    public void onClosePeriodSuccess(String msg) {
        // Skips the toast and navigation when the reply arrives after the fragment has left its
        // activity or the activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.success(getActivity(), msg, Toast.LENGTH_SHORT).show();
            // Returns to the previous screen after a successful close.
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
