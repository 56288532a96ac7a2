/*
 * Declares both sides of the checkout screen's presenter and view split. The presenter loads the
 * cart and the payment methods and confirms orders, and it reports each result through the view
 * callbacks.
 */
package com.velleren.barayhna.ui.fragments.checkout;

import com.velleren.barayhna.network.responses.CartResponse;
import com.velleren.barayhna.network.responses.PaymentResponse;

public interface CheckoutContract {
    interface CheckoutView {
        void onGetPaymentSuccess(PaymentResponse resource);
        void onGetPaymentFailed();
        void onConfirmSuccess(String msg,String order_id);
        void onConfirmFail(String msg);
        void onCartSuccess(CartResponse response);

    }
    interface CheckoutPresenter{
        void getPayment();
        /**
         * The implementation passes all of these strings, in the same order, to the confirm-order
         * request.
         */
        void confirmOrder(String cart_id,String address_id,String payment_id,String device_type
                ,String device_version,String is_paid_type,String delivery_date,String delivery_time);
        void getCart();

    }
}
