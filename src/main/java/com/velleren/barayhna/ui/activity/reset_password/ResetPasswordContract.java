package com.velleren.barayhna.ui.activity.reset_password;

/**
 * Defines the view and presenter roles for the reset-password screen.
 */
public interface ResetPasswordContract {
    interface ResetView {

        void onLoginFailure(String errorMsg);

        void onLoginSuccess(String msg);

        void displayProgress();

        void displayError(String errorMessage);

    }

    interface ResetPresenter {

        /**
         * Validates the new password pair and sends it for the given phone. type must parse as an
         * integer.
         */
        void onLoginClicked(String phone, String password,String Password_confirm,String type);

        /**
         * Cancels the reset request still running, when the screen is destroyed.
         */
        void onDestroy();

    }
}
