/*
 * Defines the add-building exchange: the presenter submits the owner's phone, IBAN, email, name,
 * country id and CPR and loads countries; the view receives the created account, an error message,
 * or the countries.
 */
package com.velleren.barayhna.ui.fragments.add_building;

import com.velleren.barayhna.network.models.AddBuildingModel;
import com.velleren.barayhna.network.responses.CountryResponse;

public interface AddBuildingContract {

    /*
        Presenter class implements this interface.
     */


    interface addBuildingPresenter{

        void addBuilding(String phone,String iban, String email, String name, String country_id , String cpr);


        void getCountries();

    }

    interface AddBuildingView {

        void onAddSuccess(AddBuildingModel addBuildingModel);
        void onGetAddFailed( String msg );

        void onGetCountriesSuccess(CountryResponse countryResponse);

    }

}
