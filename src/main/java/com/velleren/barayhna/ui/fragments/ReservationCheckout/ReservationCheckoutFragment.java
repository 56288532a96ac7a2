/*
 * Runs the checkout step of a reservation that arrives serialized in the fragment arguments. The
 * user enters an amount of at least the deposit, picks one of up to four payment methods sent by
 * the server, and submits. onCreateView reads the arguments, fills the labels and starts the
 * payment-method request. Edits to the amount trigger a remaining-balance request through
 * ReservationCheckoutPresenter, and onGetRemainSuccess stores the result in remain and re-enables
 * the button. The radio listeners set payment_id, and the submit click reads both payment_id and
 * remain to send the reservation. onAddResSuccess then picks the next screen by payment_id. Every
 * callback that touches the UI first checks that the activity is still present.
 */
package com.velleren.barayhna.ui.fragments.ReservationCheckout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentReservationCheckoutBinding;
import com.velleren.barayhna.network.models.PaymentPayload;
import com.velleren.barayhna.network.models.ReservationPayload;
import com.velleren.barayhna.network.responses.PaymentLinkResponse;
import com.velleren.barayhna.network.responses.PaymentResponse;
import com.velleren.barayhna.network.responses.remainResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.activity.payRemainReservation.PaymentContract;
import com.velleren.barayhna.ui.activity.payRemainReservation.PaymentPresenter;
import com.velleren.barayhna.ui.activity.reservationPayment.PaymentActivity3;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.utils.Util;

import es.dmoral.toasty.Toasty;

public class ReservationCheckoutFragment extends BaseFragment implements ReservationCheckoutContract.resView, PaymentContract.PaymentView {


    private APIService apiHelper;
    FragmentReservationCheckoutBinding binding;
    ReservationPayload reservationPayload;
    ReservationCheckoutPresenter presenter;
    /**
     * payment_id stays null until a payment method is checked, and remain stays null until the
     * first remaining-balance answer. Both are read when the reservation is submitted.
     */
    String language, payment_id, reservation_id, insurance, entity_id, flag, periodval, type, remain, r;
    /**
     * The default is overwritten on every submit: "1" when payment_id is "1", otherwise "2".
     */
    String is_paid = "1";
    TextView share;
    /**
     * This is the minimum accepted amount. Bundle.getDouble returns 0.0 when the key is absent, so
     * then any non-negative amount passes the check.
     */
    double deposit;
    ReservationPayload item;
    PaymentPresenter paymentPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentReservationCheckoutBinding.inflate(inflater, container, false);
        presenter = new ReservationCheckoutPresenter(getActivity(), this);

        // The argument keys read here are "res", "deposit", "period", "insurance" and "type". The
        // reservation payload is used unconditionally below, so callers must supply "res".
        if (getArguments() != null) {
            reservationPayload = (ReservationPayload) getArguments().getSerializable("res");
            deposit = getArguments().getDouble("deposit");
            periodval = getArguments().getString("period");
            insurance = getArguments().getString("insurance");
            type = getArguments().getString("type");


        }
        language = Util.getLocale(getContext());
        // The request is asynchronous. The payment rows stay hidden until onGetPaymentSuccess
        // runs, and until then no method can be chosen and payment_id stays null.
        presenter.getPayment();

        if (reservationPayload.getDate() != null && reservationPayload.getDate().length() > 0) {
            binding.txtName.setText(reservationPayload.getDate());
        }

