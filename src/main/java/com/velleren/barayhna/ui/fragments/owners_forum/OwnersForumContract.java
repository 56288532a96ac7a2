/*
 * Pairs the forum presenter, which starts the fetch, with the view that receives either the item
 * list or a bare failure signal.
 */
package com.velleren.barayhna.ui.fragments.owners_forum;

import com.velleren.barayhna.network.responses.services_item;

import java.util.List;

public interface OwnersForumContract {
    interface OwnersForumPresenter{
        void getOwnerForum();

    }
    interface OwnersForumView{

        void onGetOffersSuccess(List<services_item> ownersOffers);
        void onGetServiceFailed();
    }
}
