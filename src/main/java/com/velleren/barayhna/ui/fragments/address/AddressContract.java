/*
 * Presenter and view pair for the address screens: list, add, edit and delete addresses, and load
 * the region, type and block choices.
 */
package com.velleren.barayhna.ui.fragments.address;

import com.velleren.barayhna.network.responses.AddressResponse;
import com.velleren.barayhna.network.responses.AddressTypeResponse;
import com.velleren.barayhna.network.responses.BlockResponse;
import com.velleren.barayhna.network.responses.RegionResponse;

public interface AddressContract {

    interface AddressPresenter {

        void getAddress();
        void getRegions();
        void getTypes();
        void getBlocks();
        void deleteAddress(String client_address_id);
        /**
         * addAddress takes client_id where editAddress takes client_address_id; the other fields
         * match in order.
         */
        void addAddress(String lang, String client_id, String latitude, String longitude, String address_name, String type, String region, String block, String building, String flat_number, String note, String name, String phone, String link, String entity);
        void editAddress(String lang, String client_address_id, String lat, String lng, String address_name, String type, String region, String block, String building, String flat_number, String note, String name, String phone, String link, String entity);
    }

    /**
     * The view has callbacks for loading the list and the choices and for adding; none is named
     * for editing or deleting.
     */
    interface AddressView {

        void onGetAddressSuccess(AddressResponse response);
        /**
         * Among the loads, only the address list has a failure callback.
         */
        void onGetAddressFailed();
        void onGetRegionSuccess(RegionResponse response);
        void onGetTypesSuccess(AddressTypeResponse response);
        void onGetBlockSuccess(BlockResponse response);
        void onAddAddressSuccess(String message);
        void onAddAddressFailed(String message);
    }
}
