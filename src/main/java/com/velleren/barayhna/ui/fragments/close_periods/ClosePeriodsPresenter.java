/*
 * Sends date-range close and open requests, each carrying the JSON body the fragment builds, and
 * maps the reply to view callbacks. Both methods run the request on the IO scheduler and deliver
 * results on the Android main thread. Both report through onClosePeriodSuccess and
 * onClosePeriodFailed, so the view cannot tell which action produced a message. A reply with
 * success set calls the success callback, other non-null replies and errors call the failure
 * callback, and a null reply calls nothing.
 */
package com.velleren.barayhna.ui.fragments.close_periods;

import android.content.Context;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.MyPoolsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ClosePeriodsPresenter implements ClosePeriodsContract.ClosePeriodsPresenter {
    private ClosePeriodsContract.ClosePeriodsView view;
    private APIService apiHelper;
    private SharedPrefsHelper prefsHelper;
    private String language;
    private Context context;

    public ClosePeriodsPresenter(Context context, ClosePeriodsContract.ClosePeriodsView view) {
        this.context = context;
        this.view = view;
        this.prefsHelper = SharedPrefsHelper.getInstance();
        this.language = Util.getLocale(context);
        this.apiHelper = APIServiceHelper.getInstance();

    }

    @Override
    public void closePeriodInterval(JsonObject data) {
        // The body is passed through unchanged; the fragment fills entity_id, period, type,
        // user_id, date_from and date_to. subscribeOn still moves the request off the main thread
        // even though it follows observeOn.
        apiHelper
                .closePeriodInterval(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyPoolsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyPoolsResponse closePeriodResponse) {
                        // A null reply ends here with no callback, so the screen stays as it was.
                        if (closePeriodResponse != null) {
                            if (closePeriodResponse.getSuccess())
                                view.onClosePeriodSuccess(closePeriodResponse.getMsg());
                            else {
                                view.onClosePeriodFailed(closePeriodResponse.getMsg());

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The throwable's message may be null, and it is passed to the view as is.
                        view.onClosePeriodFailed(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void openPeriodInterval(JsonObject data) {
        // Same flow as closePeriodInterval with the same body, sent to the open endpoint; its
        // reply also reaches onClosePeriodSuccess, so the view shows the server's message either
        // way.
        apiHelper
                .openPeriodInterval(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyPoolsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyPoolsResponse closePeriodResponse) {
                        // As in closePeriodInterval, a null reply gives no callback and the
                        // success flag picks between the two view methods.
                        if (closePeriodResponse != null) {
                            if (closePeriodResponse.getSuccess())
                                view.onClosePeriodSuccess(closePeriodResponse.getMsg());
                            else {
                                view.onClosePeriodFailed(closePeriodResponse.getMsg());

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed open request reports through the same failure callback as a
                        // failed close.
                        view.onClosePeriodFailed(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
