/*
 * Pairs the details screen's presenter calls, add-favorite and load-details by entity id, with the
 * view callbacks that report each one's success or failure.
 */
package com.velleren.barayhna.ui.fragments.details;

import com.velleren.barayhna.network.responses.ItemDetailsResponse;

public interface DetailsContract {

    interface DetailsPresenter {


        void addFav(String entityId);
        void getItemDetails(String entityId);

    }

    interface DetailsView {


       void onAddToFavSuccess(String msg,int code);
       void onAddToFavFailed(String msg,int code);
      void onGetDetailsSuccess(ItemDetailsResponse itemDetailsResponse);
       void onGetDetailsFailed();


    }
}
