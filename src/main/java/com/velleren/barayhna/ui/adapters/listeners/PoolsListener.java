package com.velleren.barayhna.ui.adapters.listeners;

import com.velleren.barayhna.network.models.PoolPayload;

/**
 * Raised by the pool list when a pool is picked.
 */
public interface PoolsListener {
    void onPoolSelected(PoolPayload pool, int position);
}
