package com.velleren.barayhna.ui.adapters.listeners;

/**
 * Raised by the sort list when a sort type is picked.
 */
public interface ArrangeListener {
    void onItemClicked(String filterId);
}
