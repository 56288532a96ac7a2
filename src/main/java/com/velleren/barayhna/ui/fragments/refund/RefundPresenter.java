/*
 * Fetches the refund policy for the locale captured at construction and passes the outcome to the
 * view. The request runs on the RxJava io scheduler and is observed on the Android main thread, so
 * the view's callbacks can touch the UI directly. A successful response reaches onGetRefundSuccess
 * whole. A null response, one whose success flag is false, or a stream error all call
 * onGetAboutFailed.
 */
package com.velleren.barayhna.ui.fragments.refund;

import android.content.Context;

import com.velleren.barayhna.network.responses.AboutResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RefundPresenter implements RefundContract.RefundPresenter {
    Context context;
    APIService apiHelper;
    RefundContract.RefundView view;
    private String language;
    RefundPresenter(RefundContract.RefundView view, Context context){
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        // Read once; a later locale change applies only to a presenter built afterwards.
        language = Util.getLocale(context);
    }

    @Override
    public void getRefundPolicy() {
        // Each call builds and subscribes a new request, so calling it again triggers another
        // round of view callbacks.
        apiHelper.getRefund(language).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AboutResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AboutResponse aboutResponse) {
                        if (aboutResponse != null) {
                            if (aboutResponse.getSuccess()) {
                                // The whole response is passed on, not just its data, so the view
                                // must check the data part for null itself.
                                view.onGetRefundSuccess(aboutResponse);
                            } else {
                                view.onGetAboutFailed();
                            }
                        } else {
                            view.onGetAboutFailed();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetAboutFailed();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
