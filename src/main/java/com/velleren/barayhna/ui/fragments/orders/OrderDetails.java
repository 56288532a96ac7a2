/*
 * Loads one order by id and fills the details screen from it. newInstance stores the id in the
 * arguments, onCreate reads it back, and onCreateView creates an OrdersPresenter that, for a
 * logged-in user, fetches the order and returns it on the main thread to onGetOrderDetails. That
 * method writes the date, price, status badge, item list, payment, address, contact buttons and
 * cost summary into the binding, and wires the reorder button to the presenter. A successful
 * reorder comes back through onReorderSuccess and is shown as a dialog. The orders-list callback
 * does nothing on this screen.
 */
package com.velleren.barayhna.ui.fragments.orders;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentOrderDetailsBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.OrderDetailsResponse;
import com.velleren.barayhna.network.models.OrderItem;
import com.velleren.barayhna.network.models.OrdersResponse;
import com.velleren.barayhna.ui.adapters.Order_details_item_adapter;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

import java.util.ArrayList;

public class OrderDetails extends BaseFragment implements OrdersContract.resView {
    FragmentOrderDetailsBinding binding;
    OrdersPresenter presenter;
    String order_id;

    /**
     * The id travels in the arguments Bundle under "order_id", the key onCreate reads, so it is
     * restored when the fragment is re-created.
     */
    public static OrderDetails newInstance(String order_id) {
        OrderDetails fragment = new OrderDetails();
        Bundle args = new Bundle();
        args.putString("order_id", order_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, order_id stays null and that null is what the presenter is later
        // asked for.
        if (getArguments() != null) {
            order_id = getArguments().getString("order_id");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOrderDetailsBinding.inflate(inflater, container, false);
        presenter = new  OrdersPresenter(getActivity(), this);

        // With no logged-in user no request is made, and the layout keeps its inflated contents.
        if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
          presenter.getOrderByID(order_id);
        }

        return binding.getRoot();
    }

    @Override
    public void onGetOrdersSuccess(OrdersResponse response) {

    }

    @Override
    public void onReorderSuccess(String msg) {
        // The reply can arrive after the host activity has gone or has begun finishing, so the
        // dialog is built only while an activity is present and live.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.congratulations);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.show();
            // txt1 and ok belong to the congratulations layout, so they can be found only after
            // setContentView above.
            TextView txt = dialog.findViewById(R.id.txt1);
            txt.setText(msg);
            dialog.show();
            Button ok = dialog.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onGetOrderDetails(OrderDetailsResponse response) {
        // The request is asynchronous, so the fragment may already be detached when it returns;
        // getContext is then null, every resource lookup below would fail, and nothing is drawn.
        if (getContext() == null) {
            return;
        }
        OrderItem orderItem = response.getmPayload();
        // Shown only when the date field is non-empty, but the text written is order_date and
        // order_time joined by one space.
        if (orderItem.getDate() != null && orderItem.getDate().length() > 0) {
            binding.date.setText(orderItem.getOrder_date() + " " + orderItem.getOrder_time());
        }
        if (orderItem.getNet_price() != null && orderItem.getNet_price().length() > 0) {
            // The count is the number of cart lines, not a sum of quantities: a net price "5.500"
            // with three lines shows "5.500 <bhd> . 3 <items>", with both words read from
            // resources.
            binding.price.setText(orderItem.getNet_price() + " "  + getContext().getResources().getString(R.string.bhd) + " . " + orderItem.getCart_details().getCart().size() + " " + getContext().getResources().getString(R.string.items));
        }
        // Status "2" gives the red cancelled badge; every other status gives the green badge, with
        // "0" shown as pending and anything else labelled from order_follow.
        if (orderItem.getOrder_status() != null && orderItem.getOrder_status().equals("2")) {
            //CANCELLED
            binding.status.setText(getContext().getResources().getString(R.string.cancelled));
            binding.status.setTextColor(getContext().getResources().getColor(R.color.red));
            binding.statusRel.setBackground(getContext().getResources().getDrawable(R.drawable.red_transparent_rounded_shape));
        } else {
            binding.statusRel.setBackground(getContext().getResources().getDrawable(R.drawable.green_transparent_rounded_shape));
            binding.status.setTextColor(getContext().getResources().getColor(R.color.green));
            if (orderItem.getOrder_status() != null && orderItem.getOrder_status().equals("0")) {
                //PENDING
                binding.status.setText(getContext().getResources().getString(R.string.pending));
            } else {
                // order_follow "1", "2" and "3" map to approved, on the way and delivered; the
                // checks compare one value with distinct strings, so at most one matches, and any
                // other value leaves the status text as laid out.
                if (orderItem.getOrder_follow() != null && orderItem.getOrder_follow().equals("1")) {
                    binding.status.setText(getContext().getResources().getString(R.string.approves));
                }
                if (orderItem.getOrder_follow() != null && orderItem.getOrder_follow().equals("2")) {
                    binding.status.setText(getContext().getResources().getString(R.string.ontheway));
                }  if (orderItem.getOrder_follow() != null && orderItem.getOrder_follow().equals("3")) {
                    binding.status.setText(getContext().getResources().getString(R.string.delevired));
                }
            }
        }

        if (orderItem.getOrder_id() != null && orderItem.getOrder_id().length() > 0) {
            // For example, an order id "105" is shown as "#105".
            binding.orderId.setText("#" + orderItem.getOrder_id());
        }

        // The item list gets a new adapter built from the cart lines each time details arrive.
        Order_details_item_adapter order_details_item_adapter = new Order_details_item_adapter((ArrayList) orderItem.getCart_details().getCart(),  getContext());
        binding.orderRecycler.setAdapter(order_details_item_adapter);
        binding.payment.setText(orderItem.getPayment());
        if (orderItem.getPayment_image() != null && orderItem.getPayment_image().length() > 0) {
            // Glide loads the payment image asynchronously and shows the logo drawable if loading
            // fails.
            Glide.with(getContext()).load(orderItem.getPayment_image()).apply(new RequestOptions()
                    .error(R.drawable.logo)).into(binding.paymentImd);
        }

        // Each non-empty address part is added as "label: value", with ", " in front once the text
        // already holds a part. With only region "R" and building "5" the result is "<region>: R,
        // <building>: 5"; with no parts it stays empty.
        if (orderItem.getAddress_details() != null) {
            String address = "";
            if (orderItem.getAddress_details().getRegion() != null && orderItem.getAddress_details().getRegion().length() > 0) {
                address = getResources().getString(R.string.region) + ": " + orderItem.getAddress_details().getRegion();
            }
            if (orderItem.getAddress_details().getBlock() != null && orderItem.getAddress_details().getBlock().length() > 0) {
                if (address != "") {
                    address = address + ", " + getResources().getString(R.string.block) + ": " + orderItem.getAddress_details().getBlock();
                } else
                    address = getResources().getString(R.string.block) + ": " + orderItem.getAddress_details().getBlock();
            }

            if (orderItem.getAddress_details().getAddress() != null && orderItem.getAddress_details().getAddress().length() > 0) {
                if (address != "") {
                    address = address + ", " + getResources().getString(R.string.address) + ": " + orderItem.getAddress_details().getAddress();
                } else
                    address = getResources().getString(R.string.address) + ": " + orderItem.getAddress_details().getAddress();
            }

            if (orderItem.getAddress_details().getBuilding() != null && orderItem.getAddress_details().getBuilding().length() > 0) {
                if (address != "") {
                    address = address + ", " + getResources().getString(R.string.building) + ": " + orderItem.getAddress_details().getBuilding();
                } else
                    address = getResources().getString(R.string.building) + ": " + orderItem.getAddress_details().getBuilding();
            }
            // The address type name goes to the title, not into the address text, and is written
            // whenever it is non-null, even when empty.
            if (orderItem.getAddress_details().getType_name() != null) {
                binding.txtviewTitle.setText(orderItem.getAddress_details().getType_name());
            }
            if (orderItem.getAddress_details().getFlat_number() != null && orderItem.getAddress_details().getFlat_number().length() > 0) {
                if (address != "") {
                    address = address + ", " + getResources().getString(R.string.flat_no) + ": " + orderItem.getAddress_details().getFlat_number();
                } else
                    address = getResources().getString(R.string.flat_no) + ": " + orderItem.getAddress_details().getFlat_number();
            }
            if (orderItem.getAddress_details().getLink() != null && orderItem.getAddress_details().getLink().length() > 0) {
                if (address != "") {
                    address = address + ", " + getResources().getString(R.string.link) + ": " + orderItem.getAddress_details().getLink();
                } else
                    address = getResources().getString(R.string.link) + ": " + orderItem.getAddress_details().getLink();
            }

            // Written even when empty, which replaces whatever text the layout held.
            binding.txtviewAddress.setText(address);

            // The entity goes on its own line and must come after the setText above, or that call
            // would overwrite it.
            if (orderItem.getAddress_details().getEntity() != null && orderItem.getAddress_details().getEntity().length() > 0) {
                String entity = getContext().getResources().getString(R.string.entity_name) + " " + orderItem.getAddress_details().getEntity();
                binding.txtviewAddress.append("\n" + entity);
            }
        }

        // The reorder button is shown only when check_reorder is "1"; a click asks the presenter
        // to reorder this order id, and success returns in onReorderSuccess.
        if (orderItem.getCheck_reorder().equals("1")) {
            binding.btnCall.setVisibility(View.VISIBLE);
            binding.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.reorder(orderItem.getOrder_id());
                }
            });
        }


