/*
 * Declares the calls between the services screens and ServicePresenter: two requests one way,
 * three result callbacks the other.
 */
package com.velleren.barayhna.ui.fragments.services;

import com.velleren.barayhna.network.responses.ServiceResponse;
import com.velleren.barayhna.network.responses.services_item;

import java.util.ArrayList;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface ServiceContract {

    interface serviceView {

        /**
         * Receives the owners' offers. Failures of both requests come back through
         * onGetServiceFailed.
         */
        void onGetOffersSuccess(ArrayList<services_item> services_list);

        void onGetServiceSuccess(ServiceResponse response);

        void onGetServiceFailed();

    }

    interface ServicePresenter {

        void getService();

        void getOwnerOffers();


    }

}
