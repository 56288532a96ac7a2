/*
 * Pairs a payment screen with its presenter. The presenter requests a payment link, with or
 * without an entity id, or checks a payment result by tap id, and it reports every outcome back
 * through the view callbacks.
 */
package com.velleren.barayhna.ui.activity.payRemainReservation;

import com.velleren.barayhna.network.responses.PaymentLinkResponse;

public interface PaymentContract {
    interface PaymentView {

        void onPaymentSuccess(PaymentLinkResponse response);
        void displayError(String message);
        void onPaymentFailure(String message);
        void onCheckResultSuccess(String order_id);
    }

    interface PaymentPresenter {
        void onPaymentClicked(String amount,
        String currency,
        String reservation_id,
        String type,
        String pay_id,
        String entity_id);
        /**
         * Same request as onPaymentClicked without entity_id; PaymentPresenter sends it to
         * pay_reservation instead of pay_remain.
         */
        void onPaymentReservationClicked(String amount,
                              String currency,
                              String reservation_id,
                              String type,
                              String pay_id);
        void onCheckResultClicked(String tapId);
    }
}
