package com.velleren.barayhna.ui.adapters.listeners;

/**
 * Raised by the home sections list when a section is tapped.
 */
public interface HomeListener {
    void onSectionClicked(String sectionId, String title);
}
