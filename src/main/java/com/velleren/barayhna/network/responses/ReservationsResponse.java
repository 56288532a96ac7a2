package com.velleren.barayhna.network.responses;

/**
 * Declared reply of getReservations, which nothing calls; no value of it is read.
 */
public class ReservationsResponse {
}
