/*
 * Presenter for login and the country list. login checks the phone, then the password, then shows
 * progress and calls the API. On success it writes the user into SharedPrefsHelper before telling
 * the view, because LoginActivity reads the stored type straight away. getCountries fetches in the
 * locale read at construction and passes only successful replies on. Both requests run on the io
 * scheduler and call the view on the main thread.
 */
package com.velleren.barayhna.ui.activity.login;

import android.content.Context;
import android.text.TextUtils;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.LoginData;
import com.velleren.barayhna.network.responses.CountryResponse;
import com.velleren.barayhna.network.responses.RegisterResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter implements LoginContract.LoginPresenter {
    private LoginContract.LoginView view;
    private APIService apiHelper;
    private Context context;
    private SharedPrefsHelper sharedPrefsHelper;
    private String language;

    public LoginPresenter(LoginContract.LoginView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        sharedPrefsHelper = SharedPrefsHelper.getInstance();
        // The locale is read once, so later language changes do not affect this presenter's
        // getCountries calls.
        this.language = Util.getLocale(context);
    }

    @Override
    public void login(String phoneNumber, String password, String type, String countryId) {
        // The phone is checked first. With both fields empty, only the phone error shows, and no
        // request is sent. TextUtils.isEmpty also treats null as empty.
        if (TextUtils.isEmpty(phoneNumber)) {
            view.displayError(context.getString(R.string.validation_error_empty_phone));
        } else if (TextUtils.isEmpty(password)) {
            view.displayError(context.getString(R.string.validation_error_empty_password));
        } else {
            // Progress is shown only once both fields pass. The view dismisses it in
            // onLoginSuccess or onLoginFailed.
            view.displayProgress();
            // Sends the user token stored in prefs with the credentials. subscribeOn puts the
            // request on io wherever it sits in the chain, and observeOn delivers onNext and
            // onError on the main thread for the view.
            apiHelper.login(phoneNumber, password, sharedPrefsHelper.getUserToken(context), type, countryId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<RegisterResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(RegisterResponse response) {
                            if (response != null) {
                                if (response.getSuccess()) {
                                    LoginData data = response.getData();
                                    // All fields are written before view.onLoginSuccess, so
                                    // LoginActivity finds the type and user already stored when it
                                    // routes.
                                    sharedPrefsHelper.setLoggedIn(context, true);
                                    sharedPrefsHelper.setLoginUserName(context, data.getName());
                                    sharedPrefsHelper.setLoginUserEmail(context, data.getEmail());
                                    sharedPrefsHelper.setLoginUserId(context, data.getId());
                                    sharedPrefsHelper.setLoginUserPhone(context, data.getMobile());
                                    sharedPrefsHelper.setLoginUserPassword(context, data.getPassword());
                                    sharedPrefsHelper.setLoginUserBirthdate(context, data.getBirthdate());
                                    sharedPrefsHelper.setLoginUserImage(context, data.getImage());
                                    sharedPrefsHelper.setRole(context, data.getRole());
                                    // Type "1" is stored as "client". Any other type, such as "2",
                                    // is stored unchanged.
                                    sharedPrefsHelper.setType(context, type.equals("1") ? "client" : type);
                                    view.onLoginSuccess();
                                } else {
                                    // An unsuccessful reply passes the server's own message to the
                                    // view.
                                    view.onLoginFailed(response.getmMsg());
                                }
                            } else {
                                // A null reply falls back to the generic something_wrong text.
                                view.onLoginFailed(context.getResources().getString(R.string.something_wrong));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network and parsing errors end here with the throwable's message.
                            view.onLoginFailed(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void getCountries() {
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
                            // An unsuccessful reply calls nothing on the view, so no countries are
                            // shown and country_id stays null.
                            if (response.isSuccess()) {
                                view.onGetCountriesSuccess(response);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Country errors appear in the inline validation text, not in a toast.
                        view.displayError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
