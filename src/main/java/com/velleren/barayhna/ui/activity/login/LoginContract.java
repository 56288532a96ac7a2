package com.velleren.barayhna.ui.activity.login;

import com.velleren.barayhna.network.responses.CountryResponse;

public interface LoginContract {

    interface LoginView {

        void onLoginSuccess();

        void onLoginFailed(String message);

        void displayError(String message);

        void displayProgress();

        void onGetCountriesSuccess(CountryResponse response);
    }

    interface LoginPresenter {

        /**
         * Signs in as a client (type "1") or an owner (type "2") and stores the user.
         */
        void login(String phoneNumber, String password, String type, String countryId);

        void getCountries();
    }
}
