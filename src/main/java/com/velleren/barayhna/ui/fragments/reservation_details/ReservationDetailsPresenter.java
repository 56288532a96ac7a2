/*
 * Sends the details screen's three reservation requests and reports the results to the view. Each
 * call reads the language from SharedPrefsHelper at call time, and the complete and delete calls
 * also read the logged-in user id. Each call subscribes on the io scheduler and delivers on the
 * main thread, so the view callbacks may touch widgets. Successful replies go to the matching
 * success callback; for complete and delete, unsuccessful replies and errors go to
 * onDeleteReservationFailed, while getReservation reports nothing when it fails.
 */
package com.velleren.barayhna.ui.fragments.reservation_details;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.CheckResponse;
import com.velleren.barayhna.network.responses.ReservationDetailsResponse;
import com.velleren.barayhna.network.responses.ReviewsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReservationDetailsPresenter implements ReservationDetailsContract.resPresenter {
    private APIService apiHelper;
    private Context context;
    private String language;
    private ReservationDetailsContract.resView view;
    private SharedPrefsHelper prefsHelper;

    /**
     * The context must be non-null, because every request reads preferences through it.
     */
    public ReservationDetailsPresenter(Context c, ReservationDetailsContract.resView v) {
        context = c;
        view = v;
        prefsHelper = SharedPrefsHelper.getInstance();
        language = Util.getLocale(context);
        apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void completeCashPayment(String type, String id) {
        // The argument order (language, type, user id, reservation id) must match APIService's
        // completeCashPayment.
        apiHelper.completeCashPayment(SharedPrefsHelper.getInstance().getLanguage(context),type,SharedPrefsHelper.getInstance().getLoginUserId(context),id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CheckResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // nothing here
                    }

                    @Override
                    public void onNext(CheckResponse checkedResponse) {
                        // A null reply is ignored, so the view gets no callback at all.
                        if (checkedResponse != null) {
                            if (checkedResponse.getmSuccess()) {
                                view.onCompleteCashPaymentSuccess(checkedResponse.getmMsg());
                            } else {
                                // An unsuccessful completion reuses the delete-failure callback,
                                // so the user sees its error toast with the server message.
                                view.onDeleteReservationFailed(checkedResponse.getmMsg());
                            }
                        }
                    }

                    // Network errors are reported to the view as a failure.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onDeleteReservationFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getReservation(String type, String id) {
        // Only the language, pool type and reservation id are sent; this request carries no user
        // id.
        apiHelper.getReservation(SharedPrefsHelper.getInstance().getLanguage(context),type,id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReservationDetailsResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // nothing here
                    }

                    @Override
                    public void onNext(@NonNull ReservationDetailsResponse resDetailsResponse) {
                        // Unsuccessful replies, and errors (whose handler is empty), are dropped,
                        // so the screen keeps the argument data or the last loaded values.
                        if (resDetailsResponse != null){
                            if (resDetailsResponse.getSuccess()){
                                view.onGetReservationSuccess(resDetailsResponse.getPayload());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void deleteReservation(String type, String id) {
        // The parameter order here is user id, type, id, language, unlike the other two calls, and
        // must follow APIService's deleteReservation. The reply is read as a ReviewsResponse
        // through isSuccess and getMsg.
        apiHelper.deleteReservation(SharedPrefsHelper.getInstance().getLoginUserId(context),type,id,SharedPrefsHelper.getInstance().getLanguage(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // nothing here
                    }

                    @Override
                    public void onNext(ReviewsResponse checkedResponse) {
                        if (checkedResponse != null) {
                            if (checkedResponse.isSuccess()) {
                                view.onDeleteReservationSuccess(checkedResponse.getMsg());
                            } else {
                                view.onDeleteReservationFailed(checkedResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network failure ends in an error toast with the exception's message.
                        view.onDeleteReservationFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
