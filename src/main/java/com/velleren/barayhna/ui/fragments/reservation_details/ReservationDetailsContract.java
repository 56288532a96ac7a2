/*
 * Defines the two sides of the reservation-details screen: the presenter takes a pool type and a
 * reservation id for each request, and answers through the view's success and failure callbacks.
 */
package com.velleren.barayhna.ui.fragments.reservation_details;

import com.velleren.barayhna.network.models.ReservationPayload;

public interface ReservationDetailsContract {
    interface resView{

        void onGetReservationSuccess(ReservationPayload item);
        void onDeleteReservationSuccess(String mMsg);
        void onDeleteReservationFailed(String mMsg);
        void onCompleteCashPaymentSuccess(String mMsg);

    }

    interface resPresenter{

        void getReservation(String type, String id);
        void deleteReservation(String type, String id);
        void completeCashPayment(String type, String id);
    }
}
