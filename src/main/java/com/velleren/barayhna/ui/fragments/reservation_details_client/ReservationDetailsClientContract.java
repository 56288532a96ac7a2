/*
 * Contract between the client reservation-details screen and its presenter: resPresenter starts
 * the reservation, last-reservation, payment-method and delete requests, and resView receives each
 * outcome; LastReservationDetailsClientFragment answers onFlagZero by repeating getLastReservation
 * after a second.
 */
package com.velleren.barayhna.ui.fragments.reservation_details_client;

import com.velleren.barayhna.network.models.ReservationPayload;
import com.velleren.barayhna.network.responses.PaymentResponse;

public interface ReservationDetailsClientContract {
    interface resView {
        void onGetReservationSuccess(ReservationPayload poolPayload);

        void onDeleteReservationSuccess(String message);

        void onDeleteReservationFailed(String message);

        void onGetPaymentSuccess(PaymentResponse paymentResponse);

        void onFlagZero();

        /**
         * A request for the reservation or the payment methods failed; message says why.
         */
        void displayError(String message);
    }

    interface resPresenter {
        void getReservation(String type,String id);

        void deleteReservation(String reservation_id,String from);

        void getPayment();

        void getLastReservation(String type);
    }
}
