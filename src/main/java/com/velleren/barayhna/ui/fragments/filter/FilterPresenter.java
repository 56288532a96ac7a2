/*
 * Turns the filter screen's two actions into API calls and routes each outcome to one of the
 * view's callbacks. Each request runs on the io scheduler and reports on the main thread, so the
 * view can update widgets directly. The language is fixed once, when the presenter is created, and
 * both requests send it. Neither observer keeps its Disposable, so a request runs to its end even
 * after the screen has gone; the fragment's callbacks check the activity for that case.
 */
package com.velleren.barayhna.ui.fragments.filter;

import android.content.Context;

import com.velleren.barayhna.network.responses.FilterTypeResponse;
import com.velleren.barayhna.network.responses.OffersResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the filter types and sends a filter; results reach the view on the main thread.
 */
public class FilterPresenter implements FilterContract.FilterPresenter {

    FilterContract.FilterView view;
    APIService apiHelper;
    /**
     * Read from Util.getLocale at construction. A later locale change reaches requests only
     * through a new presenter.
     */
    private String language;

    FilterPresenter(FilterContract.FilterView view, Context context) {
        this.view = view;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }

    @Override
    public void getFilterTypes() {
        apiHelper.getFilterTypes(language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FilterTypeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FilterTypeResponse response) {
                        // A null response, a response whose success flag is false and a network
                        // error all end in the same callback, which gets no message.
                        if (response != null && response.getSuccess()) {
                            // The payload is passed on unchanged, even when it is null; the view
                            // checks for null and empty lists itself.
                            view.onGetFilterTypesSuccess(response.getPayload());
                        } else {
                            view.onGetFilterTypesFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetFilterTypesFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void filter(String region, String type, String minPrice, String maxPrice, String capacitance, String pool,
                       String amenities, String kitchenAmenities, String bedroom, String countBedrooms, String name) {
        // Null parts are passed through exactly as the view supplies them, and the language goes
        // first on every request.
        apiHelper.filter(language, region, type, minPrice, maxPrice, capacitance, pool, amenities, kitchenAmenities, bedroom, countBedrooms, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OffersResponse response) {
                        // Only a successful response reaches onFilterSuccess, so the result screen
                        // opens only in that case.
                        if (response != null && response.getmSuccess()) {
                            view.onFilterSuccess(response);
                        } else {
                            view.onFilterFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onFilterFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
