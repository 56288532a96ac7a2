/*
 * Declares the contract for the offers list screen. The presenter loads a section's items,
 * unfiltered or for a chosen date, and toggles favourites; the view gets the items response or a
 * failure, plus favourite results tagged with a status code.
 */
package com.velleren.barayhna.ui.fragments.offers;

import com.velleren.barayhna.network.responses.OffersResponse;

public interface OffersContract {


    interface ItemsPresenter {

        void getItems(String section_id);
        void addFav(String item_id);
        void getItemsFilter(String section_id, String date);
        void searchHome(String searchBy, String city_id);
    }

    interface ItemsView {


        void onGetITemsSuccess(OffersResponse offersResponse);
        void onGetItemsFailed();
        void onAddToFavSuccess(String message, int code);
        void onAddToFavFailed(String message, int code);

    }

}
