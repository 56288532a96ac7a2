package com.velleren.barayhna.ui.adapters.listeners;

/**
 * Raised by the store category list when a category is tapped.
 */
public interface StoreCategoryListener {
    void onCategoryClicked(String id, String name);
}
