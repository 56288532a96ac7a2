/*
 * Sends a single-period close request for the logged-in user and turns the reply into a view
 * callback. The request runs on the IO scheduler and its result is observed on the Android main
 * thread, so the view can show toasts directly. A reply with its success flag set goes to
 * onClosePeriodSuccess. Any other non-null reply, or a network error, goes to onClosePeriodFailed.
 * A null reply produces no callback.
 */
package com.velleren.barayhna.ui.fragments.close_period;

import android.content.Context;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.MyPoolsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ClosePeriodPresenter implements ClosePeriodContract.ClosePeriodPresenter {
    private ClosePeriodContract.ClosePeriodView view;
    private APIService apiHelper;
    private SharedPrefsHelper prefsHelper;
    private String language;
    private Context context;

    public ClosePeriodPresenter(Context context, ClosePeriodContract.ClosePeriodView view) {
        this.context = context;
        this.view = view;
        this.prefsHelper = SharedPrefsHelper.getInstance();
        this.language = Util.getLocale(context);
        this.apiHelper = APIServiceHelper.getInstance();

    }

    @Override
    public void closePeriod(String entity_id, String period,String date,String type) {
        // The user id is read from shared preferences at call time, not stored in the presenter.
        // subscribeOn applies to the upstream request wherever it sits in the chain, so placing it
        // after observeOn still moves the network call off the main thread.
        apiHelper
                .closePeriod(entity_id, SharedPrefsHelper.getInstance().getLoginUserId(context),period,date,type)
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
                        // getMessage can return null, and in that case the view receives a null
                        // message.
                        view.onClosePeriodFailed(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
