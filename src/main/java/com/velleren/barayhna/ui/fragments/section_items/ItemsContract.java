/*
 * Declares the contract between a screen that lists a section's items and the object that loads
 * them. The presenter side takes requests for pages, date filters, sorting, date searches and
 * favourites, and the view side gets each result back as a callback.
 */
package com.velleren.barayhna.ui.fragments.section_items;

import com.velleren.barayhna.network.responses.ArrangeResponse;
import com.velleren.barayhna.network.responses.OffersResponse;

public interface ItemsContract {
    interface ItemsView {
        void onGetItemsSuccess(OffersResponse response);
        void onGetItemsFailed();
        void onGetITemsSuccess(OffersResponse response);
        void onAddToFavSuccess(String message, int code);
        void onAddToFavFailed(String message, int code);
        void onGetArrangeTypesSuccess(ArrangeResponse response);
        void onGetDateSearchSuccess(OffersResponse response);
    }

    interface ItemsPresenter {
        void getItems(String section_id, int page);
        void getItemsFilter(String section_id, String date);
        void addFav(String item_id);
        void getArrangeTypes();
        void getItemsArranged(String arrange_type, String section_id, String lat, String lng);
        void searchDate(String sub_section, String date, String period);
    }


}
