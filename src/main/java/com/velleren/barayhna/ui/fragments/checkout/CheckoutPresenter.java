/*
 * Presenter for the checkout screen. Each of its three methods builds a request through the
 * APIServiceHelper singleton using the saved language and login user id, subscribes on the io
 * scheduler and delivers the result to the view given at construction on the Android main thread.
 * Cart and payment-method results reach the view only when the response reports success; errors
 * and unsuccessful replies for those two produce no callback. Order confirmation reports success
 * and failure alike, including errors thrown by the request.
 */
package com.velleren.barayhna.ui.fragments.checkout;

import android.content.Context;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.CartResponse;
import com.velleren.barayhna.network.responses.PaymentResponse;
import com.velleren.barayhna.network.responses.SuccessResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CheckoutPresenter implements CheckoutContract.CheckoutPresenter{
    APIService apiHelper;
    Context context;
    CheckoutContract.CheckoutView view;
    private String language;

    /**
     * Package-private, so only classes in this package create it; the context is kept because
     * every request reads the language and user id from SharedPrefsHelper afresh.
     */
    CheckoutPresenter(CheckoutContract.CheckoutView view, Context context) {
        this.view = view;
        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
        this.language = Util.getLocale(context);

    }
    @Override
    public void getPayment() {
        apiHelper.getPaymentMethods(SharedPrefsHelper.getInstance().getLanguage(context),
                SharedPrefsHelper.getInstance().getLoginUserId(context),"android").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<PaymentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PaymentResponse response) {
                        if (response != null) {
                            // A response whose success flag is false is dropped without notifying
                            // the view.
                            if (response.getmSuccess()) {
                                view.onGetPaymentSuccess(response);
                            }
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
    public void confirmOrder(String cart_id,String address_id, String payment_id,String device_type,String device_version,String payment_method,
                             String date,String time) {
        String type="";
        // The stored account type "client" is sent as type "1", and any other value as "2".
        if (SharedPrefsHelper.getInstance().getType(context).equals("client")){
            type="1";
        }else type = "2";
        apiHelper.confirmOrder(SharedPrefsHelper.getInstance().getLanguage(context),
                SharedPrefsHelper.getInstance().getLoginUserId(context),
                cart_id,address_id,payment_id,device_type,device_version,payment_method,type,date,time).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<SuccessResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SuccessResponse response) {
                        if (response != null) {
                            if (response.isSuccess()) {
                                // The order id comes from the response payload and lets the
                                // fragment start payment for that order.
                                view.onConfirmSuccess(response.getMsg(),response.getPayload().getOrder_id());
                            } else {
                                view.onConfirmFail(response.getMsg());


                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message is passed to the view as is; some exceptions
                        // carry no message, and then null is passed.
                        view.onConfirmFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getCart() {
        apiHelper.getCart(SharedPrefsHelper.getInstance().getLanguage(context),
                SharedPrefsHelper.getInstance().getLoginUserId(context)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<CartResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CartResponse response) {
                        if (response != null) {
                            // As with payment methods, only successful cart responses reach the
                            // view.
                            if (response.getSuccess()) {
                                view.onCartSuccess(response);
                            }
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

}
