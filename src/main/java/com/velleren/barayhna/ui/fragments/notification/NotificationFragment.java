/*
 * Shows the signed-in user's notifications in a vertical list and opens a matching screen when a
 * row is tapped. onCreateView inflates the binding, builds a NotificationPresenter and sets up the
 * RecyclerView with an empty list, and loading is then started. The presenter answers through the
 * two NotificationView callbacks. These swap the adapter's list and switch between the
 * RecyclerView and the lin layout, which is shown for empty or failed loads. Row taps come back
 * from NotificationAdapter through onNotificationClicked. That method picks an order, reservation
 * or item details fragment and hands it to the host's mListener.
 */
package com.velleren.barayhna.ui.fragments.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentNotificationBinding;
import com.velleren.barayhna.network.models.NotificationsPayload;
import com.velleren.barayhna.ui.adapters.listeners.NotificationListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.details.DetailsFragment;
import com.velleren.barayhna.ui.fragments.notification.adapter.NotificationAdapter;
import com.velleren.barayhna.ui.fragments.orders.OrderDetails;
import com.velleren.barayhna.ui.fragments.reservation_details_client.ReservationDetailsClientFragment;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends BaseFragment implements NotificationContract.NotificationView , NotificationListener{

    private NotificationPresenter presenter;
    private List<NotificationsPayload> notificationList;
    private NotificationAdapter adapter;
    FragmentNotificationBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentNotificationBinding.inflate(inflater, container, false);

        // The presenter must exist before initRecyclerView runs, because initRecyclerView itself
        // calls presenter.fetchNotifications().
        presenter = new NotificationPresenter(getActivity(), this);

        initRecyclerView();
        presenter.fetchNotifications();

        return binding.getRoot();
    }

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    private void initRecyclerView()
    {
        // The adapter starts with this empty list, so the RecyclerView draws zero rows until a
        // response arrives.
        notificationList = new ArrayList<>();
        adapter = new NotificationAdapter(notificationList, getContext(),this);
        binding.recyclerNotifications.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerNotifications.setAdapter(adapter);
        presenter.fetchNotifications();

    }

    @Override
    public void onNotificationListReturnedSuccessfully(List<NotificationsPayload> notificationsPayloads) {
        // Both the field and the adapter now point at the list returned by the presenter, not at
        // the empty list created in initRecyclerView.
        notificationList = notificationsPayloads;
        adapter.setNotificationList(notificationsPayloads);


        // The list is shown first and is then hidden again only for an empty result, so a payload
        // of size 0 ends with lin visible and the RecyclerView gone.
        binding.lin.setVisibility(View.GONE);
        binding.recyclerNotifications.setVisibility(View.VISIBLE);

        if(notificationsPayloads.size()== 0){
            binding.recyclerNotifications.setVisibility(View.GONE);
            binding.lin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNotificationListFailed(String msg) {

        // The failure can arrive after the user has left the screen, so nothing is touched once
        // the activity is gone or finishing.
        if(getActivity() == null || getActivity().isFinishing()){
            return;
        }
        // A failed load shows the same lin layout as an empty list, and the server's message (or a
        // generic one) appears as an error toast.
        binding.lin.setVisibility(View.VISIBLE);
        binding.recyclerNotifications.setVisibility(View.GONE);
        Toasty.error(getContext(), msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onNotificationClicked(NotificationsPayload notificationsPayload) {

        // Taps are ignored while the activity is gone or finishing, and when the adapter passes a
        // null payload.
        if(getActivity() == null || getActivity().isFinishing() || notificationsPayload == null){
            return;
        }
        // Only rows whose is_clickable equals exactly 1 navigate; 0 or any other value does
        // nothing.
        if(notificationsPayload.getIs_clickable() != 1){
            return;
        }
        // A "store" notification opens OrderDetails with the order id under "order_id". If
        // order_id is null, control falls through to the later checks; the "receipt" test then
        // fails too, so only a usable entity_id can still open something.
        if(notificationsPayload.getType() != null && notificationsPayload.getType().equals("store")) {

            if(notificationsPayload.getOrder_id() != null) {

                OrderDetails orderDetails = new OrderDetails();
                Bundle bundle = new Bundle();
                bundle.putString("order_id", notificationsPayload.getOrder_id());
                orderDetails.setArguments(bundle);
                if (mListener != null) {
                    mListener.replaceFragment(orderDetails, "");
                }
                return;
            }
        }
        // A "receipt" notification reuses order_id as the reservation id ("res") and passes
        // entity_type as "type" to ReservationDetailsClientFragment.
        if(notificationsPayload.getType() != null && notificationsPayload.getType().equals("receipt")) {

            if(notificationsPayload.getOrder_id() != null) {


                ReservationDetailsClientFragment myfragment = new ReservationDetailsClientFragment();

                Bundle bundle1 = new Bundle();
                bundle1.putString("res",notificationsPayload.getOrder_id());
                bundle1.putString("type",notificationsPayload.getEntity_type());
                myfragment.setArguments(bundle1);
                if (mListener != null) {
                    mListener.replaceFragment(myfragment, "");
                }
                return;

            }

        }

        // This is checked apart from the type checks. Any non-empty entity_id other than "0"
        // opens item details when no order or reservation screen was opened above.
        if(notificationsPayload.getEntity_id() != null && notificationsPayload.getEntity_id().length() >0 && !notificationsPayload.getEntity_id().equals("0")) {

            DetailsFragment myfragment = DetailsFragment.newInstance();

            Bundle bundle = new Bundle();
            bundle.putString("item_id", notificationsPayload.getEntity_id());
            myfragment.setArguments(bundle);

            if (mListener != null) {
                mListener.replaceFragment(myfragment, "");
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is set on every resume, so it is restored when this fragment comes
        // back from one of the details screens it opened.
        if(mListener!=null) {
            mListener.setToolbarTitle(getString(R.string.notifications));
        }
    }

}
