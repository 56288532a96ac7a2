/*
 * Pairs a presenter that fetches a period's price and sends the edited reservation with a view
 * that is told the result of the send and any fetched price.
 */
package com.velleren.barayhna.ui.fragments.edit_reservation;

public interface EditReservationContract {

    interface EditResPresenter {

        void getPrice(String entity_id, String date, String period);

        /**
         * The reservation id comes first here; the presenter moves it to the last argument of the
         * APIService call.
         */
        void editReservation(String id, String entity_id, String period, String date, String price, String paid,
                             String remaining, String user_name, String user_phone,
                             String user_email, String responsible_name, String notes, String type, String entity_name, String insurance_number);
    }

    interface EditResView {

        void onEditResSuccess(String msg);

        void onEditResFailed(String msg);

        /**
         * Only the plain price reaches this view, unlike the availability screen's five values.
         */
        void onGetPriceSuccess(String price);
    }
}
