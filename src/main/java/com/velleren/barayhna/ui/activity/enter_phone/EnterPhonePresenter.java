/*
 * Checks whether a typed phone number may be used and loads the country list, reporting both to
 * the EnterPhoneView. registerMobile validates locally, shows progress and then calls checkPhone;
 * getCountries sends the locale read once in the constructor. Requests run on the IO scheduler,
 * and results are observed on the main thread.
 */
package com.velleren.barayhna.ui.activity.enter_phone;

import android.content.Context;
import android.text.TextUtils;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.CheckResponse;
import com.velleren.barayhna.network.responses.CountryResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EnterPhonePresenter implements EnterPhoneContract.EnterPhonePresenter {

    private EnterPhoneContract.EnterPhoneView view;
    private APIService apiHelper;
    private SharedPrefsHelper sharedPrefsHelper;
    private String language;
    private String clientId;
    private Context context;

    public EnterPhonePresenter(EnterPhoneContract.EnterPhoneView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        sharedPrefsHelper = SharedPrefsHelper.getInstance();
        // The locale is read once here, so a language change made later is not seen by this
        // presenter's requests.
        this.language = Util.getLocale(context);
    }

    @Override
    public void registerMobile(String mobile) {

        // TextUtils.isEmpty is true for both null and "", and the activity trims before calling,
        // so input of only spaces is also stopped here with no request made.
        if (TextUtils.isEmpty(mobile)) {
            view.displayError(context.getString(R.string.validation_error_empty_phone));
        } else {
            if (view != null) {
                view.displayProgress();
            }

            apiHelper.checkPhone(mobile,"1")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<CheckResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CheckResponse response) {
                            if (response != null) {
                                // A false payload means the number may go ahead to verification,
                                // and a true one is reported as already registered; a null
                                // response gets the generic message.
                                if (!response.isPayload()) {
                                    view.onMobileRegisteredSuccess();
                                } else {
                                    view.onMobileRegisteredFailed(context.getString(R.string.registered_before));
                                }
                            } else {
                                view.onMobileRegisteredFailed(context.getResources().getString(R.string.something_wrong));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network or parsing error shows the throwable's own message.
                            view.onMobileRegisteredFailed(e.getMessage());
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
                        // A null or unsuccessful response calls nothing on the view, so the
                        // spinner stays empty and no error is shown.
                        if (response != null) {
                            if (response.isSuccess()) {
                                view.onGetCountriesSuccess(response);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed country request is shown as inline validation text through
                        // displayError, and only when a view is attached.
                        if (view != null) {
                            view.displayError(context.getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
