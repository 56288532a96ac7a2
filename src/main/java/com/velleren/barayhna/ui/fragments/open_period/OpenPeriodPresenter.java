/*
 * Builds the open request from the fragment's values and the logged-in user id, runs it off the
 * main thread and reports the outcome back on the main thread. The server's message reaches the
 * view in both outcomes, and a network error passes the exception's own message instead.
 */
package com.velleren.barayhna.ui.fragments.open_period;

import android.content.Context;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.MyPoolsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a single-date open request and forwards the server message to the view.
 */
public class OpenPeriodPresenter implements OpenPeriodContract.OpenPeriodPresenter {
    private OpenPeriodContract.OpenPeriodView view;
    private APIService apiHelper;
    /**
     * Used only to read the logged-in user id.
     */
    private Context context;

    public OpenPeriodPresenter(Context context, OpenPeriodContract.OpenPeriodView view) {
        this.context = context;
        this.view = view;
        this.apiHelper = APIServiceHelper.getInstance();
    }

    /**
     * The closure is named by entity, date and period; the record id part is left out.
     */
    @Override
    public void openPeriod(String entity_id, String period, String date, String type) {
        // The user id is read from the stored preferences at send time and goes between the entity
        // id and the period.
        apiHelper
                .openPeriod(entity_id, SharedPrefsHelper.getInstance().getLoginUserId(context), period, date, type, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyPoolsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyPoolsResponse response) {
                        // A null response calls neither callback, so the screen stays open with no
                        // message.
                        if (response != null) {
                            if (response.getSuccess())
                                view.onOpenPeriodSuccess(response.getMsg());
                            else
                                view.onOpenPeriodFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The exception's message becomes the toast text that the view shows.
                        view.onOpenPeriodFailed(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
