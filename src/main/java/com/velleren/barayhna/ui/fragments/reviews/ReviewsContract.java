package com.velleren.barayhna.ui.fragments.reviews;

import com.velleren.barayhna.network.models.ReviewsPayload;

import java.util.ArrayList;

/**
 * Contract of the reviews screen: list an entity's reviews, add one, edit or delete one's own.
 */
public interface ReviewsContract {

    interface ReviewsPresenter {
        void getReviews(String entity_id);

        void addReview(String entity_id, String rate, String comment);

        void editReview(String entity_id, String review_id, String rate, String comment);

        void deleteReview(String review_id);
    }

    interface ReviewsView {
        void onGetReviewsSuccess(ArrayList<ReviewsPayload> reviews);

        void onGetReviewsFailed();

        void onSendReviewSuccess(String msg);

        void onSendReviewFailed(String msg);
    }
}