        // The contact button builds a send URL from a fixed prefix plus the stored number and
        // limits the intent to the package set below. resolveActivity returns null when no
        // installed activity in that package can handle it, and the click then does nothing.
        if(orderItem.getWhatsapp()!=null && orderItem.getWhatsapp().length()>0) {
            binding.btnWhatsapp.setVisibility(View.VISIBLE);
            binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        PackageManager packageManager = getActivity().getPackageManager();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone="+ "+973"  + orderItem.getWhatsapp();
                        i.setPackage("com.whatsapp");
                        i.setData(Uri.parse(url));

                        if (i.resolveActivity(packageManager) != null) {
                            startActivity(i);
                        }
                    } catch (Exception e) {
                        // Any failure while starting the activity is only logged, so the click has
                        // no visible effect.
                        Log.e("ERROR WHATSAPP", e.toString());
                    }
                }
            });
        }


        // Each summary value is shown only when it is non-null, with a fixed " BHD" suffix. The
        // VAT and discount labels carry the percentage in brackets, so a VAT percentage of "10"
        // reads "<vat> (10%)".
        if (orderItem.getCart_details().getSummary() != null) {

            if (orderItem.getCart_details().getSummary().getTotal_price() != null)
                binding.total.setText(orderItem.getCart_details().getSummary().getTotal_price() + " BHD");
            if (orderItem.getCart_details().getSummary().getNet_total() != null)
                binding.netTotal.setText(orderItem.getCart_details().getSummary().getNet_total() + " BHD");
            if (orderItem.getCart_details().getSummary().getCharge_cost() != null)
                binding.delivery.setText(orderItem.getCart_details().getSummary().getCharge_cost() + " BHD");
            if (orderItem.getCart_details().getSummary().getVat_percentage() != null)
                binding.vat.setText(getResources().getString(R.string.vat) + " (" + orderItem.getCart_details().getSummary().getVat_percentage() + "%)");
            if (orderItem.getCart_details().getSummary().getVat() != null)
                binding.vatValue.setText(orderItem.getCart_details().getSummary().getVat() + " BHD");
            if (orderItem.getCart_details().getSummary().getDiscount_percentage() != null)
                binding.discount.setText(getResources().getString(R.string.discount) + " (" + orderItem.getCart_details().getSummary().getDiscount_percentage() + "%)");
            if (orderItem.getCart_details().getSummary().getDiscount_value() != null)
                binding.discountValue.setText(orderItem.getCart_details().getSummary().getDiscount_value() + " BHD");

            // The fees row stays hidden unless the fee is non-null and differs from the text
            // "0.000"; this is a string comparison, so a zero written as "0" still shows the row.
            if(orderItem.getCart_details().getSummary().getOnline_payment_fees()!=null && !orderItem.getCart_details().getSummary().getOnline_payment_fees().equals("0.000")) {
                binding.onlinefeesRel.setVisibility(View.VISIBLE);
                binding.feesTxt.setText(orderItem.getCart_details().getSummary().getOnline_payment_fees() + " BHD");
            }
        }
    }
}
