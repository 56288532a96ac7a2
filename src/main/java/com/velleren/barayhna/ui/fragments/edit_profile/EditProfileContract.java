/*
 * Pairs the edit-profile screen with its presenter: the view hands raw form fields to
 * onRegisterClicked and gets back a validation error, a success message or a failure message.
 */
package com.velleren.barayhna.ui.fragments.edit_profile;

public interface EditProfileContract {


    interface EditProfilePresenter {

        void onRegisterClicked(String email, String password, String name,String phone,String lang, String birthdate);

    }

    interface EditProfileView {

        void displayError(String error);

        void navigate(String msg);

        void onRegisterFailed(String msg);

    }
}
