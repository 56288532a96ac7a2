/*
 * Splits the availability screen into a presenter that asks for a price, times or booked dates,
 * and a view that gets each successful result through its own callback.
 */
package com.velleren.barayhna.ui.fragments.check_availability;

import com.velleren.barayhna.network.models.Color;
import com.velleren.barayhna.network.responses.AvailabilityResponse;

import java.util.List;

public interface CheckAvailContract {

    interface CheckAvailPresenter {

        void getPrice(String entity_id, String date, String period);
        void getTimes(String type, String entity_id);
        void getDates(String type, String entity_id);
    }

    interface CheckAvailView {

        /**
         * The five strings arrive in the presenter's order: price, then the morning, evening and
         * full-day values, then the deposit.
         */
        void onGetPriceSuccess(String price, String price1, String price2, String price3, String deposit);
        void onGetTimesResponse(AvailabilityResponse avaResponse);
        void onPoolsListReturnedSuccessfully(List<Color> list);
    }
}
