/*
 * Pairs a presenter that requests the lawyer document with a view told of success, with the
 * response, or of failure.
 */
package com.velleren.barayhna.ui.fragments.lawyer;

import com.velleren.barayhna.network.responses.TermsResponse;

public interface LawyerContract {
    interface LawyerPresenter {
        void getLawyer();
    }

    interface LawyerView {
        void onGetLawyerSuccess(TermsResponse termsResponse);
        void onGetLawyerFailed();
    }
}
