package com.velleren.barayhna.ui.adapters.listeners;

import com.velleren.barayhna.network.models.PeriodPricesModel;

/**
 * Raised by the period prices list when a price is tapped.
 */
public interface PriceListener {
    void onPriceClicked(PeriodPricesModel price);
}
