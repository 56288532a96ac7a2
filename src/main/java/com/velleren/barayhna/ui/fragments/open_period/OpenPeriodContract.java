package com.velleren.barayhna.ui.fragments.open_period;

/**
 * Contract between the single-date open screen and its presenter; results come back as server
 * messages.
 */
public interface OpenPeriodContract {
    interface OpenPeriodPresenter {
        void openPeriod(String entity_id, String period, String date, String type);
    }

    interface OpenPeriodView {
        void onOpenPeriodSuccess(String msg);

        void onOpenPeriodFailed(String msg);
    }
}