        if (reservationPayload.getDate() != null && reservationPayload.getDate().length() > 0) {
            binding.txtDate.setText(reservationPayload.getDate());
        }
        // Each label is set only for a non-empty value, so a missing field keeps whatever text the
        // layout defines.
        if (reservationPayload.getId() != null && reservationPayload.getId().length() > 0) {
            binding.txtResNum.setText(reservationPayload.getId());
        }
        if (reservationPayload.getEnterprise_name() != null && reservationPayload.getEnterprise_name().length() > 0) {
            binding.txtEntity.setText(reservationPayload.getEnterprise_name());
        }
        if (reservationPayload.getPoolInfo().getCode() != null && reservationPayload.getPoolInfo().getCode().length() > 0) {
            binding.txtCode.setText(reservationPayload.getPoolInfo().getCode());
        }
        if (reservationPayload.getPeriod() != null && reservationPayload.getPeriod().length() > 0) {
            binding.txtPeriod.setText(reservationPayload.getPeriod());
        }
        if (reservationPayload.getPrice() != null && reservationPayload.getPrice().length() > 0) {
            // The price string is shown with the currency label appended, for example "40" becomes
            // "40 " followed by the bhd string.
            binding.priceVal.setText(reservationPayload.getPrice() + " " + getActivity().getResources().getString(R.string.bhd));
        }
        binding.edittxtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit. Empty text is ignored, so clearing the field leaves
                // the last message and the button state as they were.
                if (binding.edittxtPrice.getText().toString() != null && !binding.edittxtPrice.getText().toString().equals("")) {

                    double amount;
                    try {
                        amount = Double.parseDouble(binding.edittxtPrice.getText().toString());
                    } catch (NumberFormatException e) {
                        // A partial entry such as "." or "-" is not a number yet.
                        return;
                    }
                    // Example with deposit 20.0: typing "15" shows the minimum message with "20.0"
                    // and disables the button. Typing "25" calls getremain(25.0, price) and
                    // disables the button, which stays disabled until onGetRemainSuccess enables
                    // it again.
                    if (amount >= deposit) {
                        try {
                            presenter.getremain(amount, reservationPayload.getPrice());
                            binding.reservationBtn.setEnabled(false);

                        } catch (Exception exception) {
                        }

                    } else {
                        binding.pr.setText(getContext().getString(R.string.minmum_price) + ":" + deposit + " ");
                        binding.reservationBtn.setEnabled(false);
                    }

                }

            }

        });


        binding.reservationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A payment method must be checked before anything is sent. Otherwise only the
                // choose-payment error toast is shown.
                if (payment_id != null) {


                    if (payment_id.equals("1")) {

                        is_paid = "1";
                    } else {
                        is_paid = "2";

                    }
                    // The trimmed typed amount is sent as the deposit argument and remain as the
                    // remaining balance. "android" is passed as both platform and source.
                    if (periodval != null && reservationPayload.getPrice() != null && !binding.edittxtPrice.getText().toString().trim().isEmpty() && reservationPayload.getDate() != null) {
                        presenter.addReservation(reservationPayload.getId(), periodval, reservationPayload.getDate(), reservationPayload.getPrice(), binding.edittxtPrice.getText().toString().trim(), String.valueOf(remain), "android", "android", is_paid, type, payment_id, insurance, reservationPayload.getEnterprise_name());

                    } else
                        Toasty.error(getActivity(), getString(R.string.complete_data), Toast.LENGTH_SHORT).show();


                } else {


                    Toasty.error(getActivity(), getString(R.string.choose_payment), Toast.LENGTH_SHORT).show();
                }


            }
        });
        return binding.getRoot();
    }

    /**
     * Server list positions 0 to 3 feed the cash, debit, credit and benfit rows in that order. A
     * row is shown only when its display flag is "1". Checking a row stores that method's id in
     * payment_id and unchecks the other three, and those unchecks reach their listeners with
     * isChecked false, which do nothing.
     */
    @Override
    public void onGetPaymentSuccess(PaymentResponse paymentResponse) {
        if (getActivity() != null && !getActivity().isFinishing())
            if (paymentResponse != null) {


                // The size checks guard each index. For example, a list of two methods only
                // considers the cash and debit rows, and the other two stay hidden.
                if (paymentResponse.getPayload().getPayment_methods().size() > 0)
                {

                    if (paymentResponse.getPayload().getPayment_methods().get(0).getDisplay().equals("1")) {
                        binding.cashRel.setVisibility(View.VISIBLE);
                        binding.txtCash.setText(paymentResponse.getPayload().getPayment_methods().get(0).getTitle());
                        Glide.with(getActivity()).load(paymentResponse.getPayload().getPayment_methods().get(0).getImage()).into(binding.cashImage);

                        binding.cash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    payment_id = paymentResponse.getPayload().getPayment_methods().get(0).getId();
                                    binding.debit.setChecked(false);
                                    binding.credit.setChecked(false);
                                    binding.benfit.setChecked(false);

                                }
                            }
                        });

                    }

                }
                if (paymentResponse.getPayload().getPayment_methods().size() > 1)
                {
                    if (paymentResponse.getPayload().getPayment_methods().get(1).getDisplay().equals("1")) {
                        binding.debitRel.setVisibility(View.VISIBLE);
                        binding.txtDebit.setText(paymentResponse.getPayload().getPayment_methods().get(1).getTitle());
                        Glide.with(getActivity()).load(paymentResponse.getPayload().getPayment_methods().get(1).getImage()).into(binding.debitImage);
                        binding.debit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    payment_id = paymentResponse.getPayload().getPayment_methods().get(1).getId();
                                    binding.cash.setChecked(false);
                                    binding.credit.setChecked(false);
                                    binding.benfit.setChecked(false);

                                }
                            }
                        });


                    }
                }
                if (paymentResponse.getPayload().getPayment_methods().size() > 2)
                {
                    if (paymentResponse.getPayload().getPayment_methods().get(2).getDisplay().equals("1")) {
                        binding.creditRel.setVisibility(View.VISIBLE);

                        binding.txtCredit.setText(paymentResponse.getPayload().getPayment_methods().get(2).getTitle());
                        Glide.with(getActivity()).load(paymentResponse.getPayload().getPayment_methods().get(2).getImage()).into(binding.creditImage);
                        binding.credit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    payment_id = paymentResponse.getPayload().getPayment_methods().get(2).getId();
                                    binding.cash.setChecked(false);
                                    binding.debit.setChecked(false);
                                    binding.benfit.setChecked(false);

                                }
                            }


                        });
                    }


                }
                if (paymentResponse.getPayload().getPayment_methods().size() > 3)
                {
                    if (paymentResponse.getPayload().getPayment_methods().get(3).getDisplay().equals("1")) {
                        binding.benfitRel.setVisibility(View.VISIBLE);

                        binding.txtBenfit.setText(paymentResponse.getPayload().getPayment_methods().get(3).getTitle());
                        Glide.with(getActivity()).load(paymentResponse.getPayload().getPayment_methods().get(3).getImage()).into(binding.benfitImage);
                        binding.benfit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    payment_id = paymentResponse.getPayload().getPayment_methods().get(3).getId();
                                    binding.cash.setChecked(false);
                                    binding.credit.setChecked(false);
                                    binding.debit.setChecked(false);

                                }
                            }


                        });

                    }


                }

            }


    }

    @Override
    public void onGetRemainSuccess(remainResponse remainResponse) {
        // An answer that arrives after the user has left the screen is dropped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        binding.reservationBtn.setEnabled(true);
        // The remaining amount is shown and also kept as a string, because the submit click sends
        // remain with the reservation.
        binding.pr.setText(getContext().getString(R.string.remain_price) + ":" + remainResponse.getPayload().getRemain() + " ");
        remain = remainResponse.getPayload().getRemain().toString();
        // The server's fees text is shown after the localized note label.
        binding.feesTxt.setText(requireContext().getResources().getString(R.string.note) + " " + remainResponse.getPayload().getFees_text());
    }

    /**
     * The new reservation id is stored, then the next step is chosen from the payment_id that was
     * used for the submit.
     */
    @Override
    public void onAddResSuccess(String msg, String id) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        reservation_id = id;
        // For payment id "1" the flow ends here. A success toast is shown and MainActivity is
        // started with type "receipt". CLEAR_TOP together with SINGLE_TOP makes an existing
        // MainActivity in the task drop the screens above it and receive the intent in place of a
        // new instance.
        if (payment_id.equals("1")) {
            Toasty.success(getActivity(), msg, Toast.LENGTH_SHORT).show();
            System.out.println("dlel" + id);
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("type", "receipt");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);


        } else {
            // For payment id "5" a payment link is requested for the typed amount in "BHD". The
            // answer comes back through onPaymentSuccess, which opens the link.
            if (payment_id.equals("5")) {
                paymentPresenter = new PaymentPresenter(this, getContext());
                paymentPresenter.onPaymentReservationClicked(binding.edittxtPrice.getText().toString(), "BHD", id, "1", payment_id);

            } else {

                // Any other payment id hands off to PaymentActivity3 with the typed total, the
                // reservation id, the reservation type and the payment id.
                Intent intent = new Intent(getContext(), PaymentActivity3.class);
                intent.putExtra("total", binding.edittxtPrice.getText().toString());

                intent.putExtra("reservation_id", reservation_id);

                intent.putExtra("type", "1");
                intent.putExtra("typeId", type);

                intent.putExtra("pay_id", payment_id);
                startActivity(intent);

            }


        }
    }


    @Override
    public void onAddResFailed(String msg) {
        if (getActivity() != null && !getActivity().isFinishing())
            Toasty.error(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void displayError(String error) {

    }

    @Override
    public void onCheckResultSuccess(String success) {

    }

    /**
     * The transaction URL is opened with ACTION_VIEW, so whichever app handles that link, usually
     * a browser, shows the payment page.
     */
    @Override
    public void onPaymentSuccess(PaymentLinkResponse paymentResponse) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        String url = paymentResponse.getTransaction().getUrl();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void onPaymentFailure(String error) {
        if (getActivity() != null && !getActivity().isFinishing())
            Toasty.error(getActivity(), error, Toast.LENGTH_SHORT).show();
    }
}
