package com.velleren.barayhna.ui.fragments.favourite;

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

public class FavouritePresenter implements FavouriteContract.FavouritePresenter {

    Context context;
    APIService apiHelper;
    FavouriteContract.FavouriteView view;
    private String language;

    public FavouritePresenter(FavouriteContract.FavouriteView view, Context context) {
        this.view = view;
        this.context = context;

        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }

    /** The signed-in user's favourite places. */
    @Override
    public void getFav() {
        apiHelper.getFav(SharedPrefsHelper.getInstance().getLoginUserId(context), language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OffersResponse offersResponse) {
                        if (offersResponse != null && offersResponse.getmSuccess()) {
                            view.onGetFavSuccess(offersResponse);
                        } else {
                            view.onGetFavFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetFavFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addFav(String placeId) {
        apiHelper.addFav(placeId, SharedPrefsHelper.getInstance()
                .getLoginUserId(context), SharedPrefsHelper.getInstance().getLanguage(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse reviewsResponse) {
                        if (reviewsResponse != null) {
                            if (reviewsResponse.isSuccess()) {
                                view.onAddToFavSuccess(reviewsResponse.getMsg(), reviewsResponse.getStatusCode());
                            } else {
                                view.onAddToFavFailed(reviewsResponse.getMsg(), reviewsResponse.getStatusCode());
                            }
                        } else {
                            view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong), 0);
                        }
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
}
