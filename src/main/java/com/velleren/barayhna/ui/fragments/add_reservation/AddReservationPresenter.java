/*
 * Sends the add-reservation and price requests for the form through the shared APIService and
 * delivers the results to the view. Each request subscribes on the io scheduler and observes on
 * the Android main thread, so the view callbacks can change widgets directly. A successful price
 * response reaches onGetPriceSuccess; a failed one or an error produces no callback. Add results
 * always answer through onAddResSuccess or onAddResFailed, except when the response is null.
 */
package com.velleren.barayhna.ui.fragments.add_reservation;

import android.content.Context;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.PriceResponse;
import com.velleren.barayhna.network.responses.ReviewsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddReservationPresenter implements AddReservationContract.AddResPresenter {
    private Context context;
    private  AddReservationContract.AddResView view;
    private String language;
    private SharedPrefsHelper prefsHelper;
    private APIService apiHelper;

    /**
     * Reads the shared helper singletons once; the view must already exist, since callbacks reach
     * it directly.
     */
    public AddReservationPresenter(Context context, AddReservationContract.AddResView view) {
        this.context = context;
        this.view = view;
        this.prefsHelper = SharedPrefsHelper.getInstance();
        language = Util.getLocale(context);
        this.apiHelper = APIServiceHelper.getInstance();
    }


    @Override
    public void addReservation(String entity_id, String period, String date, String price, String paid,
                               String remaining, String user_name, String user_phone,
                               String user_email, String responsible_name, String notes, String type, String entity_name, String insurance_number) {
        // The logged-in user id is read from shared preferences when the request is made and sent
        // as the second argument. The fragment supplies the other fields.
        apiHelper.addReservation(entity_id,
                SharedPrefsHelper.getInstance().getLoginUserId(context), period, date, price, paid,
                remaining, user_name, user_phone,user_email,responsible_name,notes,type,entity_name,insurance_number)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse response) {
                        // A null response produces no callback at all; otherwise the server's
                        // message goes to the success or failure callback.
                        if (response != null) {
                            if (response.isSuccess()) {
                                    view.onAddResSuccess(response.getMsg());
                            } else {
                                view.onAddResFailed(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors reach the view as the throwable's message,
                        // which may be null.
                        view.onAddResFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void getPrice(String entity_id, String date, String period) {
        // The fourth argument is always "1"; the fragment supplies only the entity, date and
        // period.
        apiHelper.getPrice(entity_id,date,period,"1").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<PriceResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PriceResponse priceResponse) {
                        // Only successful responses reach the view, so the form keeps its last
                        // price after a failure or an error.
                        if(priceResponse!=null && priceResponse.getmSuccess()){
                            view.onGetPriceSuccess(priceResponse.getmPayload().getPrice());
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
}
