/*
 * Shared presenter contract: any presenter can report the current client id.
 */
package com.velleren.barayhna.ui.fragments.base;

public interface BaseContract {
    interface BasePresenter {
        String getClientId();
    }
}
