/*
 * Shows one list of the client's reservations and opens the details of a tapped row. The "current"
 * flag set by newInstance is stored in the arguments and read on each resume to choose which list
 * the presenter loads. Each successful load sets a new adapter and switches between the list
 * layout and the empty layout; a failure shows the empty layout. A row click passes the
 * reservation id and its pool type to the details screen through the host listener.
 */
package com.velleren.barayhna.ui.fragments.reservations_client;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.barayhna.databinding.FragmentCurrentOrdersBinding;
import com.velleren.barayhna.network.models.ReservationPayload;
import com.velleren.barayhna.ui.adapters.ReservationClientAdapter;
import com.velleren.barayhna.ui.adapters.listeners.OrderListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.reservation_details_client.ReservationDetailsClientFragment;

import java.util.ArrayList;

/**
 * One tab of the client's reservations: current ones when the "current" argument is true, else
 * previous ones. A row opens the client reservation details.
 */
public class ClientOrdersFragment extends BaseFragment implements MyOrdersClientContract.MyOrdersClientView, OrderListener {

    FragmentCurrentOrdersBinding binding;
    MyOrdersClientPresenter presenter;

    public static ClientOrdersFragment newInstance(boolean current) {
        ClientOrdersFragment fragment = new ClientOrdersFragment();
        Bundle bundle = new Bundle();
        // Stored in the arguments so the choice survives the system recreating the fragment.
        bundle.putBoolean("current", current);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCurrentOrdersBinding.inflate(inflater, container, false);
        // The activity serves as the presenter's context for preferences and strings.
        presenter = new MyOrdersClientPresenter(this, getActivity());
        return binding.getRoot();
    }

    /**
     * The arguments are read without a null check, so this fragment must be created through
     * newInstance.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so a change made on the details screen shows on return.
        presenter.getOrders(getArguments().getBoolean("current"));
    }

    @Override
    public void onGetOrdersSuccess(ArrayList<ReservationPayload> payloads) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // A null or empty list shows the empty layout instead of the list.
            if (payloads != null && payloads.size() > 0) {
                binding.emptyRedLayout.setVisibility(View.GONE);
                binding.fullLayout.setVisibility(View.VISIBLE);
                binding.ordersRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                // A new adapter replaces the old one on each load, so a reload after returning
                // shows fresh rows.
                binding.ordersRecycler.setAdapter(new ReservationClientAdapter(payloads, getActivity(), this));
            } else {
                binding.emptyRedLayout.setVisibility(View.VISIBLE);
                binding.fullLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGetOrdersFailed(String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Only the empty layout is made visible; fullLayout keeps whatever visibility the last
            // load gave it.
            binding.emptyRedLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onOrderClicked(ReservationPayload reservation) {
        ReservationDetailsClientFragment fragment = new ReservationDetailsClientFragment();
        Bundle bundle = new Bundle();
        bundle.putString("res", reservation.getId());
        // The details screen gets the reservation id as "res" and the pool's type as "type", so
        // the reservation must carry pool info.
        bundle.putString("type", reservation.getPoolInfo().getType());
        fragment.setArguments(bundle);
        if (mListener != null) {
            mListener.replaceFragment(fragment, "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
