/*
 * Pairs the home screen's view callbacks with the presenter requests that trigger them:
 * getSections answers through the sections success or failure methods, and checkUser answers
 * through onCheckUser.
 */
package com.velleren.barayhna.ui.fragments.home;

import com.velleren.barayhna.network.responses.CheckUserResponse;
import com.velleren.barayhna.network.responses.HomeResponse;

public interface HomeContract {
    interface HomeView {
        void onGetSectionsSuccess(HomeResponse homeResponse);

        void onGetSectionsFailed();

        void onCheckUser(CheckUserResponse checkUserResponse);

    }

    interface HomePresenter {
        void getSections(String version);

        void checkUser();

    }
}
