/*
 * Requests the lawyer document for the device locale and reports the outcome to the view. The
 * request runs on the io scheduler and results arrive on the Android main thread, so view
 * callbacks may touch widgets directly. A response reaches onGetLawyerSuccess only when it is
 * non-null with a true success flag; a null response, a false flag or a stream error each call
 * onGetLawyerFailed.
 */
package com.velleren.barayhna.ui.fragments.lawyer;

import android.content.Context;

import com.velleren.barayhna.network.responses.TermsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LawyerPresenter implements LawyerContract.LawyerPresenter {
    LawyerContract.LawyerView view;
    APIService apiHelper;
    private String language;
    Context context;
    LawyerPresenter(LawyerContract.LawyerView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        // The locale is read once here, so a language change after construction is not seen by
        // later getLawyer calls on this instance.
        language = Util.getLocale(context);
    }

    @Override
    public void getLawyer() {
        apiHelper.getLawyer(language).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<TermsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TermsResponse termsResponse) {
                if (termsResponse != null) {
                    if (termsResponse.getSuccess()) {
                        view.onGetLawyerSuccess(termsResponse);
                    } else {
                        view.onGetLawyerFailed();
                    }
                } else {
                    view.onGetLawyerFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onGetLawyerFailed();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
