/*
 * Defines the two sides of search: the view receives item results and favourite outcomes, while
 * the presenter starts item searches, dated home searches and favourite changes.
 */
package com.velleren.barayhna.ui.fragments.search;

import com.velleren.barayhna.network.responses.OffersResponse;

public interface SearchContract {

    interface ItemsView{
        void onGetITemsSuccess(OffersResponse offersResponse);
        void onGetItemsFailed();

        void onAddToFavSuccess(String msg, int state);
        void onAddToFavFailed(String msg,int code);

    }


    interface ItemsPresenter {
        void getItems(String name);
        void searchHome(String name,String date);
        void addFav(String placeID);

    }
}
