/*
 * Pairs a presenter that loads the contact data with a view that is told either the loaded
 * ContactInfo or that the load failed, with no details.
 */
package com.velleren.barayhna.ui.fragments.contact_us;

import com.velleren.barayhna.network.models.ContactInfo;

public interface ContactUsContract {

    interface ContactUsPresenter {
        void getContactUs();
    }

    interface ContactUsView {
        void onGetContactUsSuccess(ContactInfo info);

        void onGetContactUsFailed();
    }
}
