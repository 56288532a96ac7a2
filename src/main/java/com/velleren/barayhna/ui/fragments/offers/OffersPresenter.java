/*
 * Sends the list and favourite requests for the logged-in user and routes the answers to the items
 * view. The three list requests (all offers, offers for a date, favourites) share an observer
 * built by itemsObserver. They therefore report through the same pair of callbacks, and the view
 * cannot tell which request answered. The user id is read from the stored preferences on every
 * call, while the list language is fixed at construction. The favourite toggle reports the
 * server's message and status code, or a generic message with code 0 when no response was parsed.
 */
package com.velleren.barayhna.ui.fragments.offers;

import android.content.Context;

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

/**
 * Presenter for the offers screen: the offers list, the same list filtered by a free date, and the
 * favourite toggle; the favourites tab lists the user's favourites through it too.
 */
public class OffersPresenter implements OffersContract.ItemsPresenter {

    OffersContract.ItemsView view;
    /**
     * Used to read the user id and the stored language, and to load the generic error text.
     */
    Context context;
    APIService apiHelper;
    /**
     * The locale, captured once from Util.getLocale and sent by the three list requests.
     */
    private String language;

    public OffersPresenter(OffersContract.ItemsView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }

    /**
     * subscribeOn acts on the source wherever it sits in the chain, so the request still runs on
     * the io thread even though observeOn comes first. The other requests here use the same order.
     */
    @Override
    public void getItems(String section_id) {
        // The offers list spans all sections, so section_id is not sent.
        apiHelper.getOffers(language, SharedPrefsHelper.getInstance().getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(itemsObserver());
    }

    @Override
    public void getItemsFilter(String section_id, String date) {
        // Unlike getItems, this request sends section_id, together with the chosen date.
        apiHelper.getItemsFilter(language, section_id, SharedPrefsHelper.getInstance().getLoginUserId(context), date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(itemsObserver());
    }

    /** The signed-in user's favourite places. */
    public void getFav() {
        // Here the user id comes before the language, the reverse of the other list calls.
        apiHelper.getFav(SharedPrefsHelper.getInstance().getLoginUserId(context), language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(itemsObserver());
    }

    /**
     * Returns a fresh observer on each call, with one shape shared by the three list requests.
     */
    private Observer<OffersResponse> itemsObserver() {
        return new Observer<OffersResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(OffersResponse response) {
                if (response != null) {
                    // A null response and a false success flag both go to onGetItemsFailed, which
                    // takes no message.
                    if (response.getmSuccess())
                        view.onGetITemsSuccess(response);
                    else
                        view.onGetItemsFailed();
                } else
                    view.onGetItemsFailed();
            }

            @Override
            public void onError(Throwable e) {
                // Network errors and parse errors end in the same callback as a failed response.
                view.onGetItemsFailed();
            }

            @Override
            public void onComplete() {

            }
        };
    }

    @Override
    public void addFav(String item_id) {
        // The language here is read from the stored preference, not from the locale field that the
        // list requests use.
        apiHelper.addFav(item_id, SharedPrefsHelper.getInstance().getLoginUserId(context), SharedPrefsHelper.getInstance().getLanguage(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ReviewsResponse response) {
                        if (response != null) {
                            if (response.isSuccess())
                                view.onAddToFavSuccess(response.getMsg(), response.getStatusCode());
                            else
                                view.onAddToFavFailed(response.getMsg(), response.getStatusCode());
                        } else
                            view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong), 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void searchHome(String searchBy, String city_id) {
        // The offers screen has no search.
    }
}
