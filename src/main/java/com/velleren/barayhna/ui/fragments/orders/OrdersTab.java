/*
 * Shows one list of orders for the type passed to newInstance, as a page of the orders pager.
 * onCreateView creates an OrdersPresenter and, for a logged-in user, requests the list. onResume
 * requests it again each time the tab returns, and each result replaces the adapter in
 * onGetOrdersSuccess. A tapped row comes back through onOrderClicked and opens OrderDetails for
 * that id through the host listener.
 */
package com.velleren.barayhna.ui.fragments.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentOrdersTabBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.OrderDetailsResponse;
import com.velleren.barayhna.network.models.OrderItem;
import com.velleren.barayhna.network.models.OrdersResponse;
import com.velleren.barayhna.ui.adapters.OrdersAdapter;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

public class OrdersTab extends BaseFragment implements OrdersContract.resView, OrdersListener {
    FragmentOrdersTabBinding binding;
    OrdersPresenter presenter;
    String lang, type;


    /**
     * The type is stored in the arguments under "type", the key onCreate reads, so it is restored
     * when the fragment is re-created.
     */
    public static OrdersTab newInstance(String type) {
        OrdersTab fragment = new OrdersTab();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOrdersTabBinding.inflate(inflater, container, false);
        lang = SharedPrefsHelper.getInstance().getLanguage(getContext());
        presenter = new   OrdersPresenter(getActivity(), this);

        // onResume runs after this method, so on first display a logged-in user triggers two
        // identical requests.
        if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
            presenter.getOrders(type);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, without the login check, so the list is refetched after returning
        // from the details screen.
        presenter.getOrders(type);
    }

    @Override
    public void onGetOrdersSuccess(OrdersResponse response) {
        // The presenter already passes only successful responses, so this check holds whenever the
        // method is called from it.
        if (response.getmSuccess()) {
            // An empty payload shows the placeholder and clears any earlier adapter. A non-empty
            // payload replaces the adapter.
            if (response.getmPayload().size() > 0) {

                binding.lin.setVisibility(View.GONE);

                // The fragment is passed as the OrdersListener, so row taps reach onOrderClicked.
                OrdersAdapter ordersAdapter = new OrdersAdapter(response.getmPayload(), getContext(), this);
                binding.ordersRecycler.setAdapter(ordersAdapter);
            } else {
                binding.lin.setVisibility(View.VISIBLE);
                binding.ordersRecycler.setAdapter(null);
            }

        }
    }

    @Override
    public void onReorderSuccess(String msg) {

    }

    @Override
    public void onGetOrderDetails(OrderDetailsResponse response) {

    }

    @Override
    public void onOrderClicked(OrderItem item) {
            // Only the order id is passed; the details screen fetches the full order by id.
            OrderDetails orderDetails = OrderDetails.newInstance(item.getOrder_id());
        mListener.replaceFragment(orderDetails, getString(R.string.ordder_details));
    }
}
