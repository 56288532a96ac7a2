/*
 * Runs the three network calls of the reservation checkout and hands the results to the view
 * contract. These calls load the payment methods, compute the remaining balance after a deposit,
 * and create the reservation. Each call does its work on the RxJava io scheduler and observes on
 * the Android main thread, so view callbacks can touch widgets directly. The first two notify the
 * view only for a non-null response whose success flag is set, and ignore failures and errors.
 * addReservation also reports a failed response or a stream error through onAddResFailed.
 */
package com.velleren.barayhna.ui.fragments.ReservationCheckout;

import android.content.Context;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.PaymentResponse;
import com.velleren.barayhna.network.responses.ReviewsResponse;
import com.velleren.barayhna.network.responses.remainResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReservationCheckoutPresenter implements ReservationCheckoutContract.resPresenter {

    private Context context;
    private ReservationCheckoutContract.resView view;
    private SharedPrefsHelper prefsHelper;
    private APIService apiHelper;
    private String language;


    /**
     * The locale is read once here and used only by getremain. getPayment reads the language from
     * shared preferences on every call.
     */
    public ReservationCheckoutPresenter(Context context, ReservationCheckoutContract.resView view) {
        this.context = context;
        this.view = view;
        this.prefsHelper = SharedPrefsHelper.getInstance();
        this.language = Util.getLocale(context);
        this.apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void getPayment() {
        // The logged-in user id comes from shared preferences, and "android" is passed as the
        // platform.
        apiHelper.getPaymentMethods(SharedPrefsHelper.getInstance().getLanguage(context), SharedPrefsHelper.getInstance().getLoginUserId(context), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PaymentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PaymentResponse response) {
                        // Nothing reaches the view when the response is null or unsuccessful, so
                        // the payment rows simply stay hidden.
                        if (response != null)
                            if (response.getmSuccess()) {


                                view.onGetPaymentSuccess(response);
                            }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getremain(Double deposit, String total) {
        // deposit is the amount typed by the user and total is the reservation price string. If no
        // successful answer arrives, the view is not called, and the fragment's submit button,
        // which it disabled before this call, stays disabled.
        apiHelper.getremainafterdeposit(language, deposit, total)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<remainResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(remainResponse response) {
                        if (response != null)
                            if (response.isSuccess()) {
                                view.onGetRemainSuccess(response);
                            }
                    }


                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addReservation(String pool_id, String period, String period_date, String total, String deposit, String remain, String platform, String source, String isPaid, String resType, String paymentId, String insuranceBuy, String entityNo) {
        // The arguments are forwarded in order, with the stored login user id inserted right after
        // the pool id.
        apiHelper.addReservationclient(pool_id, SharedPrefsHelper.getInstance().getLoginUserId(context), period, period_date, total, deposit, remain, platform, source, isPaid, resType, paymentId, insuranceBuy, entityNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse reviewsResponse) {
                        if (reviewsResponse != null) {
                            if (reviewsResponse.isSuccess()) {
                                // The new reservation id is taken from the response payload and
                                // handed to the view along with the server message.
                                view.onAddResSuccess(reviewsResponse.getMsg(), reviewsResponse.getPayload().getId());
                            } else
                                view.onAddResFailed(reviewsResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors reach the view as the throwable's message,
                        // which may be null.
                        view.onAddResFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
