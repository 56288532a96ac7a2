package com.velleren.barayhna.ui.adapters.listeners;

import com.velleren.barayhna.network.models.ReservationPayload;

/**
 * Raised by the reservation lists when a reservation is tapped.
 */
public interface OrderListener {
    void onOrderClicked(ReservationPayload reservation);
}
