/*
 * Pairs a navigation presenter, which exposes the logged-in user's name, phone and image and
 * requests settings, with a view that receives the settings payload.
 */
package com.velleren.barayhna.ui.fragments.navigation;

import com.velleren.barayhna.network.models.SettingPayload;
import com.velleren.barayhna.ui.fragments.base.BaseContract;

public interface NavigationContract {
    interface NavigationPresenter extends BaseContract.BasePresenter {
        String getLoginUserName();
        String getLoginUserPhone();
        String getLoginUserImage();

        void getSettings();

    }

    interface NavigationView  {
        void setVersion(SettingPayload payload);

    }
}
