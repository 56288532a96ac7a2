/*
 * Validates the entered number, calls the server's phone check and country list endpoints, and
 * turns each response into a view callback. Both requests subscribe on the RxJava io scheduler and
 * deliver on the Android main thread, so the view can touch widgets directly. The language used
 * for the country list is read from the context once, when the presenter is built.
 */
package com.velleren.barayhna.ui.activity.check_phone;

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

public class CheckPhonePresenter implements CheckPhoneContract.EnterPhonePresenter {
    private CheckPhoneContract.EnterPhoneView view;
    private APIService apiHelper;
    private Context context;
    private String clientId;
    private SharedPrefsHelper sharedPrefsHelper;
    private String language;

    public CheckPhonePresenter(CheckPhoneContract.EnterPhoneView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        sharedPrefsHelper = SharedPrefsHelper.getInstance();
        // Captured once, so a language change after construction does not affect country requests
        // from this instance.
        this.language = Util.getLocale(context);
    }

    @Override
    public void registerMobile(String phoneNumber, String type) {
        // TextUtils.isEmpty is true for both null and "". In that case the view gets an inline
        // error and no request is sent.
        if (TextUtils.isEmpty(phoneNumber)) {
            view.displayError(context.getString(R.string.validation_error_empty_phone));
        } else {
            if (view != null) {
                // The progress dialog is shown before the request starts, and the success or
                // failure callbacks on the view are where it is dismissed.
                view.displayProgress();
            }
            // subscribeOn puts the network call on the io scheduler wherever it appears in the
            // chain, and observeOn moves onNext and onError to the main thread.
            apiHelper.checkPhone(phoneNumber, type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<CheckResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CheckResponse response) {
                            if (response != null) {
                                // A true payload means the number passed the check. A false
                                // payload passes on the server's message, and a null response
                                // falls back to the generic error string.
                                if (response.isPayload()) {
                                    view.onMobileRegisteredSuccess();
                                } else {
                                    view.onMobileRegisteredFailed(response.getmMsg());
                                }
                            } else {
                                view.onMobileRegisteredFailed(context.getResources().getString(R.string.something_wrong));

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport or parsing failures reach the view as a failure carrying
                            // the exception's message.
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
                        // Only successful responses reach the view. A null or unsuccessful
                        // response produces no callback at all, so the spinner simply stays empty.
                        if (response != null) {
                            if (response.isSuccess()) {
                                view.onGetCountriesSuccess(response);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed country request shows the generic error in the inline text
                        // view, not a toast.
                        view.displayError(context.getResources().getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
