/*
 * Defines both sides of the phone-entry screen: the view methods that the presenter calls with
 * progress, errors, check results and the country list, and the presenter methods that the
 * activity calls.
 */
package com.velleren.barayhna.ui.activity.enter_phone;

import com.velleren.barayhna.network.responses.CountryResponse;

public interface EnterPhoneContract {

    interface EnterPhoneView {
        void displayError(String error);

        void displayProgress();

        void onMobileRegisteredSuccess();

        void onMobileRegisteredFailed(String error);

        void onGetCountriesSuccess(CountryResponse response);
    }

    interface EnterPhonePresenter {
        void registerMobile(String mobile);

        void getCountries();
    }


}
