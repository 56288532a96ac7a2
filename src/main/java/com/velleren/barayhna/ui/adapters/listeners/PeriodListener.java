package com.velleren.barayhna.ui.adapters.listeners;

import com.velleren.barayhna.network.models.Period_item;

/**
 * Raised by the period list when a period is picked.
 */
public interface PeriodListener {
    void onPeriodClicked(Period_item period);
}
