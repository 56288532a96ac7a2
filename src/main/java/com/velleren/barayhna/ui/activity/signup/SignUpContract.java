/*
 * Defines the calls between the sign-up screen and its presenter: the presenter validates and
 * queries the server, and the view shows errors, progress and navigation.
 */
package com.velleren.barayhna.ui.activity.signup;

import com.velleren.barayhna.network.responses.CountryResponse;

public interface SignUpContract {

    interface SignUpView {
        void navigate();

        void onRegisterFailed(String errorMsg);

        void onGetCountriesSuccess(CountryResponse response);

        void onLoginFailure(String errorMsg);

        void onMobileRegisteredSuccess();

        void displayProgress();

        void onMobileRegisteredFailed(String errorMessage);

        void displayError(String errorMessage);


    }

    interface SignUpPresenter {
        /**
         * The sign-up screen passes the app locale as locale and the selected country id as city.
         */
        void onRegisterClicked(String email, String password, String name, String mob, String locale, String city, String cpr,String Password_confirm,String date);

        void getCountries();

        void registerMobile(String phone);
    }
}
