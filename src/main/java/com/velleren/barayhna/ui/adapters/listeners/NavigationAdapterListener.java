package com.velleren.barayhna.ui.adapters.listeners;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Raised by the side menu list when an entry is tapped.
 */
public interface NavigationAdapterListener {
    void onNavigationItemSelected(int position, RecyclerView.ViewHolder viewHolder);
}
