/*
 * Pairs a view that receives the upcoming reservation list or a failure message with a presenter
 * whose getOrders starts the load.
 */
package com.velleren.barayhna.ui.fragments.reservations;

import com.velleren.barayhna.network.models.ReservationPayload;

import java.util.ArrayList;

public interface CurrentOrdersContract {

    interface CurrentOrdersView{

        void onGetOrdersSuccess(ArrayList<ReservationPayload> payloads);
        void onGetOrdersFailed(String msg);


    }

    interface CurrentOrdersPresenter {

        void getOrders();

    }
}
