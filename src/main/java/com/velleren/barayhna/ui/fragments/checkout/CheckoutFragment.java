/*
 * Runs the checkout screen. On creation it shows the address passed in the arguments, then asks
 * CheckoutPresenter for the cart and the payment methods. Their callbacks fill the cart list, the
 * price summary and up to four payment rows. The date popup, the time popup and the payment rows
 * fill the shared fields delivery_date, time and payment_id, while onCartSuccess fills cart_id and
 * tot. The confirm button sends all of these to the presenter. After a confirmed order,
 * onConfirmSuccess branches on payment_id: it opens the home screen, asks PaymentPresenter for a
 * payment link, or opens PaymentActivity3.
 */
package com.velleren.barayhna.ui.fragments.checkout;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentCheckoutBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.AddressPayload;
import com.velleren.barayhna.network.models.Cart;
import com.velleren.barayhna.network.models.PaymentPayload;
import com.velleren.barayhna.network.responses.CartResponse;
import com.velleren.barayhna.network.responses.PaymentLinkResponse;
import com.velleren.barayhna.network.responses.PaymentResponse;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.activity.payRemainReservation.PaymentContract;
import com.velleren.barayhna.ui.activity.payRemainReservation.PaymentPresenter;
import com.velleren.barayhna.ui.activity.reservationPayment.PaymentActivity3;
import com.velleren.barayhna.ui.adapters.CartAdapter;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class CheckoutFragment extends BaseFragment implements CheckoutContract.CheckoutView, PaymentContract.PaymentView {
    private FragmentCheckoutBinding binding;
    CheckoutPresenter presenter;
    AddressPayload address;
    /**
     * The callbacks and popups fill this checkout state and the confirm button reads it; is_paid
     * starts as "1" and is recomputed on every confirm tap.
     */
    String payment_id, delivery_date, time, order_id, cart_id, selected_date, tot, is_paid = "1";
    /**
     * The calendar listener keeps the chosen date parts here as zero-padded strings.
     */
    String monthString, dayString, yearString;
    /**
     * Created only when an order is confirmed with payment id "5"; its results come back through
     * the PaymentView callbacks below.
     */
    PaymentPresenter paymentPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheckoutBinding.inflate(inflater, container, false);
        // The presenter holds this fragment as its view, so cart, payment and confirm results
        // arrive in this class's callbacks.
        presenter = new CheckoutPresenter(this, getContext());

        if (getArguments() != null) {
            // Read from the "address" argument; it stays null when the argument is absent, and
            // then the address text and title keep their layout values.
            address = (AddressPayload) getArguments().getSerializable("address");
            if (address != null) {
                // The region, block, address and building line is written only when all four parts
                // are present; otherwise the flat number below is appended to whatever text the
                // view already holds.
                if (address.getRegion() != null && address.getBlock() != null
                        && address.getAddress() != null && address.getBuilding() != null) {
                    binding.txtviewAddress.setText(getResources().getString(R.string.region) + ": " + address.getRegion()
                            + ", " + getResources().getString(R.string.block) + ": " + address.getBlock() + ", " +
                            getResources().getString(R.string.address) + ": " + address.getAddress() + ", " +
                            getResources().getString(R.string.building) + ": " + address.getBuilding());

                }
                if (address.getFlat_number() != null) {
                    binding.txtviewAddress.append(", " + getResources().getString(R.string.flat_no) + ": " +
                            address.getFlat_number());

                }
                if (address.getType_name() != null) {
                    binding.txtviewTitle.setText(address.getType_name());
                }
            }
        }
        binding.dateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendarPopup();

            }
        });
        binding.timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePopup();

            }
        });
        // Both requests start on every view creation and finish asynchronously, so the payment
        // rows and totals appear only after the presenter calls back.
        presenter.getCart();
        presenter.getPayment();
        // Date and time texts are right-aligned when the saved language is "ar" and left-aligned
        // otherwise.
        if (SharedPrefsHelper.getInstance().getLanguage(getContext()).equals("ar")) {
            binding.time.setGravity(Gravity.RIGHT);
            binding.dateFrom.setGravity(Gravity.RIGHT);
        } else {
            binding.time.setGravity(Gravity.LEFT);
            binding.dateFrom.setGravity(Gravity.LEFT);
        }
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();

            }
        });


        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app's version name is sent as device_version; if the package lookup throws,
                // an empty string is sent instead.
                String verCode = "";
                try {
                    verCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // The payment choice is checked before date and time, so with neither set only the
                // choose-payment error shows; id "1" maps to is_paid "1" and any other id, e.g.
                // "5", maps to "2".
                if (payment_id != null) {
                if (payment_id.equals("1"))
                    is_paid = "1";
                else is_paid="2";
                    // time is set as soon as the time popup opens, but delivery_date only after a
                    // day is tapped in the calendar.
                    if (time != null && delivery_date != null) {

                        // cart_id is the comma-joined list built in onCartSuccess and stays null
                        // until a non-empty cart has loaded; the address id comes from the
                        // "address" argument.
                        presenter.confirmOrder(cart_id, address.getClient_address_id(), payment_id, "android", verCode,
                                is_paid, delivery_date, time);
                    } else {
                        Toasty.error(getActivity(), getResources().getString(R.string.choose_date_time), Toasty.LENGTH_SHORT).show();

                    }
                } else {
                    Toasty.error(getActivity(), getResources().getString(R.string.choose_payment), Toasty.LENGTH_SHORT).show();
                }
            }
        });
        binding.changeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mListener may be null, and then the tap does nothing.
                if (mListener != null) {
                    mListener.popBackStack();
                }
            }
        });

        return binding.getRoot();

    }

    /**
     * The instance has no arguments; the "address" argument read in onCreateView has to be set on
     * it separately.
     */
    public static CheckoutFragment newInstance() {
        return new CheckoutFragment();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // The binding is dropped after the superclass teardown so the view tree it references can
        // be released.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            // The toolbar title is set again on every resume because other screens sharing the
            // listener can change it.
            mListener.setToolbarTitle(getString(R.string.checkout));
        }
    }

    @Override
    public void onGetPaymentSuccess(PaymentResponse response) {
        // Skipped once the hosting activity is gone or finishing, since the result can arrive
        // after the user has left.
        if (getActivity() != null && !getActivity().isFinishing()) {

            if (response != null) {
                // Methods are matched to rows by position: index 0 goes to cash, 1 to debit, 2 to
                // credit and 3 to benfit, and entries after index 3 are not shown. A row becomes
                // visible only when its display value is "1"; for example, with two methods where
                // the second has display "0", only the cash row appears.
                if (response.getPayload().getPayment_methods().size() > 0) {
                    if (response.getPayload().getPayment_methods().get(0).getDisplay().equals("1")) {
                        binding.cashRel.setVisibility(View.VISIBLE);
                        binding.txtCash.setText(response.getPayload().getPayment_methods().get(0).getTitle());
                        Glide.with(getActivity()).load(response.getPayload().getPayment_methods().get(0).getImage()).into(binding.cashImage);
                        // Each listener captures this response; checking a row stores that
                        // method's id and unchecks the other three rows, so payment_id follows the
                        // last checked row. Unchecking a row does not clear payment_id.
                        binding.cash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    payment_id = response.getPayload().getPayment_methods().get(0).getId();
                                    binding.debit.setChecked(false);
                                    binding.credit.setChecked(false);
                                    binding.benfit.setChecked(false);
                                }
                            }
                        });
                    }
                }
                if (response.getPayload().getPayment_methods().size() > 1) {
                    if (response.getPayload().getPayment_methods().get(1).getDisplay().equals("1")) {
                        binding.debitRel.setVisibility(View.VISIBLE);
                        binding.txtDebit.setText(response.getPayload().getPayment_methods().get(1).getTitle());
                        Glide.with(getActivity()).load(response.getPayload().getPayment_methods().get(1).getImage()).into(binding.debitImage);
                        binding.debit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    payment_id = response.getPayload().getPayment_methods().get(1).getId();
                                    binding.cash.setChecked(false);
                                    binding.credit.setChecked(false);
                                    binding.benfit.setChecked(false);
                                }
                            }
                        });
                    }
                }
                if (response.getPayload().getPayment_methods().size() > 2) {
                    if (response.getPayload().getPayment_methods().get(2).getDisplay().equals("1")) {
                        binding.creditRel.setVisibility(View.VISIBLE);
                        binding.txtCredit.setText(response.getPayload().getPayment_methods().get(2).getTitle());
                        Glide.with(getActivity()).load(response.getPayload().getPayment_methods().get(2).getImage()).into(binding.creditImage);
                        binding.credit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    payment_id = response.getPayload().getPayment_methods().get(2).getId();
                                    binding.cash.setChecked(false);
                                    binding.debit.setChecked(false);
                                    binding.benfit.setChecked(false);
                                }
                            }
                        });
                    }
                }
                // The fourth and last position handled; it fills the benfit row.
                if (response.getPayload().getPayment_methods().size() > 3) {
                    if (response.getPayload().getPayment_methods().get(3).getDisplay().equals("1")) {
                        binding.benfitRel.setVisibility(View.VISIBLE);
                        binding.txtBenfit.setText(response.getPayload().getPayment_methods().get(3).getTitle());
                        Glide.with(getActivity()).load(response.getPayload().getPayment_methods().get(3).getImage()).into(binding.benfitImage);
                        binding.benfit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    payment_id = response.getPayload().getPayment_methods().get(3).getId();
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
    }

    @Override
    public void onGetPaymentFailed() {

    }

    /**
     * Branches on the payment id that was stored when the button was tapped. Id "1" shows the
     * server message and restarts the home screen. Id "5" requests a payment link. Any other id
     * opens PaymentActivity3 with the net total and the new order id.
     */
    @Override
    public void onConfirmSuccess(String msg, String order_id) {
        this.order_id = order_id;
        if (payment_id.equals("1")) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                Toasty.success(getActivity(), msg, Toasty.LENGTH_SHORT).show();
            }
            // NEW_TASK together with CLEAR_TASK replaces the whole task with MainActivity, so
            // pressing back cannot return to this checkout.
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }else if(payment_id.equals("5")){
            // The arguments are tot (the net total from the cart summary), the "BHD" currency
            // string, the order id, type "2" and the payment id. The result arrives in
            // onPaymentSuccess or onPaymentFailure.
            paymentPresenter=new PaymentPresenter(this,getContext());
            paymentPresenter.onPaymentReservationClicked(tot, "BHD",
                    order_id, "2", payment_id);

        } else{
            // Receives the same values as the payment-link branch, passed as the extras total,
            // reservation_id, type and pay_id.
            Intent intent = new Intent(getContext(), PaymentActivity3.class);
            intent.putExtra("total", tot);
            intent.putExtra("reservation_id", order_id);
            intent.putExtra("type", "2");
            intent.putExtra("pay_id", payment_id);
            startActivity(intent);
        }
    }

    @Override
    public void onConfirmFail(String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.error(getActivity(), msg, Toasty.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCartSuccess(CartResponse response) {
        // Results that arrive after the activity is finishing are dropped; each summary field
        // updates its view only when the server sent it.
        if (getActivity() != null && !getActivity().isFinishing()) {

                if (response.getPayload() != null) {
                    if (response.getPayload().getCart() != null) {
                        if (response.getPayload().getCart().size() > 0) {
                            CartAdapter adapter = new CartAdapter((ArrayList<Cart>) response.getPayload().getCart(), getActivity(), null);
                            binding.storeRecycler.setAdapter(adapter);
                            // Joins every cart entry's id with commas, so carts with ids "12" and
                            // "15" give "12,15"; a single cart gives just its id.
                            for (int i =0;i<response.getPayload().getCart().size();i++){
                                if (i == 0){
                                    cart_id = response.getPayload().getCart().get(0).getCart_id();
                                }else
                                cart_id = cart_id +","+response.getPayload().getCart().get(i).getCart_id();
                            }
                        }
                    }
                    if (response.getPayload().getSummary() != null) {
                        if (response.getPayload().getSummary().getTotal_price() != null) {
                            binding.total.setText(response.getPayload().getSummary().getTotal_price() + " BHD");
                        }
                        if (response.getPayload().getSummary().getNet_total() != null) {
                            // The net total is kept in tot because both payment branches in
                            // onConfirmSuccess use it as the amount to charge.
                            tot = response.getPayload().getSummary().getNet_total();
                            binding.netTotal.setText(response.getPayload().getSummary().getNet_total() + " BHD");
                        }
                        // The delivery row appears only when the charge is present and not exactly
                        // the string "0.000"; a value written as "0" or "0.00" would still show
                        // it.
                        if (response.getPayload().getSummary().getCharge_cost() != null && !response.getPayload().getSummary().getCharge_cost().equals("0.000")) {
                            binding.deliveryRel.setVisibility(View.VISIBLE);
                            binding.delivery.setText(response.getPayload().getSummary().getCharge_cost() + " BHD");
                        }
                        if (response.getPayload().getSummary().getVat_percentage() != null) {
                            binding.vat.setText(getResources().getString(R.string.vat) + " (" + response.getPayload().getSummary().getVat_percentage() + "%)");
                        }
                        if (response.getPayload().getSummary().getVat() != null) {
                            binding.vatValue.setText(response.getPayload().getSummary().getVat() + " BHD");
                        }
                        if (response.getPayload().getSummary().getDiscount_percentage() != null) {
                            binding.discount.setText(getResources().getString(R.string.discount) + " (" + response.getPayload().getSummary().getDiscount_percentage() + "%)");
                        }
                        if (response.getPayload().getSummary().getDiscount_value() != null) {
                            binding.discountValue.setText(response.getPayload().getSummary().getDiscount_value() + " BHD");
                        }
                        // Same rule as the delivery row: online fees appear unless they are null
                        // or exactly "0.000".
                        if (response.getPayload().getSummary().getOnline_payment_fees() != null && !response.getPayload().getSummary().getOnline_payment_fees().equals("0.000")) {
                            binding.onlinefeesRel.setVisibility(View.VISIBLE);
                            binding.feesTxt.setText(response.getPayload().getSummary().getOnline_payment_fees() + " BHD");
                        }
                    }
                }


        }
    }

    @Override
    public void onCheckResultSuccess(String transId) {

    }

    @Override
    public void onPaymentSuccess(PaymentLinkResponse resource) {
        // The transaction URL is opened with ACTION_VIEW, so the system picks an app that can show
        // it, such as a browser.
        String url = resource.getTransaction().getUrl();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @Override
    public void onPaymentFailure(String message) {
        if (getActivity() != null && !getActivity().isFinishing())
            Toasty.error(getActivity(), message, Toasty.LENGTH_SHORT).show();
    }

    @Override
    public void displayError(String error) {

    }

    /**
     * Opens a dialog calendar; each selection writes the date straight into delivery_date, and OK
     * only closes the dialog.
     */
    public void showCalendarPopup() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.calendar_popup);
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
        MaterialCalendarView calendarView = dialog.findViewById(R.id.calendarView);
        // Days before today cannot be picked.
        calendarView.state().edit().setMinimumDate(CalendarDay.today()).commit();

        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                if (selected) {
                    int month = date.getMonth();
                    int year = date.getYear();
                    int day = date.getDay();
                    // Day and month are zero-padded to two digits, so day 7 becomes "07" and 12
                    // stays "12", giving a year-month-day string joined by hyphens.
                    if (day < 10)
                        dayString = "0" + day;
                    else
                        dayString = day + "";
                    if (month < 10)
                        monthString = "0" + month;
                    else
                        monthString = month + "";
                    yearString = year + "";
                    // The same string goes into selected_date, delivery_date and the date text.
                    selected_date = year + "-" + monthString + "-" + dayString;
                    delivery_date = selected_date;
                    binding.dateFrom.setText(delivery_date);
                }

            }
        });

    }

    /**
     * Opens a dialog time picker and writes a 12-hour string into time both when it opens and on
     * every change; OK only closes the dialog.
     */
    public void showTimePopup() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.time_popup);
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
        TimePicker timePicker = dialog.findViewById(R.id.timePicker);

        // The time is computed from the picker's current value right after the dialog opens, so
        // opening and closing it without changes still fills time.
        String AM_PM;
        int hour = timePicker.getHour();
        // Converts from 24-hour to 12-hour form: hour 0 becomes 12 AM, 12 stays 12 PM, 15 becomes
        // 3 PM and 9 stays 9 AM. After padding, 15:05 is shown as "03 : 05 PM".
        if (hour == 0) {
            hour = hour + 12;
            AM_PM = "AM";
        } else if (hour == 12) {
            AM_PM = "PM";
        } else if (hour > 12) {
            hour = hour - 12;
            AM_PM = "PM";
        } else {
            AM_PM = "AM";
        }
        String displayHour = hour < 10 ? "0" + hour : String.valueOf(hour);
        String displayMin = timePicker.getMinute() < 10 ? "0" + timePicker.getMinute() : String.valueOf(timePicker.getMinute());

        time =  displayHour + " : " + displayMin + " " + AM_PM;
        binding.time.setText(time);
        // Repeats the same conversion on each change, reading hour and minute from the picker
        // rather than from the callback arguments.
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                int hour = view.getHour();
                String  AM_PM ;
                if (hour == 0) {
                    hour = hour + 12;
                    AM_PM = "AM";
                } else if (hour == 12) {
                    AM_PM = "PM";

                } else if (hour > 12) {
                    hour = hour - 12;
                    AM_PM = "PM";

                } else {
                    AM_PM = "AM";
                }

                String  displayHour = hour < 10 ? "0" + hour : String.valueOf(hour);
                String  displayMin = timePicker.getMinute() < 10 ? "0" + timePicker.getMinute() : String.valueOf(timePicker.getMinute());
                time =  displayHour + " : " + displayMin + " " + AM_PM;
                binding.time.setText(time);
            }
        });

    }
}
