/*
 * Sends the payment-link and result-check requests through the shared API service and turns each
 * reply into a PaymentView callback. Every request subscribes on the io scheduler and delivers on
 * the Android main thread, so the view can update widgets directly. The language is read once, in
 * the constructor, and reused for every call. The login user id is looked up through
 * SharedPrefsHelper on each payment request.
 */
package com.velleren.barayhna.ui.activity.payRemainReservation;

import android.content.Context;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.AboutResponse2;
import com.velleren.barayhna.network.responses.PaymentLinkResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PaymentPresenter implements PaymentContract.PaymentPresenter {

    private PaymentContract.PaymentView view;
    private APIService apiHelper;
    private SharedPrefsHelper sharedPrefsHelper;
    private String language;
    private Context context;
    private String clientId;

    /**
     * context must stay usable after construction, because the user id lookup and the
     * something_wrong string are read through it when replies arrive.
     */
    public  PaymentPresenter(PaymentContract.PaymentView view, Context context){
        this.view = view;
        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
        this.sharedPrefsHelper = SharedPrefsHelper.getInstance();
        // Captured only once, so a locale change made after this presenter is built does not reach
        // its requests.
        language = Util.getLocale(context);

    }

    @Override
    public void onPaymentClicked(String amount,
                                 String currency,
                                 String reservation_id,
                                 String type,
                                 String pay_id,
                                 String entity_id) {
        // The position of subscribeOn after observeOn does not matter: the request still runs on
        // io, and only the steps after observeOn move to the main thread.
        apiHelper.pay_remain(language,
                SharedPrefsHelper.getInstance().getLoginUserId(context)
                ,amount,currency,reservation_id,type,pay_id,entity_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PaymentLinkResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                    @Override
                    public void onNext(PaymentLinkResponse response) {

                        // Boolean.TRUE.equals treats a null success flag like false, so only an
                        // explicit true opens the link; for example, success null with message "x"
                        // shows "x" as a failure.
                        if (response != null && Boolean.TRUE.equals(response.getSuccess())) {
                            view.onPaymentSuccess(response);
                        } else {
                            view.onPaymentFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing errors arrive here instead of onNext, and the
                        // throwable's message is reported as a payment failure.
                        view.onPaymentFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
    @Override
    public void onPaymentReservationClicked(String amount,
                                 String currency,
                                 String reservation_id,
                                 String type,
                                 String pay_id) {
        // Same handling as onPaymentClicked; the only difference is the endpoint and the absence
        // of entity_id.
        apiHelper.pay_reservation(language,
                SharedPrefsHelper.getInstance().getLoginUserId(context)
                ,amount,currency,reservation_id,type,pay_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PaymentLinkResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                    @Override
                    public void onNext(PaymentLinkResponse response) {

                        if (response != null && Boolean.TRUE.equals(response.getSuccess())) {
                            view.onPaymentSuccess(response);
                        } else {
                            view.onPaymentFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onPaymentFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    @Override
    public void onCheckResultClicked(String tapId) {
        // Only the language and the tap id are sent; no user id is part of this request.
        apiHelper.check_result(language,
                tapId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AboutResponse2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AboutResponse2 response) {

                        // Only success == 1 reaches the success callback. Any other value is
                        // reported through the payment failure callback.
                        if (response != null && response.getSuccess() == 1) {
                            view.onCheckResultSuccess(response.getOrder_id());
                        } else {
                            // The server's own message is not used here: any success value other
                            // than 1 shows the generic localized something_wrong text.
                            view.onPaymentFailure(context.getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onPaymentFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
