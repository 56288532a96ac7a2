/*
 * Runs the three availability requests through the shared APIService. Each request runs on the IO
 * scheduler and its reply is delivered on the main thread. Each method subscribes once and keeps
 * no Disposable. Apart from the view and service fields, no state is shared between calls, so they
 * may come in any order. A null or unsuccessful reply, or an error, gives the view no callback at
 * all.
 */
package com.velleren.barayhna.ui.fragments.check_availability;

import android.content.Context;

import com.velleren.barayhna.network.responses.AvailabilityResponse;
import com.velleren.barayhna.network.responses.PoolDatesResponse;
import com.velleren.barayhna.network.responses.PriceResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the availability screen: the price of a day and period, and the booked dates of
 * one entity. Only successful replies reach the view.
 */
public class CheckAvailPresenter implements CheckAvailContract.CheckAvailPresenter {

    private CheckAvailContract.CheckAvailView view;
    /**
     * Shared service instance from APIServiceHelper, set once in the constructor.
     */
    private APIService apiHelper;

    public CheckAvailPresenter(CheckAvailContract.CheckAvailView view, Context context) {
        this.view = view;
        apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void getPrice(String entity_id, String date, String period) {
        // The fourth argument is always the constant "1", the same value EditReservationPresenter
        // sends. The order of observeOn and subscribeOn does not matter here: the request still
        // runs on the IO scheduler and onNext still runs on the main thread.
        apiHelper.getPrice(entity_id, date, period, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PriceResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PriceResponse response) {
                        // The payload is read without a null check, so a successful reply must
                        // carry one. Its is_morning, is_evening and is_fullday values become the
                        // view's price1, price2 and price3.
                        if (response != null && response.getmSuccess()) {
                            view.onGetPriceSuccess(response.getmPayload().getPrice(), response.getmPayload().getIs_morning(),
                                    response.getmPayload().getIs_evening(), response.getmPayload().getIs_fullday(),
                                    response.getmPayload().getDeposit());
                        }
                    }

                    // Errors are swallowed: the view gets no callback and keeps whatever it showed
                    // before.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getTimes(String type, String entity_id) {
        apiHelper.getTimes(type, entity_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AvailabilityResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AvailabilityResponse response) {
                        // Unlike getPrice, the whole response goes to the view, which unpacks it
                        // itself.
                        if (response != null && response.getSuccess())
                            view.onGetTimesResponse(response);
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
    public void getDates(String type, String entity_id) {
        apiHelper.getDates(type, entity_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PoolDatesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PoolDatesResponse response) {
                        // The view gets only the list from the payload's getColors(), through
                        // onPoolsListReturnedSuccessfully.
                        if (response != null && response.getSuccess())
                            view.onPoolsListReturnedSuccessfully(response.getPayload().getColors());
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
