/*
 * Fetches the owner-forum list for the locale read at construction and reports the outcome to a
 * view. The request is subscribed on the RxJava io scheduler and observed on the Android main
 * thread, so every view callback runs on the UI thread. A successful response hands its payload to
 * onGetOffersSuccess. A null response, an unsuccessful one, or a stream error all end in
 * onGetServiceFailed.
 */
package com.velleren.barayhna.ui.fragments.owners_forum;

import android.content.Context;

import com.velleren.barayhna.network.models.OwnersOffersResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OwnerForumPresenter implements OwnersForumContract.OwnersForumPresenter {
    Context context;
    APIService apiHelper;
    OwnersForumContract.OwnersForumView view;
private String language;
OwnerForumPresenter(OwnersForumContract.OwnersForumView view, Context context){
    this.view = view;
    this.context = context;
    apiHelper = APIServiceHelper.getInstance();
    // The locale is captured once here, so later calls reuse it until a new presenter is built.
    language = Util.getLocale(context);
}
    @Override
    public void getOwnerForum() {
        // Each call builds and subscribes a fresh request, so repeated calls produce repeated
        // callbacks to the view.
        apiHelper.getOwnerForum(language).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OwnersOffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OwnersOffersResponse ownersOffersResponse) {
                        // Null and unsuccessful responses are reported the same way as an error,
                        // so the view gets one failure signal whether the body was missing, was
                        // flagged unsuccessful, or the request failed.
                        if(ownersOffersResponse != null){
                            if(ownersOffersResponse.isSuccess()){
                                view.onGetOffersSuccess(ownersOffersResponse.getPayload());
                            }
                            else{
                                view.onGetServiceFailed();
                            }
                        }
                        else{
                            view.onGetServiceFailed();
                        }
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
}
