/*
 * Makes the edit screen's two calls through the shared APIService, each on the IO scheduler with
 * its callback on the main thread. editReservation adds the signed-in user's id, read from
 * SharedPrefsHelper with the stored Context. It reports both success and failure, using the
 * server's message or the exception's message. getPrice forwards only a successful price and drops
 * every other outcome.
 */
package com.velleren.barayhna.ui.fragments.edit_reservation;

import android.content.Context;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.PriceResponse;
import com.velleren.barayhna.network.responses.ReviewsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the edited reservation and fetches the price of a newly chosen period, as
 * AddReservationPresenter does for a new one.
 */
public class EditReservationPresenter implements EditReservationContract.EditResPresenter {
    /**
     * Kept to read the logged-in user id when a reservation is sent.
     */
    private Context context;
    private EditReservationContract.EditResView view;
    private APIService apiHelper;

    public EditReservationPresenter(Context context, EditReservationContract.EditResView view) {
        this.context = context;
        this.view = view;
        this.apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void editReservation(String id, String entity_id, String period, String date, String price, String paid,
                                String remaining, String user_name, String user_phone,
                                String user_email, String responsible_name, String notes, String type, String entity_name, String insurance_number) {
        // The user id is read at send time, and the reservation id goes last in the service call,
        // after insurance_number.
        apiHelper.editReservation(entity_id,
                SharedPrefsHelper.getInstance().getLoginUserId(context), period, date, price, paid,
                remaining, user_name, user_phone, user_email, responsible_name, notes, type, entity_name, insurance_number, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse response) {
                        // A null reply gives no callback, so the form stays open with no message.
                        if (response != null) {
                            if (response.isSuccess()) {
                                view.onEditResSuccess(response.getMsg());
                            } else {
                                view.onEditResFailed(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception's own message is passed to the view as the error text.
                        view.onEditResFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getPrice(String entity_id, String date, String period) {
        // The fourth argument is the constant "1", as in CheckAvailPresenter.
        apiHelper.getPrice(entity_id, date, period, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PriceResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PriceResponse priceResponse) {
                        if (priceResponse != null && priceResponse.getmSuccess()) {
                            // Only the price is taken from the payload; any other values it
                            // carries are dropped.
                            view.onGetPriceSuccess(priceResponse.getmPayload().getPrice());
                        }
                    }

                    // A failed price call leaves the old price and remainder in place.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
