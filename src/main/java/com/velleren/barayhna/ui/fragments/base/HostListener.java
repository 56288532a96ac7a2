package com.velleren.barayhna.ui.fragments.base;

import androidx.fragment.app.Fragment;

/**
 * What a fragment asks of its host activity: navigation, the toolbar, the selected tab and the
 * shared dialogs.
 */
public interface HostListener {
    void replaceFragment(Fragment fragment, String title);

    void replaceFragment2(Fragment fragment, String title);

    void popBackStack();

    void setToolbarTitle(String title);

    void showBackIcon();

    void hideBackIcon();

    void setUIMoreSelected();

    void setHomeSelected();

    void unSelectHome();

    void setSearchSelected();

    void setnonselected();

    void showLoginDialog();

    void showShare();

    void hideShare();

    void showMenu();

    void hideMenu();

    void onUserLogout();

    void messagePopup(String message);
}
