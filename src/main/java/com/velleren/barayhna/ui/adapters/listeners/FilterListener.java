package com.velleren.barayhna.ui.adapters.listeners;

import com.velleren.barayhna.network.models.Property;

/**
 * Raised by a filter option's check box; position is the filter type's row in the filter list.
 */
public interface FilterListener {
    void onPropertyChecked(int position, Property property, boolean isChecked);
}
