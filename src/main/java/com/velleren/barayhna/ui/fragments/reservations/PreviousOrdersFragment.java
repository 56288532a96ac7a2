/*
 * Shows past reservations that PreviousOrdersPresenter fetches in a RecyclerView, or an empty
 * layout. Non-client users get a search box that filters the rows by client mobile. Tapping a row
 * opens ReservationDetailsFragment with only the payload. Orders load in onCreateView and again on
 * each onResume, so two requests go out when the fragment first appears, and each success rebuilds
 * the adapter and the search watcher.
 */
package com.velleren.barayhna.ui.fragments.reservations;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.barayhna.databinding.FragmentLastOrdersBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.ReservationPayload;
import com.velleren.barayhna.ui.adapters.ReservationAdapter;
import com.velleren.barayhna.ui.adapters.listeners.OrderListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.reservation_details.ReservationDetailsFragment;

import java.util.ArrayList;

public class PreviousOrdersFragment extends BaseFragment implements PreviousOrdersContract.PreviousOrdersView, OrderListener {

    FragmentLastOrdersBinding binding;
    /**
     * Set in onCreateView, which must run before onResume calls getOrders.
     */
    PreviousOrdersPresenter presenter;
    /**
     * Keeps the latest watcher so it can be detached before a reload attaches its replacement.
     */
    private TextWatcher ordersWatcher;

    public PreviousOrdersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentLastOrdersBinding.inflate(inflater,container,false);

        // The presenter uses the activity as its context for preferences and string resources.
        presenter = new PreviousOrdersPresenter(this,getActivity());

        presenter.getOrders();

        return binding.getRoot();
    }

    @Override
    public void onGetOrdersSuccess(ArrayList<ReservationPayload> payloads) {


        // Results that arrive while the activity is null or finishing are ignored, which avoids
        // touching a view that is going away.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (payloads!=null && payloads.size()>0){

                binding.fullLayout.setVisibility(View.VISIBLE);
                binding.emptyRedLayout.setVisibility(View.GONE);

                ReservationAdapter adapter = new ReservationAdapter(payloads,getActivity(), this);

                binding.ordersRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.ordersRecycler.setAdapter(adapter);

            }else{
                binding.emptyRedLayout.setVisibility(View.VISIBLE);
                binding.fullLayout.setVisibility(View.GONE);
            }


            // Once shown for a non-client type, the search box is never hidden by this fragment.
            if (!SharedPrefsHelper.getInstance().getType(getContext()).equals("client")){
                binding.edit.setVisibility(View.VISIBLE);
            }

            // Detaching first keeps a single watcher. Otherwise each reload would stack another
            // one, and the older ones would redraw stale lists.
            if (ordersWatcher != null) {
                binding.edit.removeTextChangedListener(ordersWatcher);
            }
            ordersWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Null payloads leave the empty layout in place while typing.
                    if (payloads == null) {
                        return;
                    }

                    // An empty text shows every row. Other text is a substring match on the
                    // client mobile, and entries without a mobile never match. For example, "12"
                    // matches "0512345".
                    if (binding.edit.getText().toString().length()>0){

                        ArrayList<ReservationPayload> newList = new ArrayList<>();
                        for (ReservationPayload reservationPayload: payloads){
                            if (reservationPayload.getClientMobile()!=null && reservationPayload.getClientMobile().contains(binding.edit.getText().toString())){
                                newList.add(reservationPayload);
                            }
                        }

                        // The filter always runs over the full captured list, so deleting a
                        // character widens the result again.
                        ReservationAdapter reservationAdapter = new ReservationAdapter(newList, getActivity(), PreviousOrdersFragment.this);

                        binding.ordersRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        binding.ordersRecycler.setAdapter(reservationAdapter);

                    } else {
                        // Empty text restores every row and keeps the existing layout manager.
                        binding.ordersRecycler.setAdapter(new ReservationAdapter(payloads, getActivity(), PreviousOrdersFragment.this));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            binding.edit.addTextChangedListener(ordersWatcher);
        }
    }

    @Override
    public void onGetOrdersFailed(String msg) {

        // Unlike the current orders screen, failure here is ignored once the activity is
        // finishing, and fullLayout is left unchanged.
        if (getActivity() != null && !getActivity().isFinishing()) {
            binding.emptyRedLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onOrderClicked(ReservationPayload reservationPayload) {

        if (getActivity() != null && !getActivity().isFinishing()) {
            ReservationDetailsFragment reservationDetailsFragment = ReservationDetailsFragment.newInstance();
            Bundle bundle = new Bundle();
            // Only "res" is sent, and there is no "flag" entry as there is from
            // CurrentOrdersFragment.
            bundle.putSerializable("res", reservationPayload);
            reservationDetailsFragment.setArguments(bundle);

            // When no host listener is attached, the tap has no effect.
            if (mListener != null) {
                mListener.replaceFragment(reservationDetailsFragment, "");
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if(getActivity()!=null &&!getActivity().isFinishing()){
            // The list is refetched on every resume, for example after coming back from the
            // details screen.
            presenter.getOrders();

        }

    }



}
