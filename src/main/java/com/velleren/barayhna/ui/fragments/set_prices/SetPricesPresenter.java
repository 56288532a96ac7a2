/*
 * Runs the price screen's network calls through the shared API service and reports the results to
 * the view. Each request subscribes on the io scheduler and observes on the Android main thread,
 * so view callbacks can touch widgets directly. The two loads and the delete pass data on only
 * when the reply is non-null and flagged successful, and their onError does nothing. The two saves
 * pass on the message whatever the outcome. onSubscribe ignores the Disposable, so the presenter
 * never cancels a request and each one runs until it finishes.
 */
package com.velleren.barayhna.ui.fragments.set_prices;

import android.content.Context;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.PeriodPricesResponse;
import com.velleren.barayhna.network.responses.CheckResponse;
import com.velleren.barayhna.network.responses.EntityPricesResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SetPricesPresenter implements SetPricesContract.SetPricesPresenter {
    private Context context;
    private SetPricesContract.SetPricesView view;
    private SharedPrefsHelper sharedPrefsHelper;
    private APIService apiService;
    private String language;

    /**
     * Keeps the view and context for the presenter's lifetime; the API service is the shared
     * instance from APIServiceHelper.
     */
    public SetPricesPresenter(Context context, SetPricesContract.SetPricesView view) {
        this.context = context;
        this.view = view;
        sharedPrefsHelper = SharedPrefsHelper.getInstance();
        language = Util.getLocale(context);
        apiService = APIServiceHelper.getInstance();
    }

    @Override
    public void getPrices(String entity_id) {
        // Fetches the base prices for entity_id. A null reply, a reply with the success flag
        // false, or an error leaves the view as it is.
        apiService.getEntityPrices(entity_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EntityPricesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EntityPricesResponse object) {
                        if (object != null) {
                            if (object.getmSuccess())
                                view.onGetPricesSuccess(object.getmPayload());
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
    public void getAllPrices(String entity_id) {
        // Loads the list of period prices for entity_id and delivers it to
        // onGetPeriodPricesSuccess under the same success rule as getPrices.
        apiService.getEntityPeriodPrices(entity_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PeriodPricesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PeriodPricesResponse object) {
                        if (object != null) {
                            if (object.getmSuccess())
                                view.onGetPeriodPricesSuccess(object.getmPayload());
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
    public void updatePrices(JsonObject jsonObject) {
        // Unlike the loads, the message is forwarded whatever the success flag says. The view
        // therefore shows the server's text for rejected updates too, and the error's text when
        // the request fails.
        apiService.updateEntityPrices(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CheckResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckResponse object) {
                        if (object != null) {
                            view.onUpdatePrices(object.getmMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUpdatePrices(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addPeriodPrices(JsonObject jsonObject) {
        // Sends the caller's JSON body as given. Results go to onUpdatePrices, just as for
        // updatePrices, so the view cannot tell which save produced the message.
        apiService.addEntityPeriodPrices(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CheckResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckResponse object) {
                        if (object != null) {
                            view.onUpdatePrices(object.getmMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage() can be null, and in that case null is passed to
                        // the view.
                        view.onUpdatePrices(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deletePeriodPrices(String id) {
        // Unlike the two saves, this call reads the user id and language from preferences when it
        // is made and sends them with the id.
        apiService.deleteEntityPeriodPrices(SharedPrefsHelper.getInstance().getLoginUserId(context), id, SharedPrefsHelper.getInstance().getLanguage(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CheckResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckResponse object) {
                        // A rejected delete or a failure produces no callback, so the view hears
                        // only about successful deletions.
                        if (object != null && object.getmSuccess()) {
                            view.onDeleteSuccess(object.getmMsg());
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
