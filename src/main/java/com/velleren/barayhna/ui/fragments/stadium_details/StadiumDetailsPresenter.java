/*
 * Sends a report about an entity for the logged-in user and turns the answer into one of the
 * view's two callbacks. The request carries the stored user id and stored language, runs on the io
 * scheduler and is observed on the main thread. A successful response passes its message to
 * onAddReportSuccess, and a refused one passes the server's message to onAddReportFailed. A null
 * response or an error passes the something_wrong string instead, so the failure callback always
 * gets text from the response or from resources.
 */
package com.velleren.barayhna.ui.fragments.stadium_details;

import android.content.Context;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.ReviewsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a report on the stadium, as SpecificationPresenter does for the other types.
 */
public class StadiumDetailsPresenter implements StadiumDetailsContract.StadiumDetailsPresenter {

    APIService apiHelper;
    StadiumDetailsContract.StadiumDetailsView view;
    Context context;

    /**
     * The context is kept so preferences and resources can be read when a report is sent and when
     * its answer arrives.
     */
    StadiumDetailsPresenter(StadiumDetailsContract.StadiumDetailsView view, Context context) {
        this.view = view;
        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void addReport(String entity_id, String comment) {
        // User id and language are read from preferences each time a report is sent, not at
        // construction.
        apiHelper.addReport(entity_id, comment, SharedPrefsHelper.getInstance().getLoginUserId(context), SharedPrefsHelper.getInstance().getLanguage(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse response) {
                        if (response != null && response.isSuccess()) {
                            view.onAddReportSuccess(response.getMsg());
                        } else if (response != null) {
                            view.onAddReportFailed(response.getMsg());
                        } else {
                            view.onAddReportFailed(context.getResources().getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onAddReportFailed(context.getResources().getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
