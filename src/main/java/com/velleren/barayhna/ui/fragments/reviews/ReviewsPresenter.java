/*
 * Fetches an entity's reviews and sends add, edit and delete requests for the logged-in user,
 * handing every outcome to the view. APIService builds each request, which runs on the io
 * scheduler and is observed on the main thread so the view callbacks can touch widgets. Add, edit
 * and delete share send, which maps a ReviewsResponse to the success or failure callback with the
 * server's message. getReviews has its own observer for RatingResponse and reports failure without
 * a message.
 */
package com.velleren.barayhna.ui.fragments.reviews;

import android.content.Context;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.RatingResponse;
import com.velleren.barayhna.network.responses.ReviewsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads and changes reviews; the user id comes from the stored login.
 */
public class ReviewsPresenter implements ReviewsContract.ReviewsPresenter {

    private ReviewsContract.ReviewsView view;
    private Context context;
    private APIService apiHelper;
    private String language;

    /**
     * Resolves the API singleton and the locale once. Only editReview reads language, so it does
     * not see a locale change made after construction.
     */
    ReviewsPresenter(ReviewsContract.ReviewsView view, Context context) {
        this.view = view;
        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
        this.language = Util.getLocale(context);
    }

    @Override
    public void getReviews(String entity_id) {
        apiHelper.getReviews(entity_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RatingResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RatingResponse response) {
                        // Success needs a non-null response with its success flag set. The list
                        // handed over is the payload's data, so a successful response must carry a
                        // payload.
                        if (response != null && response.getSuccess()) {
                            view.onGetReviewsSuccess(response.getmPayload().getData());
                        } else {
                            view.onGetReviewsFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors end here and reach the view the same way as a
                        // refused response, with no detail.
                        view.onGetReviewsFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addReview(String entity_id, String rate, String comment) {
        // The user id is read from stored preferences at call time, so the request goes out under
        // whoever is logged in when it is sent.
        send(apiHelper.addReview(entity_id, rate, comment, SharedPrefsHelper.getInstance().getLoginUserId(context)));
    }

    @Override
    public void editReview(String entity_id, String review_id, String rate, String comment) {
        send(apiHelper.editReview(entity_id, rate, comment, SharedPrefsHelper.getInstance().getLoginUserId(context), review_id, language));
    }

    @Override
    public void deleteReview(String review_id) {
        send(apiHelper.deleteReview(review_id, SharedPrefsHelper.getInstance().getLoginUserId(context)));
    }

    /**
     * Add, edit and delete all answer with a message that the view shows.
     */
    private void send(Observable<ReviewsResponse> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse response) {
                        // A null response triggers neither callback, so the view gets no answer in
                        // that case.
                        if (response != null) {
                            if (response.isSuccess()) {
                                view.onSendReviewSuccess(response.getMsg());
                            } else {
                                view.onSendReviewFailed(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors pass the throwable's message, which can be null, to the same
                        // failure callback that refused requests use.
                        view.onSendReviewFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
