/*
 * Loads service data and owners' offers for a ServiceContract.serviceView. Each method sends one
 * request with the locale captured at construction. The result is delivered on the main thread as
 * one view callback. Null responses, false success flags and errors all end in onGetServiceFailed,
 * whichever request failed.
 */
package com.velleren.barayhna.ui.fragments.services;

import android.content.Context;

import com.velleren.barayhna.network.models.OwnersOffersResponse;
import com.velleren.barayhna.network.responses.ServiceResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ServicePresenter implements ServiceContract.ServicePresenter {

    ServiceContract.serviceView view;
    Context context;
    APIService apiHelper;
    private String language;

    ServicePresenter(ServiceContract.serviceView view, Context context){
        this.view=view;
        this.context=context;
        apiHelper= APIServiceHelper.getInstance();
        // The locale is read once, so a later change of language is not seen by this presenter.
        language= Util.getLocale(context);
    }

    @Override
    public void getService() {
        // Only the language is sent. subscribeOn(io) keeps the request off the main thread, and
        // observeOn(mainThread) returns the result to it.
        apiHelper.getService(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ServiceResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceResponse response) {
                        if (response != null) {
                            // A successful response goes to the view whole, and the view reads
                            // what it needs.
                            if (response.isSuccess())
                                view.onGetServiceSuccess(response);
                            else
                                view.onGetServiceFailed();
                        } else
                            view.onGetServiceFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetServiceFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getOwnerOffers() {
        // This request also sends only the language, with no user id.
        apiHelper.getOwnerOffers(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OwnersOffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OwnersOffersResponse response) {
                        if (response != null) {
                            if (response.isSuccess())
                                view.onGetOffersSuccess((ArrayList) response.getPayload());
                            else
                                view.onGetServiceFailed();
                        } else
                            view.onGetServiceFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A view cannot tell an error here from an error in getService, because
                        // both call the same method.
                        view.onGetServiceFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
