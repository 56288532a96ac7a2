/*
 * Declares presenter calls that close or open a date range from a JSON body; both calls report
 * through the same two view callbacks.
 */
package com.velleren.barayhna.ui.fragments.close_periods;

import com.google.gson.JsonObject;

public interface ClosePeriodsContract {
    interface ClosePeriodsPresenter {
        void closePeriodInterval(JsonObject data);
        void openPeriodInterval(JsonObject data);
    }

    interface ClosePeriodsView {
        void onClosePeriodSuccess(String msg);
        void onClosePeriodFailed(String msg);
    }
}
