/*
 * Runs the search and favourite requests through the APIService singleton. RxJava does the network
 * work on the io scheduler and delivers results on the Android main thread. Each response maps to
 * one view callback: a non-null response with its success flag set goes to the success method. A
 * null, unsuccessful or failed response goes to the failure method. The logged-in user id is read
 * from SharedPrefsHelper at each call, but the language for searches is captured once in the
 * constructor.
 */
package com.velleren.barayhna.ui.fragments.search;

import android.content.Context;
import android.util.Log;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.OffersResponse;
import com.velleren.barayhna.network.responses.ReviewsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchPresenter implements SearchContract.ItemsPresenter {


    Context context;
    APIService apiHelper;
    SearchContract.ItemsView view;
    private String language;

    /**
     * The view receives every callback, and the context serves the preference lookups and the
     * fallback error string.
     */
    public SearchPresenter(SearchContract.ItemsView view, Context context) {
        this.view = view;
        this.context = context;

        apiHelper = APIServiceHelper.getInstance();
        // Read once here, so a language change after construction does not reach getItems or
        // searchHome.
        language = Util.getLocale(context);

    }

    @Override
    public void getItems(String name) {
        // Sends the captured language, the query and the current user id; subscribeOn puts the
        // call on io, and observeOn returns results on the main thread whatever their order in the
        // chain.
        apiHelper.search(language,  name,
                SharedPrefsHelper.getInstance().getLoginUserId(context)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).
                subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(OffersResponse offersResponse) {
                        // A null response and a false success flag take the same failure path as a
                        // network error.
                        if (offersResponse != null) {
                            if (offersResponse.getmSuccess()) {
                                view.onGetITemsSuccess(offersResponse);
                            } else {
                                view.onGetItemsFailed();
                            }
                        } else {
                            view.onGetItemsFailed();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        view.onGetItemsFailed();

                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    public void searchHome(String name,String date) {
        // Sends a date and no user id, unlike getItems, but reports through the same view
        // callbacks, so the view cannot tell which search produced a result.
        apiHelper.homeSearch(language,  name,date).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).
                subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(OffersResponse offersResponse) {
                        if (offersResponse != null) {
                            if (offersResponse.getmSuccess()) {
                                view.onGetITemsSuccess(offersResponse);
                            } else {
                                view.onGetItemsFailed();
                            }
                        } else {
                            view.onGetItemsFailed();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        view.onGetItemsFailed();
                        Log.d("ffffff3","fffff");


                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void addFav(String placeId) {
        // The language here comes from SharedPrefsHelper at call time, not from the value captured
        // in the constructor.
        apiHelper.addFav(placeId,SharedPrefsHelper.getInstance()
                .getLoginUserId(context), SharedPrefsHelper.getInstance().getLanguage(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse reviewsResponse) {
                        if(reviewsResponse!=null){
                            if(reviewsResponse.isSuccess()){
                                // The server status code is passed on so the view can choose the
                                // heart icon from it.
                                view.onAddToFavSuccess(reviewsResponse.getMsg(),reviewsResponse.getStatusCode());
                            }
                            else{
                                view.onAddToFavFailed(reviewsResponse.getMsg(),reviewsResponse.getStatusCode());
                            }

                        }else{
                            // With no server message available, the view gets the something_wrong
                            // string and code 0, the same as in onError.
                            view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong),0);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong),0);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
