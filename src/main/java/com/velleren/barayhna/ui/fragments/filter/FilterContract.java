/*
 * Pairs the filter screen with its presenter. The presenter fetches the filter types and later
 * sends the chosen values as eleven strings. Each request answers the view through one success
 * callback and one failure callback, and neither failure callback carries a message.
 */
package com.velleren.barayhna.ui.fragments.filter;

import com.velleren.barayhna.network.models.Payload;
import com.velleren.barayhna.network.responses.OffersResponse;

import java.util.List;

/**
 * Contract of the filter screen: load the filter types, then send the choices.
 */
public interface FilterContract {

    interface FilterPresenter {
        void getFilterTypes();

        void filter(String region, String type, String minPrice, String maxPrice, String capacitance, String pool,
                    String amenities, String kitchenAmenities, String bedroom, String countBedrooms, String name);
    }

    interface FilterView {
        void onGetFilterTypesSuccess(List<Payload> types);

        void onGetFilterTypesFailed();

        void onFilterSuccess(OffersResponse response);

        void onFilterFailed();
    }
}
