/*
 * Asks the API for one of two reservation lists of the logged-in client and returns it on the main
 * thread. The flag chooses the endpoint, and both endpoints share one observer. Success and every
 * failure therefore reach the view the same way, whichever list was asked for. Failures carry the
 * generic error text from resources, not a server message.
 */
package com.velleren.barayhna.ui.fragments.reservations_client;

import android.content.Context;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.ReservationResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Loads the logged-in client's next or previous reservations.
 */
public class MyOrdersClientPresenter implements MyOrdersClientContract.MyOrdersClientPresenter {

    MyOrdersClientContract.MyOrdersClientView view;
    Context context;
    APIService apiHelper;
    /**
     * The locale, fixed at construction from Util.getLocale.
     */
    private String language;

    MyOrdersClientPresenter(MyOrdersClientContract.MyOrdersClientView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }

    @Override
    public void getOrders(boolean current) {
        // The client id is read on each call. true picks the next reservations and false the
        // previous ones.
        String clientId = SharedPrefsHelper.getInstance().getLoginUserId(context);
        (current ? apiHelper.getNextReservationsClient(language, clientId)
                : apiHelper.getPreviousReservationsClient(language, clientId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReservationResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReservationResponse response) {
                        if (response != null && response.getSuccess()) {
                            // This is a raw cast: the payload object must be an ArrayList at run
                            // time, or the cast throws.
                            view.onGetOrdersSuccess((ArrayList) response.getPayload());
                        } else {
                            // A null response and a false success flag share the generic error
                            // text, as onError below does.
                            view.onGetOrdersFailed(context.getResources().getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetOrdersFailed(context.getResources().getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
