/*
 * Pairs the view callbacks for a loaded or failed terms reply with the presenter's two request
 * methods.
 */
package com.velleren.barayhna.ui.fragments.terms_and_conditions_privacy;

import com.velleren.barayhna.network.responses.TermsResponse;

public interface TermsContract {

    interface TermsView{
        void onGetDataSuccess(TermsResponse response);
        void onGetDataFailed();
    }


    interface TermsPresenter{

        void getData();
        void getPrivacy();
    }
}
