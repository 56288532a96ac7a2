/*
 * Sends the add-building form and the country-list request to the API and turns each outcome into
 * a view callback. Both requests run on an IO thread and report on the Android main thread. A
 * submission succeeds only when the response carries a true success flag, whose payload goes to
 * onAddSuccess; a false flag forwards the server's message, while a null response or a transport
 * error shows a generic localized message. The country list is requested in the locale captured
 * when the presenter is built.
 */
package com.velleren.barayhna.ui.fragments.add_building;

import android.content.Context;

import com.velleren.barayhna.R;
import com.velleren.barayhna.network.responses.AddBuildingResponse;
import com.velleren.barayhna.network.responses.CountryResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddBuildingPresenter implements AddBuildingContract.addBuildingPresenter{


    AddBuildingContract.AddBuildingView view ;
    Context context ;
    APIService apiHelper ;
    private String language;

    AddBuildingPresenter(AddBuildingContract.AddBuildingView v , Context c){

        this.view = v ;
        this.context = c ;
        apiHelper = APIServiceHelper.getInstance();
        // Only getCountries uses this language; addBuilding sends the fields without it.
        language = Util.getLocale(context);

    }


    @Override
    public void addBuilding(String phone, String iban, String email, String name, String country_id, String cpr) {
        // The arguments go through unchanged, including a null country_id when no country has been
        // selected.
        apiHelper.addBuilding( phone, iban,  email,  name,  country_id,  cpr).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AddBuildingResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddBuildingResponse addBuildingResponse) {
                        if (addBuildingResponse != null) {
                            if (addBuildingResponse.getSuccess()) {
                                view.onAddSuccess(addBuildingResponse.getPayload());
                            } else {
                                // The server's own message reaches the toast, so its wording and
                                // language come from the backend.
                                view.onGetAddFailed( addBuildingResponse.getmMsg());
                            }
                        } else {
                            view.onGetAddFailed(context.getResources().getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetAddFailed(context.getResources().getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getCountries() {
        apiHelper.getCountries(language).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<CountryResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CountryResponse countryResponse) {

                // Countries reach the view only on success; unsuccessful responses are dropped
                // silently, leaving the spinner without an adapter.
                if ( countryResponse!=null && countryResponse.isSuccess()){

                    view.onGetCountriesSuccess(countryResponse);

                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed country request reuses the add-failure callback, so the user sees the
                // generic error toast while the spinner stays empty.
                view.onGetAddFailed(context.getResources().getString(R.string.something_wrong));
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
