/*
 * Base for activities that host fragments in R.id.container. Subclasses call initHost before any
 * toolbar or tab method, because toolbar and chipNavigation stay null until then. A tap on the tab
 * bar goes through the listener to the subclass's openTab, which calls showTab to clear the back
 * stack and show a root screen. replaceFragment pushes screens on top of that root. select uses
 * the selecting flag so that highlighting a tab from code never reopens it. Both popups are
 * full-screen PopupWindows centred over the toolbar's window.
 */
package com.velleren.barayhna.ui.activity.base;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.LayoutToolbar2Binding;
import com.velleren.barayhna.databinding.LoginPopupBinding;
import com.velleren.barayhna.databinding.MessagePopupBinding;
import com.velleren.barayhna.ui.activity.login.LoginActivity;
import com.velleren.barayhna.ui.fragments.base.HostListener;

/**
 * What MainActivity and OwnerMainActivity share: the fragments in R.id.container, the toolbar
 * (back, menu, share, title), the tab bar, and the login and message popups.
 */
public abstract class HostActivity extends BaseActivity implements HostListener {
    protected LayoutToolbar2Binding toolbar;
    protected ChipNavigationBar chipNavigation;
    /** The tab whose screen was opened last. */
    protected int tab;
    /** Set while the tab bar is changed from code, so that no tab is opened then. */
    private boolean selecting;

    /** Binds the toolbar and the tab bar, and opens the first tab. */
    protected void initHost(LayoutToolbar2Binding toolbar, ChipNavigationBar chipNavigation, int menu, int firstTab) {
        this.toolbar = toolbar;
        this.chipNavigation = chipNavigation;
        // Back is delegated to onBackPressed, which pops the fragment back stack before finishing
        // the activity.
        toolbar.imgBack.setOnClickListener(view -> onBackPressed());
        // Share and menu start hidden, and fragments reveal them through showShare and showMenu.
        hideShare();
        hideMenu();
        chipNavigation.setMenuResource(menu);
        // The listener opens a tab only for user taps. While select runs, selecting is true and
        // the tap handler does nothing.
        chipNavigation.setOnItemSelectedListener(id -> {
            if (!selecting) {
                openTab(id);
            }
        });
        // select suppresses the listener, so the first tab is opened explicitly afterwards.
        // Without openTab, the container would stay empty at start.
        select(firstTab);
        openTab(firstTab);
    }

    /** Opens the screen of the tab id through showTab, or refuses it. */
    protected abstract void openTab(int id);

    /** Shows fragment as the tab's root screen, dropping the back stack. */
    protected void showTab(int id, Fragment fragment, String title) {
        tab = id;
        // Pops every back stack entry synchronously before the replace. Example: from home, open
        // details, then tap another tab. The details entry is discarded, so Back cannot return to
        // it.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Not added to the back stack, so a tab root is the bottom screen. Back from it goes past
        // the fragments to the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        setToolbarTitle(title);
    }

    /** Marks tab id as selected without opening it. */
    protected void select(int id) {
        // The flag hides only listener calls made during setItemSelected. It is cleared straight
        // after, so later taps open tabs again.
        selecting = true;
        chipNavigation.setItemSelected(id);
        selecting = false;
    }

    @Override
    public void replaceFragment(Fragment fragment, String title) {
        // Added to the back stack so Back returns to the previous fragment. The title is set only
        // here, so a screen revealed by popping keeps the last title unless it sets its own.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
        setToolbarTitle(title);
    }

    @Override
    public void replaceFragment2(Fragment fragment, String title) {
        // Same behaviour as replaceFragment: push onto the back stack and set the title.
        replaceFragment(fragment, title);
    }

    @Override
    public void popBackStack() {
        // popBackStack is asynchronous. The pop runs when the fragment manager next executes
        // pending transactions.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void setToolbarTitle(String title) {
        toolbar.title.setText(title);
    }

    @Override
    public void showBackIcon() {
        toolbar.imgBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBackIcon() {
        toolbar.imgBack.setVisibility(View.GONE);
    }

    @Override
    public void setUIMoreSelected() {
        // Highlights the tab through select, so its screen is not opened again.
        select(R.id.navigation_more);
    }

    @Override
    public void setHomeSelected() {
        select(R.id.navigation_home);
    }

    @Override
    public void unSelectHome() {
        // Both unSelectHome and setSearchSelected end in setnonselected.
        setnonselected();
    }

    @Override
    public void setSearchSelected() {
        setnonselected();
    }

    @Override
    public void setnonselected() {
        // Android resource ids are never 0, so no menu item has this id. Going through select
        // keeps the listener from opening anything.
        select(0);
    }

    @Override
    public void showShare() {
        toolbar.share.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideShare() {
        toolbar.share.setVisibility(View.GONE);
    }

    @Override
    public void showMenu() {
        toolbar.menu.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMenu() {
        toolbar.menu.setVisibility(View.GONE);
    }

    @Override
    public void showLoginDialog() {
        LoginPopupBinding popup = LoginPopupBinding.inflate(getLayoutInflater());
        // Focusable and full screen, so the popup takes input and covers the whole activity until
        // it is dismissed.
        PopupWindow popupWindow = new PopupWindow(popup.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.text.setText(getString(R.string.login_first));
        // Dismisses first, then starts LoginActivity on top. This activity stays in the task
        // underneath.
        popup.login.setOnClickListener(view -> {
            popupWindow.dismiss();
            startActivity(new Intent(this, LoginActivity.class));
        });
        popup.cancel.setOnClickListener(view -> popupWindow.dismiss());
        popup.out.setOnClickListener(view -> popupWindow.dismiss());
        // The toolbar root supplies the window token, so the toolbar must already be attached.
        // Gravity.CENTER with zero offsets centres the popup.
        popupWindow.showAtLocation(toolbar.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void messagePopup(String message) {
        // Same full-screen focusable popup as the login one, with the given message and one ok
        // button. Both ok and out dismiss it.
        MessagePopupBinding popup = MessagePopupBinding.inflate(getLayoutInflater());
        PopupWindow popupWindow = new PopupWindow(popup.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.text.setText(message);
        popup.ok.setOnClickListener(view -> popupWindow.dismiss());
        popup.out.setOnClickListener(view -> popupWindow.dismiss());
        popupWindow.showAtLocation(toolbar.getRoot(), Gravity.CENTER, 0, 0);
    }
}
