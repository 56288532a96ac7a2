/*
 * Defines the two sides of the code-verification screen. The presenter requests codes, signs in
 * with a Firebase phone credential and registers the user. The view receives codes or verification
 * ids, verification results and registration outcomes.
 */
package com.velleren.barayhna.ui.activity.code;

import com.google.firebase.auth.PhoneAuthCredential;

public interface CodeContract {

    interface CodePresenter {

        void sendVerificationSMS(String country_code, String phoneNumber);

        void sendVerificationRequest(String country_code, String phoneNumber);

        void signInWithPhoneAuthCredential(PhoneAuthCredential phoneAuthCredential);

        /**
         * c_password is the confirmation value, and CodeActivity passes the same password for
         * both. language is the locale code from Util.getLocale.
         */
        void onRegisterClicked(String email, String password, String token
                , String name, String mobile, String language, String
                                       country_id, String cpr, String c_password);

    }

    interface CodeView {

        /**
         * Carries a code that the view compares with the user's input.
         */
        void onCodeSent(String code);

        /**
         * Carries a Firebase verification id and a resend token. The view builds a credential from
         * the id and the typed code.
         */
        void onCodeSent(String verificationId, String resetToken);

        void navigate();

        void onRegisterFailed(String message);

        void onVerificationFailed(String message);

        void onVerificationSuccess();

        void onCodeConfirmedSuccessfully();

        void invalidCode(String message);
    }
}
