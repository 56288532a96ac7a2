package com.velleren.barayhna.ui.adapters.listeners;

import com.velleren.barayhna.network.responses.services_item;

/**
 * Raised by the supplier and offer lists when an entry is tapped.
 */
public interface OwnerOfferListener {
    void onCategoryClicked(services_item item);
}
