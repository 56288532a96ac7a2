package com.velleren.barayhna.ui.adapters.listeners;

/**
 * Raised by the review list: delete or edit one's own review.
 */
public interface ReviewListener {
    void onDeleteClicked(String id);

    void onEditClicked(String id, String comment, String rate);
}
