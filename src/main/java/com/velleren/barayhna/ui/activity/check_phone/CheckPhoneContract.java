/*
 * Pairs the phone-check screen with its presenter. The view receives check results, progress and
 * errors, and the presenter takes the number check and the country request.
 */
package com.velleren.barayhna.ui.activity.check_phone;

import com.velleren.barayhna.network.responses.CountryResponse;

public interface CheckPhoneContract {

    interface EnterPhoneView {

        void onMobileRegisteredSuccess();

        void onMobileRegisteredFailed(String message);

        void displayError(String message);

        void displayProgress();

        void onGetCountriesSuccess(CountryResponse response);
    }

    interface EnterPhonePresenter {

        void registerMobile(String phoneNumber, String type);

        void getCountries();
    }
}
