/*
 * Fetches past reservations for the stored login user and entity, and reports them to a
 * PreviousOrdersView. The request runs on the io scheduler with callbacks on the main thread. A
 * null response, success false, and an error all reach onGetOrdersFailed with the same
 * something_wrong string, so the view cannot tell which one happened.
 */
package com.velleren.barayhna.ui.fragments.reservations;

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

public class PreviousOrdersPresenter implements PreviousOrdersContract.PreviousOrdersPresenter {

    PreviousOrdersContract.PreviousOrdersView view;
    Context context;
    APIService apiHelper;
    /**
     * The locale is read once in the constructor, so a later language change needs a new
     * presenter, which a recreated fragment view provides.
     */
    private  String language;


    PreviousOrdersPresenter(PreviousOrdersContract.PreviousOrdersView view, Context context){
        this.view = view;
        this.context = context;

        apiHelper = APIServiceHelper.getInstance();
        final String lang = Util.getLocale(context);
        language = lang;

    }


    @Override
    public void getOrders() {

        // Login and entity ids come from preferences at each call, so a reload after switching
        // user queries the new ids.
        apiHelper.getPreviousReservations(language, SharedPrefsHelper.getInstance().getLoginUserId(context), SharedPrefsHelper.getInstance().getEntityId(context)).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<ReservationResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReservationResponse reservationResponse) {

                        if (reservationResponse !=null) {
                            if (reservationResponse.getSuccess()) {
                                // The unchecked cast needs the payload to be an ArrayList at
                                // runtime. A null payload reaches the fragment as null, which it
                                // shows as empty.
                                view.onGetOrdersSuccess((ArrayList) reservationResponse.getPayload());

                            } else {
                                view.onGetOrdersFailed(context.getResources().getString(R.string.something_wrong));
                            }
                        }else{
                            view.onGetOrdersFailed(context.getResources().getString(R.string.something_wrong));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // The error details are dropped, and only the generic string reaches the
                        // view.
                        view.onGetOrdersFailed(context.getResources().getString(R.string.something_wrong));

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
