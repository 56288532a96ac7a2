/*
 * Defines the settings contract: the presenter loads the owner's pools, and the view receives
 * either the list or an error message.
 */
package com.velleren.barayhna.ui.fragments.settings;

import com.velleren.barayhna.network.models.PoolPayload;

import java.util.List;

public interface SettingsContract {
    interface SettingsView {
        void onPoolsListReturnedSuccessfully(List<PoolPayload> response);

        void onPoolsListFailed(String errorMsg);
    }

    interface SettingsPresenter {
        void getPools();
    }
}
