/*
 * Presenter and view pair for reservation checkout: a payment lookup, the remaining amount after a
 * deposit, and submitting the booking.
 */
package com.velleren.barayhna.ui.fragments.ReservationCheckout;

import com.velleren.barayhna.network.responses.PaymentResponse;
import com.velleren.barayhna.network.responses.remainResponse;

public interface ReservationCheckoutContract {

    interface resPresenter {

        void getPayment();
        /**
         * Deposit is a Double but total is a String; the result comes back through
         * onGetRemainSuccess.
         */
        void getremain(Double deposit, String total);
        void addReservation(String pool_id, String period, String period_date, String total, String deposit, String remain, String platform, String source, String isPaid, String resType, String paymentId, String insuranceBuy, String entityNo);
    }

    interface resView {

        void onGetPaymentSuccess(PaymentResponse paymentResponse);
        void onGetRemainSuccess(remainResponse remainResponse);
        /**
         * Success carries a message and an id.
         */
        void onAddResSuccess(String msg, String id);
        void onAddResFailed(String msg);
    }
}
