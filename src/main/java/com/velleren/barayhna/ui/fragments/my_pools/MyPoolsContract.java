/*
 * Declares the two sides of a view–presenter pair for the pools screen. The presenter side starts
 * network requests about pools, reservations, periods and contracts. The view side receives each
 * result later as a callback, carrying either a payload or a plain message string.
 */
package com.velleren.barayhna.ui.fragments.my_pools;

import com.velleren.barayhna.network.models.LockPayload;
import com.velleren.barayhna.network.models.PoolPayload;
import com.velleren.barayhna.network.responses.CheckUserResponse;
import com.velleren.barayhna.network.responses.EntityReservationPayload;

import java.util.List;

public interface MyPoolsContract {
    interface MyPoolsView {
        void onPoolsListReturnedSuccessfully(List<PoolPayload> payload);

        void onPoolsListFailed(String msg);

        void onLockResponse(LockPayload payload);

        /**
         * The shown presenter calls this only when the server reports success, so an empty or
         * missing list never arrives here as a failure.
         */
        void onGetReservationsSuccessfully(List<EntityReservationPayload> payload);

        void onOpenPeriodFailed(String msg);

        void onOpenPeriodSuccess(String msg);

        void onClosePeriodsFailed(String msg);

        void onClosePeriodsSuccess(String msg);

        void onGetContractLink(String msg);

        void onAcceptContract(String msg);

        void onCheckUser(CheckUserResponse response);
    }

    interface MyPoolsPresenter {
        void getPools();

        void checkUser();

        void getLock(String version);

        void getReservations(String date, String entity_id);

        /**
         * Opening and closing periods each report back through a success and a failure callback
         * that carries the server's message text.
         */
        void openPeriod(String pool_id,String period,String date,String type,String id);

        void closePeriods(String pool_id,String period_id,String date,String type);

        void getContract();

        void acceptContract();
    }
}
