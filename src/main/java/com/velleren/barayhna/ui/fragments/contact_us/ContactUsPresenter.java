/*
 * Loads the contact data in the device language each time getContactUs is called. The request runs
 * on the IO scheduler and its result is delivered on the main thread. Unlike the availability
 * presenter, every outcome reaches the view. A successful reply goes to onGetContactUsSuccess,
 * while a null or unsuccessful reply, or an error, goes to onGetContactUsFailed.
 */
package com.velleren.barayhna.ui.fragments.contact_us;

import android.content.Context;

import com.velleren.barayhna.network.responses.ContactUsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the contact data and hands it to the view on the main thread.
 */
public class ContactUsPresenter implements ContactUsContract.ContactUsPresenter {

    ContactUsContract.ContactUsView view;
    APIService apiHelper;
    private String language;

    ContactUsPresenter(ContactUsContract.ContactUsView view, Context context) {
        this.view = view;
        apiHelper = APIServiceHelper.getInstance();
        // The locale is read once here, so a later language change only takes effect with a new
        // presenter.
        language = Util.getLocale(context);
    }

    @Override
    public void getContactUs() {
        apiHelper.getContactUs(language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContactUsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ContactUsResponse response) {
                        if (response != null && response.getSuccess()) {
                            // getData() may still be null; the fragment checks for that before it
                            // shows anything.
                            view.onGetContactUsSuccess(response.getData());
                        } else {
                            view.onGetContactUsFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error itself is not passed on; the view only learns that the call
                        // failed.
                        view.onGetContactUsFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
