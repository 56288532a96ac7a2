/*
 * Presenter and view pair for adding a reservation: fetch a price for an entity, date and period,
 * and submit the booking.
 */
package com.velleren.barayhna.ui.fragments.add_reservation;

public interface AddReservationContract {

    interface AddResPresenter {

        void getPrice(String entity_id, String date, String period);
        /**
         * Every field, amounts included, is passed as a String.
         */
        void addReservation(String entity_id, String period, String date, String price, String paid,
                            String remaining, String user_name, String user_phone,
                            String user_email, String responsible_name, String notes, String type, String entity_name, String insurance_number);
    }

    interface AddResView {

        void onAddResSuccess(String msg);
        void onAddResFailed(String msg);
        void onGetPriceSuccess(String price);
    }
}
