/*
 * Turns a stored reservation into an editable copy of the add-reservation form. onCreateView reads
 * the payload, fills the fields and wires the period boxes, the paid watcher and the confirm
 * button. The fields period and price carry state between these pieces: ticking a box sets period
 * and requests a price, and the price reply updates price and the remaining amount. Typing a paid
 * amount recomputes the remainder from price. Confirm sends all values through the presenter, and
 * only a successful reply closes the screen.
 */
package com.velleren.barayhna.ui.fragments.edit_reservation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentAddReservationBinding;
import com.velleren.barayhna.network.models.ReservationPayload;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

import es.dmoral.toasty.Toasty;

/**
 * The owner's reservation form filled from the "res" argument. A newly ticked period fetches its
 * price; the remaining amount is the price minus the paid amount; confirm makes the checks of
 * AddReservationFragment and sends the edit.
 */
public class EditReservationFragment extends BaseFragment implements EditReservationContract.EditResView {

    FragmentAddReservationBinding binding;
    EditReservationPresenter presenter;
    ReservationPayload item;
    /**
     * period stays null until a box is ticked, and price starts as the reservation's stored price
     * and is replaced by each fetched one. date, entity_id and type never change after
     * onCreateView.
     */
    String period, price, date, entity_id, type;

    public static EditReservationFragment newInstance() {
        return new EditReservationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddReservationBinding.inflate(inflater, container, false);
        presenter = new EditReservationPresenter(getActivity(), this);
        // The fragment must be given a "res" argument holding a ReservationPayload; without one
        // this line throws.
        item = (ReservationPayload) getArguments().getSerializable("res");
        entity_id = item.getPoolId();
        type = item.getPoolInfo().getType();
        date = item.getCloseDate();
        price = item.getPrice();

        binding.dateTxt.setText(date);
        binding.periodTxt.setText(item.getPeriod());
        binding.priceTxt.setText(price);
        binding.paidTxt.setText(item.getPaid());
        binding.remainingTxt.setText(item.getRemain());
        binding.resOwnerNameTxt.setText(item.getClientName());
        binding.phoneTxt.setText(item.getClientMobile());
        binding.emailTxt.setText(item.getEmail());
        binding.notesTxt.setText(item.getNotes());
        binding.resEterprise.setText(item.getEnterprise_name());
        binding.resInsurance.setText(item.getInsurance());
        binding.resResponsibleTxt.setText(item.getUserName());
        // Unfocusable, so the responsible name can be seen but not typed over; it is still
        // required and sent on confirm.
        binding.resResponsibleTxt.setFocusable(false);
        // The reservation shows its period as a label, not as the key the edit sends, so the
        // owner ticks the period again (which also fetches its price).

        binding.morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only a tick acts. Unticking the other two boxes calls their listeners with
                // false, which do nothing, so one tick makes one price request. Unticking the
                // current box leaves period at its last value.
                if (b) {
                    setPeriod("morning");
                    binding.evening.setChecked(false);
                    binding.fullDay.setChecked(false);
                }
            }
        });
        binding.evening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    setPeriod("evening");
                    binding.morning.setChecked(false);
                    binding.fullDay.setChecked(false);
                }
            }
        });
        binding.fullDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    setPeriod("full_day");
                    binding.evening.setChecked(false);
                    binding.morning.setChecked(false);
                }
            }
        });
        // Each edit of the paid amount recomputes the remainder from the current price.
        binding.paidTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setRemain();
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked first because the stored reservation gives no period key; the owner must
                // tick one even when the date and price are unchanged.
                if (period == null) {
                    Toasty.error(getActivity(), getString(R.string.choose_period), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Email and notes may be empty; price and every other text field must be present.
                if (price != null &&
                        binding.paidTxt.getText().toString().trim().length() > 0 &&
                        binding.remainingTxt.getText().toString().trim().length() > 0 &&
                        binding.resOwnerNameTxt.getText().toString().trim().length() > 0 &&
                        binding.phoneTxt.getText().toString().trim().length() > 0 &&
                        binding.resResponsibleTxt.getText().toString().trim().length() > 0 &&
                        binding.resEterprise.getText().toString().trim().length() > 0 &&
                        binding.resInsurance.getText().toString().trim().length() > 0) {
                    // Commas are stripped before parsing, so a price of "1,500" reads as 1500. An
                    // empty price, or one that reads as 0, stops the send.
                    if (binding.priceTxt.getText() == null || binding.priceTxt.getText().length() <= 0
                            || Float.parseFloat(binding.priceTxt.getText().toString().replace(",", "")) == 0) {
                        Toasty.error(getActivity(), getString(R.string.price_not_zero), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A paid amount that parses to 0, such as "0" or "0.00", stops the send.
                    if (Float.parseFloat(binding.paidTxt.getText().toString()) == 0) {
                        Toasty.error(getActivity(), getString(R.string.paid_not_zero), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The price sent is the text in priceTxt. date, entity_id and type come
                    // unchanged from the reservation, so an edit cannot move it to another day.
                    presenter.editReservation(item.getId(), entity_id, period, date, binding.priceTxt.getText().toString().trim(),
                            binding.paidTxt.getText().toString().trim(),
                            binding.remainingTxt.getText().toString().trim(),
                            binding.resOwnerNameTxt.getText().toString().trim(),
                            binding.phoneTxt.getText().toString().trim(),
                            binding.emailTxt.getText().toString().trim(),
                            binding.resResponsibleTxt.getText().toString().trim(),
                            binding.notesTxt.getText().toString().trim(),
                            type, binding.resEterprise.getText().toString().trim(),
                            binding.resInsurance.getText().toString().trim());
                } else {
                    Toasty.error(getActivity(), getString(R.string.complete_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Each call starts a new price request; the reply arrives later in onGetPriceSuccess, which
     * updates price and the remainder.
     */
    private void setPeriod(String p) {
        period = p;
        presenter.getPrice(entity_id, date, period);
    }

    /**
     * Example: price "1,500" and paid "400" give 1500.0 - 400.0, shown as "1100.0" because the
     * double is turned into text by string concatenation. Nothing changes while price is null or
     * paid is blank, and paid text that is not a number leaves the remainder as it was.
     */
    private void setRemain() {
        if (price != null && binding.paidTxt.getText().toString().trim().length() > 0) {
            try {
                binding.remainingTxt.setText(Double.parseDouble(price.replace(",", ""))
                        - Double.parseDouble(binding.paidTxt.getText().toString().trim()) + "");
            } catch (NumberFormatException e) {
                // A partial entry such as "." is not a number yet.
            }
        }
    }

    @Override
    public void onDestroy() {
        // The binding is cleared so the fragment no longer holds the destroyed views;
        // onGetPriceSuccess checks for this.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.edit_reservation));
        }
    }

    @Override
    public void onEditResSuccess(String msg) {
        // A successful edit shows the server's message and returns to the previous screen.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.success(getActivity(), msg, Toast.LENGTH_SHORT).show();
            if (mListener != null) {
                mListener.popBackStack();
            }
        }
    }

    @Override
    public void onEditResFailed(String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.error(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetPriceSuccess(String price) {
        // A null or empty price is ignored, so the last known price and remainder stay.
        if (binding != null && price != null && price.length() > 0) {
            this.price = price;
            binding.priceTxt.setText(price);
            setRemain();
        }
    }
}
