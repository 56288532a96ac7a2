/*
 * Declares the view and presenter interfaces through which the property details screen submits a
 * report and receives its outcome.
 */
package com.velleren.barayhna.ui.fragments.specification;

public interface SpecificationContract {

    interface SpecificationView {
        void onAddReportSuccess(String message);
        void onAddReportFailed(String message);

    }

    interface SpecificationPresenter {
        void addReport(String property_id, String comment);
    }

}
