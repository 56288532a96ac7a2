/*
 * Declares the presenter call that closes one period of an entity, and the two view callbacks that
 * receive the result message.
 */
package com.velleren.barayhna.ui.fragments.close_period;

public interface ClosePeriodContract {
    interface ClosePeriodPresenter {
        void closePeriod(String entity_id, String period,String day,String type);
    }

    interface ClosePeriodView {
        void onClosePeriodSuccess(String msg);
        void onClosePeriodFailed(String msg);
    }
}
