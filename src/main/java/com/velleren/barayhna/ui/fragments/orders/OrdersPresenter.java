/*
 * Sends the orders requests through the shared APIService and passes results to a view. Each
 * request runs on the io scheduler and delivers on the main thread. The matching view method is
 * called only when the response is non-null and marked successful, so errors and unsuccessful
 * replies end with no callback. The language sent with every request is read from
 * SharedPrefsHelper at call time. Nothing holds the returned Disposable, so a request runs to its
 * end and calls the view even if that screen has left.
 */
package com.velleren.barayhna.ui.fragments.orders;

import android.content.Context;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.OrderDetailsResponse;
import com.velleren.barayhna.network.models.OrdersResponse;
import com.velleren.barayhna.network.responses.CheckResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrdersPresenter implements OrdersContract.resPresenter {
    private Context context;
    private OrdersContract.resView view;
    private SharedPrefsHelper prefsHelper;
    private String language;
    private APIService apiHelper;


    /**
     * The context is kept because every request reads its language, user type and user id from
     * preferences at call time; the view receives each successful result.
     */
    public OrdersPresenter(Context context, OrdersContract.resView view) {
        this.context = context;
        this.view = view;
        prefsHelper = SharedPrefsHelper.getInstance();
        language = Util.getLocale(context);
        apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void getOrders(String type) {
        String type_code;
        String type_ = SharedPrefsHelper.getInstance().getType(context);
        // A stored user type of "client" sends type_code "1"; any other stored type sends "2".
        if(type_.equals("client")) {
            type_code = "1";
        } else {
            type_code = "2";
        }
        // Sends the language, the tab type, the logged-in user id and the type code. subscribeOn
        // takes effect wherever it sits in the chain, so the call runs on io while onNext runs on
        // the main thread.
        apiHelper.getOrders(SharedPrefsHelper.getInstance().getLanguage(context), type, SharedPrefsHelper.getInstance().getLoginUserId(context),type_code )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OrdersResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrdersResponse response) {
                        // Only a successful reply reaches the view, so a failed or empty fetch
                        // leaves the list as it was.
                        if (response != null && response.getmSuccess()) {
                            view.onGetOrdersSuccess(response);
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
    public void getOrderByID(String order_id) {
        // Fetches one order in the current language, with the same threading as getOrders.
        apiHelper.getOrderByID(SharedPrefsHelper.getInstance().getLanguage(context), order_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OrderDetailsResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderDetailsResponse response) {
                        if (response != null && response.getmSuccess()) {
                            view.onGetOrderDetails(response);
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
    public void reorder(String order_id) {
        // Asks the server to reorder the given order. The server's message from a successful reply
        // is passed unchanged to the view to be displayed.
        apiHelper.reOrder(SharedPrefsHelper.getInstance().getLanguage(context), order_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CheckResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckResponse response) {
                        if (response != null && response.getmSuccess()) {
                            view.onReorderSuccess(response.getmMsg());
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
