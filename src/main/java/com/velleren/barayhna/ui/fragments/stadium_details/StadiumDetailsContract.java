package com.velleren.barayhna.ui.fragments.stadium_details;

/**
 * Report results of the stadium screen reach the view through these two callbacks.
 */
public interface StadiumDetailsContract {

    interface StadiumDetailsView {
        void onAddReportSuccess(String message);

        void onAddReportFailed(String message);
    }

    interface StadiumDetailsPresenter {
        void addReport(String entity_id, String comment);
    }
}
