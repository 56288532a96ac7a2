/*
 * Pairs the price screen's view callbacks with the presenter requests that trigger them. The two
 * loads feed onGetPricesSuccess and onGetPeriodPricesSuccess, the saves report through
 * onUpdatePrices, and deletion reports through onDeleteSuccess.
 */
package com.velleren.barayhna.ui.fragments.set_prices;

import com.velleren.barayhna.network.models.EntityPricesPayload;
import com.velleren.barayhna.network.models.PeriodPricesModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public interface SetPricesContract {
    interface SetPricesView {
        void onGetPricesSuccess(EntityPricesPayload object);

        void onGetPeriodPricesSuccess(ArrayList<PeriodPricesModel> list);

        /**
         * Carries the server message, or the error's when the request fails, for both updatePrices
         * and addPeriodPrices.
         */
        void onUpdatePrices(String msg);

        void onDeleteSuccess(String msg);
    }

    interface SetPricesPresenter {
        void getPrices(String entity_id);

        void getAllPrices(String entity_id);

        void updatePrices(JsonObject jsonObject);

        void addPeriodPrices(JsonObject jsonObject);

        /**
         * Takes the period price's id; the implementation adds the user id and language.
         */
        void deletePeriodPrices(String price_id);

    }
}
