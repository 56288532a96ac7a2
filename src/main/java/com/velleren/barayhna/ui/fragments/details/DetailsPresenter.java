/*
 * Runs the two network requests for the details screen and turns each reply into exactly one view
 * callback. Each request is subscribed on the io scheduler and observed on the Android main
 * thread, so the view callbacks run on the UI thread. A null reply, a reply flagged unsuccessful
 * and a stream error all map to the failure callback; only a successful reply reaches the success
 * callback.
 */
package com.velleren.barayhna.ui.fragments.details;

import android.content.Context;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.ItemDetailsResponse;
import com.velleren.barayhna.network.responses.ReviewsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DetailsPresenter implements DetailsContract.DetailsPresenter {

    DetailsContract.DetailsView view;
    Context context;
    APIService apiHelper;
    /**
     * Captured once from Util.getLocale at construction and used only by getItemDetails; addFav
     * reads the language from SharedPrefsHelper on each call instead.
     */
    private String language;


    /**
     * Package-private; DetailsFragment creates one in each onCreateView, passing itself as the
     * view and its context for preferences and string resources.
     */
    DetailsPresenter(DetailsContract.DetailsView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }

    @Override
    public void addFav(String entityId) {
        // Sends the entity id, the stored login user id and the language; the reply's message and
        // status code go to the view unchanged, so the view chooses the heart icon from that code.
        apiHelper.addFav(entityId, SharedPrefsHelper.getInstance().getLoginUserId(context), SharedPrefsHelper.getInstance().getLanguage(context)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReviewsResponse reviewsResponse) {
                        if (reviewsResponse != null) {
                            if (reviewsResponse.isSuccess()) {
                                view.onAddToFavSuccess(reviewsResponse.getMsg(),reviewsResponse.getStatusCode());

                            } else {
                                view.onAddToFavFailed(reviewsResponse.getMsg(),reviewsResponse.getStatusCode());

                            }
                        } else {
                            // A null reply or a stream error reports the generic something_wrong
                            // string with code 0, which onAddToFavFailed does not use.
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

    @Override
    public void getItemDetails(String itemID) {
        apiHelper.getItemDetails(language,itemID, SharedPrefsHelper.getInstance().getLoginUserId(context)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<ItemDetailsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ItemDetailsResponse itemDetailsResponse) {
                        if (itemDetailsResponse != null) {
                            // getSuccess gates the callback: a reply with success false is
                            // reported the same way as a null reply or an error, through
                            // onGetDetailsFailed with no details.
                            if (itemDetailsResponse.getSuccess()) {
                                view.onGetDetailsSuccess(itemDetailsResponse);

                            } else {
                                view.onGetDetailsFailed();

                            }
                        } else {
                            view.onGetDetailsFailed();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetDetailsFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
