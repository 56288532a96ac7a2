/*
 * Validates the sign-up form, loads the country list and checks with the server whether a phone is
 * already registered. onRegisterClicked runs the field checks in a fixed order and calls
 * registerMobile only when every check passes. A false payload from checkPhone lets the view move
 * on to code entry; any other outcome is reported as a failure. Both network calls run on the IO
 * scheduler and report back on the main thread through SignUpView.
 */
package com.velleren.barayhna.ui.activity.signup;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.velleren.barayhna.R;
import com.velleren.barayhna.network.responses.CheckResponse;
import com.velleren.barayhna.network.responses.CountryResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SignUpPresenter implements SignUpContract.SignUpPresenter {
    private SignUpContract.SignUpView view;
    private APIService apiHelper;
    private FirebaseAuth mAuth;
    private Context context;
    private String verificationId;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;

    /**
     * Locale captured at construction and sent with the countries request.
     */
    private String language;


    public SignUpPresenter(SignUpContract.SignUpView view, Context context) {
        this.view = view;
        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
        this.language = Util.getLocale(context);
    }


    @Override
    public void onRegisterClicked(String email, String password, String name, String mob, String locale, String city, String cpr,String Password_confirm,String date) {

        // Checks stop at the first failure, in the order name, email, email format, cpr, phone,
        // password, length, confirmation, birthdate; a valid form with password "abc12" (5
        // characters) gets validation_error_password.
        if (TextUtils.isEmpty(name)) {
            view.displayError(context.getString(R.string.validation_error_empty_user_name));
        } else if (TextUtils.isEmpty(email)) {
            view.displayError(context.getString(R.string.validation_error_empty_email));

        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            view.displayError(context.getString(R.string.invalid_email));

        } else if (TextUtils.isEmpty(cpr)) {
            view.displayError(context.getString(R.string.validation_error_empty_cpr));

        } else if (TextUtils.isEmpty(mob)) {
            view.displayError(context.getString(R.string.validation_error_empty_phone));

        } else if (TextUtils.isEmpty(password)) {
            view.displayError(context.getString(R.string.validation_error_empty_password));

        }
        else if (password.length()<6){
            view.displayError(context.getString(R.string.validation_error_password));


        }
        else if (!password.equals(Password_confirm)) {
            view.displayError(context.getString(R.string.validation_error_empty_password_confirm));

        }  else if (TextUtils.isEmpty(date)) {
            view.displayError(context.getString(R.string.validation_error_empty_birthdate));

        }
        else {

            // Only the phone goes to the server at this step; the screen forwards the other fields
            // to code entry afterwards.
            registerMobile(mob);
        }
    }

    @Override
    public void getCountries() {


        // A response with success false produces no callback, so the spinner stays empty with no
        // error shown; a null response or a failed request goes to onLoginFailure.
        apiHelper.getCountries(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CountryResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CountryResponse response) {
                        if (response != null) {

                            if (response.isSuccess()) {
                                view.onGetCountriesSuccess(response);
                            }
                        } else {
                            view.onLoginFailure(context.getResources().getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        view.onLoginFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void registerMobile(String phone) {
        // Repeats the empty-phone check because registerMobile is public in the contract and can
        // be called on its own.
        if (TextUtils.isEmpty(phone)) {
            view.displayError(context.getString(R.string.validation_error_empty_phone));

        } else {
            if (view != null) {
                view.displayProgress();
            }


            // The phone is sent as typed, without the selected country code.
            apiHelper.checkPhone(phone,"1")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<CheckResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CheckResponse response) {
                            if (response != null) {

                                // A false payload means the phone is not registered yet
                                if (response.isPayload()==false) {
                                    view.onMobileRegisteredSuccess();
                                } else {
                                    // A true payload means the server already has this phone,
                                    // reported as registered_before.
                                    view.onMobileRegisteredFailed(context.getString(R.string.registered_before));
                                }

                            } else {
                                // A null body falls back to the generic localized error text.
                                view.onMobileRegisteredFailed(context.getResources().getString(R.string.something_wrong));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            // Network failures show the exception message; the view dismisses the
                            // dialog.
                            view.onMobileRegisteredFailed(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
