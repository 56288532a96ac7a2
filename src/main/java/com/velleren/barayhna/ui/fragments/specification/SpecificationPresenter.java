/*
 * Sends a report about a property to the backend and passes the result to the view. The
 * constructor stores the view and context and gets the shared API service. addReport reads the
 * logged-in user id and language from shared preferences and runs the request on an I/O thread.
 * Each outcome comes back on the main thread as either a success message or a failure message.
 */
package com.velleren.barayhna.ui.fragments.specification;

import android.content.Context;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.ReviewsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SpecificationPresenter implements SpecificationContract.SpecificationPresenter {

    APIService apiHelper;
    SpecificationContract.SpecificationView view;
    Context context;
    private String language;

    SpecificationPresenter(SpecificationContract.SpecificationView view, Context context) {
        this.view = view;
        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
        this.language = Util.getLocale(context);
    }



    @Override
    public void addReport(String id, String comment) {
        // subscribeOn puts the network call on Schedulers.io() and observeOn delivers its
        // emissions on the Android main thread, so the view callbacks can update widgets directly.
        // The returned Disposable is not kept.
        apiHelper.addReport(id,comment, SharedPrefsHelper.getInstance().getLoginUserId(context),SharedPrefsHelper.getInstance().getLanguage(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse commonResponse) {
                        // A null response and a response whose success flag is false both go to
                        // onAddReportFailed. The false case carries the server's own message, and
                        // the null case a generic localized string.
                        if (commonResponse != null){
                            if (commonResponse.isSuccess()){
                                view.onAddReportSuccess(commonResponse.getMsg());
                            }else {
                                view.onAddReportFailed(commonResponse.getMsg());
                            }

                        }else {
                            view.onAddReportFailed(context.getResources().getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, such as a network failure, is reported with the same generic
                        // string rather than the exception text.
                        view.onAddReportFailed(context.getResources().getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
