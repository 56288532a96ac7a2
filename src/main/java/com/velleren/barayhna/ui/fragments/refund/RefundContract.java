/*
 * Pairs the refund presenter, which starts the fetch, with a view that gets either the whole
 * response or a bare failure signal.
 */
package com.velleren.barayhna.ui.fragments.refund;

import com.velleren.barayhna.network.responses.AboutResponse;

interface RefundContract {
    interface RefundView {
        void onGetRefundSuccess(AboutResponse aboutResponse);

        void onGetAboutFailed();
    }

    interface RefundPresenter {
        void getRefundPolicy();
    }
}
