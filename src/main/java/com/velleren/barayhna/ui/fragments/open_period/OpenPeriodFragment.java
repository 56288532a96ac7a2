/*
 * Collects one period choice for a date passed in the arguments and asks the presenter to open it.
 * period has three states: null while nothing is picked, "" for types other than "1", where no
 * choice is needed, and one of three fixed words once a box is checked. The three check boxes act
 * as a single choice: checking one unchecks the others, and unchecking the last one resets period
 * to null. Confirm sends only when period is not null. A success pops this screen; a failure shows
 * the server's text.
 */
package com.velleren.barayhna.ui.fragments.open_period;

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

/**
 * Reopens one date of an entity, the mirror of ClosePeriodFragment; with type "1" the user must
 * also pick morning, evening or full day.
 */
public class OpenPeriodFragment extends BaseFragment implements OpenPeriodContract.OpenPeriodView {
    FragmentClosePeriodBinding binding;
    OpenPeriodPresenter presenter;
    String entity_id;
    String date;
    /**
     * null means no period has been chosen yet, and the confirm button refuses to send in that
     * state.
     */
    String period;
    String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClosePeriodBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            entity_id = getArguments().getString("entity_id");
            date = getArguments().getString("date");
            type = getArguments().getString("type");
        }
        // The date is shown as passed, and it stays null when there are no arguments.
        binding.dateTxt.setText(date);
        // As in ClosePeriodFragment: other types than "1" have no period to choose.
        if (type != null && !type.equals("1")) {
            // Setting "" lets the non-null test in the confirm handler pass with no box checked. A
            // null type keeps the boxes visible and a choice required.
            period = "";
            binding.morning.setVisibility(View.GONE);
            binding.evening.setVisibility(View.GONE);
            binding.fullDay.setVisibility(View.GONE);
        }
        binding.morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // period is set before the other boxes are unchecked. Their listeners then run
                    // with b false and call clearPeriodIfNoneChecked, which finds this box checked
                    // and keeps "morning".
                    period = "morning";
                    binding.evening.setChecked(false);
                    binding.fullDay.setChecked(false);
                } else {
                    // When the user unchecks the only checked box, none is left checked and period
                    // returns to null. An uncheck caused by checking another box keeps that box's
                    // new value.
                    clearPeriodIfNoneChecked();
                }
            }
        });
        binding.evening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    period = "evening";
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
                if (b) {
                    // "full_day" is the value sent to the server as the period.
                    period = "full_day";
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
                if (period != null) {
                    // type is sent exactly as received, and period may be "" for types other than
                    // "1".
                    presenter.openPeriod(entity_id, period, date, type);
                } else {
                    Toasty.error(getActivity(), getString(R.string.choose_period), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Created after the listeners are set. A click can only arrive once the view is shown, so
        // the presenter exists by then.
        presenter = new OpenPeriodPresenter(getActivity(), OpenPeriodFragment.this);
        return binding.getRoot();
    }

    private void clearPeriodIfNoneChecked() {
        // Looks at all three boxes, because it runs while another box's check may still be being
        // applied.
        if (!binding.morning.isChecked() && !binding.evening.isChecked() && !binding.fullDay.isChecked())
            period = null;
    }

    public static OpenPeriodFragment newInstance() {
        return new OpenPeriodFragment();
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the title is correct again after returning from another screen.
        if (mListener != null)
            mListener.setToolbarTitle(getString(R.string.open_period));
    }

    @Override
    public void onOpenPeriodSuccess(String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.success(getActivity(), msg, Toast.LENGTH_SHORT).show();
            if (mListener != null)
                mListener.popBackStack();
        }
    }

    @Override
    public void onOpenPeriodFailed(String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.error(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
