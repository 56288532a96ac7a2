/*
 * Loads one reservation, the user's latest reservation, or the payment methods for the client
 * reservation details screen, and passes each result to the view. Every request runs on the io
 * scheduler and is observed on the Android main thread. The view callbacks are the only output.
 * The three loaders are independent and need no order of calls. The language and user id are read
 * from SharedPrefsHelper on each call, so a change made after construction applies to the next
 * request.
 */
package com.velleren.barayhna.ui.fragments.reservation_details_client;

import android.content.Context;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.PaymentResponse;
import com.velleren.barayhna.network.responses.ReservationDetailsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the client's reservation details screen. Results reach the view on the main
 * thread, and only responses that report success are passed on. A request that fails is reported
 * through displayError.
 */
public class ReservationDetailsClientPresenter implements ReservationDetailsClientContract.resPresenter {

    private Context context;
    private ReservationDetailsClientContract.resView view;
    private SharedPrefsHelper prefsHelper;
    private String language;
    private APIService apiHelper;


    public ReservationDetailsClientPresenter(Context context, ReservationDetailsClientContract.resView view){
        this.context = context;
        this.view = view;
        // prefsHelper, language and apiHelper are filled once here from their singletons or the
        // locale, and the context passed in is kept for later SharedPrefsHelper lookups.
        this.prefsHelper = SharedPrefsHelper.getInstance();
        this.language = Util.getLocale(context);
        this.apiHelper = APIServiceHelper.getInstance();
    }
    @Override
    public void getReservation(String type, String id) {

        // subscribeOn moves the network call onto the io scheduler, and observeOn delivers onNext
        // and onError on the main thread, so the view can change widgets directly.
        apiHelper.getReservationClient(SharedPrefsHelper.getInstance().getLanguage(context),type,id).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<ReservationDetailsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReservationDetailsResponse reservationDetailsResponse) {

                        // A null response or one whose success is false produces no view callback
                        // at all, so the screen keeps its current state.
                        if (reservationDetailsResponse!=null && reservationDetailsResponse.getSuccess()){

                            view.onGetReservationSuccess(reservationDetailsResponse.getPayload());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw Throwable message is passed on; getMessage can return null, and
                        // the view then receives null.
                        view.displayError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getLastReservation(String type) {

        // Requests the logged-in user's most recent reservation of the given type.
        apiHelper.getLastReservationClient(SharedPrefsHelper.getInstance().getLanguage(context),
                SharedPrefsHelper.getInstance().getLoginUserId(context),type).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<ReservationDetailsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReservationDetailsResponse reservationDetailsResponse) {

                        if (reservationDetailsResponse!=null && reservationDetailsResponse.getSuccess()){
                            // A flag of 0 goes to onFlagZero instead of the details callback, and
                            // any other value shows the payload. For example, flag 0 calls
                            // onFlagZero, while flag 1 or 2 calls onGetReservationSuccess. The
                            // check reads the payload without a null test, so a successful
                            // response needs a payload.
                            if (reservationDetailsResponse.getPayload().getFlag() == 0){
                                view.onFlagZero();
                            }else{
                                view.onGetReservationSuccess(reservationDetailsResponse.getPayload());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getPayment() {

        // The fixed string "android" is sent as the last argument, alongside the language and
        // login id.
        apiHelper.getPaymentMethods(SharedPrefsHelper.getInstance().getLanguage(context),

                SharedPrefsHelper.getInstance().getLoginUserId(context),

                "android").

                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<PaymentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PaymentResponse mPaymentList) {

                        // The whole PaymentResponse is handed to the view, not only its list. A
                        // response that is unsuccessful or null is dropped without any callback.
                        if (mPaymentList!=null && mPaymentList.getmSuccess()){

                            view.onGetPaymentSuccess(mPaymentList);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void deleteReservation(String resID, String entityID) {

    }
}
