package com.velleren.barayhna.ui.adapters.listeners;

/**
 * Raised when a side menu entry is chosen.
 */
public interface NavigationListener {
    void onNavigationItemSelected(int position);
}
