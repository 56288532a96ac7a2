package com.velleren.barayhna.ui.fragments.reservations_client;

import com.velleren.barayhna.network.models.ReservationPayload;

import java.util.ArrayList;

/**
 * View and presenter contract for the client's current and previous reservation tabs.
 */
public interface MyOrdersClientContract {

    interface MyOrdersClientView {
        void onGetOrdersSuccess(ArrayList<ReservationPayload> payloads);

        void onGetOrdersFailed(String msg);
    }

    interface MyOrdersClientPresenter {
        void getOrders(boolean current);
    }
}
