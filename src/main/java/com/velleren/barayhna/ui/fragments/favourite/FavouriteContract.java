package com.velleren.barayhna.ui.fragments.favourite;

import com.velleren.barayhna.network.responses.OffersResponse;

public interface FavouriteContract {

    /**
     * FavouritePresenter delivers these on the main thread; onAddToFavFailed gets code 0 when no
     * server response exists.
     */
    interface FavouriteView {
        void onGetFavSuccess(OffersResponse offersResponse);
        void onGetFavFailed();

        void onAddToFavSuccess(String msg, int state);
        void onAddToFavFailed(String msg, int code);
    }


    interface FavouritePresenter {
        void getFav();
        void addFav(String placeID);
    }
}
