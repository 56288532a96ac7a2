package com.velleren.barayhna.ui.adapters.listeners;

import com.velleren.barayhna.network.models.AddressPayload;

/**
 * Raised by the address list: pick, edit or delete an address.
 */
public interface AddressListener {
    void onAddressClicked(AddressPayload address);

    void onEditAddressClicked(AddressPayload address);

    void onDeleteAddressClicked(String addressId);
}
